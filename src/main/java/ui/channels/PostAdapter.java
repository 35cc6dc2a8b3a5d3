/*
 * Fills one row per post from a raw list whose elements must be LoadResultNotifier: title,
 * caption, like count and state, and a picture loaded from the local images folder. Taps on like,
 * comments and edit go to the matching listener with the row position. The edit listener is set
 * separately and is read on each bind.
 */
package ui.channels;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import cc.seltavik.com.chefchili.application.GlobalApplication;

import com.seltavik.cc.allnonveg.R;
import com.squareup.picasso.Picasso;

import java.io.File;
import java.util.ArrayList;

import callback.ItemClickListener;
import post.LoadResultNotifier;

// The posts of a channel: title, caption, the first picture from the local media path, and the likes; the like
// button (shown when there is a like listener) tells the listener, and the comments button the comment listener.
public class PostAdapter extends RecyclerView.Adapter<PostAdapter.PostViewHolder> {

    private final Context context;
    /**
     * Raw list: an element that is not a LoadResultNotifier throws ClassCastException when its row
     * is bound.
     */
    private final ArrayList posts;
    private final ItemClickListener likeListener;
    private final ItemClickListener commentListener;

    public PostAdapter(Context context, ArrayList posts, ItemClickListener likeListener, ItemClickListener commentListener) {
        this.context = context;
        this.posts = posts;
        this.likeListener = likeListener;
        this.commentListener = commentListener;
    }

    @NonNull
    @Override
    public PostViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PostViewHolder(LayoutInflater.from(context).inflate(R.layout.one_item_channel_post, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull PostViewHolder holder, int position) {
        LoadResultNotifier post = (LoadResultNotifier) posts.get(position);
        holder.titleView.setText(post.getTitle());
        holder.captionView.setText(post.getCaption());
        holder.likeCountView.setText(String.valueOf(post.getLikeCount()));
        // Set on every bind because a reused holder still carries the previous post's state.
        holder.likeButton.setSelected(post.isLiked());
        // With no like listener the button is hidden, so a tap never reaches its click handler.
        holder.likeButton.setVisibility(likeListener == null ? View.GONE : View.VISIBLE);
        holder.likeButton.setOnClickListener(v -> likeListener.onItemClick(v, position));
        holder.commentButton.setOnClickListener(v -> commentListener.onItemClick(v, position));

        // The first image name wins, then the first video name; a post with neither gives null.
        String media = !post.getImageNames().isEmpty() ? post.getImageNames().get(0)
                : !post.getVideoNames().isEmpty() ? post.getVideoNames().get(0) : null;
        // The name is appended to the images path as is, so that path must end with a separator.
        File picture = new File(GlobalApplication.getImagesPath(context) + media);
        if (media != null && picture.exists()) {
            Picasso.get().load(picture).into(holder.pictureView);
        } else {
            // Clearing the picture keeps a recycled holder from showing the previous post's image
            // when this post has no file.
            holder.pictureView.setImageDrawable(null);
        }

        // editListener is read at bind time, so setEditListener affects only rows bound afterwards
        // unless the data set is refreshed.
        holder.editButton.setVisibility(editListener == null ? View.GONE : View.VISIBLE);
        holder.editButton.setOnClickListener(v -> editListener.onItemClick(v, position));
    }

    @Override
    public int getItemCount() {
        return posts.size();
    }

    // the edit button of each post, shown once a listener is set (on the user's own channel)
    private ItemClickListener editListener;

    public void setEditListener(ItemClickListener editListener) {
        this.editListener = editListener;
    }

    public static class PostViewHolder extends RecyclerView.ViewHolder {
        private final TextView titleView;
        private final TextView editButton;
        private final TextView captionView;
        private final ImageView pictureView;
        private final TextView likeCountView;
        private final ImageView likeButton;
        private final TextView commentButton;

        public PostViewHolder(View itemView) {
            super(itemView);
            titleView = itemView.findViewById(R.id.tv_post_title);
            editButton = itemView.findViewById(R.id.tv_edit_post);
            captionView = itemView.findViewById(R.id.tv_post_caption);
            pictureView = itemView.findViewById(R.id.iv_post_image);
            likeCountView = itemView.findViewById(R.id.tv_like_count);
            likeButton = itemView.findViewById(R.id.iv_like);
            commentButton = itemView.findViewById(R.id.tv_comments);
        }
    }
}
