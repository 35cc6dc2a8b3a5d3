/*
 * Completion callback that runs after the liked posts are fetched and marks matching entries in
 * the loaded posts as liked, comparing post ids without regard to case. It reaches the activity
 * through the FollowerSyncCallback that created it, and it refreshes the adapter once at the end.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import callbacks.CompletionCallback;

class LikedPostsSync implements CompletionCallback {

    final FollowerSyncCallback listener;

    LikedPostsSync(FollowerSyncCallback listener) {
        this.listener = listener;
    }

    @Override
    public void onFailure(Exception e) {

    }

    @Override
    public void onSuccess() {
        // Mark every loaded post that appears among the liked posts
        for (int i = 0; i < listener.owner.posts.size(); i++) {
            // Matching only ever sets the flag, so posts that are already marked liked stay liked.
            for (int j = 0; j < listener.owner.likedPosts.size(); j++) {
                System.out.println("postsArrayList : PostId : " + listener.owner.posts.get(i).getPostId());
                System.out.println("likedPosts : PostId : " + listener.owner.likedPosts.get(j).getPostId());
                if (listener.owner.posts.get(i).getPostId().equalsIgnoreCase(listener.owner.likedPosts.get(j).getPostId())) {
                    listener.owner.posts.get(i).setLiked(true);
                }
            }
        }
        listener.owner.postsAdapter.notifyDataSetChanged();
    }

}
