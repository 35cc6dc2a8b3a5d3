/*
 * Re-sends the stop action's broadcast as a "STOP_ACTIVITY" broadcast with the same extras, so
 * receivers listening for that action get the title payload.
 */
package cc.seltavik.com.chefchili.notifications.healthNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class NotificationReceiver extends BroadcastReceiver {

    public NotificationReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent localIntent = new Intent("STOP_ACTIVITY");
        localIntent.putExtras(intent.getExtras());
        context.sendBroadcast(localIntent);
    }
}
