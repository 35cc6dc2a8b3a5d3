/*
 * Array-backed spinner adapter that colours the dropdown row at one chosen position and leaves
 * every other row transparent.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.graphics.Color;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ArrayAdapter;

import androidx.core.content.ContextCompat;

import com.seltavik.cc.allnonveg.R;

import java.util.List;

public class SelectedItemSpinnerAdapter extends ArrayAdapter {
    private final List items;
    /**
     * -1 matches no row, because positions start at 0, so no row is highlighted until a position
     * is set.
     */
    private int selectedPosition = -1;

    public SelectedItemSpinnerAdapter(Context context, int resource, List items) {
        super(context, resource, items);
        this.items = items;
    }

    public void setSelectedPosition(int position) {
        // The change shows only the next time dropdown rows are built, because nothing here asks
        // the spinner to redraw.
        selectedPosition = position;
    }

    @Override
    public View getDropDownView(int position, View convertView, ViewGroup parent) {
        // Rows may be recycled through convertView, so both branches set a colour to clear any
        // highlight left over from an earlier position.
        View view = super.getDropDownView(position, convertView, parent);
        if(position == selectedPosition) {
            view.setBackgroundColor(ContextCompat.getColor(getContext(), R.color.spinner_selected_item_color)); // Highlight the selected item
        } else {
            view.setBackgroundColor(Color.TRANSPARENT); // Set default background for other items
        }
        return view;
    }
}
