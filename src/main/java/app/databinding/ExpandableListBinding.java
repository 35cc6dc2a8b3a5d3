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

    public final LinearLayout rootLayout;
    public final DatePicker datePickerEndDate;
    public final DatePicker datePickerStartDate;
    public final ImageView arrowIcon;
    public final LinearLayout headerLayout;
    public final LinearLayout bodyLayout;
    public final LinearLayout footerLayout;
    public final LinearLayout panelOne;
    public final LinearLayout panelTwo;
    public final TextView titleText;
    public final ProgressBar loadingBar;
    public final RelativeLayout listContainer;
    public final ExpandableListView expandableList;
    public final TextView labelOne;
    public final TextView labelTwo;
    public final TextView labelThree;
    public final TextView labelFour;
    public final TextView labelFive;

    protected ExpandableListBinding(Object bindingComponent, View root, int localFieldCount
        , LinearLayout rootLayout
        , DatePicker datePickerEndDate
        , DatePicker datePickerStartDate
        , ImageView arrowIcon
        , LinearLayout headerLayout
        , LinearLayout bodyLayout
        , LinearLayout footerLayout
        , LinearLayout panelOne
        , LinearLayout panelTwo
        , TextView titleText
        , ProgressBar loadingBar
        , RelativeLayout listContainer
        , ExpandableListView expandableList
        , TextView labelOne
        , TextView labelTwo
        , TextView labelThree
        , TextView labelFour
        , TextView labelFive
    ) {
        super(bindingComponent, root, localFieldCount);
        this.rootLayout = rootLayout;
        this.datePickerEndDate = datePickerEndDate;
        this.datePickerStartDate = datePickerStartDate;
        this.arrowIcon = arrowIcon;
        this.headerLayout = headerLayout;
        this.bodyLayout = bodyLayout;
        this.footerLayout = footerLayout;
        this.panelOne = panelOne;
        this.panelTwo = panelTwo;
        this.titleText = titleText;
        this.loadingBar = loadingBar;
        this.listContainer = listContainer;
        this.expandableList = expandableList;
        this.labelOne = labelOne;
        this.labelTwo = labelTwo;
        this.labelThree = labelThree;
        this.labelFour = labelFour;
        this.labelFive = labelFive;
    }
}
