/*
 * An AutoCompleteTextView with only the code and XML-inflation constructors; filtering,
 * suggestions and everything else behave as in the base class.
 */
package cc.seltavik.com.chefchili.utils.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.AutoCompleteTextView;

/**
 * The app's auto-complete text view for the search fields.
 */
public class ExtendedAutoCompleteTextView extends AutoCompleteTextView {
    public ExtendedAutoCompleteTextView(Context context) {
        super(context);
    }

    public ExtendedAutoCompleteTextView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
