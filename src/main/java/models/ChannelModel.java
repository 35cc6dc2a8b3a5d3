/*
 * Owner, channel and user names, and picture URLs are final and set once by the constructor. Only
 * the follower count and the followed flag can change afterwards, so code that follows or
 * unfollows updates the same object in place.
 */
package models;

// A channel of the store (channels/{user id}): its owner, name, pictures and followers.
public class ChannelModel {
    private final String userId;
    private final String channelName;
    private final String userName;
    private final String profileUrl;
    private final String coverUrl;
    /**
     * Mutable, unlike the other values; it holds whatever count was last set and enforces no lower
     * bound.
     */
    private int followerCount;
    /**
     * Not a constructor argument, so it defaults to false; a new channel reads as not followed
     * until setFollowed(true).
     */
    private boolean followed;

    public ChannelModel(String userId, String channelName, String userName, String profileUrl, String coverUrl, int followerCount) {
        this.userId = userId;
        this.channelName = channelName;
        this.userName = userName;
        this.profileUrl = profileUrl;
        this.coverUrl = coverUrl;
        this.followerCount = followerCount;
    }

    public String getUserId() {
        return userId;
    }

    public String getChannelName() {
        return channelName;
    }

    public String getUserName() {
        return userName;
    }

    public String getProfileUrl() {
        return profileUrl;
    }

    public String getCoverUrl() {
        return coverUrl;
    }

    public int getFollowerCount() {
        return followerCount;
    }

    public void setFollowerCount(int followerCount) {
        this.followerCount = followerCount;
    }

    public boolean isFollowed() {
        return followed;
    }

    public void setFollowed(boolean followed) {
        this.followed = followed;
    }
}
