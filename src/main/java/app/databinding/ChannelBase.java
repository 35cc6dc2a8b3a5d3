/*
 * Holds direct references to the views of one layout as public final fields, so callers reach each
 * widget through the binding instead of looking it up by id. A concrete subclass finds the views,
 * casts them and hands them to the protected constructor. That constructor passes the binding
 * component, root and observed-field count to ViewDataBinding, then stores each view once; the
 * fields are never reassigned afterwards.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager.widget.ViewPager;

/**
 * Abstract because it supplies no binding logic; executeBindings, setVariable and the other
 * ViewDataBinding hooks must come from a subclass.
 */
public abstract class ChannelBase extends ViewDataBinding {
    public final LinearLayout bottomLayout;
    public final LinearLayout bottomLinearLayout;
    public final LinearLayout bottomRowLayout;
    public final Button buttonAccessGranted;
    public final NestedScrollView contentMain;
    public final CardView cvItemLayout;
    public final EditText editDescriptionEt;
    public final ImageView ivItemImage;
    public final ImageView ivRepostError;
    public final ConstraintLayout mainLayout;
    public final TextView repostText;
    public final Toolbar toolbar;
    public final TextView tvFollowingText;
    public final TextView tvMemberText;
    public final ViewPager viewPager;

    /**
     * A subclass must pass views in exactly this parameter order. Several parameters share a type,
     * such as the three LinearLayouts and the two TextViews, so swapping two of them still
     * compiles but wires a field to the wrong widget.
     */
    protected ChannelBase(Object _bindingComponent, View _root, int localFieldCount
            , LinearLayout bottomLayout
            , LinearLayout bottomLinearLayout
            , LinearLayout bottomRowLayout
            , Button buttonAccessGranted
            , NestedScrollView contentMain
            , CardView cvItemLayout
            , EditText editDescriptionEt
            , ImageView ivItemImage
            , ImageView ivRepostError
            , ConstraintLayout mainLayout
            , TextView repostText
            , Toolbar toolbar
            , TextView tvFollowingText
            , TextView tvMemberText
            , ViewPager viewPager
    ) {
        // This must run first in the constructor, so the final fields below are still unset while
        // ViewDataBinding initialises.
        super(_bindingComponent, _root, localFieldCount);
        this.bottomLayout = bottomLayout;
        this.bottomLinearLayout = bottomLinearLayout;
        this.bottomRowLayout = bottomRowLayout;
        this.buttonAccessGranted = buttonAccessGranted;
        this.contentMain = contentMain;
        this.cvItemLayout = cvItemLayout;
        this.editDescriptionEt = editDescriptionEt;
        this.ivItemImage = ivItemImage;
        this.ivRepostError = ivRepostError;
        this.mainLayout = mainLayout;
        this.repostText = repostText;
        this.toolbar = toolbar;
        this.tvFollowingText = tvFollowingText;
        this.tvMemberText = tvMemberText;
        this.viewPager = viewPager;
    }
}
