/*
 * Fills CourseItemBaseBinding for a course item. The constructor maps the root's views into a
 * four-slot array through sViewsWithIds and passes them to the base constructor. Slot 0, the root
 * itself, is kept as the public localRootLayout field. No variables are bound, so mDirtyFlags only
 * records whether a rebind is pending, and executeBindings just clears it.
 */
package app.databinding;

import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBindingComponent;

import com.seltavik.cc.allnonveg.R;

public class CourseItemBinding extends CourseItemBaseBinding  {

    private static final SparseIntArray sViewsWithIds;
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.relative_layout_id, 1);
        sViewsWithIds.put(R.id.large_recipe_image, 2);
        sViewsWithIds.put(R.id.course_name, 3);
    }

    private long mDirtyFlags = -1L;

    public CourseItemBinding(DataBindingComponent bindingComponent, View root) {
        // The mapped slots run from 1 to 3, plus root slot 0, so the array size is 4.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 4, null, sViewsWithIds));
    }
    private CourseItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0
            , (android.widget.TextView) bindings[3]
            , (android.widget.RelativeLayout) bindings[0]
            , (android.widget.ImageView) bindings[2]
            , (android.widget.RelativeLayout) bindings[1]
            );
        // The root is the view held in localRootLayout, so its tag is cleared through that field
        // before setRootTag tags it with this binding.
        this.localRootLayout.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        return true;
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            mDirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
            mDirtyFlags = 0x1L;
        }
        requestRebind();
    }
}
