/*
 * Robolectric tests of the channel list screen, each run on data seeded through ChannelStore's
 * static helpers, with the Firebase user signed out afterwards. One test checks the list's two
 * orders. One walks a guest through sign-in, the creation bottom sheet and the description dialog,
 * and on to the new channel's own screen. One checks the menu's liked-posts sync. Robolectric does
 * not launch screens started for a result, so the tests capture each started intent, build the
 * target activity from it and hand its result back by hand.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

import static cc.seltavik.com.chefchili.ChannelStore.channel;
import static cc.seltavik.com.chefchili.ChannelStore.idle;
import static cc.seltavik.com.chefchili.ChannelStore.signIn;
import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Intent;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.google.firebase.auth.FirebaseAuth;
import com.google.firebase.firestore.DocumentSnapshot;
import com.seltavik.cc.allnonveg.R;

import org.junit.After;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import cc.seltavik.com.chefchili.ChannelStore;
import cc.seltavik.com.chefchili.ContentPack;
import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.userChannel.fragment.DialogChannelDescription;
import cc.seltavik.com.chefchili.utils.AppUtils;
import fragments.CreateChannelBottomSheet;

@RunWith(RobolectricTestRunner.class)
public class ChannelTest {

    @Before
    public void newProcess() throws Exception {
        // Runs before each test; every channel a test needs is added after this call, inside the
        // test itself.
        ChannelStore.start();
    }

    @After
    public void signOut() {
        // Signs out after each test so that a sign-in made by one test does not carry into the
        // next.
        FirebaseAuth.getInstance().signOut();
    }

    @Test
    public void channelListShowsTheStoredChannelsAndTheOtherSortReordersThem() {
        // The fourth argument sets the order first shown: by it, descending, Ben (9), Anna (5),
        // Cara (1). The fifth sets the order after the newest sort: descending, Cara (300), Anna
        // (200), Ben (100).
        channel("anna", "Anna's Curries", "Curries from the south", 5, 200);
        channel("ben", "Ben Bakes", "Breads of every kind", 9, 100);
        channel("cara", "Cara Grills", "Grilled and smoked", 1, 300);

        Channel screen = Robolectric.buildActivity(Channel.class).setup().get();
        // Called between each action and the assertions on its result.
        idle();
        assertEquals(List.of("Ben Bakes", "Anna's Curries", "Cara Grills"), shownChannels(screen));

        screen.binding.newestText.performClick();
        idle();
        assertEquals(List.of("Cara Grills", "Anna's Curries", "Ben Bakes"), shownChannels(screen));
        // The preference is read with a default of true, so this passes only if choosing the
        // newest sort stored false.
        assertFalse(GlobalApplication.getPreferences(screen).getBoolean("is_popularity_selected_for_channel", true));
    }

    @Test
    public void signedInUserCreatesAChannelAndSeesItAsTheirOwnWhileAGuestIsAskedToLogIn() {
        // The controller is kept so that the list screen can be paused and resumed near the end.
        ActivityController<Channel> controller = Robolectric.buildActivity(Channel.class).setup();
        Channel screen = controller.get();
        idle();

        // a guest's tap on "start your channel" signs them in; no channel is started yet
        screen.binding.startChannelCard.performClick();
        idle();
        // The first tap ends guest mode, and no bottom sheet with the creation tag is attached.
        assertFalse(AppUtils.isGuestUser());
        assertNull(screen.getSupportFragmentManager().findFragmentByTag("CreateChannelBottomSheet"));

        // Now signed in, the same card opens the creation sheet, which is found by its fragment
        // tag.
        screen.binding.startChannelCard.performClick();
        idle();
        CreateChannelBottomSheet sheet = (CreateChannelBottomSheet) screen.getSupportFragmentManager().findFragmentByTag("CreateChannelBottomSheet");
        ((EditText) sheet.requireView().findViewById(R.id.et_channel_name)).setText("Dana's Dals");
        sheet.requireView().findViewById(R.id.btn_create_channel).performClick();

        // the description: too short a text cannot be submitted
        ShadowActivity.IntentForResult ask = shadowOf(screen).getNextStartedActivityForResult();
        DialogChannelDescription dialog = Robolectric.buildActivity(DialogChannelDescription.class, ask.intent).setup().get();
        EditText description = dialog.findViewById(R.id.description);
        View submit = dialog.findViewById(R.id.submit);
        // The name typed in the sheet reaches the dialog through that intent.
        assertEquals("Dana's Dals", ((TextView) dialog.findViewById(R.id.tv_channel_name)).getText().toString());
        // Submit stays unclickable while empty and at 4 characters, and becomes clickable at the
        // 25 of the longer text. The minimum length therefore lies between those counts.
        assertFalse(submit.isClickable());
        description.setText("Dals");
        assertFalse(submit.isClickable());
        description.setText("Lentils from every region");
        assertTrue(submit.isClickable());
        submit.performClick();
        assertEquals(Activity.RESULT_OK, shadowOf(dialog).getResultCode());
        // The dialog's result is delivered to the list screen by hand, paired with the original
        // request intent.
        shadowOf(screen).receiveResult(ask.intent, Activity.RESULT_OK, shadowOf(dialog).getResultIntent());
        idle();

        // The channel is stored under the user's own id in the channels collection. getResult() is
        // read straight after idle(), with no listener.
        DocumentSnapshot stored = GlobalApplication.getMainFirestore().collection("channels").document(AppUtils.getUserId()).get().getResult();
        assertEquals("Dana's Dals", stored.getString("channel_name"));
        assertEquals("Lentils from every region", stored.getString("description"));
        // Once the channel is stored, the list screen opens the user's own channel.
        Intent opened = shadowOf(screen).getNextStartedActivity();
        assertEquals(UserChannel.class.getName(), opened.getComponent().getClassName());
        UserChannel own = Robolectric.buildActivity(UserChannel.class, opened).setup().get();
        idle();
        assertEquals("Dana's Dals", own.binding.tvCreateChannelChannelName.getText().toString());
        assertEquals("Lentils from every region", own.binding.tvChannelDescription.getText().toString());
        // A new channel with no posts shows the layout inviting a first post.
        assertEquals(View.VISIBLE, own.binding.llWriteFirstPostLayout.getVisibility());

        // back on the channel list, the user's channel button takes the place of "start your channel"
        controller.pause().resume();
        // After a pause and resume the start card is hidden, and the user's channel card opens
        // UserChannel.
        assertEquals(View.GONE, screen.binding.startChannelCard.getVisibility());
        screen.binding.userTimelineCard.performClick();
        assertEquals(UserChannel.class.getName(), shadowOf(screen).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void syncMenuExplainsItselfOnceThenTakesTheLikedPostsIntoRoom() throws Exception {
        // Seeds one liked post of Ben's channel for the signed-in user. It also marks liked posts
        // as already synced before the list opens, so the sync checked here is the one started
        // from the menu.
        signIn();
        Map<String, Object> liked = new HashMap<>();
        liked.put("channel_user_id", "ben");
        GlobalApplication.getMainFirestore().collection("users").document(AppUtils.getUserId()).collection("liked_posts").document("sourdough").set(liked);
        GlobalApplication.getPreferences(RuntimeEnvironment.getApplication()).edit().putBoolean("is_posts_liked_already_synced", true).commit();
        Channel screen = Robolectric.buildActivity(Channel.class).setup().get();
        idle();

        screen.binding.menuIcon.performClick();
        screen.binding.syncText.performClick();
        // The first sync asks first; its positive button starts the sync, which shows the progress
        // dialog until the sync is done.
        AlertDialog alert = ShadowAlertDialog.getLatestAlertDialog();
        alert.getButton(AlertDialog.BUTTON_POSITIVE).performClick();
        idle();
        assertTrue(screen.progressDialog.isShowing());
        ContentPack.waitFor(() -> !screen.progressDialog.isShowing());
        // Room then holds that one liked post, found by its channel's user id.
        assertEquals(1, ContentPack.inBackground(() -> GlobalApplication.getDietDao().getLikedPosts("ben")).size());

        // the next sync runs at once, with no question first
        ShadowAlertDialog.reset();
        screen.binding.menuIcon.performClick();
        screen.binding.syncText.performClick();
        // The latest dialog is the progress dialog itself, so no question was shown this time.
        assertSame(screen.progressDialog, ShadowAlertDialog.getLatestAlertDialog());
    }

    // the channel names the list's cards show, in order
    private static List<String> shownChannels(Channel screen) {
        RecyclerView list = screen.findViewById(R.id.rv_channels);
        RecyclerView.Adapter adapter = list.getAdapter();
        List<String> names = new ArrayList<>();
        for (int i = 0; i < adapter.getItemCount(); i++) {
            // Each position is bound into a freshly created holder, so the names follow the
            // adapter's order whether or not the rows are laid out on screen.
            RecyclerView.ViewHolder holder = adapter.createViewHolder(list, adapter.getItemViewType(i));
            adapter.bindViewHolder(holder, i);
            names.add(((TextView) holder.itemView.findViewById(R.id.tv_channel_name)).getText().toString());
        }
        return names;
    }
}
