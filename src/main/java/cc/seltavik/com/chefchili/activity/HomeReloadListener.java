package cc.seltavik.com.chefchili.activity;

import callback.ActionCallback;

import java.util.ArrayList;

class HomeReloadListener implements ActionCallback {
    final HomeActivity homeActivity;
    final ArrayList arrayList;
    final int position;
    final boolean flag;
    final boolean isMRecipe;
    final String str2;
    final int limit;

    HomeReloadListener(HomeActivity homeActivity2, ArrayList arrayList2, int i, String str, int i2, boolean flag2, boolean isMRecipe2) {
        this.homeActivity=homeActivity2;
        this.arrayList=arrayList2;
        this.position=i;
        this.str2=str;
        this.limit=i2;
        this.flag=flag2;
        this.isMRecipe=isMRecipe2;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        homeActivity.reloadItems(this.arrayList, this.position, this.str2, this.limit, this.flag, this.isMRecipe);
    }
}
