/*
 * Runs after each video URL is stored. At the last index it finishes, resetting the status fields
 * unless that is skipped; at any other index it recurses into the next index.
 */
package cc.seltavik.com.chefchili.utils;

import com.google.android.gms.tasks.OnSuccessListener;

class VideoSavedListener implements OnSuccessListener<Void> {
    final VideoListWriter outer;
    VideoSavedListener(VideoListWriter writer) {
        this.outer = writer;
    }

    @Override
    public void onSuccess(Void unused) {
        // After the last entry, reset the status of both documents unless that is skipped
        if (this.outer.index >= this.outer.videoUrls.size() - 1) {
            if (this.outer.skipStatusUpdate) {
                this.outer.callback.onSuccess();
            } else {
                this.outer.userDoc.update("status", 0).addOnSuccessListener(new FirstVideoStatusListener(this));
                this.outer.appDoc.update("status", 0).addOnSuccessListener(new SecondVideoStatusListener(this));
                // The caller hears of success as soon as both status updates are sent, without
                // waiting for either of them to complete.
                this.outer.callback.onSuccess();
            }
        } else {
            // With 3 URLs, indexes 0 and 1 come here and index 2 is the last.
            FirebaseUtils.uploadVideoList(this.outer.index + 1, this.outer.activity, this.outer.videoUrls, this.outer.language, this.outer.skipStatusUpdate, this.outer.callback);
        }

    }
}
