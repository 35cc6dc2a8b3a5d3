/*
 * A worker that only sleeps and publishes fixed progress values. It sets "compress_progress" to 0
 * when constructed, then 100 after ten seconds; it sets "upload_progress" to 0 after two more
 * seconds and 100 after twelve more, about 24 seconds in all. Interruptions are swallowed, so
 * every stage still runs.
 */
package cc.seltavik.com.chefchili.services;

import android.content.Context;

import androidx.work.Data;
import androidx.work.ListenableWorker;
import androidx.work.Worker;
import androidx.work.WorkerParameters;

public class CompressVideoManager extends Worker {
  public CompressVideoManager(Context context, WorkerParameters workerParams) {
    super(context, workerParams);
    setProgressAsync(new Data.Builder()
            .putInt("compress_progress", 0)
            .build());
  }

  @Override
  public ListenableWorker.Result doWork() {
    try {
      Thread.sleep(10000);
    } catch (InterruptedException e) {
    }
    setProgressAsync(new Data.Builder()
            .putInt("compress_progress", 100)
            .build());
    try {
      Thread.sleep(2000);
    } catch (InterruptedException e) {
    }
    // Each setProgressAsync replaces the earlier progress Data, so observers stop seeing
    // "compress_progress" once the upload values are published.
    setProgressAsync(new Data.Builder()
            .putInt("upload_progress", 0)
            .build());
    try {
      Thread.sleep(12000);
    } catch (InterruptedException e) {
    }
    setProgressAsync(new Data.Builder()
            .putInt("upload_progress", 100)
            .build());
    return ListenableWorker.Result.success();
  }
}
