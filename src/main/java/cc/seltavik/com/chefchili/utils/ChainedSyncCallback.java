/*
 * Walks a list of item strings one at a time, running a primary and then a secondary sync step
 * through FirebaseUtils for each item. This callback starts the primary step when the previous
 * step succeeds and skips ahead when it fails. ItemCallback and FallbackItemCallback carry the
 * chain on, each reaching back here for the shared list, index, flags and final callback.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;

import callbacks.CompletionCallback;

import java.util.ArrayList;

class ChainedSyncCallback implements CompletionCallback {
    final String parentId;
    final String childType;
    final ArrayList items;
    final int index;
    final boolean forceSync;
    final boolean allowFallback;
    final CompletionCallback callback;
    final Context context;
    ChainedSyncCallback(String parentId, String childType, ArrayList items, int index, boolean forceSync, boolean allowFallback, CompletionCallback callback, Context context) {
        this.parentId = parentId;
        this.childType = childType;
        this.items = items;
        this.index = index;
        this.forceSync = forceSync;
        this.allowFallback = allowFallback;
        this.callback = callback;
        this.context = context;
    }

    @Override
    public void onFailure(Exception e) {
        // Failure skips the item. With 3 items and index 2, next is 3, so the final callback gets
        // onSuccess and the error is not passed on.
        int next = this.index + 1;
        if (next >= this.items.size()) {
            this.callback.onSuccess();
        } else {
            FirebaseUtils.syncItemsFrom(this.context, next, this.parentId, this.childType, this.items, this.allowFallback, this.callback);
        }

    }

    @Override
    public void onSuccess() {
        // The item is cast to String, so the list must hold strings.
        FirebaseUtils.syncPrimaryItem(this.parentId, this.childType, (String)this.items.get(this.index), this.forceSync, this.allowFallback, new ItemCallback(this));
    }
}
