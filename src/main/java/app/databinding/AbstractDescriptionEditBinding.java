/*
 * Holds direct references to the twelve views of a description editing screen so callers can reach
 * them without findViewById. A subclass looks the views up once and hands them to the protected
 * constructor, which stores each one in a public final field. The fields never change afterward,
 * so the layout must get a new binding each time it is inflated again.
 */
package app.databinding;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.cardview.widget.CardView;
import androidx.databinding.ViewDataBinding;

/**
 * The base of the description edit binding (DescriptionEditBindingImpl).
 */
public abstract class AbstractDescriptionEditBinding extends ViewDataBinding {
    public final LinearLayout adView;
    public final CardView cvSaveChanges;
    public final EditText etDescription;
    public final ImageView ivEditDescription;
    public final LinearLayout llDescription;
    public final RelativeLayout rrDescEditSave;
    public final TextView title;
    public final Toolbar toolbar;
    public final TextView tvCounterDescription;
    public final TextView tvDescription;
    public final TextView tvDescriptionHeading;
    public final TextView tvSaveEditChanges;

    /**
     * Passes bindingComponent, root and localFieldCount straight to ViewDataBinding. Every other
     * argument is stored unchanged, with no null check, in the field of the same name, so a
     * subclass must supply the views in exactly this parameter order.
     */
    protected AbstractDescriptionEditBinding(Object bindingComponent, View root, int localFieldCount,
            LinearLayout adView, CardView cvSaveChanges, EditText etDescription, ImageView ivEditDescription,
            LinearLayout llDescription, RelativeLayout rrDescEditSave, TextView title, Toolbar toolbar,
            TextView tvCounterDescription, TextView tvDescription, TextView tvDescriptionHeading,
            TextView tvSaveEditChanges) {
        super(bindingComponent, root, localFieldCount);
        this.adView = adView;
        this.cvSaveChanges = cvSaveChanges;
        this.etDescription = etDescription;
        this.ivEditDescription = ivEditDescription;
        this.llDescription = llDescription;
        this.rrDescEditSave = rrDescEditSave;
        this.title = title;
        this.toolbar = toolbar;
        this.tvCounterDescription = tvCounterDescription;
        this.tvDescription = tvDescription;
        this.tvDescriptionHeading = tvDescriptionHeading;
        this.tvSaveEditChanges = tvSaveEditChanges;
    }
}
