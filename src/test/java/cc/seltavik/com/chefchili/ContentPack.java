/*
 * Restarts the app with its bundled content in place. It also gives tests helpers to wait on work
 * the app does on other threads. install resets statics, runs onCreate, unpacks the first entry of
 * chefchili.zip and copies user.db into the files directory, then runs setupDatabase off the main
 * thread. Posts, Sync and waitFor each alternate sleeping the test thread with running the main
 * looper, so values that background threads post there get delivered. Posts and Sync give up after
 * 2000 rounds of 10 ms, and waitFor after 20 s with a failed assertion.
 */
package cc.seltavik.com.chefchili;

import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.Observer;

import org.robolectric.RuntimeEnvironment;

import java.io.File;
import java.io.FileOutputStream;
import java.io.InputStream;
import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import java.util.concurrent.Executors;
import java.util.function.BooleanSupplier;
import java.util.function.Function;
import java.util.stream.Collectors;
import java.util.zip.ZipInputStream;

import app.database.migrations.RecipeDatabase;
import callbacks.CompletionCallback;
import callbacks.SyncCallback;
import cc.seltavik.com.chefchili.application.GlobalApplication;

/** Starts the app afresh with the shipped content pack unpacked and set up, as ExtractAssetsTask leaves it. */
public final class ContentPack {
    private ContentPack() {
    }

    public static GlobalApplication install() throws Exception {
        AppRestart.clearProcessState();
        GlobalApplication app = (GlobalApplication) RuntimeEnvironment.getApplication();
        app.onCreate();
        try (ZipInputStream zip = new ZipInputStream(app.getAssets().open("chefchili.zip"))) {
            // Only the first entry of the zip is extracted, to a file named after that entry.
            copy(zip, new File(app.getFilesDir(), zip.getNextEntry().getName()));
        }
        try (InputStream in = app.getAssets().open("user.db")) {
            copy(in, new File(app.getFilesDir(), "user.db"));
        }
        inBackground(() -> {
            // install blocks on this through inBackground, so it returns only after the database
            // setup has ended.
            RecipeDatabase.getInstance(app).setupDatabase(false, "others");
            return null;
        });
        return app;
    }

    private static void copy(InputStream in, File file) throws Exception {
        try (FileOutputStream out = new FileOutputStream(file)) {
            in.transferTo(out);
        }
    }

    /**
     * Casts an untyped list and maps each element to a string. A list of another element type
     * fails with ClassCastException during the mapping.
     */
    public static <T> List<String> names(Object list, Function<T, String> name) {
        return ((List<T>) list).stream().map(name).collect(Collectors.toList());
    }

    // Room refuses to run queries on the main thread
    public static <T> T inBackground(Callable<T> work) throws Exception {
        // Each call uses a new single-thread executor. get blocks until the work ends and rethrows
        // its failure wrapped in ExecutionException.
        return Executors.newSingleThreadExecutor().submit(work).get();
    }

    /** The values a LiveData receives, in order. */
    public static class Posts<T> {
        /**
         * values grows in delivery order, and taken is the index of the next value next() hands
         * out.
         */
        private final List<T> values = new ArrayList<>();
        private int taken;

        public Posts(LiveData<T> data) {
            // observeForever ignores lifecycles, so values keep arriving for as long as the
            // LiveData lives.
            data.observeForever((Observer<T>) values::add);
        }

        public T next() throws InterruptedException {
            for (int i = 0; i < 2000 && values.size() <= taken; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            assertTrue("nothing posted", values.size() > taken);
            return values.get(taken++);
        }

        // the app's task posts its value, if any, to the main looper before its end
        public boolean nonePosted() throws InterruptedException {
            // Waits until the main looper has something queued, then runs it. The answer reflects
            // the task's final post, and if nothing is ever queued it waits the full 20 s.
            for (int i = 0; i < 2000 && shadowOf(Looper.getMainLooper()).isIdle(); i++) {
                Thread.sleep(10);
            }
            shadowOf(Looper.getMainLooper()).idle();
            return values.size() == taken;
        }
    }

    /** The outcome a sync reports to its callback. */
    public static class Sync implements SyncCallback, CompletionCallback {
        /**
         * volatile because the callbacks may run on a worker thread while await reads on the test
         * thread. result keeps only the last outcome, while calls counts every callback, so a test
         * can check there was exactly one.
         */
        private volatile String result;
        public int calls;

        public String await() throws InterruptedException {
            for (int i = 0; i < 2000 && result == null; i++) {
                shadowOf(Looper.getMainLooper()).idle();
                Thread.sleep(10);
            }
            // nothing more is to come
            shadowOf(Looper.getMainLooper()).idle();
            return result;
        }

        @Override
        public void onComplete() {
            result = "complete";
            calls++;
        }

        @Override
        public void onSuccess() {
            result = "success";
            calls++;
        }

        @Override
        public void onFailure() {
            result = "failure";
            calls++;
        }

        @Override
        public void onFailure(Exception e) {
            result = "failure: " + e;
            calls++;
        }
    }

    /** Lets the app's tasks run on their threads and post to the main looper until done holds. */
    public static void waitFor(BooleanSupplier done) throws InterruptedException {
        // The deadline is 20 s of real time. Each round also advances the main looper's clock 100
        // ms, so posts delayed by the app come due.
        long end = System.currentTimeMillis() + 20000;
        while (!done.getAsBoolean() && System.currentTimeMillis() < end) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(100));
        }
        // done is checked once more after the loop, so a condition met in the last round still
        // passes.
        assertTrue("timed out", done.getAsBoolean());
    }
}
