/*
 * Closes the dialog whose button was pressed and does nothing else, so the comments and views stay
 * as they were.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.content.DialogInterface;

class DismissClickListener implements DialogInterface.OnClickListener {

    final ActivityPostComments activity;

    DismissClickListener(ActivityPostComments activity) {
        this.activity = activity;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
