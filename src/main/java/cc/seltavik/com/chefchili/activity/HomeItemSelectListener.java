package cc.seltavik.com.chefchili.activity;

import app.model.RecipeCard;

import callback.ActionCallback;

import java.util.ArrayList;

class HomeItemSelectListener implements ActionCallback {
    final HomeActivity homeActivity;
    final ArrayList arrayList;
    final int position;

    HomeItemSelectListener(HomeActivity homeActivity2, ArrayList arrayList2, int i) {
        this.homeActivity=homeActivity2;
        this.arrayList=arrayList2;
        this.position=i;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        homeActivity.openArticle((RecipeCard) arrayList.get(position));
    }
}
