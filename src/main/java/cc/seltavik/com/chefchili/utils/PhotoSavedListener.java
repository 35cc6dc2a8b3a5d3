/*
 * Runs after each photo URL is stored. At the last index it finishes, resetting the status fields
 * unless that is skipped; at any other index it recurses into the next index.
 */
package cc.seltavik.com.chefchili.utils;

import com.google.android.gms.tasks.OnSuccessListener;

class PhotoSavedListener implements OnSuccessListener<Void> {
    final PhotoListWriter outer;
    PhotoSavedListener(PhotoListWriter writer) {
        this.outer = writer;
    }

    @Override
    public void onSuccess(Void unused) {
        // After the last entry, reset the status of both documents unless that is skipped
        if (this.outer.index >= this.outer.photoUrls.size() - 1) {
            if (this.outer.skipStatusUpdate) {
                this.outer.callback.onSuccess();
            } else {
                this.outer.userDoc.update("status", 0).addOnSuccessListener(new FirstPhotoStatusListener(this));
                this.outer.appDoc.update("status", 0).addOnSuccessListener(new SecondPhotoStatusListener(this));
                // The caller hears of success as soon as both status updates are sent, without
                // waiting for either of them to complete.
                this.outer.callback.onSuccess();
            }
        } else {
            // With 3 URLs, indexes 0 and 1 come here and index 2 is the last.
            FirebaseUtils.uploadPhotoList(this.outer.index + 1, this.outer.activity, this.outer.photoUrls, this.outer.language, this.outer.skipStatusUpdate, this.outer.callback);
        }

    }
}
