/*
 * Holds public final references to a large settings screen: 107 widgets made up of one
 * LinearLayout root, 52 RelativeLayouts, 27 TextViews, 19 ImageViews, two CheckBoxes, a
 * RadioGroup, two RadioButtons and three SwitchCompats. A concrete subclass finds each view in the
 * inflated tree and calls the constructor once with all of them. The constructor only copies each
 * argument into the field of the same name, after ViewDataBinding has been set up. Callers then
 * read the fields to set text, checked state or listeners. The class itself binds no data, reads
 * no view and installs no listener.
 */
package app.databinding;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;
import androidx.databinding.ViewDataBinding;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * Unlike the RelativeLayout roots elsewhere in this package, this root is a LinearLayout. A
     * subclass must pass a view of that type, and null is stored without any check.
     */
    public final LinearLayout rootLayout;
    /**
     * Fields are declared in constructor order, not grouped by type. The numbers in the names
     * count within each type, so textView1 and imageView1 share nothing but their position in the
     * sequence.
     */
    public final TextView textView1;
    public final RelativeLayout relativeLayout1;
    /**
     * The first of the two CheckBoxes; checkBox2 appears far later in the parameter list. Only the
     * order in which the subclass passes them decides which widget each field holds.
     */
    public final CheckBox checkBox1;
    public final RelativeLayout relativeLayout2;
    public final RelativeLayout relativeLayout3;
    public final TextView textView2;
    public final TextView textView3;
    /**
     * imageView1 is declared on its own, apart from the run of ImageViews that follows.
     */
    public final ImageView imageView1;
    public final RelativeLayout relativeLayout4;
    public final TextView textView4;
    public final RelativeLayout relativeLayout5;
    public final TextView textView5;
    public final TextView textView6;
    public final TextView textView7;
    public final ImageView imageView2;
    /**
     * imageView2 to imageView19 are 18 consecutive ImageView fields. Any two of them passed
     * swapped by a subclass would compile and run, with a callback or drawable landing on the
     * wrong icon.
     */
    public final ImageView imageView3;
    public final ImageView imageView4;
    public final ImageView imageView5;
    public final ImageView imageView6;
    public final ImageView imageView7;
    public final ImageView imageView8;
    public final ImageView imageView9;
    public final ImageView imageView10;
    public final ImageView imageView11;
    public final ImageView imageView12;
    public final ImageView imageView13;
    public final ImageView imageView14;
    public final ImageView imageView15;
    public final ImageView imageView16;
    public final ImageView imageView17;
    public final ImageView imageView18;
    public final ImageView imageView19;
    public final RelativeLayout relativeLayout6;
    public final RelativeLayout relativeLayout7;
    /**
     * The RadioGroup and radioButton1 and radioButton2 are separate fields that this class does
     * not link. Checking a button through its field and reading the group's selection both act on
     * the widgets themselves.
     */
    public final RadioGroup radioGroup;
    public final TextView textView8;
    public final RelativeLayout relativeLayout8;
    public final TextView textView9;
    public final TextView textView10;
    /**
     * The first of three SwitchCompat fields (1, 2 and 3). They are spread through the parameter
     * list, so each must be passed at its own position.
     */
    public final SwitchCompat switchCompat1;
    public final CheckBox checkBox2;
    public final RelativeLayout relativeLayout9;
    public final TextView textView11;
    public final RelativeLayout relativeLayout10;
    public final RelativeLayout relativeLayout11;
    public final RelativeLayout relativeLayout12;
    public final TextView textView12;
    public final RelativeLayout relativeLayout13;
    /**
     * radioButton1 and radioButton2 are adjacent and share a type, so their relative order in the
     * subclass call decides which field each widget lands in.
     */
    public final RadioButton radioButton1;
    public final RadioButton radioButton2;
    public final TextView textView13;
    public final TextView textView14;
    /**
     * relativeLayout14 to relativeLayout48 are 35 consecutive RelativeLayout fields, the longest
     * same-typed run in the class. Inserting or removing one parameter here shifts every later
     * view onto the wrong field without a compile error.
     */
    public final RelativeLayout relativeLayout14;
    public final RelativeLayout relativeLayout15;
    public final RelativeLayout relativeLayout16;
    public final RelativeLayout relativeLayout17;
    public final RelativeLayout relativeLayout18;
    public final RelativeLayout relativeLayout19;
    public final RelativeLayout relativeLayout20;
    public final RelativeLayout relativeLayout21;
    public final RelativeLayout relativeLayout22;
    public final RelativeLayout relativeLayout23;
    public final RelativeLayout relativeLayout24;
    public final RelativeLayout relativeLayout25;
    public final RelativeLayout relativeLayout26;
    public final RelativeLayout relativeLayout27;
    public final RelativeLayout relativeLayout28;
    public final RelativeLayout relativeLayout29;
    public final RelativeLayout relativeLayout30;
    public final RelativeLayout relativeLayout31;
    public final RelativeLayout relativeLayout32;
    public final RelativeLayout relativeLayout33;
    public final RelativeLayout relativeLayout34;
    public final RelativeLayout relativeLayout35;
    public final RelativeLayout relativeLayout36;
    public final RelativeLayout relativeLayout37;
    public final RelativeLayout relativeLayout38;
    public final RelativeLayout relativeLayout39;
    public final RelativeLayout relativeLayout40;
    public final RelativeLayout relativeLayout41;
    public final RelativeLayout relativeLayout42;
    public final RelativeLayout relativeLayout43;
    public final RelativeLayout relativeLayout44;
    public final RelativeLayout relativeLayout45;
    public final RelativeLayout relativeLayout46;
    public final RelativeLayout relativeLayout47;
    public final RelativeLayout relativeLayout48;
    /**
     * The fields from textView15 onward follow the same rule: names only number views of one type,
     * and the field receives whatever the matching argument holds.
     */
    public final TextView textView15;
    public final SwitchCompat switchCompat2;
    public final TextView textView16;
    public final RelativeLayout relativeLayout49;
    public final TextView textView17;
    public final TextView textView18;
    /**
     * textView17 to textView26 are ten consecutive TextView fields, another run where a swapped
     * argument would still compile.
     */
    public final TextView textView19;
    public final TextView textView20;
    public final TextView textView21;
    public final TextView textView22;
    public final TextView textView23;
    public final TextView textView24;
    public final TextView textView25;
    public final TextView textView26;
    public final RelativeLayout relativeLayout50;
    public final RelativeLayout relativeLayout51;
    public final RelativeLayout relativeLayout52;
    public final TextView textView27;
    /**
     * The last declared field is the last constructor parameter; a subclass that passes one
     * argument too few fails to compile instead of shifting views.
     */
    public final SwitchCompat switchCompat3;

    /**
     * 110 parameters: the three ViewDataBinding values followed by the 107 views in field order.
     * The subclass casts each array slot to the parameter type, so a wrong type fails at runtime
     * with ClassCastException, while a same-typed mistake is not detected at all.
     */
    protected SettingsBinding(Object _bindingComponent, View _root, int _localFieldCount,
            LinearLayout rootLayout,
            TextView textView1,
            RelativeLayout relativeLayout1,
            CheckBox checkBox1,
            RelativeLayout relativeLayout2,
            RelativeLayout relativeLayout3,
            TextView textView2,
            TextView textView3,
            ImageView imageView1,
            RelativeLayout relativeLayout4,
            TextView textView4,
            RelativeLayout relativeLayout5,
            TextView textView5,
            TextView textView6,
            TextView textView7,
            ImageView imageView2,
            ImageView imageView3,
            ImageView imageView4,
            ImageView imageView5,
            ImageView imageView6,
            ImageView imageView7,
            ImageView imageView8,
            ImageView imageView9,
            ImageView imageView10,
            ImageView imageView11,
            ImageView imageView12,
            ImageView imageView13,
            ImageView imageView14,
            ImageView imageView15,
            ImageView imageView16,
            ImageView imageView17,
            ImageView imageView18,
            ImageView imageView19,
            RelativeLayout relativeLayout6,
            RelativeLayout relativeLayout7,
            RadioGroup radioGroup,
            TextView textView8,
            RelativeLayout relativeLayout8,
            TextView textView9,
            TextView textView10,
            SwitchCompat switchCompat1,
            CheckBox checkBox2,
            RelativeLayout relativeLayout9,
            TextView textView11,
            RelativeLayout relativeLayout10,
            RelativeLayout relativeLayout11,
            RelativeLayout relativeLayout12,
            TextView textView12,
            RelativeLayout relativeLayout13,
            RadioButton radioButton1,
            RadioButton radioButton2,
            TextView textView13,
            TextView textView14,
            RelativeLayout relativeLayout14,
            RelativeLayout relativeLayout15,
            RelativeLayout relativeLayout16,
            RelativeLayout relativeLayout17,
            RelativeLayout relativeLayout18,
            RelativeLayout relativeLayout19,
            RelativeLayout relativeLayout20,
            RelativeLayout relativeLayout21,
            RelativeLayout relativeLayout22,
            RelativeLayout relativeLayout23,
            RelativeLayout relativeLayout24,
            RelativeLayout relativeLayout25,
            RelativeLayout relativeLayout26,
            RelativeLayout relativeLayout27,
            RelativeLayout relativeLayout28,
            RelativeLayout relativeLayout29,
            RelativeLayout relativeLayout30,
            RelativeLayout relativeLayout31,
            RelativeLayout relativeLayout32,
            RelativeLayout relativeLayout33,
            RelativeLayout relativeLayout34,
            RelativeLayout relativeLayout35,
            RelativeLayout relativeLayout36,
            RelativeLayout relativeLayout37,
            RelativeLayout relativeLayout38,
            RelativeLayout relativeLayout39,
            RelativeLayout relativeLayout40,
            RelativeLayout relativeLayout41,
            RelativeLayout relativeLayout42,
            RelativeLayout relativeLayout43,
            RelativeLayout relativeLayout44,
            RelativeLayout relativeLayout45,
            RelativeLayout relativeLayout46,
            RelativeLayout relativeLayout47,
            RelativeLayout relativeLayout48,
            TextView textView15,
            SwitchCompat switchCompat2,
            TextView textView16,
            RelativeLayout relativeLayout49,
            TextView textView17,
            TextView textView18,
            TextView textView19,
            TextView textView20,
            TextView textView21,
            TextView textView22,
            TextView textView23,
            TextView textView24,
            TextView textView25,
            TextView textView26,
            RelativeLayout relativeLayout50,
            RelativeLayout relativeLayout51,
            RelativeLayout relativeLayout52,
            TextView textView27,
            SwitchCompat switchCompat3) {
        // The superclass is set up before any field is assigned, so the fields are set last.
        super(_bindingComponent, _root, _localFieldCount);
        // Each argument is copied straight into its field, with no null checks, copying or view
        // access.
        this.rootLayout = rootLayout;
        this.textView1 = textView1;
        this.relativeLayout1 = relativeLayout1;
        this.checkBox1 = checkBox1;
        this.relativeLayout2 = relativeLayout2;
        this.relativeLayout3 = relativeLayout3;
        this.textView2 = textView2;
        this.textView3 = textView3;
        this.imageView1 = imageView1;
        this.relativeLayout4 = relativeLayout4;
        this.textView4 = textView4;
        this.relativeLayout5 = relativeLayout5;
        this.textView5 = textView5;
        this.textView6 = textView6;
        this.textView7 = textView7;
        this.imageView2 = imageView2;
        this.imageView3 = imageView3;
        this.imageView4 = imageView4;
        this.imageView5 = imageView5;
        this.imageView6 = imageView6;
        this.imageView7 = imageView7;
        this.imageView8 = imageView8;
        this.imageView9 = imageView9;
        this.imageView10 = imageView10;
        this.imageView11 = imageView11;
        this.imageView12 = imageView12;
        this.imageView13 = imageView13;
        this.imageView14 = imageView14;
        this.imageView15 = imageView15;
        this.imageView16 = imageView16;
        this.imageView17 = imageView17;
        this.imageView18 = imageView18;
        this.imageView19 = imageView19;
        this.relativeLayout6 = relativeLayout6;
        this.relativeLayout7 = relativeLayout7;
        this.radioGroup = radioGroup;
        this.textView8 = textView8;
        this.relativeLayout8 = relativeLayout8;
        this.textView9 = textView9;
        this.textView10 = textView10;
        this.switchCompat1 = switchCompat1;
        this.checkBox2 = checkBox2;
        this.relativeLayout9 = relativeLayout9;
        this.textView11 = textView11;
        this.relativeLayout10 = relativeLayout10;
        this.relativeLayout11 = relativeLayout11;
        this.relativeLayout12 = relativeLayout12;
        this.textView12 = textView12;
        this.relativeLayout13 = relativeLayout13;
        this.radioButton1 = radioButton1;
        this.radioButton2 = radioButton2;
        this.textView13 = textView13;
        this.textView14 = textView14;
        this.relativeLayout14 = relativeLayout14;
        this.relativeLayout15 = relativeLayout15;
        this.relativeLayout16 = relativeLayout16;
        this.relativeLayout17 = relativeLayout17;
        this.relativeLayout18 = relativeLayout18;
        this.relativeLayout19 = relativeLayout19;
        this.relativeLayout20 = relativeLayout20;
        this.relativeLayout21 = relativeLayout21;
        this.relativeLayout22 = relativeLayout22;
        this.relativeLayout23 = relativeLayout23;
        this.relativeLayout24 = relativeLayout24;
        this.relativeLayout25 = relativeLayout25;
        this.relativeLayout26 = relativeLayout26;
        this.relativeLayout27 = relativeLayout27;
        this.relativeLayout28 = relativeLayout28;
        this.relativeLayout29 = relativeLayout29;
        this.relativeLayout30 = relativeLayout30;
        this.relativeLayout31 = relativeLayout31;
        this.relativeLayout32 = relativeLayout32;
        this.relativeLayout33 = relativeLayout33;
        this.relativeLayout34 = relativeLayout34;
        this.relativeLayout35 = relativeLayout35;
        this.relativeLayout36 = relativeLayout36;
        this.relativeLayout37 = relativeLayout37;
        this.relativeLayout38 = relativeLayout38;
        this.relativeLayout39 = relativeLayout39;
        this.relativeLayout40 = relativeLayout40;
        this.relativeLayout41 = relativeLayout41;
        this.relativeLayout42 = relativeLayout42;
        this.relativeLayout43 = relativeLayout43;
        this.relativeLayout44 = relativeLayout44;
        this.relativeLayout45 = relativeLayout45;
        this.relativeLayout46 = relativeLayout46;
        this.relativeLayout47 = relativeLayout47;
        this.relativeLayout48 = relativeLayout48;
        this.textView15 = textView15;
        this.switchCompat2 = switchCompat2;
        this.textView16 = textView16;
        this.relativeLayout49 = relativeLayout49;
        this.textView17 = textView17;
        this.textView18 = textView18;
        this.textView19 = textView19;
        this.textView20 = textView20;
        this.textView21 = textView21;
        this.textView22 = textView22;
        this.textView23 = textView23;
        this.textView24 = textView24;
        this.textView25 = textView25;
        this.textView26 = textView26;
        this.relativeLayout50 = relativeLayout50;
        this.relativeLayout51 = relativeLayout51;
        this.relativeLayout52 = relativeLayout52;
        this.textView27 = textView27;
        // Once this line runs, every public field is final and cannot be reassigned; the views
        // they point to remain mutable.
        this.switchCompat3 = switchCompat3;
    }
}
