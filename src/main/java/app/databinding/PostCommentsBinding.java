/*
 * Gives direct access to the sixteen views of a post's comments screen, from the comment, reply
 * and edit inputs and their buttons to the like controls, counters, list, progress bar and
 * toolbar. PostCommentsBindingImpl supplies the views through the protected constructor. Each view
 * is kept in a public final field, so the set of references cannot change once built.
 */
package app.databinding;

import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class PostCommentsBinding extends ViewDataBinding {
  public final EditText commentInput;
  public final TextView commentCountText;
  public final RecyclerView commentRecycler;
  public final Button deleteButton;
  public final EditText editInput;
  public final LinearLayout editLayout;
  public final TextView emptyStateView;
  public final ImageView likeButton;
  public final TextView likeCountText;
  public final ProgressBar progressBar;
  public final EditText replyInput;
  public final LinearLayout replyLayout;
  public final Button saveEditButton;
  public final Button sendButton;
  public final Button sendReplyButton;
  public final Toolbar toolbar;

  /**
   * The root view goes to ViewDataBinding but, unlike the other views, is kept in no field here.
   * Arguments are stored in order without null checks, so the caller's order must match the
   * parameter list.
   */
  protected PostCommentsBinding(Object bindingComponent, View root, int localFieldCount,
      EditText commentInput, TextView commentCountText, RecyclerView commentRecycler, Button deleteButton,
      EditText editInput, LinearLayout editLayout, TextView emptyStateView, ImageView likeButton,
      TextView likeCountText, ProgressBar progressBar, EditText replyInput, LinearLayout replyLayout,
      Button saveEditButton, Button sendButton, Button sendReplyButton, Toolbar toolbar) {
    super(bindingComponent, root, localFieldCount);
    this.commentInput = commentInput;
    this.commentCountText = commentCountText;
    this.commentRecycler = commentRecycler;
    this.deleteButton = deleteButton;
    this.editInput = editInput;
    this.editLayout = editLayout;
    this.emptyStateView = emptyStateView;
    this.likeButton = likeButton;
    this.likeCountText = likeCountText;
    this.progressBar = progressBar;
    this.replyInput = replyInput;
    this.replyLayout = replyLayout;
    this.saveEditButton = saveEditButton;
    this.sendButton = sendButton;
    this.sendReplyButton = sendReplyButton;
    this.toolbar = toolbar;
  }
}
