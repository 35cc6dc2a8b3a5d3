package cc.seltavik.com.chefchili.utils;

import android.content.SharedPreferences;

import app.model.ContentInfo;
import app.model.ListItem;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.google.android.gms.tasks.OnSuccessListener;
import com.google.android.gms.tasks.Task;
import com.google.firebase.firestore.FirebaseFirestore;
import com.google.firebase.firestore.DocumentSnapshot;

import callbacks.SyncCallback;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Executors;

/**
 * Reads the cross-app list document, then fetches and saves one localized detail document per
 * listed app. It finishes only after every fetch has been handled.
 */
class CrossAppCheckListener implements OnSuccessListener<DocumentSnapshot> {
    final int position;
    final String locale;
    final FirebaseFirestore firestore;
    final List appIds;
    final SyncCallback callback;
    final SharedPreferences.Editor editor;
    int processedCount;

    CrossAppCheckListener(int position, String locale, FirebaseFirestore firestore, List appIds, SyncCallback callback, SharedPreferences.Editor editor) {
        this.position = position;
        this.locale = locale;
        this.firestore = firestore;
        this.appIds = appIds;
        this.callback = callback;
        this.editor = editor;
        this.processedCount = 0;
    }

    /**
     * Handles one fetched app detail. processedCount goes up even when parsing fails, so
     * completion still fires after appCount results. synchronized makes concurrent background
     * calls update the count one at a time.
     */
    private synchronized void saveAppResult(Task task, int flyerInterval, int featuredInterval, int factfileInterval, ArrayList featuredList, List appIds, ArrayList factfileList, ArrayList flyerList, int appCount, ArrayList menuFeatureList, FirebaseFirestore firestore, SyncCallback callback, SharedPreferences.Editor editor) {
        ++this.processedCount;

        try {
            DocumentSnapshot result = (DocumentSnapshot) task.getResult();
            ContentInfo info = new ContentInfo();
            String appId;
            if (result.get("app_id") == null) {
                appId = "";
            } else {
                appId = result.get("app_id").toString();
            }
            // A missing or empty app_id gives position 0. A non-numeric one throws, and the app is
            // not saved but still counts toward appCount.
            info.setPosition(appId != null && !appId.equals("") ? Integer.parseInt(appId) : 0);
            info.setLabel(result.get("app_name") == null ? null : result.get("app_name").toString());
            info.setSubtitle(result.get("app_logo_url") == null ? null : result.get("app_logo_url").toString());
            info.setCode(result.get("factfile") == null ? null : result.get("factfile").toString());
            info.setSummary(result.get("featured") == null ? null : result.get("featured").toString());
            info.setUrl(result.get("flyer") == null ? null : result.get("flyer").toString());
            info.setImageUrl(result.get("play_store_url") != null ? result.get("play_store_url").toString() : null);
            info.setTotal(flyerInterval);
            info.setDuration(featuredInterval);
            info.setPriority(factfileInterval);
            // Membership is a case-insensitive string match, e.g. a number 12 in the list matches
            // app_id "12".
            if (featuredList != null) {
                for (int i = 0; i < featuredList.size(); i++) {
                    if (String.valueOf(featuredList.get(i)).equalsIgnoreCase(appId)) {
                        info.setVisible(true);
                        break;
                    }
                }
            }
            // An app already found in appIds skips the factfile and flyer flags
            checkFlags: {
                // A list entry that is not a ListItem throws here; that is logged and the factfile
                // and flyer flags are still checked.
                if (appIds != null) {
                    try {
                        for (int i = 0; i < appIds.size(); i++) {
                            if (((ListItem) appIds.get(i)).getRank() == info.getPosition()) {
                                break checkFlags;
                            }
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
                if (factfileList != null) {
                    for (int i = 0; i < factfileList.size(); i++) {
                        if (String.valueOf(factfileList.get(i)).equalsIgnoreCase(appId)) {
                            info.setEnabled(true);
                            break;
                        }
                    }
                }
                if (flyerList != null) {
                    for (int i = 0; i < flyerList.size(); i++) {
                        if (String.valueOf(flyerList.get(i)).equalsIgnoreCase(appId)) {
                            info.setLocked(true);
                            break;
                        }
                    }
                }
            }

            GlobalApplication.getInstance().saveContentInfo(info);
        } catch (Exception e) {
            e.printStackTrace();
        }

        // Only the result that brings processedCount to appCount finishes the run. It loads menu
        // features if there are any, otherwise it calls onComplete. The check time is stored in
        // both cases.
        if (this.processedCount == appCount) {
            if (menuFeatureList != null && menuFeatureList.size() > 0) {
                System.out.println("Menu Feature size:" + menuFeatureList.size());
                FirebaseUtils.loadMenuFeatures(firestore, callback, menuFeatureList);
            } else {
                callback.onComplete();
            }

            editor.putLong("sp_cross_app_last_check_time", System.currentTimeMillis()).apply();
        }

    }

    /**
     * Each result is saved off the completion thread, on a new single-thread executor.
     */
    private void runOnBackground(int flyerInterval, int featuredInterval, int factfileInterval, ArrayList featuredList, List appIds, ArrayList factfileList, ArrayList flyerList, int appCount, ArrayList menuFeatureList, FirebaseFirestore firestore, SyncCallback callback, SharedPreferences.Editor editor, Task task) {
        try {
            Executors.newSingleThreadExecutor().execute(() -> saveAppResult(task, flyerInterval, featuredInterval, factfileInterval, featuredList, appIds, factfileList, flyerList, appCount, menuFeatureList, firestore, callback, editor));
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    /**
     * Builds the list of app ids to fetch and starts one detail read per id.
     */
    public void onCrossAppListLoaded(DocumentSnapshot doc) {
        ContentInfo info;
        ArrayList factfileList;
        ArrayList flyerList;
        ArrayList featuredList;
        ArrayList menuFeatureList;
        try {
            info = new ContentInfo();
            info.setPosition(this.position);
            // Each list field is read on its own, so a field of another type only nulls that one
            // list.
            try {
                factfileList = (ArrayList) doc.get("app_list_factfile");
            } catch (Exception e) {
                e.printStackTrace();
                factfileList = null;
            }
            try {
                flyerList = (ArrayList) doc.get("app_list_flyer");
            } catch (Exception e) {
                e.printStackTrace();
                flyerList = null;
            }
            try {
                featuredList = (ArrayList) doc.get("app_list_featured");
            } catch (Exception e) {
                e.printStackTrace();
                featuredList = null;
            }
            try {
                menuFeatureList = (ArrayList) doc.get("menu_feature");
            } catch (Exception e) {
                e.printStackTrace();
                menuFeatureList = null;
            }
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.onFailure();
            this.editor.putLong("sp_cross_app_last_check_time", System.currentTimeMillis()).apply();
            return;
        }

        try {
            int featuredInterval = 0;
            // A missing interval counts as 0. An unparsable one is logged and also stays 0.
            try {
                if (doc.get("featured_interval") == null) {
                    featuredInterval = 0;
                } else {
                    featuredInterval = Integer.parseInt(String.valueOf(doc.get("featured_interval")));
                }
                info.setDuration(featuredInterval);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int factfileInterval = 0;
            try {
                if (doc.get("factfile_interval") == null) {
                    factfileInterval = 0;
                } else {
                    factfileInterval = Integer.parseInt(String.valueOf(doc.get("factfile_interval")));
                }
                info.setPriority(factfileInterval);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }
            int flyerInterval = 0;
            try {
                if (doc.get("flyer_interval") == null) {
                    flyerInterval = 0;
                } else {
                    flyerInterval = Integer.parseInt(String.valueOf(doc.get("flyer_interval")));
                }
                info.setTotal(flyerInterval);
            } catch (NumberFormatException e) {
                e.printStackTrace();
            }

            // Joins the factfile, featured and flyer ids. removeAll before addAll keeps one copy
            // of an id shared between lists (compared by equals), e.g. factfile [1,2] and featured
            // [2,3] give [1,2,3]. Duplicates inside a single list stay and are fetched twice.
            ArrayList appList = new ArrayList();
            if (factfileList != null) {
                appList.addAll(factfileList);
            }

            if (featuredList != null) {
                appList.removeAll(featuredList);
                appList.addAll(featuredList);
            }

            if (flyerList != null) {
                appList.removeAll(flyerList);
                appList.addAll(flyerList);
            }

            if (appList.size() > 0) {
                // Starts counting from zero for this batch.
                this.processedCount = 0;
                int appCount = appList.size();
                // A missing or empty locale falls back to "english", and the path uses it
                // lower-cased, e.g. "/app_detail/12/localized_detail/english".
                String language = this.locale != null && !this.locale.equalsIgnoreCase("") ? this.locale : "english";
                // Effectively final copies for the completion listener
                final int flyer = flyerInterval;
                final int featured = featuredInterval;
                final int factfile = factfileInterval;
                final ArrayList featuredApps = featuredList;
                final ArrayList factfiles = factfileList;
                final ArrayList flyers = flyerList;
                final ArrayList menuFeatures = menuFeatureList;

                for (int i = 0; i < appList.size(); i++) {
                    String path = "/app_detail/" + appList.get(i) + "/localized_detail/" + language.toLowerCase();
                    Task task = this.firestore.document(path).get();
                    // This also runs for failed reads. getResult then throws inside saveAppResult
                    // and is caught, so the count still advances.
                    task.addOnCompleteListener(completedTask -> runOnBackground(flyer, featured, factfile, featuredApps, this.appIds, factfiles, flyers, appCount, menuFeatures, this.firestore, this.callback, this.editor, completedTask));
                }
            } else {
                // no app to fetch: finish as the last fetched app does
                if (menuFeatureList != null && menuFeatureList.size() > 0) {
                    FirebaseUtils.loadMenuFeatures(this.firestore, this.callback, menuFeatureList);
                } else {
                    this.callback.onComplete();
                }
                this.editor.putLong("sp_cross_app_last_check_time", System.currentTimeMillis()).apply();
            }
            return;
        } catch (Exception e) {
            e.printStackTrace();
            this.callback.onFailure();
            this.editor.putLong("sp_cross_app_last_check_time", System.currentTimeMillis()).apply();
        }

    }

    /**
     * Entry point once the list document has been read successfully.
     */
    @Override
    public void onSuccess(DocumentSnapshot doc) {
        this.onCrossAppListLoaded(doc);
    }

}
