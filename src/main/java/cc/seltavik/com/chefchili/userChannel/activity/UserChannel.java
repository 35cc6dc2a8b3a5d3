package cc.seltavik.com.chefchili.userChannel.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.view.View;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DetailScrollBinding;

import cc.seltavik.com.chefchili.activity.BaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.storage.StorageReference;
import com.seltavik.cc.allnonveg.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.util.ArrayList;

import callbacks.FirestoreCallback;
import callbacks.ListResultCallback;
import post.LoadResultNotifier;
import ui.channels.PostAdapter;

// The user's own channel (extra channel_name): its name, description, profile picture and posts; the posts' media
// are downloaded from storage into the local media path, and each post is shown again once its media arrived.
public class UserChannel extends BaseActivity {

    static final String MEDIA_PATH = "user_contribution/channel_media/";

    DetailScrollBinding binding;
    ProgressDialog progressDialog;
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    private StorageReference storageRef;
    final ArrayList<LoadResultNotifier> posts = new ArrayList<>();
    private PostAdapter postsAdapter;
    // Picasso holds its targets weakly
    private final ArrayList<Target> imageTargets = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        preferences = GlobalApplication.getPreferences(this);
        editor = preferences.edit();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_channel);
        setupToolbar(getIntent().getStringExtra("channel_name"), true, null, binding.toolbar);

        progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        progressDialog.setCanceledOnTouchOutside(false);
        storageRef = GlobalApplication.getStorageCache().getReference();

        postsAdapter = new PostAdapter(this, posts, null);
        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        binding.recyclerView.setAdapter(postsAdapter);

        loadBannerAd();
        AnalyticsTracker.getInstance(this).logScreenView("User channel page");
        showChannel();
        loadPosts();
    }

    private void showChannel() {
        AppUtils.fetchChannel(AppUtils.getUserId(), new FirestoreCallback() {
            @Override
            public void onSuccess(DocumentSnapshot channel) {
                setupToolbar(channel.getString("channel_name"), true, null, binding.toolbar);
                binding.textView9.setText(channel.getString("channel_name"));
                binding.textView10.setText(channel.getString("user_name"));
                binding.textView3.setText(channel.getString("description"));
                binding.textView12.setText(String.valueOf(channel.getLong("follower_count")));
                String profile = channel.getString("profile_url");
                if (profile != null && !profile.isEmpty()) {
                    storageRef.child(MEDIA_PATH + profile).getDownloadUrl()
                            .addOnSuccessListener(uri -> Picasso.get().load(uri).placeholder(R.drawable.channel_profile_icon).into(binding.imageView4));
                }
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Channels : channel load fail : " + e.toString());
            }
        });
    }

    private void loadPosts() {
        progressDialog.show();
        AppUtils.fetchChannelPosts(AppUtils.getUserId(), new ListResultCallback() {
            @Override
            public void onSuccess(ArrayList list) {
                posts.addAll(list);
                postsAdapter.notifyDataSetChanged();
                binding.textView15.setText(String.valueOf(posts.size()));
                binding.linearLayout10.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                for (LoadResultNotifier post : posts) {
                    downloadMedia(post);
                }
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Channels : posts load fail : " + e.toString());
                if (progressDialog.isShowing()) {
                    progressDialog.dismiss();
                }
            }
        });
    }

    private void downloadMedia(LoadResultNotifier post) {
        ArrayList images = new ArrayList();
        for (int i = 0; i < post.getImageNames().size(); i++) {
            storageRef.child(MEDIA_PATH + post.getImageNames().get(i)).getDownloadUrl()
                    .addOnSuccessListener(new PicassoLoadListener(this, images, post, i))
                    .addOnFailureListener(new MediaDownloadFailListener(this, i, post, images));
        }
        ArrayList videos = new ArrayList();
        for (int i = 0; i < post.getVideoNames().size(); i++) {
            storageRef.child(MEDIA_PATH + post.getVideoNames().get(i)).getDownloadUrl()
                    .addOnSuccessListener(new VideoUploadSuccessListener(this, videos, post, i))
                    .addOnFailureListener(new ImageDownloadFailListener(this, i, post));
        }
    }

    // A post whose media arrived is shown again, with its pictures from the local media path.
    final void showDownloadedPost(LoadResultNotifier post) {
        int position = posts.indexOf(post);
        if (position >= 0) {
            postsAdapter.notifyItemChanged(position);
        }
    }

    // Saves a downloaded picture under its media name in the local media path.
    final Target getImageSaveTarget(String name) {
        Target target = new ImageFileTarget(this, name);
        imageTargets.add(target);
        return target;
    }

    // The downloaded media's addresses, as text.
    static ArrayList convertUriList(ArrayList uris) {
        ArrayList items = new ArrayList();
        for (Object uri : uris) {
            items.add(uri.toString());
        }
        return items;
    }
}
