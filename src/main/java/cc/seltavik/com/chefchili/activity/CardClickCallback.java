/*
 * Runs after the click effect on an article recipe card: the card stays disabled while the effect
 * plays. Then a healthy-option tap opens the recipe, a guest user gets the login prompt and anyone
 * else likes the article.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;

import cc.seltavik.com.chefchili.utils.AppUtils;

import callback.ActionCallback;

class CardClickCallback implements ActionCallback {

    final ArticleRecipesActivity activity;
    final View view;
    final boolean healthyOption;
    final int position;

    CardClickCallback(ArticleRecipesActivity activity, View view,boolean healthyOption,int position) {
        this.activity = activity;
        this.view = view;
        this.healthyOption = healthyOption;
        this.position = position;
    }


    @Override
    public void onStart() {
        view.setEnabled(false);

    }

    @Override
    public void onFinish() {
        view.setEnabled(true);
        if (healthyOption) {
            activity.openRecipeDetail(position);
        } else if (AppUtils.isGuestUser()) {
            activity.showLoginRequiredDialog();
        } else {
            activity.onRecipeLiked(position);
        }
    }
}
