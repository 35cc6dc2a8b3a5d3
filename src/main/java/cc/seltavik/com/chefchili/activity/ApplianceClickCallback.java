/*
 * Blocks the appliance list from onStart until onFinish. It then unblocks the list and opens
 * recipes for the tapped row's title under the "appliance" category.
 */
package cc.seltavik.com.chefchili.activity;

import androidx.recyclerview.widget.RecyclerView;

import app.model.ListItem;

import callback.ActionCallback;

import java.util.ArrayList;

class ApplianceClickCallback implements ActionCallback {

        private final RecipeDetailActivity activity;
        private final RecyclerView recyclerView;
        /**
         * The list and position are captured when the callback is built and read only in onFinish,
         * so the row must still be at that index then. If the list has shrunk below position + 1,
         * items.get throws IndexOutOfBoundsException.
         */
        private final ArrayList<ListItem> items;
        private final int position;

        ApplianceClickCallback(RecipeDetailActivity activity,
                               RecyclerView recyclerView,
                               ArrayList<ListItem> items,
                               int position) {
            this.activity = activity;
            this.recyclerView = recyclerView;
            this.items = items;
            this.position = position;
        }

        @Override
        public void onStart() {
            recyclerView.setEnabled(false);
        }

        @Override
        public void onFinish() {
            recyclerView.setEnabled(true);
            activity.openRecipesFor(items.get(position).getTitle(), "appliance");
        }
    }
