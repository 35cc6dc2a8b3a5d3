/*
 * Builds the comment screen for one post of one channel. The post document supplies the like
 * count, and the comments are fetched once into commentList, which the CommentAdapter shares.
 * Sending, editing, deleting, replying and liking each first pass isSignedIn, which sends guests
 * to login and fills in userId and userName. Each then shows the progress dialog and hands the
 * result to a callback object that receives this activity. The edit and reply boxes share
 * selectedPosition, which the adapter's edit or reply listener sets and which saving, deleting and
 * replying read.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.app.AlertDialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.PostCommentsBinding;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.activity.BaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.dto.PostLikesListPojo;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.google.firebase.firestore.DocumentSnapshot;
import com.seltavik.cc.allnonveg.R;

import java.util.ArrayList;

import callback.ItemClickListener;
import callbacks.FirestoreCallback;
import callbacks.ListResultCallback;
import k2.PostComment;
import ui.channels.CommentAdapter;

// The comments of a channel post (extras channel_id, the channel's user, and post_id), opened from a post on a
// channel. The user comments, edits or deletes their comments and likes the post; the channel's owner replies.
public class ActivityPostComments extends BaseActivity {

    PostCommentsBinding binding;
    ProgressDialog progressDialog;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String channelId;
    String postId;
    String userId;
    String userName;
    /**
     * Shared by reference with the adapter, so changes made here appear after
     * notifyDataSetChanged.
     */
    ArrayList<PostComment> commentList = new ArrayList<>();
    CommentAdapter commentAdapter;
    // the comment in the edit or the reply box
    private int selectedPosition;
    /**
     * Both listeners are given to the adapter; each opens its box for the comment at the tapped
     * position.
     */
    final ItemClickListener replyListener = (view, position) -> openReplyBox(position);
    final ItemClickListener editListener = (view, position) -> openEditBox(position);

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        // A zero restart count means the process skipped SplashActivity, which increments it;
        // CrashHandler.restartIfOutOfMemory takes over and this screen closes without being built.
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        prefs = GlobalApplication.getPreferences(this);
        editor = prefs.edit();
        channelId = getIntent().getStringExtra("channel_id");
        postId = getIntent().getStringExtra("post_id");

        binding = DataBindingUtil.setContentView(this, R.layout.activity_post_comments);
        setupToolbar(getString(R.string.comments_text), true, null, binding.toolbar);
        progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        progressDialog.setCanceledOnTouchOutside(false);

        // The adapter gets the post's ids and the preferences along with both listeners.
        commentAdapter = new CommentAdapter(this, commentList, channelId, postId, prefs, replyListener, editListener);
        binding.commentRecycler.setLayoutManager(new LinearLayoutManager(this));
        binding.commentRecycler.setAdapter(commentAdapter);
        binding.sendButton.setOnClickListener(this::sendComment);
        binding.saveEditButton.setOnClickListener(this::saveEdit);
        binding.deleteButton.setOnClickListener(v -> confirmDelete());
        binding.sendReplyButton.setOnClickListener(this::sendReply);
        binding.likeButton.setOnClickListener(v -> likePost());

        AnalyticsTracker.getInstance(this).logScreenView("Post comments page");
        showPost();
        loadComments();
    }

    // Opens the comments of a post of the channel.
    static void open(Context context, String channelId, String postId) {
        // Static, so other screens such as OtherUsersChannel can open the comments with just the
        // two ids.
        context.startActivity(new Intent(context, ActivityPostComments.class).putExtra("channel_id", channelId).putExtra("post_id", postId));
    }

    private void showPost() {
        AppUtils.fetchPost(channelId, postId, new FirestoreCallback() {
            @Override
            public void onSuccess(DocumentSnapshot post) {
                Long likes = post.getLong("like_count");
                // A missing or zero like count shows as blank rather than as 0.
                binding.likeCountText.setText(likes == null || likes == 0 ? "" : String.valueOf(likes));
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Comments : post load fail : " + e.toString());
            }
        });
    }

    private void loadComments() {
        AppUtils.fetchComments(channelId, postId, new ListResultCallback() {
            @Override
            public void onSuccess(ArrayList list) {
                binding.progressBar.setVisibility(View.GONE);
                // Appends to the list; loadComments runs once from onCreate, so the list starts
                // out empty.
                commentList.addAll(list);
                commentAdapter.notifyDataSetChanged();
                // The count, the empty state and the list's visibility all follow the list size: 0
                // comments show the empty view and a blank count.
                binding.commentCountText.setText(commentList.size() != 0 ? String.valueOf(commentList.size()) : "");
                binding.emptyStateView.setVisibility(commentList.isEmpty() ? View.VISIBLE : View.GONE);
                binding.commentRecycler.setVisibility(commentList.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Comments : comments load fail : " + e.toString());
                // On failure only the spinner is hidden; the list and the empty view keep their
                // current visibility.
                binding.progressBar.setVisibility(View.GONE);
            }
        });
    }

    // a guest signs in first
    private boolean isSignedIn() {
        // Callers rely on the side effect: userId and userName are set here before each write.
        if (AppUtils.isGuestUser()) {
            openLoginScreen(null);
            return false;
        }
        userId = AppUtils.getUserId();
        userName = AppUtils.getUserName(this);
        if (userName == null || userName.isEmpty()) {
            // A user without a name is stored under the generic someone string.
            userName = getString(R.string.text_someone);
        }
        return true;
    }

    private void sendComment(View view) {
        String text = binding.commentInput.getText().toString().trim();
        if (text.isEmpty() || !isSignedIn()) {
            return;
        }
        progressDialog.show();
        String timeStamp = String.valueOf(System.currentTimeMillis());
        // The id joins the user id and the time in milliseconds, e.g. u42_1234567890, so comments
        // one user sends at different milliseconds get different ids.
        String commentId = userId + "_" + timeStamp;
        PostComment comment = new PostComment(commentId, text, timeStamp, userName, userId);
        // The local PostComment and the tapped view go to CommentAddCallback, which is also handed
        // this activity.
        AppUtils.saveComment(this, channelId, postId, commentId, text, timeStamp, userName, userId, new CommentAddCallback(this, comment, view));
    }

    // after a new comment: the post's comment count and the list
    final void updateCommentSection() {
        // Adds one to the post's stored comment count.
        AppUtils.updateCommentCount(1, channelId, postId);
        commentAdapter.notifyDataSetChanged();
    }

    // the comment box is ready for the next comment
    final void refreshCommentState() {
        binding.commentInput.setText("");
    }

    private void openEditBox(int position) {
        selectedPosition = position;
        // Only one of the edit and reply boxes is shown at a time, because both act on
        // selectedPosition.
        binding.replyLayout.setVisibility(View.GONE);
        binding.editInput.setText(commentList.get(position).getCommentText());
        binding.editLayout.setVisibility(View.VISIBLE);
    }

    private void saveEdit(View view) {
        String text = binding.editInput.getText().toString().trim();
        if (text.isEmpty() || !isSignedIn()) {
            return;
        }
        progressDialog.show();
        // The comment id comes from the entry at selectedPosition; the new text and the position
        // go to CommentEditCallback.
        AppUtils.updateComment(channelId, postId, commentList.get(selectedPosition).getCommentId(), text,
                new CommentEditCallback(this, selectedPosition, text, view));
    }

    private void confirmDelete() {
        // The delete listener receives selectedPosition as it is when the dialog is built, which
        // is the comment whose edit box was opened last.
        new AlertDialog.Builder(this)
                .setMessage(R.string.delete_comment_msg)
                .setPositiveButton(R.string.delete_text, new CommentDeleteClickListener(this, selectedPosition))
                .setNegativeButton(R.string.cancel_button_alert_text, new DismissClickListener(this))
                .show();
    }

    private void openReplyBox(int position) {
        selectedPosition = position;
        binding.editLayout.setVisibility(View.GONE);
        // An existing reply is preloaded for editing; an empty reply text leads to a new reply in
        // sendReply.
        binding.replyInput.setText(commentList.get(position).getReplyText());
        binding.replyLayout.setVisibility(View.VISIBLE);
    }

    // A comment's first reply tells its author; a reply it has already is edited.
    private void sendReply(View view) {
        String text = binding.replyInput.getText().toString().trim();
        if (text.isEmpty() || !isSignedIn()) {
            return;
        }
        progressDialog.show();
        PostComment comment = commentList.get(selectedPosition);
        String time = String.valueOf(System.currentTimeMillis());
        // Both branches save through saveReply and differ only in their callback; the first-reply
        // callback also receives the comment's own timestamp.
        if (comment.getReplyText().isEmpty()) {
            AppUtils.saveReply(channelId, postId, comment.getCommentId(), text, time,
                    new ReplyLikeCallback(this, selectedPosition, text, comment.getTimestamp(), time, view));
        } else {
            AppUtils.saveReply(channelId, postId, comment.getCommentId(), text, time,
                    new ReplyEditCallback(this, selectedPosition, text, time, view));
        }
    }

    // Likes the post, or unlikes it when the user's liked posts (Room's channel_posts_liked) hold it.
    private void likePost() {
        if (!isSignedIn()) {
            return;
        }
        progressDialog.show();
        new BaseTask() {
            boolean liked;

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected void doInBackground() {
                // The liked posts are read from the database off the main thread; liked ends up
                // true if any stored entry has this postId.
                for (PostLikesListPojo likedPost : GlobalApplication.getDietDao().getLikedPosts(channelId)) {
                    liked |= likedPost.getPostId().equals(postId);
                }
            }

            @Override
            protected void onPostExecute() {
                // Runs back on the main thread; passing !liked turns a liked post into an unlike.
                AppUtils.likePost(channelId, postId, !liked, new LikeCountCallback(ActivityPostComments.this));
            }
        }.execute();
    }
}
