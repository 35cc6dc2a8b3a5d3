/*
 * Action callback that, when the action finishes, opens the article at the stored position of the
 * stored list through the home activity. The list is read in onFinish, so the index must be valid
 * at that point.
 */
package cc.seltavik.com.chefchili.activity;

import app.model.RecipeCard;

import callback.ActionCallback;

import java.util.ArrayList;

class HomeItemSelectListener implements ActionCallback {
    final HomeActivity homeActivity;
    final ArrayList articles;
    final int position;

    HomeItemSelectListener(HomeActivity homeActivity, ArrayList articles, int position) {
        this.homeActivity=homeActivity;
        this.articles=articles;
        this.position=position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        homeActivity.openArticle((RecipeCard) articles.get(position));
    }
}
