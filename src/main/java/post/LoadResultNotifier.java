/*
 * Holds a post's id, title, caption and the lists of image and video names, all fixed at
 * construction. The downloaded media lists start empty and are replaced whole through their
 * setters. The like count and liked flag can change later. The media lists are raw ArrayLists, so
 * their element type is not checked here.
 */
package post;

import java.util.ArrayList;

// A post of a channel: its texts, the names of its media in storage, and the media once downloaded.
public class LoadResultNotifier {
    private final String postId;
    private final String title;
    private final String caption;
    private final ArrayList<String> imageNames;
    private final ArrayList<String> videoNames;
    /**
     * Starts as an empty, non-null list, so getMediaItems before setMediaItems returns an empty
     * list.
     */
    private ArrayList mediaItems = new ArrayList();
    /**
     * Also starts empty and is only ever replaced whole through setMediaUris.
     */
    private ArrayList mediaUris = new ArrayList();
    private int likeCount;
    /**
     * Defaults to false; the constructor does not take it.
     */
    private boolean liked;

    public LoadResultNotifier(String postId, String title, String caption, ArrayList<String> imageNames, ArrayList<String> videoNames, int likeCount) {
        this.postId = postId;
        this.title = title;
        this.caption = caption;
        // The lists passed in are stored as given, not copied. The getters return those same
        // lists, so a change made through either reference is seen by the other.
        this.imageNames = imageNames;
        this.videoNames = videoNames;
        this.likeCount = likeCount;
    }

    public String getPostId() {
        return postId;
    }

    public String getTitle() {
        return title;
    }

    public String getCaption() {
        return caption;
    }

    public ArrayList<String> getImageNames() {
        return imageNames;
    }

    public ArrayList<String> getVideoNames() {
        return videoNames;
    }

    public ArrayList getMediaItems() {
        return mediaItems;
    }

    public void setMediaItems(ArrayList mediaItems) {
        this.mediaItems = mediaItems;
    }

    public void setMediaUris(ArrayList mediaUris) {
        this.mediaUris = mediaUris;
    }

    public int getLikeCount() {
        return likeCount;
    }

    public void setLikeCount(int likeCount) {
        this.likeCount = likeCount;
    }

    public boolean isLiked() {
        return liked;
    }

    public void setLiked(boolean liked) {
        this.liked = liked;
    }
}
