/*
 * Fetches a map of API keys through AppUtils.fetchApiKeys and copies the four recognised entries
 * into shared preferences under fixed preference keys, then reports completion through the
 * optional callback. Work starts in doInBackground; the pre and post hooks do nothing. On success
 * the callback fires even if the map is null or no key matched, while a failed fetch passes its
 * error to the callback instead.
 */
package app.startup;

import android.content.SharedPreferences;

import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.CompletionCallback;
import callbacks.MapCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ApiKeyLoader extends BaseTask {

    /**
     * Editor supplied by the caller; each stored key is applied right after it is put, so the
     * caller does not need to commit anything.
     */
    private final SharedPreferences.Editor prefsEditor;
    /**
     * May be null; each use below is guarded.
     */
    private final CompletionCallback callback;

    public ApiKeyLoader(SharedPreferences.Editor prefsEditor, CompletionCallback callback) {
        this.prefsEditor = prefsEditor;
        this.callback = callback;
    }

    @Override
    protected void onPreExecute() {
    }

    @Override
    protected void doInBackground() {
        AppUtils.fetchApiKeys(new MapCallback() {


            @Override
            public void onFailure(Exception error) {
                System.out.println("Get from firebase API Key failed");
                if (callback != null) {
                    callback.onFailure(error);
                }
            }

            @Override
            public void onSuccess(HashMap apiKeys) {
                if (apiKeys != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) apiKeys.entrySet()) {
                        try {
                            String apiKey = (String) entry.getValue();
                            if (apiKey != null) {
                                // Key matching ignores case, so "youtubeapikey" lands in the same
                                // preference as "YoutubeApiKey"; an unknown key with a non-null
                                // value stores nothing but still reaches apply().
                                if (((String) entry.getKey()).equalsIgnoreCase("CrossAppApiKey")) {
                                    prefsEditor.putString("sp_cross_app_api_key", apiKey);
                                } else if (((String) entry.getKey()).equalsIgnoreCase("AppContributionApiKey")) {
                                    prefsEditor.putString("sp_app_contribution_api_key", apiKey);
                                } else if (((String) entry.getKey()).equalsIgnoreCase("YoutubeApiKey")) {
                                    prefsEditor.putString("sp_youtube_api_key", apiKey);
                                } else if (((String) entry.getKey()).equalsIgnoreCase("CloudMessagingKey")) {
                                    prefsEditor.putString("sp_cloud_messaging_key", apiKey);
                                }
                                prefsEditor.apply();
                            }

                        } catch (Exception e) {

                            e.printStackTrace();
                        }

                    }
                }
                if (callback != null) {
                    callback.onSuccess();
                }

            }
        });
    }

    @Override
    protected void onPostExecute() {
    }

}
