/*
 * Single-method listener told which view was clicked and its position.
 */
package callback;

import android.view.View;

public interface ItemClickListener {
    void onItemClick(View view, int position);
}
