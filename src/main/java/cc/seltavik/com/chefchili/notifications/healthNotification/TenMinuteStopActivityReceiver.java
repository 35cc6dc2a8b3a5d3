/*
 * Turns any broadcast it receives into a plain "STOP_ACTIVITY_IN_TEN" broadcast. Unlike
 * NotificationReceiver, it forwards no extras.
 */
package cc.seltavik.com.chefchili.notifications.healthNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;

public class TenMinuteStopActivityReceiver extends BroadcastReceiver {
    public TenMinuteStopActivityReceiver() {
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        Intent stopIntent = new Intent("STOP_ACTIVITY_IN_TEN");
        context.sendBroadcast(stopIntent);
    }
}
