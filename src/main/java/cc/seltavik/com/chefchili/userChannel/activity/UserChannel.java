/*
 * Shows the signed-in user's channel and runs the publishing of new posts from it. On create, the
 * channel document fills the header, and the channel's posts fill a list shared with PostAdapter.
 * Listener objects then resolve each post's media in storage and call back into showDownloadedPost
 * and getImageSaveTarget. Posting goes pickMedia, onActivityResult, submitPost. Once the post
 * document is saved, its pictures are uploaded one index at a time, as files or as decoded JPEG
 * bytes, and the videos go last to a compression service. Every upload step indexes the picked
 * media in one fixed order: pictures, then videos.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import android.app.ProgressDialog;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.net.Uri;
import android.os.Bundle;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.LinearLayoutManager;

import app.databinding.DetailScrollBinding;
import app.startup.BaseTask;

import cc.seltavik.com.chefchili.activity.BaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.services.CompressAndUploadChannelVideoService;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.CrashHandler;

import com.google.firebase.firestore.DocumentSnapshot;
import com.google.firebase.storage.StorageReference;
import com.seltavik.cc.allnonveg.R;
import com.squareup.picasso.Picasso;
import com.squareup.picasso.Target;

import java.io.ByteArrayOutputStream;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.InputStream;
import java.io.OutputStream;
import java.net.URLConnection;
import java.util.ArrayList;

import callbacks.CompletionCallback;
import callbacks.FirestoreCallback;
import callbacks.ListResultCallback;
import post.LoadResultNotifier;
import ui.channels.PostAdapter;

// The user's own channel (extra channel_name): its name, description, profile picture and posts; the posts' media
// are downloaded from storage into the local media path, and each post is shown again once its media arrived.
// Here the user posts pictures and videos, edits the channel's description and their posts.
public class UserChannel extends BaseActivity {

    /**
     * Folder prefixed to every media name used here (profile picture, post pictures, post videos),
     * so the name abc_0.jpg is read and written at user_contribution/channel_media/abc_0.jpg.
     */
    static final String MEDIA_PATH = "user_contribution/channel_media/";
    /**
     * Request codes that onActivityResult uses to tell the three launched screens' results apart;
     * they only need to differ from each other.
     */
    static final int REQUEST_PICK_MEDIA = 1131;
    static final int REQUEST_DESCRIPTION = 1132;
    static final int REQUEST_EDIT_POST = 1133;

    DetailScrollBinding binding;
    ProgressDialog progressDialog;
    SharedPreferences preferences;
    /**
     * Editor for the upload flags written in submitPost.
     */
    SharedPreferences.Editor editor;
    private StorageReference storageRef;
    /**
     * The same list object handed to PostAdapter, so every change to it is followed by a notify
     * call on postsAdapter.
     */
    final ArrayList<LoadResultNotifier> posts = new ArrayList<>();
    private PostAdapter postsAdapter;
    // Picasso holds its targets weakly
    private final ArrayList<Target> imageTargets = new ArrayList<>();
    // the post being uploaded has videos, to be compressed and uploaded after its pictures
    boolean hasVideos;
    // the pictures and videos picked for a new post
    final ArrayList<Uri> pickedMedia = new ArrayList<>();

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        CrashHandler.installHandler();
        // With restartCount at 0 the screen is never built: the out-of-memory restart is asked for
        // and the activity finishes before any view or listener exists.
        if (CrashHandler.restartCount == 0) {
            CrashHandler.restartIfOutOfMemory(this);
            finish();
            return;
        }
        preferences = GlobalApplication.getPreferences(this);
        editor = preferences.edit();
        binding = DataBindingUtil.setContentView(this, R.layout.activity_user_channel);
        // The toolbar first shows the name passed in the intent; showChannel replaces it with the
        // stored channel name once the document arrives.
        setupToolbar(getIntent().getStringExtra("channel_name"), true, null, binding.toolbar);

        // Not dismissable by an outside touch, so it stays until loadPosts succeeds or fails.
        progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        progressDialog.setCanceledOnTouchOutside(false);
        storageRef = GlobalApplication.getStorageCache().getReference();

        // A tap opens the comments of the post at that position in the current list, under the
        // signed-in user's channel id.
        postsAdapter = new PostAdapter(this, posts, null, (view, position) -> ActivityPostComments.open(this, AppUtils.getUserId(), posts.get(position).getPostId()));
        binding.rvPostData.setLayoutManager(new LinearLayoutManager(this));
        binding.rvPostData.setAdapter(postsAdapter);

        loadBannerAd();
        AnalyticsTracker.getInstance(this).logScreenView("User channel page");
        // Header and posts are fetched independently and may finish in either order; setupPosting
        // comes after the adapter exists because it sets the adapter's edit listener.
        showChannel();
        loadPosts(AppUtils.getUserId(), true);
        setupPosting();
    }

    private void showChannel() {
        AppUtils.fetchChannel(AppUtils.getUserId(), new FirestoreCallback() {
            @Override
            public void onSuccess(DocumentSnapshot channel) {
                setupToolbar(channel.getString("channel_name"), true, null, binding.toolbar);
                binding.tvCreateChannelChannelName.setText(channel.getString("channel_name"));
                binding.tvCreateChannelUserName.setText(channel.getString("user_name"));
                binding.tvChannelDescription.setText(channel.getString("description"));
                binding.tvFollowers.setText(String.valueOf(channel.getLong("follower_count")));
                String profile = channel.getString("profile_url");
                // The picture is fetched only when the channel stores a name for it; an empty one,
                // as createChannel writes, keeps the layout's image.
                if (profile != null && !profile.isEmpty()) {
                    storageRef.child(MEDIA_PATH + profile).getDownloadUrl()
                            .addOnSuccessListener(uri -> Picasso.get().load(uri).placeholder(R.drawable.channel_profile_icon).into(binding.ivCreateChannelProfile));
                }
            }

            @Override
            public void onFailure(Exception e) {
                // On failure the header keeps what it showed.
                System.out.println("Channels : channel load fail : " + e.toString());
            }
        });
    }

    private void loadPosts(String channelKey, boolean showProgress) {
        if (showProgress) {
            progressDialog.show();
        }
        AppUtils.fetchChannelPosts(channelKey, new ListResultCallback() {
            @Override
            public void onSuccess(ArrayList list) {
                // The list is replaced, not merged, so a reload drops a row added by
                // showUploadedPost unless the store now returns that post too.
                posts.clear();
                posts.addAll(list);
                postsAdapter.notifyDataSetChanged();
                binding.tvPostsCount.setText(String.valueOf(posts.size()));
                // The prompt to write a first post shows only for an empty list.
                binding.llWriteFirstPostLayout.setVisibility(posts.isEmpty() ? View.VISIBLE : View.GONE);
                // Media lookups start after the adapter was notified, so rows are drawn first and
                // redrawn as their media arrive.
                for (LoadResultNotifier post : posts) {
                    downloadMedia(post);
                }
                // Guarded because a load started with showProgress false never showed the dialog.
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

    /**
     * Each picture and video name of the post is resolved to a download address; all pictures of
     * one post share one list, all videos another, and each listener also gets the post and the
     * name's index i.
     */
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
        // indexOf compares with equals; when the list no longer holds the post, nothing is
        // redrawn.
        int position = posts.indexOf(post);
        if (position >= 0) {
            postsAdapter.notifyItemChanged(position);
        }
    }

    // Saves a downloaded picture under its media name in the local media path.
    final Target getImageSaveTarget(String name) {
        // Kept in imageTargets for the activity's lifetime so the target is not collected before
        // Picasso delivers the bitmap.
        Target target = new ImageFileTarget(this, name);
        imageTargets.add(target);
        return target;
    }

    // The downloaded media's addresses, as text.
    static ArrayList convertUriList(ArrayList uris) {
        // Order is kept: item i is the text of uris[i].
        ArrayList items = new ArrayList();
        for (Object uri : uris) {
            items.add(uri.toString());
        }
        return items;
    }

    // The entries to a new post, to the description and to a post's editing.
    private void setupPosting() {
        // The write-post card and the empty list's first-post card open the same picker.
        binding.cvWritePost.setOnClickListener(v -> pickMedia());
        binding.cvWriteFirstPost.setOnClickListener(v -> pickMedia());
        binding.ivEditDescription.setOnClickListener(v -> editDescription());
        findViewById(R.id.btn_submit_post).setOnClickListener(v -> submitPost());
        postsAdapter.setEditListener((view, position) -> editPost(position));
    }

    private void pickMedia() {
        Intent intent = new Intent(Intent.ACTION_GET_CONTENT);
        intent.setType("*/*");
        intent.putExtra(Intent.EXTRA_MIME_TYPES, new String[]{"image/*", "video/*"});
        intent.putExtra(Intent.EXTRA_ALLOW_MULTIPLE, true);
        startActivityForResult(intent, REQUEST_PICK_MEDIA);
    }

    private void editDescription() {
        Intent intent = new Intent(this, ActivityDescription.class);
        // The editor gets the texts as shown on screen, not reread from the store.
        intent.putExtra("channel_description", binding.tvChannelDescription.getText().toString());
        intent.putExtra("channel_name", binding.tvCreateChannelChannelName.getText().toString());
        intent.putExtra("other_users_user_name", binding.tvCreateChannelUserName.getText().toString());
        startActivityForResult(intent, REQUEST_DESCRIPTION);
    }

    private void editPost(int position) {
        Intent intent = new Intent(this, ActivityEditChannelPost.class);
        // position indexes the current posts list, so it must still match the adapter's row.
        intent.putExtra("post_id", posts.get(position).getPostId());
        intent.putExtra("channel_id", AppUtils.getUserId());
        intent.putExtra("post_title", posts.get(position).getTitle());
        intent.putExtra("post_caption", posts.get(position).getCaption());
        startActivityForResult(intent, REQUEST_EDIT_POST);
    }

    @Override
    protected void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled screen changes nothing; a cancelled post edit does not reload either.
        if (resultCode != RESULT_OK) {
            return;
        }
        if (requestCode == REQUEST_PICK_MEDIA && data != null) {
            // the post's form for the picked media
            pickedMedia.clear();
            // ClipData is read first; getData is the fallback for a single picked item.
            if (data.getClipData() != null) {
                for (int i = 0; i < data.getClipData().getItemCount(); i++) {
                    pickedMedia.add(data.getClipData().getItemAt(i).getUri());
                }
            } else if (data.getData() != null) {
                pickedMedia.add(data.getData());
            }
            // The post form opens only when something was picked.
            binding.frameLayoutUploadPost.setVisibility(pickedMedia.isEmpty() ? View.GONE : View.VISIBLE);
        } else if (requestCode == REQUEST_DESCRIPTION && data != null) {
            binding.tvChannelDescription.setText(data.getStringExtra("channel_description"));
        } else if (requestCode == REQUEST_EDIT_POST) {
            // Any successful edit reloads every post with the progress dialog instead of patching
            // one row.
            reloadChannel(AppUtils.getUserId(), true);
        }
    }

    // The picked media as a new post: its document first, the post shown here from the local copies of its media,
    // then its pictures and videos into storage. Pictures that are all files go as they are (uploadPostFile), others
    // are decoded from their addresses and go as JPEG bytes (uploadDecodedImage); the videos follow, compressed.
    private void submitPost() {
        EditText titleInput = findViewById(R.id.et_post_title);
        String title = titleInput.getText().toString().trim();
        // An empty or all-space title stops here with an error on the field; nothing is saved or
        // uploaded.
        if (title.isEmpty()) {
            titleInput.setError(getString(R.string.post_title_required));
            return;
        }
        if (!DeviceUtils.isNetworkAvailable(this, true)) {
            return;
        }
        String caption = ((EditText) findViewById(R.id.et_post_caption)).getText().toString().trim();
        // The spinner needs a selected item; its text becomes the post's category.
        String category = ((Spinner) findViewById(R.id.sp_post_category)).getSelectedItem().toString();
        String channelKey = AppUtils.getUserId();
        // document() with no id makes a new random id without writing anything; it becomes the
        // post's document id and the prefix of its media names.
        String postKey = GlobalApplication.getMainFirestore().collection("channels").document(channelKey).collection("posts").document().getId();

        // the pictures first, then the videos, each named in storage after the post; the replicas are their files
        ArrayList uploadableMedia = new ArrayList();
        ArrayList<String> imageNames = new ArrayList<>();
        ArrayList<String> videoNames = new ArrayList<>();
        ArrayList replicaImages = new ArrayList();
        ArrayList replicaMedia = new ArrayList();
        boolean pictureFiles = true;
        // Two passes put pictures before videos whatever the picked order: picked [v, p1, p2]
        // becomes [p1, p2, v], named key_0.jpg, key_1.jpg, key_0.mp4, so picture i is item i and
        // video i is item imageNames.size() + i.
        for (Uri uri : pickedMedia) {
            if (!isVideo(uri)) {
                uploadableMedia.add(uri);
                imageNames.add(postKey + "_" + imageNames.size() + ".jpg");
                replicaImages.add(new File(uri.getPath()));
                // Stays true only while every picture URI has the file scheme; one content URI
                // sends all pictures to uploadDecodedImage. With no pictures it stays true.
                pictureFiles &= "file".equals(uri.getScheme());
            }
        }
        for (Uri uri : pickedMedia) {
            if (isVideo(uri)) {
                uploadableMedia.add(uri);
                videoNames.add(postKey + "_" + videoNames.size() + ".mp4");
                replicaMedia.add(new File(uri.getPath()));
            }
        }
        hasVideos = !videoNames.isEmpty();
        // A copy the callback below can read; pictureFiles itself is not effectively final because
        // of the &= above.
        boolean uploadFiles = pictureFiles;
        binding.frameLayoutUploadPost.setVisibility(View.GONE);
        // The flag and the total item count are written before the save; only a failed save resets
        // the flag in this method.
        editor.putBoolean("is_channel_media_uploading", true).putInt("channel_media_uploading_total_count", uploadableMedia.size()).apply();

        // The store and the shown post get copies of the name lists, not the lists the upload
        // steps later index into.
        AppUtils.savePost(postKey, title, caption, category, new ArrayList<>(imageNames), new ArrayList<>(videoNames), new CompletionCallback() {
            @Override
            public void onSuccess() {
                saveLocalCopies(new LoadResultNotifier(postKey, title, caption, new ArrayList<>(imageNames), new ArrayList<>(videoNames), 0), uploadableMedia);
                // With no pictures the videos start at once; otherwise all-file pictures go by
                // uploadPostFile and the rest by uploadDecodedImage, both from index 0.
                if (imageNames.isEmpty()) {
                    compressAndUploadVideos(uploadableMedia, imageNames, videoNames, title, caption, category, channelKey);
                } else if (uploadFiles) {
                    uploadPostFile(0, imageNames, uploadableMedia, replicaImages, replicaMedia, videoNames, caption, channelKey, category, title);
                } else {
                    // the post is open to everyone
                    uploadDecodedImage(0, uploadableMedia, imageNames, videoNames, title, caption, channelKey, category, "public");
                }
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Channels : post save fail : " + e.toString());
                // The flag set before the save is cleared, as no upload follows.
                editor.putBoolean("is_channel_media_uploading", false).apply();
                DeviceUtils.showMessage(UserChannel.this, R.string.upload_photo_video_failed_text);
            }
        });
    }

    private boolean isVideo(Uri uri) {
        String type = getContentResolver().getType(uri);
        if (type == null) {
            // When the resolver knows no type, it is guessed from the path's extension, so
            // /sdcard/clip.mp4 gives video/mp4; anything still unknown counts as a picture.
            type = URLConnection.guessContentTypeFromName(uri.getPath());
        }
        return type != null && type.startsWith("video/");
    }

    // The new post's pictures and video frames, saved under their media names from the picked addresses, so that
    // the post shows here at once (showUploadedPost).
    private void saveLocalCopies(LoadResultNotifier post, ArrayList uploadableMedia) {
        ArrayList pictureUris = new ArrayList();
        for (int i = 0; i < post.getImageNames().size(); i++) {
            // Each listener is called at once with the picked URI, not a download address; picture
            // i pairs with uploadableMedia[i].
            new PicassoUploadListener(this, pictureUris, post, post.getImageNames().get(i), i).onImageUploaded((Uri) uploadableMedia.get(i));
        }
        ArrayList videoUris = new ArrayList();
        for (int i = 0; i < post.getVideoNames().size(); i++) {
            // Videos follow the pictures in uploadableMedia: with 2 pictures, video 0 is item 2.
            new ChannelImageUploadListener(this, videoUris, post, post.getVideoNames().get(i)).onImageUploaded((Uri) uploadableMedia.get(post.getImageNames().size() + i));
        }
    }

    // The post being uploaded, at the top of the list (or its row again, once the list holds it).
    final void showUploadedPost(LoadResultNotifier post) {
        // Matching is by post id, so a repeated call for the same post redraws its row instead of
        // inserting it twice.
        for (int i = 0; i < posts.size(); i++) {
            if (posts.get(i).getPostId().equals(post.getPostId())) {
                postsAdapter.notifyItemChanged(i);
                return;
            }
        }
        // Position 0 matches the newest-first order of fetchChannelPosts.
        posts.add(0, post);
        postsAdapter.notifyItemInserted(0);
        binding.tvPostsCount.setText(String.valueOf(posts.size()));
        binding.llWriteFirstPostLayout.setVisibility(View.GONE);
    }

    // The channel's posts again from the store, with their media.
    final void reloadChannel(String channelKey, boolean showProgress) {
        loadPosts(channelKey, showProgress);
    }

    // The index-th picture file into storage; PostUploadResultCallback goes on with the next, then the videos.
    final void uploadPostFile(int index, ArrayList imageNames, ArrayList uploadableMedia, ArrayList replicaImages, ArrayList replicaMedia, ArrayList videoNames, String caption, String channelKey, String category, String title) {
        // Percent of items already done, in integer division: index 1 of 4 gives 25, the first
        // call 0.
        int progress = 100 * index / uploadableMedia.size();
        binding.uploadProgressLayout.setVisibility(View.VISIBLE);
        binding.uploadProgressBar.setProgress(progress);
        notifyUploadProgress(index, uploadableMedia.size());
        // Uploads the File built from the picture's path, which is why this path is taken only
        // when every picture URI has the file scheme.
        AppUtils.uploadFileToStorage(GlobalApplication.getStorageCache(), MEDIA_PATH + imageNames.get(index), (File) replicaImages.get(index),
                new PostUploadResultCallback(this, index, imageNames, uploadableMedia, videoNames, title, caption, category, channelKey, replicaImages, replicaMedia));
    }

    // The position-th picture decoded and into storage as JPEG bytes (VideoUploadStarter); PostUploadCallback goes
    // on with the next, then the videos. A picture that cannot be read counts as a failed upload.
    final void uploadDecodedImage(int position, ArrayList uploadableMedia, ArrayList imageNames, ArrayList videoNames, String title, String caption, String channelKey, String category, String visibility) {
        notifyUploadProgress(position, uploadableMedia.size());
        // Built before the task so onPostExecute can use it on both outcomes.
        VideoUploadStarter starter = new VideoUploadStarter(this, MEDIA_PATH + imageNames.get(position), position, imageNames, uploadableMedia, videoNames, title, caption, channelKey, category, visibility);
        Uri uri = (Uri) uploadableMedia.get(position);
        new BaseTask() {
            private byte[] bytes;

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected void doInBackground() {
                try (InputStream in = getContentResolver().openInputStream(uri)) {
                    // decodeStream returns null for data it cannot decode; compress then throws a
                    // NullPointerException, caught below, and bytes stays null.
                    Bitmap bitmap = BitmapFactory.decodeStream(in);
                    ByteArrayOutputStream out = new ByteArrayOutputStream();
                    // JPEG at quality 80 is what goes to storage under the .jpg name.
                    bitmap.compress(Bitmap.CompressFormat.JPEG, 80, out);
                    bytes = out.toByteArray();
                } catch (IOException | RuntimeException e) {
                    System.out.println("Channels : picture decode fail : " + e.toString());
                }
            }

            @Override
            protected void onPostExecute() {
                if (bytes != null) {
                    starter.onBytesReady(bytes);
                } else {
                    new PostUploadCallback(starter).onFailure(new IOException("Picture not readable: " + uri));
                }
            }
        }.execute();
    }

    // The post's videos, each compressed and uploaded by CompressAndUploadChannelVideoService (VideoCompressUploadCallback
    // hears it); a video picked as a content address is copied into the cache first, as the compressor reads files.
    final void compressAndUploadVideos(ArrayList uploadableMedia, ArrayList imageNames, ArrayList videoNames, String title, String caption, String category, String channelKey) {
        binding.uploadProgressLayout.setVisibility(View.VISIBLE);
        // The bar starts at the pictures' share of the items: 3 pictures of 4 items give 75.
        binding.uploadProgressBar.setProgress(100 * imageNames.size() / uploadableMedia.size());
        new BaseTask() {
            private final ArrayList<String> inputPaths = new ArrayList<>();

            @Override
            protected void onPreExecute() {
            }

            @Override
            protected void doInBackground() {
                // Copies are made in the background; the service jobs start only in onPostExecute,
                // once every input path is known.
                for (int i = 0; i < videoNames.size(); i++) {
                    Uri uri = (Uri) uploadableMedia.get(imageNames.size() + i);
                    // A file URI is passed by its path; any other is copied into the cache under
                    // the video's name, such as key_0.mp4.
                    inputPaths.add("file".equals(uri.getScheme()) ? uri.getPath() : copyToCache(uri, videoNames.get(i).toString()));
                }
            }

            @Override
            protected void onPostExecute() {
                for (int i = 0; i < videoNames.size(); i++) {
                    Intent intent = new Intent(UserChannel.this, CompressAndUploadChannelVideoService.class);
                    intent.putExtra("videoInputPath", inputPaths.get(i));
                    // For key_0.mp4 the output is cache/compressed_key_0.mp4 and the storage path
                    // user_contribution/channel_media/key_0.mp4, keeping input and output apart.
                    intent.putExtra("videoOutputPath", new File(getCacheDir(), "compressed_" + videoNames.get(i)).getPath());
                    intent.putExtra("storagePhotoPath", MEDIA_PATH + videoNames.get(i));
                    // One job per video, each with its own callback holding all video names and
                    // the channel key.
                    CompressAndUploadChannelVideoService.enqueueWork(UserChannel.this, intent, new VideoCompressUploadCallback(UserChannel.this, videoNames, channelKey));
                }
            }
        }.execute();
    }

    private String copyToCache(Uri uri, String name) {
        // An earlier cache file of the same name is overwritten.
        File copy = new File(getCacheDir(), name);
        try (InputStream in = getContentResolver().openInputStream(uri); OutputStream out = new FileOutputStream(copy)) {
            byte[] buffer = new byte[8192];
            // Copies in 8 KB chunks until read reports no more bytes.
            for (int read; (read = in.read(buffer)) > 0; ) {
                out.write(buffer, 0, read);
            }
        } catch (IOException | RuntimeException e) {
            System.out.println("Channels : video copy fail : " + e.toString());
        }
        return copy.getPath();
    }

    private void notifyUploadProgress(int index, int count) {
        // Shows a 1-based position: index 0 of 3 reads "1/3" at 0 percent, index 2 reads "3/3" at
        // 66; each call passes the same id 10029.
        String message = getString(R.string.uploading_post_text) + " : " + (index + 1) + "/" + count;
        DeviceUtils.showProgressNotification(this, message, 10029, 100 * index / count, false);
    }
}
