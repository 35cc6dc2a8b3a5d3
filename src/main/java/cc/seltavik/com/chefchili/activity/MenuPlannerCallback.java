/*
 * Disables the menu planner button between onStart and onFinish. It then re-enables the button,
 * shows a first-time hint while the stored flag allows it, and opens the menu planner.
 */
package cc.seltavik.com.chefchili.activity;

import android.view.View;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

import callback.ActionCallback;

class MenuPlannerCallback implements ActionCallback {

        private final RecipeDetailActivity activity;
        private final View view;

        MenuPlannerCallback(RecipeDetailActivity activity, View view) {
            this.activity = activity;
            this.view = view;
        }

        @Override
        public void onStart() {
            activity.binding.menuPlannerButton.setEnabled(false);
        }

        @Override
        public void onFinish() {
            activity.binding.menuPlannerButton.setEnabled(true);
            // The "menuPlannerFirstLoad" flag reads as true when absent, so the hint appears on
            // the first call. Writing false with apply() stores it asynchronously and suppresses
            // the hint on later calls.
            if (activity.preferences.getBoolean("menuPlannerFirstLoad", true)) {
                DeviceUtils.showMessage(view.getContext(), R.string.first_time_menu_planner_msg);
                activity.preferencesEditor.putBoolean("menuPlannerFirstLoad", false).apply();
            }
            activity.showMenuPlanner();
        }
    }
