/*
 * Binds each PostComment in the given list to a row with its author, text and reply, and decides
 * per row which action buttons the signed-in user sees. Clicks go to the reply or edit listener
 * with the row position, which the caller uses to find the comment in the same list it handed to
 * the adapter.
 */
package ui.channels;

import android.content.Context;
import android.content.SharedPreferences;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.utils.AppUtils;

import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;

import callback.ItemClickListener;
import k2.PostComment;

// The comments of a post, each with its reply under it. The user's own comments can be edited, and the owner of the
// channel replies to the comments on their posts; the listeners are told which comment.
public class CommentAdapter extends RecyclerView.Adapter<CommentAdapter.CommentViewHolder> {

    private final Context context;
    /**
     * Held by reference, not copied, so changes the caller makes appear only after a notify call.
     */
    private final ArrayList<PostComment> comments;
    private final String channelId;
    private final ItemClickListener replyListener;
    private final ItemClickListener editListener;

    public CommentAdapter(Context context, ArrayList<PostComment> comments, String channelId, String postId, SharedPreferences prefs,
                          ItemClickListener replyListener, ItemClickListener editListener) {
        this.context = context;
        this.comments = comments;
        this.channelId = channelId;
        this.replyListener = replyListener;
        this.editListener = editListener;
    }

    @NonNull
    @Override
    public CommentViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new CommentViewHolder(LayoutInflater.from(context).inflate(R.layout.one_item_post_comment, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull CommentViewHolder holder, int position) {
        PostComment comment = comments.get(position);
        // Read on every bind, so a sign-in or sign-out shows on rows bound after it; a null id
        // hides both buttons.
        String userId = AppUtils.getUserId();
        holder.userNameView.setText(comment.getUserName());
        holder.commentView.setText(comment.getCommentText());
        holder.replyView.setText(comment.getReplyText());
        // Reply text must not be null; an empty one hides the reply line, so a comment without a
        // reply takes no space.
        holder.replyView.setVisibility(comment.getReplyText().isEmpty() ? View.GONE : View.VISIBLE);
        holder.editButton.setVisibility(userId != null && userId.equals(comment.getUserId()) ? View.VISIBLE : View.GONE);
        // Shown only when the signed-in user's id equals the channel id: user u1 on channel u1
        // sees reply on every comment, but edit only on comments whose user id is u1.
        holder.replyButton.setVisibility(userId != null && userId.equals(channelId) ? View.VISIBLE : View.GONE);
        holder.editButton.setOnClickListener(v -> editListener.onItemClick(v, position));
        // The position is the one at bind time; after an insert or removal without a rebind, a tap
        // reports an old index.
        holder.replyButton.setOnClickListener(v -> replyListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return comments.size();
    }

    public static class CommentViewHolder extends RecyclerView.ViewHolder {
        private final TextView userNameView;
        private final TextView commentView;
        private final TextView replyView;
        private final TextView editButton;
        private final TextView replyButton;

        public CommentViewHolder(View itemView) {
            super(itemView);
            userNameView = itemView.findViewById(R.id.tv_comment_user);
            commentView = itemView.findViewById(R.id.tv_comment_text);
            replyView = itemView.findViewById(R.id.tv_comment_reply);
            editButton = itemView.findViewById(R.id.tv_edit_comment);
            replyButton = itemView.findViewById(R.id.tv_reply_comment);
        }
    }
}
