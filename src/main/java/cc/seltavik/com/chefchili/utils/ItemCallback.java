/*
 * Second link of the per-item chain. After the primary step succeeds it starts the secondary step
 * for the same item. After a failure it skips the secondary step and moves to the next item, or
 * finishes when no items remain.
 */
package cc.seltavik.com.chefchili.utils;

import callbacks.CompletionCallback;

class ItemCallback implements CompletionCallback {
    final ChainedSyncCallback outer;
    ItemCallback(ChainedSyncCallback chained) {
        this.outer = chained;
    }

    @Override
    public void onFailure(Exception e) {
        int next = this.outer.index + 1;
        if (next >= this.outer.items.size()) {
            this.outer.callback.onSuccess();
        } else {
            FirebaseUtils.syncItemsFrom(this.outer.context, next, this.outer.parentId, this.outer.childType, this.outer.items, this.outer.allowFallback, this.outer.callback);
        }

    }

    @Override
    public void onSuccess() {
        FirebaseUtils.syncSecondaryItem(this.outer.parentId, this.outer.childType, (String)this.outer.items.get(this.outer.index), this.outer.forceSync, this.outer.allowFallback, new FallbackItemCallback(this));
    }
}
