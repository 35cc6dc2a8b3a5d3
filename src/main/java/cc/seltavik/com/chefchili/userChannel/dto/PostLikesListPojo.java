package cc.seltavik.com.chefchili.userChannel.dto;

// A row of Room's channel_posts_liked: a post the user liked, with the id of the channel's user.
public class PostLikesListPojo {
    /**
     * The channel owner's id, not the liker's; likePost and syncLikedPosts both put the channel's
     * user here.
     */
    private final String userId;
    private final String postId;

    public PostLikesListPojo(String userId, String postId) {
        this.userId = userId;
        this.postId = postId;
    }

    public String getUserId() {
        return userId;
    }

    public String getPostId() {
        return postId;
    }
}
