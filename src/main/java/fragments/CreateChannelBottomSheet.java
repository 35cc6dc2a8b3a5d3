/*
 * A bottom sheet that takes a channel name, then opens DialogChannelDescription for the
 * description. On an OK result it creates the channel through AppUtils.createChannel under the
 * user's name. On success it stores in preferences that the user has a channel and its name, opens
 * UserChannel for it and closes itself. On failure it logs the error and shows a message. The name
 * is read from the text field twice, when the description is requested and again when the result
 * arrives.
 */
package fragments;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.activity.UserChannel;
import cc.seltavik.com.chefchili.userChannel.fragment.DialogChannelDescription;
import cc.seltavik.com.chefchili.utils.AppUtils;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.seltavik.cc.allnonveg.R;

import callbacks.CompletionCallback;

// Starts the signed-in user's channel: its name here, then its description (DialogChannelDescription); the saved
// channel opens as the user's own.
public class CreateChannelBottomSheet extends BottomSheetDialogFragment {

    /**
     * Lets onActivityResult tell this request's result from any other; other request codes are
     * ignored.
     */
    private static final int REQUEST_CHANNEL_DESCRIPTION = 1130;

    private EditText channelNameInput;

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.bottom_sheet_create_channel, container, false);
        channelNameInput = view.findViewById(R.id.et_channel_name);
        view.findViewById(R.id.btn_create_channel).setOnClickListener(v -> askDescription());
        return view;
    }

    private void askDescription() {
        String channelName = channelNameInput.getText().toString().trim();
        // The name is trimmed first, so a name of only spaces is refused with an error on the
        // field.
        if (channelName.isEmpty()) {
            channelNameInput.setError(getString(R.string.channel_name_required));
            return;
        }
        Intent intent = new Intent(getContext(), DialogChannelDescription.class);
        intent.putExtra("channel_name", channelName);
        // The description screen starts with the given name and an empty description.
        intent.putExtra("channel_description", "");
        startActivityForResult(intent, REQUEST_CHANNEL_DESCRIPTION);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled description screen saves nothing and leaves the sheet open with its name.
        if (requestCode == REQUEST_CHANNEL_DESCRIPTION && resultCode == Activity.RESULT_OK) {
            // The name comes from the field again, not from the extra sent earlier; the
            // description comes from the result's "channel_description" extra.
            saveChannel(channelNameInput.getText().toString().trim(), data.getStringExtra("channel_description"));
        }
    }

    private void saveChannel(String channelName, String description) {
        // The activity is taken now, while the fragment is attached, because the callback uses it
        // later; requireActivity throws IllegalStateException if the fragment is detached.
        Activity activity = requireActivity();
        AppUtils.createChannel(channelName, AppUtils.getUserName(activity), description, new CompletionCallback() {
            @Override
            public void onSuccess() {
                // channel_status true and my_channel_name record that the user now owns this
                // channel; apply() writes them in the background.
                GlobalApplication.getPreferences(activity).edit()
                        .putBoolean("channel_status", true)
                        .putString("my_channel_name", channelName)
                        .apply();
                Intent intent = new Intent(activity, UserChannel.class);
                intent.putExtra("channel_name", channelName);
                activity.startActivity(intent);
                // Closing with state loss allowed does not throw if the activity has already saved
                // its state by the time the create call returns.
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(Exception e) {
                System.out.println("Channels : channel create fail : " + e.toString());
                DeviceUtils.showMessage(activity, R.string.channel_create_failed);
            }
        });
    }
}
