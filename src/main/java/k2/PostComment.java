/*
 * Values of one comment with plain getters and setters. The id and author name are fixed at
 * construction. The text, timestamp and author id can be changed later. The reply and its edit
 * time are not constructor arguments; they are set afterwards through their setters.
 */
package k2;

// A comment on a channel post: its author and text, and the reply to it with the time the reply was written
// (empty while it has none).
public class PostComment {
    /**
     * Fixed for the life of the object, so it can identify the comment while the text changes.
     */
    private final String commentId;
    private String commentText;
    private String timestamp;
    private final String userName;
    private String userId;
    /**
     * Starts as the empty string rather than null, so a comment read back with no reply yields "".
     */
    private String replyText = "";
    /**
     * Also starts empty and changes only through setEditedTime.
     */
    private String editedTime = "";

    public PostComment(String commentId, String commentText, String timestamp, String userName, String userId) {
        this.commentId = commentId;
        this.commentText = commentText;
        this.timestamp = timestamp;
        this.userName = userName;
        this.userId = userId;
    }

    public String getCommentId() {
        return commentId;
    }

    public String getCommentText() {
        return commentText;
    }

    public void setCommentText(String commentText) {
        this.commentText = commentText;
    }

    public String getTimestamp() {
        return timestamp;
    }

    public void setTimestamp(String timestamp) {
        this.timestamp = timestamp;
    }

    public String getUserName() {
        return userName;
    }

    public String getUserId() {
        return userId;
    }

    public void setUserId(String userId) {
        this.userId = userId;
    }

    public String getReplyText() {
        return replyText;
    }

    public void setReplyText(String replyText) {
        this.replyText = replyText;
    }

    public String getEditedTime() {
        return editedTime;
    }

    public void setEditedTime(String editedTime) {
        this.editedTime = editedTime;
    }
}
