package cc.seltavik.com.chefchili.activity;

import android.content.Context;

import model.FilterItem;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callback.ActionCallback;

import java.util.ArrayList;

class HomeSearchFallbackListener implements ActionCallback {

    final Context context;
    final HomeActivity homeActivity;
    final ArrayList arrayList;
    final int position;
    final String string;

    HomeSearchFallbackListener(HomeActivity homeActivity2, ArrayList arrayList2, int i, String str, Context context2) {
        this.homeActivity = homeActivity2;
        this.arrayList = arrayList2;
        this.position = i;
        this.string = str;
        this.context = context2;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        if (homeActivity.hasRecipesFor(((FilterItem) arrayList.get(position)).getName(), string)) {
            homeActivity.openRecipesFor(((FilterItem) arrayList.get(position)).getName(), string);
        } else {
            DeviceUtils.showMessage(this.context, R.string.no_recipes_found);
        }
    }
}
