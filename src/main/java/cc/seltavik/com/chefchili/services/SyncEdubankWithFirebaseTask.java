/*
 * Loads the saved recipes from the bookmark DAO in doInBackground. onPostExecute then passes them,
 * with the user key and callback, to AppUtils.syncEdubankWithFirebase.
 */
package cc.seltavik.com.chefchili.services;

import app.startup.BaseTask;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AppUtils;

import callbacks.SyncCallback;

import java.util.ArrayList;

public class SyncEdubankWithFirebaseTask extends BaseTask {

    private final SyncCallback callback;
    /**
     * This field is filled by doInBackground and read by onPostExecute.
     */
    private ArrayList recipes;
    private final String userKey;

    public SyncEdubankWithFirebaseTask(String userKey, SyncCallback callback) {
        this.callback = callback;
        this.userKey = userKey;
    }

    @Override
    protected void doInBackground() {
     recipes = (ArrayList) GlobalApplication.getBookmarkDao().getRecipes();
    }

    @Override
    protected void onPostExecute() {
        try {
            // If the sync throws, the exception is only printed and this code does not call the
            // callback.
            AppUtils.syncEdubankWithFirebase(recipes, callback, userKey);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

    @Override
    protected void onPreExecute() {

    }
}
