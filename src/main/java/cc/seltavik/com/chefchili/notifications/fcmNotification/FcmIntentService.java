package cc.seltavik.com.chefchili.notifications.fcmNotification;

import android.app.NotificationManager;
import android.content.Context;
import android.content.SharedPreferences;

import androidx.core.app.NotificationCompat;
import androidx.core.app.NotificationManagerCompat;

import cc.seltavik.com.chefchili.application.GlobalApplication;
import cc.seltavik.com.chefchili.utils.DeviceUtils;

import com.google.firebase.messaging.FirebaseMessaging;
import com.google.firebase.messaging.FirebaseMessagingService;
import com.google.firebase.messaging.RemoteMessage;
import com.seltavik.cc.allnonveg.R;

import channel.ChannelFactory;

// Channel messages through Firebase Cloud Messaging. A user's device subscribes to the topic of its user id (likes,
// comments, follows of their channel) and to Follower_<user id> for each channel it follows (new posts); a message
// that reaches the device is posted as a notification.
public class FcmIntentService extends FirebaseMessagingService {

    /**
     * Notifications are posted to this channel id; creating the channel again with the same id on
     * each message keeps the one already there.
     */
    private static final String CHANNEL_ID = "chefchili_channel_notifications";

    public static void subscribeToTopic(String topic) {
        FirebaseMessaging.getInstance().subscribeToTopic(topic);
    }

    public static void unsubscribeFromTopic(String topic) {
        FirebaseMessaging.getInstance().unsubscribeFromTopic(topic);
    }

    // Sends the message to the devices that subscribe to the topic; its body is "<what>@<from whom>".
    public static void sendNotification(Context context, String title, String body, String topic, SharedPreferences prefs) {
        // The "/topics/" prefix addresses every device subscribed to the topic. Title and body
        // travel as data entries, read back by onMessageReceived under the same keys.
        FirebaseMessaging.getInstance().send(new RemoteMessage.Builder("/topics/" + topic)
                .addData("title", title)
                .addData("body", body)
                .build());
    }

    // Tells the followers of the user's channel of a new post.
    public static void notifyNewPost(String userId) {
        Context context = GlobalApplication.getInstance();
        SharedPreferences prefs = GlobalApplication.getPreferences(context);
        // Body "Post@<channel name>", with an empty name when my_channel_name is unset.
        sendNotification(context, context.getString(R.string.new_channel_post), "Post@" + prefs.getString("my_channel_name", ""), "Follower_" + userId, prefs);
    }

    public static void cancelNotification(int notificationId) {
        NotificationManagerCompat.from(GlobalApplication.getInstance()).cancel(notificationId);
    }

    @Override
    public void onMessageReceived(RemoteMessage message) {
        // The limit 2 splits only at the first '@', so "Post@Chef@Home" gives "Post" and
        // "Chef@Home". A body without '@' is shown as it is.
        String[] body = message.getData().get("body").split("@", 2);
        String text = body.length == 2 ? getString(R.string.channel_message_from, body[0], body[1]) : body[0];
        NotificationManager manager = (NotificationManager) getSystemService(NOTIFICATION_SERVICE);
        if (DeviceUtils.needsNotificationChannel()) {
            manager.createNotificationChannel(ChannelFactory.create(CHANNEL_ID, getString(R.string.channel_notifications), NotificationManager.IMPORTANCE_DEFAULT));
        }
        // The id comes from the clock, so each message gets its own notification instead of
        // replacing the last one; the modulo keeps it within the int range.
        manager.notify((int) (System.currentTimeMillis() % Integer.MAX_VALUE), new NotificationCompat.Builder(this, CHANNEL_ID)
                .setSmallIcon(DeviceUtils.getSmallIcon())
                .setContentTitle(message.getData().get("title"))
                .setContentText(text)
                .setAutoCancel(true)
                .build());
    }
}
