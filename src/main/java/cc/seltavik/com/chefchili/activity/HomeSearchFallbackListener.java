/*
 * Action callback for picking a filter item on the home screen. When the action finishes, it asks
 * the home activity whether recipes exist for the item's name in the stored category. If they do,
 * it opens them; otherwise it shows a no-recipes message using the stored context.
 */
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
    final ArrayList filterItems;
    final int position;
    final String category;

    HomeSearchFallbackListener(HomeActivity homeActivity, ArrayList filterItems, int position, String category, Context context) {
        this.homeActivity = homeActivity;
        this.filterItems = filterItems;
        this.position = position;
        this.category = category;
        this.context = context;
    }

    @Override
    public void onStart() {
    }

    @Override
    public void onFinish() {
        // The item is read by position twice, so the list must still hold a FilterItem at that
        // index when onFinish runs.
        if (homeActivity.hasRecipesFor(((FilterItem) filterItems.get(position)).getName(), category)) {
            homeActivity.openRecipesFor(((FilterItem) filterItems.get(position)).getName(), category);
        } else {
            DeviceUtils.showMessage(this.context, R.string.no_recipes_found);
        }
    }
}
