package cc.seltavik.com.chefchili.services;

import android.app.Service;
import android.content.Intent;
import android.os.Binder;
import android.os.IBinder;

/**
 * Bound service whose only job is to hand out its binder.
 */
public class ServiceDailyActivityPerform extends Service {

    private final IBinder binder = new DailyActivityBinder();

    @Override
    public void onTaskRemoved(Intent rootIntent) {
        System.out.println("Daily perform activity service onTaskRemoved called");
        super.onTaskRemoved(rootIntent);
    }

    // it returns the IBinder interface that clients can use to interact with the service.
    @Override
    public IBinder onBind(Intent intent) {
        return binder;
    }

    @Override
    public int onStartCommand(Intent intent, int flags, int startId) {
        // If the system kills the service after it was started, it is not restarted.
        return Service.START_NOT_STICKY;
    }

    // binder handed out to bound clients
    public class DailyActivityBinder extends Binder {
    }
}
