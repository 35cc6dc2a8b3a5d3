/*
 * Action callback that records reload arguments when it is built. When the action finishes, it
 * passes them unchanged to the home activity's reloadItems. The start signal is ignored.
 */
package cc.seltavik.com.chefchili.activity;

import callback.ActionCallback;

import java.util.ArrayList;

class HomeReloadListener implements ActionCallback {
    final HomeActivity homeActivity;
    final ArrayList items;
    final int position;
    final boolean flag;
    final boolean isMRecipe;
    final String category;
    final int limit;

    /**
     * Arguments are kept exactly as given. Note that the constructor takes category and limit
     * before the two booleans, the same order reloadItems receives them in.
     */
    HomeReloadListener(HomeActivity homeActivity, ArrayList items, int position, String category, int limit, boolean flag, boolean isMRecipe) {
        this.homeActivity=homeActivity;
        this.items=items;
        this.position=position;
        this.category=category;
        this.limit=limit;
        this.flag=flag;
        this.isMRecipe=isMRecipe;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        homeActivity.reloadItems(this.items, this.position, this.category, this.limit, this.flag, this.isMRecipe);
    }
}
