/*
 * Refreshes recipe video status at most once every seven days, tracked by a timestamp in shared
 * preferences. When a check is due, it fetches the video list through AppUtils. A nested BaseTask
 * then writes each entry's status to both RecipeDatabase and the AppRepository and reports the
 * list size to the CountCallback. When no check is due, it reports 0 straight away.
 */
package app.startup;

import android.content.Context;
import android.content.SharedPreferences;

import app.model.ListEntry;

import app.cache.dao.AppRepository;

import app.database.migrations.RecipeDatabase;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.CountCallback;
import callbacks.ListResultCallback;

import java.util.ArrayList;

public class VideoCheckTask extends BaseTask {

    private final Context context;
    private final CountCallback callback;

    public VideoCheckTask(Context context, CountCallback callback) {
        this.callback = callback;
        this.context = context;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void doInBackground() {

        SharedPreferences spGeneral = GlobalApplication.getPreferences(context);

        // check the video list at most once a week
        if (spGeneral.getLong("sp_recipe_video_last_check_time_log", 0) == 0 ||
                (System.currentTimeMillis() - spGeneral.getLong("sp_recipe_video_last_check_time_log", 0) > (1000 * 60 * 60 * 24 * 7))) {

            // The time is saved before the fetch, so a failed fetch still waits a full week before
            // the next attempt.
            spGeneral.edit().putLong("sp_recipe_video_last_check_time_log", System.currentTimeMillis()).apply();

            AppRepository repository = GlobalApplication.getBookmarkDao();

            AppUtils.fetchVideoList(new ListResultCallback() {
                @Override
                public void onFailure(Exception e) {
                    if (callback != null)
                        callback.onFailure(e);
                }

                @Override
                public void onSuccess(final ArrayList list) {
                    // The count goes out only from this task's onPostExecute, after every entry
                    // has been written.
                    new BaseTask() {
                        @Override
                        protected void onPreExecute() {
                        }

                        @Override
                        protected void doInBackground() {
                            // update video status
                            for (ListEntry video : (ArrayList<ListEntry>) list) {

                                RecipeDatabase.getInstance(context).updateVideoStatus(video);

                                repository.updateVideoStatus(
                                        video.getPosition(),
                                        video.getName()
                                );

                            }
                        }

                        @Override
                        protected void onPostExecute() {
                            if (callback != null)
                                callback.onSuccess(list.size());
                        }
                    }.execute();
                }


            });
        } else {
            System.out.println("Preparation Video updated with firebase");
            // A skipped check reports 0 updated videos through onSuccess.
            if (callback != null) callback.onSuccess(0);
        }
    }

    @Override
    protected void onPostExecute() {
    }
}
