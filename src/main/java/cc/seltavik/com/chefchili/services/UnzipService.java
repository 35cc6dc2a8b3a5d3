/*
 * Queues unzipping of an image pack. enqueue puts the path into the intent, and onHandleWork
 * copies it into a static field. doWork then starts an ImagePackUnzipTask with the service as its
 * context.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;
import android.content.Intent;

import androidx.core.app.JobIntentService;

import app.startup.ImagePackUnzipTask;

public class UnzipService extends JobIntentService {

    /**
     * This is overwritten by each handled work item, so it holds only the most recent pack's path.
     */
    private static String path;

    private void doWork(Context context) {
        System.out.println("UnzipService doWorkTask called, path:" + path);
        ImagePackUnzipTask unzipTask = new ImagePackUnzipTask(context, path);
        unzipTask.execute();
    }

    public static void enqueue(Context context, String path) {
        if (context != null) {
            System.out.println("UnzipService enqueueWork: path:" + path);
            // JobIntentService expects every enqueue for this class to use the same job id, here
            // 1004.
            enqueueWork(context, UnzipService.class, 1004, new Intent(context, UnzipService.class).putExtra("path", path));
        }
    }

    @Override
    protected void onHandleWork(Intent intent) {
        // each work carries its own pack's path
        path = intent.getStringExtra("path");
        doWork(this);
    }
}
