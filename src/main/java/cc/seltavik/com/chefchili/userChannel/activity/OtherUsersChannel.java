/*
 * Sets up the header from the launch extras, then runs a chain of requests. showChannel fetches
 * the channel document for its description and follower count. loadPosts then fetches the posts,
 * starts the picture downloads and, for a signed-in user, checks through syncFollower whether they
 * follow the channel. The progress dialog shown in showChannel is dismissed here on a failure or
 * for a guest; otherwise closing it is left to FollowerSyncCallback. Follow, like and picture
 * results go to separate callback objects that are given this activity.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.CollapsingToolbarBinding;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.activity.BaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.dto.PostLikesListPojo;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.storage.StorageReference;
import com.seltavik.cc.allnonveg.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;
import java.util.Locale;

import callbacks.CompletionCallback;
import callbacks.FirestoreCallback;
import callbacks.ListResultCallback;
import models.ChannelModel;
import post.LoadResultNotifier;
import ui.channels.PostAdapter;

// Another user's channel, opened from a channel card: its posts with their pictures. The user can follow the
// channel and like its posts; the posts they liked before are marked once the follower state is synced.
public class OtherUsersChannel extends BaseActivity {

    CollapsingToolbarBinding binding;
    ProgressDialog progressDialog;
    SharedPreferences prefs;
    SharedPreferences.Editor editor;
    String channelUserId;
    /**
     * Built from the extras with a follower count of 0; showChannel sets the real count and
     * syncFollower the followed state.
     */
    ChannelModel channelUser;
    int followerCount;
    /**
     * False while a follow request is outstanding; followChannel ignores taps until something
     * outside it sets this back to true.
     */
    boolean followRequestFinished = true;
    final ArrayList<LoadResultNotifier> posts = new ArrayList<>();
    /**
     * The posts that have at least one image name, in their list order; downloadImages walks them
     * by index.
     */
    final ArrayList<LoadResultNotifier> imagePosts = new ArrayList<>();
    /**
     * Replaced as a whole by fetchLikedPosts rather than filled in place.
     */
    ArrayList<PostLikesListPojo> likedPosts = new ArrayList<>();
    PostAdapter postsAdapter;
    private StorageReference storageRef;
    // Picasso holds its targets weakly
    private final ArrayList<Target> imageTargets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        prefs = GlobalApplication.getPreferences(this);
        editor = prefs.edit();
        Bundle extras = getIntent().getExtras();
        channelUserId = extras.getString("other_users_user_id");
        channelUser = new ChannelModel(channelUserId, extras.getString("other_users_channel_name"), extras.getString("other_users_user_name"),
                extras.getString("other_user_profile_url"), extras.getString("other_user_cover_url"), 0);

        binding = DataBindingUtil.setContentView(this, R.layout.activity_other_users_channel);
        setupToolbar(channelUser.getChannelName(), true, null, binding.toolbar);
        progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        progressDialog.setCanceledOnTouchOutside(false);
        storageRef = GlobalApplication.getStorageCache().getReference();

        binding.tvUserChannelChannelName.setText(channelUser.getChannelName());
        binding.tvUserChannelUserName.setText(channelUser.getUserName());
        loadPicture(channelUser.getProfileUrl(), binding.ivUserChannelProfile);
        loadPicture(channelUser.getCoverUrl(), binding.ivUserChannelCover);

        // The first listener likes the tapped post; the second opens its comments, with the
        // channel user's id as the channel id.
        postsAdapter = new PostAdapter(this, posts, (view, position) -> likePost(position),
                (view, position) -> ActivityPostComments.open(this, channelUserId, posts.get(position).getPostId()));
        binding.rvPostData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPostData.setAdapter(postsAdapter);
        binding.followButton.setOnClickListener(v -> followChannel());
        binding.followButtonTop.setOnClickListener(v -> followChannel());

        loadBannerAd();
        AnalyticsTracker.getInstance(this).logScreenView("Other users channel page");
        showChannel();
    }

    private void loadPicture(String name, ImageView view) {
        if (name != null && !name.isEmpty()) {
            // A null or empty name skips the request and leaves the view as laid out; otherwise
            // Picasso loads the Storage download URL of MEDIA_PATH plus the name, with the profile
            // icon as placeholder.
            storageRef.child(UserChannel.MEDIA_PATH + name).getDownloadUrl()
                    .addOnSuccessListener(uri -> Picasso.get().load(uri).placeholder(R.drawable.channel_profile_icon).into(view));
        }
    }

    private void showChannel() {
        progressDialog.show();
        AppUtils.fetchChannel(channelUserId, new FirestoreCallback() {
            @Override
            public void onSuccess(DocumentSnapshot channel) {
                binding.tvChannelDescription.setText(channel.getString("description"));
                // The count is kept both here and in the model, and formatCount turns it into the
                // label.
                followerCount = channel.getLong("follower_count").intValue();
                channelUser.setFollowerCount(followerCount);
                binding.followersCountText.setText(formatCount(followerCount));
                loadPosts();
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Channels : channel load fail : " + e.toString());
                progressDialog.dismiss();
            }
        });
    }

    private void loadPosts() {
        AppUtils.fetchChannelPosts(channelUserId, new ListResultCallback() {
            @Override
            public void onSuccess(ArrayList list) {
                posts.addAll(list);
                // Filters the whole posts list after the append, picking the posts with image
                // names.
                for (LoadResultNotifier post : posts) {
                    if (!post.getImageNames().isEmpty()) {
                        imagePosts.add(post);
                    }
                }
                postsAdapter.notifyDataSetChanged();
                binding.tvPostsCount.setText(String.valueOf(posts.size()));
                binding.tvNoPostsYet.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                downloadImages();
                // A guest has no follow state to fetch, so loading ends here.
                if (AppUtils.isGuestUser()) {
                    progressDialog.dismiss();
                } else {
                    syncFollower(new FollowerSyncCallback(OtherUsersChannel.this));
                }
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Channels : posts load fail : " + e.toString());
                progressDialog.dismiss();
            }
        });
    }

    // The posts' pictures are saved into the local media path; the list is refreshed after the last post's.
    private void downloadImages() {
        for (int index = 0; index < imagePosts.size(); index++) {
            // One images list per post, shared by the listeners for that post's names; index and
            // position tell each listener which post and which picture it downloaded.
            ArrayList images = new ArrayList();
            ArrayList<String> names = imagePosts.get(index).getImageNames();
            for (int position = 0; position < names.size(); position++) {
                storageRef.child(UserChannel.MEDIA_PATH + names.get(position)).getDownloadUrl()
                        .addOnSuccessListener(new UploadSuccessListener(this, images, names.get(position), index, position));
            }
        }
    }

    // Whether the user follows this channel, then the callback
    private void syncFollower(CompletionCallback callback) {
        AppUtils.fetchFollower(channelUserId, new FirestoreCallback() {
            @Override
            public void onSuccess(DocumentSnapshot follower) {
                // The follower document's existence is taken as the followed state.
                channelUser.setFollowed(follower.exists());
                // Both follow buttons get the same tint and label: the unfollow color and text
                // when the user follows, the follow ones otherwise.
                int color = ContextCompat.getColor(OtherUsersChannel.this, follower.exists() ? R.color.unfollow_button : R.color.start_channel_button_bg_color);
                String text = getString(follower.exists() ? R.string.text_unfollow : R.string.text_follow);
                binding.followButton.getBackground().setTint(color);
                binding.followButtonTop.getBackground().setTint(color);
                binding.followButtonText.setText(text);
                binding.followButtonTopText.setText(text);
                // The callback runs only after the buttons have been updated.
                callback.onSuccess();
            }

            @Override
            public void onFailure(Exception e) {
                callback.onFailure(e);
            }
        });
    }

    private void followChannel() {
        if (AppUtils.isGuestUser()) {
            openLoginScreen(null);
            return;
        }
        if (followRequestFinished) {
            followRequestFinished = false;
            progressDialog.show();
            // The request asks for the opposite of the current followed state; FollowCallback gets
            // this activity.
            AppUtils.followChannel(channelUserId, !channelUser.isFollowed(), new FollowCallback(this));
        }
    }

    private void likePost(int index) {
        if (AppUtils.isGuestUser()) {
            openLoginScreen(null);
            return;
        }
        progressDialog.show();
        // Toggles the post's like from its isLiked flag; LikeCallback gets the index of the post
        // to update.
        AppUtils.likePost(channelUserId, posts.get(index).getPostId(), !posts.get(index).isLiked(), new LikeCallback(this, index));
    }

    // The posts of the channel's user that this user liked, from Room's channel_posts_liked.
    final void fetchLikedPosts(String userId, CompletionCallback callback) {
        new BaseTask() {
            @Override
            protected void onPreExecute() {
            }

            @Override
            protected void doInBackground() {
                // Runs off the main thread; the callback then runs in onPostExecute.
                likedPosts = new ArrayList<>(GlobalApplication.getDietDao().getLikedPosts(userId));
            }

            @Override
            protected void onPostExecute() {
                callback.onSuccess();
            }
        }.execute();
    }

    final void onPostLiked() {
        // Calls showInAppReview with the source label Channel post like.
        showInAppReview(this, "Channel post like");
    }

    final String formatCount(int count) {
        // Below 1000 the exact count is shown; from 1000 up, one decimal and K: 1500 gives 1.5K
        // and 12345 gives 12.3K.
        if (count < 1000) {
            return String.valueOf(count);
        }
        return String.format(Locale.US, "%.1fK", count / 1000f);
    }

    final Target createImageTarget(String name) {
        Target target = new ImageFileTarget(this, name);
        // Adding the target to imageTargets keeps it reachable for as long as the activity lives,
        // while Picasso works with it.
        imageTargets.add(target);
        return target;
    }

    final void refreshAdapter() {
        // Redraws every row after the posts or their pictures change.
        postsAdapter.notifyDataSetChanged();
    }
}
