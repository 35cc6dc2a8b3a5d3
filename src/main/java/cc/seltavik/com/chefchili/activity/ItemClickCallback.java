/*
 * Disables an article card while its click effect plays, then re-enables it and opens the article
 * at the saved position.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;

import callback.ActionCallback;

class ItemClickCallback implements ActionCallback {

    final ArticleListActivity activity;
    final View view;
    final int position;

    ItemClickCallback(ArticleListActivity activity, View view,int position) {
        this.activity = activity;
        this.view = view;
        this.position = position;
    }


    @Override
    public void onStart() {
        view.setEnabled(false);
    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        activity.openArticle(position);
    }
}
