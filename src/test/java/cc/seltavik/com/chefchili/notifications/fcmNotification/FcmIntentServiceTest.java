/*
 * Checks topic delivery through FcmIntentService. A new post for a channel starts the service only
 * after the device subscribes to that channel's Follower_ topic. The started service then posts
 * one notification that names the channel with the display name from preferences.
 * ChannelStore.start supplies the application.
 */
package cc.seltavik.com.chefchili.notifications.fcmNotification;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.robolectric.Shadows.shadowOf;

import android.app.Notification;
import android.app.NotificationManager;
import android.content.Context;
import android.content.Intent;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

import java.util.List;

import cc.seltavik.com.chefchili.ChannelStore;
import cc.seltavik.com.chefchili.application.GlobalApplication;

@RunWith(RobolectricTestRunner.class)
public class FcmIntentServiceTest {

    @Test
    public void aMessageToAFollowedTopicPostsANotification() throws Exception {
        GlobalApplication app = ChannelStore.start();
        // my_channel_name gives the display name used in the notification text.
        GlobalApplication.getPreferences(app).edit().putString("my_channel_name", "Ben Bakes").commit();

        // no device follows the channel yet: the message goes nowhere
        FcmIntentService.notifyNewPost("ben");
        assertNull(shadowOf(app).getNextStartedService());

        // The topic is Follower_ plus the same channel id that notifyNewPost receives.
        FcmIntentService.subscribeToTopic("Follower_ben");
        FcmIntentService.notifyNewPost("ben");
        Intent delivered = shadowOf(app).getNextStartedService();
        // The delivered intent goes to a service built by Robolectric, and startCommand runs it
        // once.
        Robolectric.buildService(FcmIntentService.class, delivered).create().startCommand(0, 1);

        List<Notification> posted = shadowOf((NotificationManager) app.getSystemService(Context.NOTIFICATION_SERVICE)).getAllNotifications();
        assertEquals(1, posted.size());
        assertEquals("New post", posted.get(0).extras.getString(Notification.EXTRA_TITLE));
        assertEquals("Post from Ben Bakes", posted.get(0).extras.getCharSequence(Notification.EXTRA_TEXT).toString());
    }
}
