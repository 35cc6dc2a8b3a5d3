/*
 * Creates pools with one worker thread running at a chosen Android process priority, and runs
 * callables in two ways: handing the result to a callback through a Handler, or blocking for it up
 * to a timeout in milliseconds.
 */
package app.async;

import android.os.Handler;
import android.os.Process;

import util.ResultCallback;

import java.util.concurrent.Callable;
import java.util.concurrent.ExecutionException;
import java.util.concurrent.Executor;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Future;
import java.util.concurrent.LinkedBlockingDeque;
import java.util.concurrent.ThreadFactory;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;
import java.util.concurrent.TimeoutException;

abstract class TaskExecutors {

    static ThreadPoolExecutor newThreadPool(final String threadName, final int threadPriority,
                                            int keepAliveTimeMillis) {
        // With core size 0 and an unbounded queue, one worker starts for the first task and later
        // tasks wait in the queue, so tasks run one at a time in submission order.
        ThreadPoolExecutor executor = new ThreadPoolExecutor(0, 1, keepAliveTimeMillis,
                TimeUnit.MILLISECONDS, new LinkedBlockingDeque<>(),
                new NamedThreadFactory(threadName, threadPriority));
        // Lets the idle worker exit after keepAliveTimeMillis. This call rejects a keep-alive of
        // zero or less, so callers must pass a positive value.
        executor.allowCoreThreadTimeOut(true);
        return executor;
    }
    private static class NamedThreadFactory implements ThreadFactory {

        private String threadName;
        private int threadPriority;

        NamedThreadFactory(String threadName, int threadPriority) {
            this.threadName = threadName;
            this.threadPriority = threadPriority;
        }

        @Override
        public Thread newThread(Runnable runnable) {
            return new PriorityThread(runnable, threadName, threadPriority);
        }
        private static class PriorityThread extends Thread {
            private final int threadPriority;

            PriorityThread(Runnable runnable, String name, int priority) {
                super(runnable, name);
                threadPriority = priority;
            }

            @Override
            public void run() {
                // Process.setThreadPriority without a thread id changes the calling thread, so it
                // must run here on the new thread, before the task.
                Process.setThreadPriority(threadPriority);
                super.run();
            }
        }
    }
    static void executeWithCallback(Executor executor, Callable callable, ResultCallback callback) {
        // The handler is taken on the caller's thread before the task is queued.
        Handler handler = MainThreadHandler.obtain();
        executor.execute(new CallbackTask(handler, callable, callback));
    }
    private static class CallbackTask implements Runnable {
        private Callable callable;
        private ResultCallback callback;
        private Handler handler;

        CallbackTask(Handler handler, Callable callable, ResultCallback callback) {
            this.callable = callable;
            this.callback = callback;
            this.handler = handler;
        }
        @Override
        public void run() {
            Object result = null;
            // Any exception from the callable is dropped and the callback receives null, so null
            // can mean either a failure or a real null result.
            try {
                result = callable.call();
            } catch (Exception e) {
                // no op.
            }
            final Object value = result;
            handler.post(new Runnable() {
                @Override
                public void run() {
                    callback.onResult(value);
                }
            });
        }
    }
    /* Throws InterruptedException instead of TimeoutException */
    static  Object submitWithTimeout(ExecutorService executor, Callable callable, int timeout)
            throws InterruptedException  {
        Future<?> future = executor.submit(callable);
        try {
            // A failure inside the callable comes back wrapped in RuntimeException, and
            // interruption of the waiting thread is rethrown unchanged.
            return future.get(timeout, TimeUnit.MILLISECONDS);
        } catch (ExecutionException e) {
            throw new RuntimeException(e);
        } catch (InterruptedException e) {
            throw (e);
        } catch (TimeoutException e) {
            throw new InterruptedException("timeout");
        }
    }
}
