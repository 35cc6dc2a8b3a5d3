/*
 * Lets the user type a channel description, checks it, and sends it to the server or back to the
 * calling screen. onCreate reads extras and preferences, binds the layout, fills the field and
 * counter, then attaches the text watcher and submit listener. The watcher keeps the trimmed text
 * in description, which the submit button, back press and the listener classes in this package all
 * read directly, along with channelName and prefs. Which save call runs depends on the preference
 * flags channel_status and channel_repost_status, and every exit puts the text in a result intent
 * under channel_description.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import app.databinding.ToolbarBinding;

import android.app.Activity;
import android.content.Context;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.graphics.Color;
import android.os.Bundle;
import android.text.Editable;
import android.text.Html;
import android.text.TextWatcher;
import android.view.Gravity;
import android.view.View;
import android.view.inputmethod.InputMethodManager;
import android.widget.Button;
import android.widget.TextView;

import androidx.appcompat.app.AlertDialog;
import androidx.core.content.ContextCompat;
import androidx.databinding.DataBindingUtil;

import cc.seltavik.com.chefchili.activity.BaseActivity;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.AnalyticsTracker;
import cc.seltavik.com.chefchili.utils.DeviceUtils;
import cc.seltavik.com.chefchili.utils.FirebaseUtils;

import com.seltavik.cc.allnonveg.R;

/**
 * Channel description entry and editing screen.
 * Handles description input, length validation, and submission for both new channels and resubmissions.
 */
public class ActivityDescription extends BaseActivity {
    /**
     * Package-private so the callback classes can reach them; the callbacks write
     * channel_repost_changes_made_without_submit through prefsEditor. Both are set in
     * readIntentExtras.
     */
    SharedPreferences prefs;
    SharedPreferences.Editor prefsEditor;
    /**
     * Holds the trimmed text once the user edits, and is package-private so the callbacks can put
     * it into their result intents.
     */
    String description = "";
    /**
     * Set once in populateFields; when description still equals it, back press exits without a
     * prompt and submit shows a no-change message.
     */
    private String originalDescription = ""; // Stores the original description for comparison
    /**
     * Read by the channel edit listeners to build their notification title.
     */
    String channelName = "";
    private String otherUserName = "";

    private ToolbarBinding binding;
    private Bundle intentExtras;

    private void initListeners() {
        setSubmitClickListener();
    }

    /**
     * Does nothing if no view has focus, since the window token comes from the focused view.
     */
    private void hideKeyboard() {
        View view = this.getCurrentFocus();
        if (view != null) {
            InputMethodManager inputMethodManager = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
            inputMethodManager.hideSoftInputFromWindow(view.getWindowToken(), 0);
        }
    }

    private void addTextWatcher() {
        binding.inputField.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter shows the raw length while description keeps the trimmed text, so "
                // short text here  " shows 19/1000 but stores 15 characters, which just passes the
                // 15-character minimum.
                int length = s.length();
                binding.tvCounterDescription.setText(length + "/1000");
                description = s.toString();
                description = description.trim();
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
    }

    private void bindLayout() {
        binding = DataBindingUtil.setContentView(this, R.layout.activity_channel_description);
    }

    /**
     * Runs from the Save button of the unsaved-changes dialog, so description already differs from
     * originalDescription. Offline, nothing more happens. With channel_status set, a repost saves
     * directly through RepostResultListener and otherwise an edit request goes through
     * ChannelEditNotifyListener. Without channel_status no server call is made: the text goes back
     * to the caller with RESULT_OK, and reposts first get the unsubmitted-changes flag.
     */
    private void onSaveDialogConfirmed(DialogInterface dialog, int which) {
        if (DeviceUtils.isNetworkAvailable(this, true)) {
            // Same 15-character minimum on the trimmed text as submit; the dialog is dismissed so
            // the field error can be seen.
            if (description.length() < 15) {
                dialog.dismiss();
                binding.inputField.setError(getResources().getString(R.string.channel_valid_description));
            } else {
                if (prefs.getBoolean("channel_status", false)) {
                    if (prefs.getBoolean("channel_repost_status", false)) {
                        FirebaseUtils.saveDescription(FirebaseUtils.getDatabase(), description, new RepostResultListener(this, dialog));
                    } else {
                        FirebaseUtils.requestDescriptionEdit(FirebaseUtils.getDatabase(), description, channelName, otherUserName, new ChannelEditNotifyListener(this));
                    }
                } else {
                    if (prefs.getBoolean("channel_repost_status", false)) {
                        prefsEditor.putBoolean("channel_repost_changes_made_without_submit", true).apply();
                    }
                    Intent intent = new Intent();
                    intent.putExtra("channel_description", description);
                    dialog.dismiss();
                    setResult(Activity.RESULT_OK, intent);
                    finish();
                }
            }
        }
    }

    private void onExitWithoutSavingClicked(DialogInterface dialog, int which) {
        Intent intent = new Intent();
        intent.putExtra("channel_description", description);
        setResult(Activity.RESULT_CANCELED, intent);
        dialog.dismiss();
        finish();
    }

