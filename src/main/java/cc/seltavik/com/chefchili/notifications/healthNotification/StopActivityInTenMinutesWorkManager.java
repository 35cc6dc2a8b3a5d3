/*
 * A worker whose constructor copies the title fields into a Bundle and asks for a broadcast
 * PendingIntent aimed at TenMinuteStopActivityReceiver. Its doWork does nothing else.
 */
package cc.seltavik.com.chefchili.notifications.healthNotification;

import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

import cc.seltavik.com.chefchili.utils.DeviceUtils;

public class StopActivityInTenMinutesWorkManager extends Worker {
    public StopActivityInTenMinutesWorkManager(Context context, WorkerParameters workerParams) {
        super(context, workerParams);
        Bundle payload = new Bundle();
        payload.putString("title", workerParams.getInputData().getString("title"));
        payload.putString("title_english", workerParams.getInputData().getString("title_english"));
        Intent notificationIntent = new Intent(context, TenMinuteStopActivityReceiver.class);
        notificationIntent.putExtras(payload);
        PendingIntent.getBroadcast(context, 0,
                notificationIntent, DeviceUtils.getPendingIntentFlags());
    }



    @Override
    public ListenableWorker.Result doWork() {

        // Reports success at once, so WorkManager marks the work finished on its first run.
        return ListenableWorker.Result.success();
    }
}
