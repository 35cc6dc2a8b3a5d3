/*
 * Creates a NotificationChannel from id, shown name and importance, passing them unchanged.
 */
package channel;

import android.app.NotificationChannel;

public class ChannelFactory {

    public static NotificationChannel create(String id, CharSequence name, int importance) {
        return new NotificationChannel(id, name, importance);
    }
}