    /**
     * Submit path: offline, nothing more happens; text that is too short gets a field error;
     * unchanged text gets a message. Otherwise a channel with channel_status goes through an edit
     * request and the verification dialog, a repost saves with RepostSaveListener, and a new
     * channel saves with SubmitDescriptionListener; each listener finishes the screen.
     */
    private void onSubmitClicked(View v) {
        if (DeviceUtils.isNetworkAvailable(this, true)) {
            if (description.length() < 15) {
                binding.inputField.setError(getResources().getString(R.string.channel_valid_description));
            } else {
                hideKeyboard();
                if (!description.equals(originalDescription)) {
                    if (prefs.getBoolean("channel_status", false)) {
                        FirebaseUtils.requestDescriptionEdit(FirebaseUtils.getDatabase(), description, channelName, otherUserName, new ChannelEditRequestListener(this));
                    } else {
                        if (prefs.getBoolean("channel_repost_status", false)) {
                            FirebaseUtils.saveDescription(FirebaseUtils.getDatabase(), description, new RepostSaveListener(this));
                        } else {
                            FirebaseUtils.saveDescription(FirebaseUtils.getDatabase(), description, new SubmitDescriptionListener(this));
                        }
                    }

                } else {
                    DeviceUtils.showMessage(this, R.string.no_change_in_description);
                }
            }
        }
    }

    /**
     * Closing the verification notice returns RESULT_OK with the requested text.
     */
    private void onVerificationDismissed(DialogInterface dialog, int which) {
        dialog.dismiss();
        Intent intent = new Intent();
        intent.putExtra("channel_description", description);
        setResult(Activity.RESULT_OK, intent);
        finish();
    }

    /**
     * Needs readIntentExtras and bindLayout to have run. The extras must carry a non-null
     * channel_description because its length is read. The watcher is attached after setText, so
     * the first fill does not run it, and description stays equal to originalDescription until the
     * user types.
     */
    private void populateFields() {
        initCommonViews();
        description = intentExtras.getString("channel_description");
        channelName = intentExtras.getString("channel_name");
        otherUserName = intentExtras.getString("other_users_user_name");
        originalDescription = description;
        binding.inputField.setText(description);
        binding.tvCounterDescription.setText(description.length() + "/1000");
        addTextWatcher();
    }

    /**
     * Also loads prefs and its editor, which the save paths and callbacks use, so it must run
     * before populateFields.
     */
    private void readIntentExtras() {
        intentExtras = getIntent().getExtras();
        prefs = GlobalApplication.getPreferences(this);
        prefsEditor = prefs.edit();
        AnalyticsTracker.getInstance(this).logScreenView("Channel description page");
    }

    private void setSubmitClickListener() {
        binding.actionButton.setOnClickListener(v -> onSubmitClicked(v));
    }

    /**
     * Called by the channel edit listeners after a successful edit request. It can't be cancelled,
     * so the user must press OK, which finishes the screen through onVerificationDismissed.
     */
    final void showVerificationDialog() {
        new AlertDialog.Builder(this)
                .setMessage(R.string.channel_changes_verification_in_progress)
                .setTitle(R.string.alert_title)
                .setCancelable(false)
                .setPositiveButton(R.string.ok_all_caps, (dialog, which) -> onVerificationDismissed(dialog, which)).create().show();
    }

    @Override
    public void onBackPressed() {
        // Compares the trimmed text, so if the original has no spaces at its ends, typing only
        // spaces at the ends counts as no change and exits with RESULT_CANCELED.
        if (description.equals(originalDescription)) {
            Intent intent = new Intent();
            intent.putExtra("channel_description", description);
            setResult(Activity.RESULT_CANCELED, intent);
            finish();
        } else {
            AlertDialog.Builder alertDialog = new AlertDialog.Builder(this);

            TextView title = new TextView(this);
            title.setText(getResources().getString(R.string.alert_title));
            title.setPadding(10, 10, 10, 10);
            title.setGravity(Gravity.CENTER);
            title.setBackgroundColor(ContextCompat.getColor(this, R.color.headerColor));
            title.setTextColor(Color.WHITE);
            title.setTextSize(20);
            alertDialog
                    .setCancelable(false)
                    .setCustomTitle(title)
                    .setMessage(Html.fromHtml(getResources().getString(R.string.exit_description_alert_dialog_message)))
                    .setPositiveButton(R.string.text_save, (dialog, which) -> onSaveDialogConfirmed(dialog, which))
                    .setNegativeButton(getResources().getString(R.string.exit_without_saving), (dialog, which) -> onExitWithoutSavingClicked(dialog, which));
            // The buttons and the message can only be looked up after show(), once the dialog's
            // views exist. setTransformationMethod(null) drops the buttons' all-caps styling.
            AlertDialog dialog = alertDialog.show();
            ((Button) dialog.findViewById(android.R.id.button1)).setTransformationMethod(null);
            ((Button) dialog.findViewById(android.R.id.button2)).setTransformationMethod(null);
            ((TextView) dialog.findViewById(android.R.id.message)).setGravity(Gravity.CENTER);
            dialog.show();
        }
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Order matters: prefs and extras first, then the layout, then the fields that use both,
        // then listeners on the bound views.
        readIntentExtras();
        bindLayout();
        populateFields();
        initListeners();
    }

    @Override
    protected void onResume() {
        super.onResume();
        // The toolbar is set up again on every resume, using the bound toolbar view.
        setupToolbar(getString(R.string.description), true, null, binding.toolbar);
    }
}
