/*
 * Single-method listener told the clicked view, its position and a healthy-option flag.
 */
package callback;

import android.view.View;

public interface ArticleRecipeClickListener {
    void onRecipeClick(View view, int position, boolean healthyOption);
}
