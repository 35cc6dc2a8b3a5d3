/* Stand-in for Firebase Storage (not served by a registry): the listener of a task's progress. */
package com.google.firebase.storage;

public interface OnProgressListener<ProgressT> {
    void onProgress(ProgressT snapshot);
}
