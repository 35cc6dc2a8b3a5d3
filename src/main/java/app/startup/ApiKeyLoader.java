package app.startup;

import android.content.SharedPreferences;

import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.CompletionCallback;
import callbacks.MapCallback;

import java.util.HashMap;
import java.util.Map;
import java.util.Set;

public class ApiKeyLoader extends BaseTask {

    private final SharedPreferences.Editor prefsEditor;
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
            public void onFailure(Exception onError) {
                System.out.println("Get from firebase API Key failed");
                if (callback != null) {
                    callback.onFailure(onError);
                }
            }

            @Override
            public void onSuccess(HashMap onSuccess) {
                if (onSuccess != null) {
                    for (Map.Entry entry : (Set<Map.Entry>) onSuccess.entrySet()) {
                        try {
                            String baseline_value = (String) entry.getValue();
                            if (baseline_value != null) {
                                if (((String) entry.getKey()).equalsIgnoreCase("CrossAppApiKey")) {
                                    prefsEditor.putString("sp_cross_app_api_key", baseline_value);
                                } else if (((String) entry.getKey()).equalsIgnoreCase("AppContributionApiKey")) {
                                    prefsEditor.putString("sp_app_contribution_api_key", baseline_value);
                                } else if (((String) entry.getKey()).equalsIgnoreCase("YoutubeApiKey")) {
                                    prefsEditor.putString("sp_youtube_api_key", baseline_value);
                                } else if (((String) entry.getKey()).equalsIgnoreCase("CloudMessagingKey")) {
                                    prefsEditor.putString("sp_cloud_messaging_key", baseline_value);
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
