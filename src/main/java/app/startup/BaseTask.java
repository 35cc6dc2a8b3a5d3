/*
 * Runs onPreExecute on the calling thread, then doInBackground on a new single-thread executor,
 * then posts onPostExecute to the main looper once the background work returns.
 */
package app.startup;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

public abstract class BaseTask {
    private ExecutorService executor;

    public void execute(){
        onPreExecute();
        launch();
    }

    private void launch() {
        Handler ui = new Handler(Looper.getMainLooper());
        // Each execute call builds a fresh executor.
        executor = Executors.newSingleThreadExecutor();
        executor.execute(() -> {
            runAndPost(ui);
        });
    }

    private void runAndPost(Handler ui) {
        doInBackground();
        ui.post(this::onPostExecute);
    }

    protected abstract void doInBackground();
    protected abstract void onPostExecute();
    protected abstract void onPreExecute();

}
