package cc.seltavik.com.chefchili.userChannel.activity;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.widget.EditText;

import cc.seltavik.com.chefchili.activity.BaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.seltavik.cc.allnonveg.R;

// Editing a post of the user's own channel (extras post_id, channel_id, post_title, post_caption; notification_id
// of the post's notification, when there is one): the new title and caption go into the post, and the edit to the
// channel (FirebaseUtils.updatePost) when isUpdateToServer (extra is_update_to_server, set unless told otherwise).
public class ActivityEditChannelPost extends BaseActivity {
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    ProgressDialog progressDialog;
    int notificationId;
    boolean isUpdateToServer;
    String postId;
    String channelId;
    private EditText titleInput;
    private EditText captionInput;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_edit_channel_post);
        setupToolbar(getString(R.string.edit_post_text), true, null, findViewById(R.id.toolbar));
        prefs = GlobalApplication.getPreferences(this);
        prefsEditor = prefs.edit();
        progressDialog = new ProgressDialog(this, R.style.CircularDialogTheme);
        progressDialog.setCanceledOnTouchOutside(false);

        postId = getIntent().getStringExtra("post_id");
        channelId = getIntent().getStringExtra("channel_id");
        // 0 when the post has no notification.
        notificationId = getIntent().getIntExtra("notification_id", 0);
        // Defaults to true, so the edit goes to the channel unless the caller says otherwise.
        isUpdateToServer = getIntent().getBooleanExtra("is_update_to_server", true);
        titleInput = findViewById(R.id.et_post_title);
        captionInput = findViewById(R.id.et_post_caption);
        titleInput.setText(getIntent().getStringExtra("post_title"));
        captionInput.setText(getIntent().getStringExtra("post_caption"));
        findViewById(R.id.btn_save_post).setOnClickListener(v -> savePost());
        AnalyticsTracker.getInstance(this).logScreenView("Edit post page");
    }

    // While the channel is reposted, the edit is one of the repost's changes (PostRepostListener); else a plain
    // update (PostUpdateListener).
    private void savePost() {
        String title = titleInput.getText().toString().trim();
        // A title that is blank after trimming is refused on the field, and nothing is sent.
        if (title.isEmpty()) {
            titleInput.setError(getString(R.string.post_title_required));
            return;
        }
        // Without a network the edit is not sent and the progress dialog never shows.
        if (!DeviceUtils.isNetworkAvailable(this, true)) {
            return;
        }
        // The channel_repost_status preference decides which listener receives the edit.
        boolean repostChanged = prefs.getBoolean("channel_repost_status", false);
        progressDialog.show();
        AppUtils.editPost(channelId, postId, title, captionInput.getText().toString().trim(),
                repostChanged ? new PostRepostListener(this, true) : new PostUpdateListener(this, false));
    }

    // back to the channel, which shows its posts again
    final void onSaveComplete() {
        // UserChannel reloads its posts only on RESULT_OK for REQUEST_EDIT_POST.
        setResult(RESULT_OK);
        finish();
    }
}
