/*
 * Holds eighteen public final references to the views of a layout built around an
 * ExpandableListView, with two DatePickers and matching start and end date controls. A subclass
 * supplies the views through the protected constructor. That constructor passes the binding
 * component, root and field count to ViewDataBinding, then stores each view in the same-named
 * field; nothing else here reads or changes them.
 */
package app.databinding;

import android.view.View;
import android.widget.DatePicker;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class ExpandableListBinding extends ViewDataBinding {

    public final LinearLayout adView;
    /**
     * Several start and end views share a type: the two DatePickers, llStartDate/llEndDate,
     * tvStartDate/tvEndDate and tvOkStartDate/tvOkEndDate. A subclass that swaps one of these
     * pairs still compiles but points each field at the other view.
     */
    public final DatePicker datePickerEndDate;
    public final DatePicker datePickerStartDate;
    public final ImageView ivCaloriesChangeDuration;
    public final LinearLayout llDatePickerMainEndDate;
    public final LinearLayout llDatePickerMainStartDate;
    public final LinearLayout llDateSelected;
    public final LinearLayout llEndDate;
    public final LinearLayout llStartDate;
    public final TextView noActivityText;
    public final ProgressBar progressBar;
    public final RelativeLayout rrMainLayout;
    public final ExpandableListView rvDailyRecentActivities;
    public final TextView tvEndDate;
    public final TextView tvGoCustom;
    public final TextView tvOkEndDate;
    public final TextView tvOkStartDate;
    public final TextView tvStartDate;

    /**
     * Arguments are positional and must follow this exact order. A null argument is stored as is,
     * with no check here.
     */
    protected ExpandableListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout adView
        , DatePicker datePickerEndDate
        , DatePicker datePickerStartDate
        , ImageView ivCaloriesChangeDuration
        , LinearLayout llDatePickerMainEndDate
        , LinearLayout llDatePickerMainStartDate
        , LinearLayout llDateSelected
        , LinearLayout llEndDate
        , LinearLayout llStartDate
        , TextView noActivityText
        , ProgressBar progressBar
        , RelativeLayout rrMainLayout
        , ExpandableListView rvDailyRecentActivities
        , TextView tvEndDate
        , TextView tvGoCustom
        , TextView tvOkEndDate
        , TextView tvOkStartDate
        , TextView tvStartDate
    ) {
        // Runs before any field is set, as Java requires for a superclass call.
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.datePickerEndDate = datePickerEndDate;
        this.datePickerStartDate = datePickerStartDate;
        this.ivCaloriesChangeDuration = ivCaloriesChangeDuration;
        this.llDatePickerMainEndDate = llDatePickerMainEndDate;
        this.llDatePickerMainStartDate = llDatePickerMainStartDate;
        this.llDateSelected = llDateSelected;
        this.llEndDate = llEndDate;
        this.llStartDate = llStartDate;
        this.noActivityText = noActivityText;
        this.progressBar = progressBar;
        this.rrMainLayout = rrMainLayout;
        this.rvDailyRecentActivities = rvDailyRecentActivities;
        this.tvEndDate = tvEndDate;
        this.tvGoCustom = tvGoCustom;
        this.tvOkEndDate = tvOkEndDate;
        this.tvOkStartDate = tvOkStartDate;
        this.tvStartDate = tvStartDate;
    }
}
