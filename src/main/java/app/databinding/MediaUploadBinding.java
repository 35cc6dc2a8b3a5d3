/*
 * Builds the media upload binding from an inflated view tree. The public constructor asks
 * ViewDataBinding.mapBindings to collect 27 views into an array, with VIEW_IDS placing each
 * id-bearing view in a fixed slot. The private constructor then casts those slots into the fields
 * of MediaUploadBase. No variables or observables are bound: a single dirty flag only records
 * whether a rebind is pending. invalidateAll sets that flag and executeBindings clears it, both
 * under the binding's own lock.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RelativeLayout;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

public class MediaUploadBinding extends MediaUploadBase {

    // Maps layout view ids to their slot in the bindings array
    private static final SparseIntArray VIEW_IDS = new SparseIntArray();

    static {
        VIEW_IDS.put(R.id.recipe_name, 1);
        VIEW_IDS.put(R.id.title_layout, 2);
        VIEW_IDS.put(R.id.photo_title, 3);
        VIEW_IDS.put(R.id.photo_title_selector, 4);
        VIEW_IDS.put(R.id.video_title, 5);
        VIEW_IDS.put(R.id.video_title_selector, 6);
        VIEW_IDS.put(R.id.title_layout_separator, 7);
        VIEW_IDS.put(R.id.photo_layout, 8);
        VIEW_IDS.put(R.id.add_photo_layout, 9);
        VIEW_IDS.put(R.id.add_photo, 10);
        VIEW_IDS.put(R.id.add_photo_text, 11);
        VIEW_IDS.put(R.id.upload_photo, 12);
        VIEW_IDS.put(R.id.empty_photo_layout, 13);
        VIEW_IDS.put(R.id.empty_photo_image, 14);
        VIEW_IDS.put(R.id.empty_photo_text, 15);
        VIEW_IDS.put(R.id.photo_recycler, 16);
        VIEW_IDS.put(R.id.video_layout, 17);
        VIEW_IDS.put(R.id.add_video_layout, 18);
        VIEW_IDS.put(R.id.add_video, 19);
        VIEW_IDS.put(R.id.add_video_text, 20);
        VIEW_IDS.put(R.id.upload_video, 21);
        VIEW_IDS.put(R.id.empty_video_layout, 22);
        VIEW_IDS.put(R.id.empty_video_image, 23);
        VIEW_IDS.put(R.id.empty_video_text, 24);
        VIEW_IDS.put(R.id.video_recycler, 25);
        VIEW_IDS.put(R.id.adView, 26);
    }
    // views
    private final RelativeLayout rootLayout;

    /**
     * Starts at -1, which is nonzero, so hasPendingBindings reports true from construction until
     * the first executeBindings, even before invalidateAll sets the flag to 1.
     */
    private long dirtyFlags = -1L;

    public MediaUploadBinding(DataBindingComponent bindingComponent, View root) {

        // The array size is 27: slot 0 for the root plus the 26 ids in VIEW_IDS. Putting an id at
        // slot 27 would need this count raised. The null argument means no included layouts are
        // mapped.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 27, null, VIEW_IDS));

    }

    private MediaUploadBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Each slot is cast to the type MediaUploadBase declares. If the layout's view with that
        // id has another class, the cast throws ClassCastException while the binding is being
        // constructed.
        super(bindingComponent, root
                , 0
                , (android.widget.LinearLayout) bindings[26]
                , (android.widget.ImageView) bindings[10]
                , (android.widget.RelativeLayout) bindings[9]
                , (android.widget.TextView) bindings[11]
                , (android.widget.ImageView) bindings[19]
                , (android.widget.RelativeLayout) bindings[18]
                , (android.widget.TextView) bindings[20]
                , (android.widget.ImageView) bindings[14]
                , (android.widget.LinearLayout) bindings[13]
                , (android.widget.TextView) bindings[15]
                , (android.widget.ImageView) bindings[23]
                , (android.widget.LinearLayout) bindings[22]
                , (android.widget.TextView) bindings[24]
                , (android.widget.LinearLayout) bindings[8]
                , (androidx.recyclerview.widget.RecyclerView) bindings[16]
                , (android.widget.TextView) bindings[3]
                , (android.widget.RelativeLayout) bindings[4]
                , (android.widget.TextView) bindings[1]
                , (android.widget.LinearLayout) bindings[2]
                , (android.widget.RelativeLayout) bindings[7]
                , (android.widget.TextView) bindings[12]
                , (android.widget.TextView) bindings[21]
                , (android.widget.LinearLayout) bindings[17]
                , (androidx.recyclerview.widget.RecyclerView) bindings[25]
                , (android.widget.TextView) bindings[5]
                , (android.widget.RelativeLayout) bindings[6]
        );
        this.rootLayout = (android.widget.RelativeLayout) bindings[0];
        // Clears the root's view tag, so the tag that placed it in slot 0 does not stay on the
        // view after binding.
        this.rootLayout.setTag(null);

        // Stores this binding on the root view, which lets DataBindingUtil.getBinding(root) return
        // it later.
        setRootTag(root);
        // Marks a rebind as pending and schedules one, so executeBindings runs after construction.
        invalidateAll();
    }


    @Override
    public boolean setVariable(int variableId, Object variable) {
        // Stores nothing and reports true for any variable id.
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Returning false tells ViewDataBinding that no observed field change needs a rebind; with
        // a local field count of 0, none are registered.
        return false;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    protected void executeBindings() {
        synchronized (this) {
            // Only resets the flag; no view property is set here, so after this call
            // hasPendingBindings returns false.
            this.dirtyFlags = 0;
        }

    }

    /**
     * {@inheritDoc}
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }


    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        // requestRebind is called after the lock is released, so scheduling the rebind does not
        // hold this binding's monitor.
        requestRebind();
    }
}
