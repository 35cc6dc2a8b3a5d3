/*
 * Orders comments by user name, ignoring case, so "alice" and "Alice" compare equal. The raw
 * Comparator casts both arguments to PostComment, so any other type throws ClassCastException.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import java.util.Comparator;

import k2.PostComment;

class CommentNameComparator implements Comparator {
    final CommentAddCallback listener;

    CommentNameComparator(CommentAddCallback listener) {
        this.listener = listener;
    }

    public int compareNames(PostComment a, PostComment b) {
        return a.getUserName().compareToIgnoreCase(b.getUserName());
    }

    @Override
    public int compare(Object first, Object second) {
        return compareNames((PostComment) first, (PostComment) second);
    }
}
