/* Plain stand-in for com.google.android.ads.nativetemplates.TemplateView (Google's native ad templates,
 * not served by a registry): an empty frame, as for an ad that never fills. */
package com.google.android.ads.nativetemplates;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.FrameLayout;

public class TemplateView extends FrameLayout {
    public TemplateView(Context context) {
        super(context);
    }

    public TemplateView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}
