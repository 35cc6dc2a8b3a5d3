/*
 * Checks that a channel owner can edit the channel description. A text under the minimum length is
 * refused. A valid one is saved to the channel document, or, for a verified channel, sent as an
 * edit request. Leaving with unsaved text asks before closing. Setup starts the store, signs in
 * and creates the user's own channel. Each test opens UserChannel, taps the description pencil and
 * builds ActivityDescription from the intent started for result. The "channel_status" and
 * "channel_repost_status" preferences are set before the screen is built, and they decide which
 * save path runs.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import static cc.seltavik.com.chefchili.ChannelStore.channel;
import static cc.seltavik.com.chefchili.ChannelStore.idle;
import static cc.seltavik.com.chefchili.ChannelStore.signIn;
import static cc.seltavik.com.chefchili.ContentPack.waitFor;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.DialogInterface;
import android.content.Intent;
import android.content.SharedPreferences;
import android.view.View;
import android.widget.EditText;

import androidx.appcompat.app.AlertDialog;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentReference;
import com.google.firebase.firestore.DocumentSnapshot;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowDialog;

import cc.seltavik.com.chefchili.ChannelStore;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.fragment.DialogChannelDescription;
import cc.seltavik.com.chefchili.utils.AppUtils;

@RunWith(RobolectricTestRunner.class)
public class ActivityDescriptionTest {
    private static final String NEW_DESCRIPTION = "Lentils, beans and every dal of the land";

    private GlobalApplication app;
    /**
     * Shared app preferences; tests write the channel flags here before opening the screen.
     */
    private SharedPreferences prefs;

    @Before
    public void ownChannel() throws Exception {
        app = ChannelStore.start();
        signIn();
        // The channel's starting description is what the screen is expected to prefill and what
        // storedDescription() returns before a save.
        channel(AppUtils.getUserId(), "Dana's Dals", "Lentils from every region", 3, 100);
        prefs = GlobalApplication.getPreferences(app);
    }

    @After
    public void signOut() {
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void aDescriptionShorterThanTheMinimumIsRefusedAndAValidOneIsSavedToTheStore() throws Exception {
        UserChannel channel = openChannel();
        ShadowActivity.IntentForResult request = openDescription(channel);
        ActivityDescription screen = Robolectric.buildActivity(ActivityDescription.class, request.intent).setup().get();
        // The screen opens with the current description taken from the intent.
        assertEquals("Lentils from every region", input(screen).getText().toString());

        // "Dal, daily" has ten characters, below the minimum, so an error is set, the screen stays
        // open and the store keeps the old text.
        submit(screen, "Dal, daily");
        assertNotNull(input(screen).getError());
        assertFalse(screen.isFinishing());
        assertEquals("Lentils from every region", storedDescription());

        submit(screen, NEW_DESCRIPTION);
        // The save is asynchronous; the screen finishes only after the write.
        waitFor(screen::isFinishing);
        assertEquals(NEW_DESCRIPTION, storedDescription());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
        // Hands the screen's result back to the channel, which then shows the new text from the
        // result intent.
        shadowOf(channel).receiveResult(request.intent, Activity.RESULT_OK, shadowOf(screen).getResultIntent());
        assertEquals(NEW_DESCRIPTION, channel.binding.tvChannelDescription.getText().toString());
    }

    @Test
    public void aVerifiedChannelsNewDescriptionIsSentAsAnEditRequest() throws Exception {
        // With channel_status true, the test expects the text to go to channel_edit_requests
        // instead of the channel document.
        prefs.edit().putBoolean("channel_status", true).commit();
        ActivityDescription screen = Robolectric.buildActivity(ActivityDescription.class, openDescription(openChannel()).intent).setup().get();

        submit(screen, NEW_DESCRIPTION);
        idle();
        // The request document is keyed by the user id and carries the new description with the
        // current channel name, while the channel document keeps the old text.
        DocumentSnapshot request = get(GlobalApplication.getMainFirestore().collection("channel_edit_requests").document(AppUtils.getUserId()));
        assertEquals(NEW_DESCRIPTION, request.getString("description"));
        assertEquals("Dana's Dals", request.getString("channel_name"));
        assertEquals("Lentils from every region", storedDescription());

        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The screen finishes with OK only after the dialog's positive button is pressed.
        idle();
        assertTrue(screen.isFinishing());
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void backWithUnsavedTextAsksAndSaveKeepsARepostedChannelsDescription() throws Exception {
        // With both flags true, the test expects saving to write the channel document directly and
        // mark the change as not yet submitted.
        prefs.edit().putBoolean("channel_status", true).putBoolean("channel_repost_status", true).commit();
        ActivityDescription screen = Robolectric.buildActivity(ActivityDescription.class, openDescription(openChannel()).intent).setup().get();
        input(screen).setText(NEW_DESCRIPTION);

        // Back with changed text opens a dialog instead of closing.
        screen.onBackPressed();
        assertFalse(screen.isFinishing());
        ((AlertDialog) ShadowDialog.getLatestDialog()).getButton(DialogInterface.BUTTON_POSITIVE).performClick();
        // The dialog's positive button saves, then the screen finishes.
        waitFor(screen::isFinishing);

        assertEquals(NEW_DESCRIPTION, storedDescription());
        assertTrue(prefs.getBoolean("channel_repost_changes_made_without_submit", false));
        assertEquals(Activity.RESULT_OK, shadowOf(screen).getResultCode());
    }

    @Test
    public void channelCreationsDescriptionDialogTakesTheSameMinimum() {
        // Channel creation starts with an empty description.
        Intent intent = new Intent(app, DialogChannelDescription.class).putExtra("channel_name", "Dana's Dals").putExtra("channel_description", "");
        DialogChannelDescription dialog = Robolectric.buildActivity(DialogChannelDescription.class, intent).setup().get();
        EditText description = dialog.findViewById(R.id.description);
        View done = dialog.findViewById(R.id.submit);

        // "Fourteen chars" has 14 characters and leaves the button unclickable; "Fifteen chars!!"
        // has 15 and enables it, so the minimum is 15.
        description.setText("Fourteen chars");
        assertFalse(done.isClickable());
        description.setText("Fifteen chars!!");
        assertTrue(done.isClickable());
    }

    private UserChannel openChannel() throws Exception {
        // Waits until the stored description has loaded so the pencil opens the screen with real
        // text.
        UserChannel channel = Robolectric.buildActivity(UserChannel.class, new Intent(app, UserChannel.class).putExtra("channel_name", "")).setup().get();
        waitFor(() -> "Lentils from every region".equals(channel.binding.tvChannelDescription.getText().toString()));
        return channel;
    }

    // the pencil by the description on the user's channel
    private static ShadowActivity.IntentForResult openDescription(UserChannel channel) {
        channel.binding.ivEditDescription.performClick();
        // The pencil starts the screen for result, and the caller later feeds that same request
        // back to the channel.
        ShadowActivity.IntentForResult request = shadowOf(channel).getNextStartedActivityForResult();
        assertEquals(ActivityDescription.class.getName(), request.intent.getComponent().getClassName());
        return request;
    }

    private static EditText input(ActivityDescription screen) {
        return screen.findViewById(R.id.et_description);
    }

    private static void submit(ActivityDescription screen, String text) {
        input(screen).setText(text);
        screen.findViewById(R.id.tv_save_edit_changes).performClick();
    }

    private String storedDescription() {
        return get(GlobalApplication.getMainFirestore().collection("channels").document(AppUtils.getUserId())).getString("description");
    }

    /**
     * The listener fills the one-slot array and idle() drains pending work so it has run by the
     * return; if the read fails the result is null.
     */
    private static DocumentSnapshot get(DocumentReference document) {
        DocumentSnapshot[] result = new DocumentSnapshot[1];
        document.get().addOnSuccessListener(snapshot -> result[0] = snapshot);
        idle();
        return result[0];
    }
}
