/*
 * Receives the broadcast from the OK action on the continue notification and passes the intent's
 * extras to ActivityReminder, whose handleDelay does the rest of the work.
 */
package cc.seltavik.com.chefchili.notifications.healthNotification;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import reminder.ActivityReminder;

public class DelayNotificationReceiver extends BroadcastReceiver {
    @Override
    public void onReceive(Context context, Intent intent) {
        Bundle bundle = intent.getExtras();
        ActivityReminder activityReminder = new ActivityReminder(context, bundle);
        activityReminder.handleDelay();
    }
}
