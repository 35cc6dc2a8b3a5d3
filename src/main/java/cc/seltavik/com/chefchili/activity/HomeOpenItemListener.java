/*
 * Action callback that, when the action finishes, opens the recipe detail for the item at the
 * stored position. The list is indexed only in onFinish, so the position must still be valid then.
 */
package cc.seltavik.com.chefchili.activity;

import app.model.RecipeCard;

import callback.ActionCallback;

import java.util.ArrayList;

class HomeOpenItemListener implements ActionCallback {
    final HomeActivity homeActivity;
    final ArrayList recipes;
    final int position;

    HomeOpenItemListener(HomeActivity homeActivity, ArrayList recipes, int position) {
        this.homeActivity = homeActivity;
        this.recipes = recipes;
        this.position = position;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        homeActivity.openRecipeDetail((RecipeCard) recipes.get(position));
    }
}
