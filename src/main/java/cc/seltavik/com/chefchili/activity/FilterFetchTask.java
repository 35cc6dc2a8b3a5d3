/*
 * Task that turns a fetched filter document into the filter page's four selection lists, then
 * closes the progress dialog and applies the selections to the screen. doInBackground writes the
 * lists straight into the activity's package-visible fields. That is why restoreSelections, called
 * from onPostExecute, reads the parsed values instead of the old ones. The callback supplies the
 * activity, the context and the dialog.
 */
package cc.seltavik.com.chefchili.activity;

import app.startup.BaseTask;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.google.firebase.firestore.DocumentSnapshot;

class FilterFetchTask extends BaseTask {
    final FilterFetchCallback callback;
    final DocumentSnapshot result;

    FilterFetchTask(FilterFetchCallback filterFetchCallback, DocumentSnapshot snapshot) {
        this.callback = filterFetchCallback;
        this.result = snapshot;
    }

    @Override
    protected void doInBackground() {
        // Populates allergy/cuisine/course/diet filter values
        this.callback.filterActivity.selectedAllergies = DeviceUtils.parseFilterSelections(this.callback.context, this.result, "filter_allergy", "food_type", false);
        this.callback.filterActivity.selectedCuisines = DeviceUtils.parseFilterSelections(this.callback.context, this.result, "filter_cuisine", "ethnicity", true);
        this.callback.filterActivity.selectedCourses = DeviceUtils.parseFilterSelections(this.callback.context, this.result, "filter_course", "course", false);
        this.callback.filterActivity.selectedDiets = DeviceUtils.parseFilterSelections(this.callback.context, this.result, "filter_diet", "type_of_diet", false);
    }

    @Override
    protected void onPostExecute() {
        // Dismisses dialog and restores selections
        if (this.callback.context != null && this.callback.dialog.isShowing()) {
            this.callback.dialog.dismiss();
        }
        this.callback.filterActivity.restoreSelections();
    }

    @Override
    protected void onPreExecute() {
    }
}
