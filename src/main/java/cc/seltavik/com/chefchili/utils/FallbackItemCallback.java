/*
 * Ends the work on one item after the secondary step and moves on to the next item, whether that
 * step succeeded or failed. All of its state is read through ItemCallback from the
 * ChainedSyncCallback that began this item.
 */
package cc.seltavik.com.chefchili.utils;

import callbacks.CompletionCallback;

class FallbackItemCallback implements CompletionCallback {
    final ItemCallback outer;
    FallbackItemCallback(ItemCallback itemCallback) {
        this.outer = itemCallback;
    }

    @Override
    public void onFailure(Exception e) {
        int next = this.outer.outer.index + 1;
        if (next >= this.outer.outer.items.size()) {
            this.outer.outer.callback.onSuccess();
        } else {
            FirebaseUtils.syncItemsFrom(this.outer.outer.context, next, this.outer.outer.parentId, this.outer.outer.childType, this.outer.outer.items, this.outer.outer.allowFallback, this.outer.outer.callback);
        }

    }

    @Override
    public void onSuccess() {
        // Both outcomes take the same path. It calls syncItemsFrom with index + 1, or reports
        // onSuccess once index + 1 reaches the list size.
        int next = this.outer.outer.index + 1;
        if (next >= this.outer.outer.items.size()) {
            this.outer.outer.callback.onSuccess();
        } else {
            FirebaseUtils.syncItemsFrom(this.outer.outer.context, next, this.outer.outer.parentId, this.outer.outer.childType, this.outer.outer.items, this.outer.outer.allowFallback, this.outer.outer.callback);
        }

    }
}
