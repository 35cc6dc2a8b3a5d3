/*
 * Receives the Firestore result of a home-filter fetch for the allergy/cuisine page. On success it
 * passes the snapshot to a FilterFetchTask for parsing. On failure it empties the four selection
 * lists, closes the progress dialog and redraws the page from whatever lists remain.
 */
package cc.seltavik.com.chefchili.activity;

import android.app.ProgressDialog;
import android.content.Context;

import com.google.firebase.firestore.DocumentSnapshot;

import callbacks.FirestoreCallback;

class FilterFetchCallback implements FirestoreCallback {
    final Context context;
    final HomeFilterAllergyCuisineActivity filterActivity;
    final ProgressDialog dialog;

    FilterFetchCallback(HomeFilterAllergyCuisineActivity activity, Context context, ProgressDialog progressDialog) {
        this.filterActivity = activity;
        this.context = context;
        this.dialog = progressDialog;
    }

    @Override
    public void onFailure(Exception exc) {
        // Clears filters and restores selections
        HomeFilterAllergyCuisineActivity activity = this.filterActivity;
        activity.clearSelectionList(activity.selectedCourses);
        activity.clearSelectionList(activity.selectedCuisines);
        activity.clearSelectionList(activity.selectedDiets);
        activity.clearSelectionList(activity.selectedAllergies);
        // The dialog is dismissed only while it is showing and only if a context was supplied,
        // which is the same condition under which loadFilters showed it.
        if (this.context != null && this.dialog.isShowing()) {
            this.dialog.dismiss();
        }
        this.filterActivity.restoreSelections();
    }

    @Override
    public void onSuccess(DocumentSnapshot snapshot) {
        // Parses the received filters in a background task
        new FilterFetchTask(this, snapshot).execute();
    }
}
