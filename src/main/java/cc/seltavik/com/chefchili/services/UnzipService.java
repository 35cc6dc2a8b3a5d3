package cc.seltavik.com.chefchili.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.startup.ImagePackUnzipTask;

public class UnzipService extends JobIntentService {

    private static String path;

    private void doWork(Context context) {
        System.out.println("UnzipService doWorkTask called, path:" + path);
        ImagePackUnzipTask unzipTask = new ImagePackUnzipTask(context, path);
        unzipTask.execute();
    }

    public static void enqueue(Context context, String path) {
        if (context != null) {
            UnzipService.path = path;
            System.out.println("UnzipService enqueueWork: path:" + path);
            enqueueWork(context, UnzipService.class, 1004, new Intent(context, UnzipService.class));
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        doWork(this);
    }
}
