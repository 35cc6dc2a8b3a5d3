package cc.seltavik.com.chefchili.utils;

import android.content.Context;

public abstract class CrashHandler {

  public static int restartCount = 0;

  /**
   * Restarts the app into the splash screen unless a restart was already counted.
   */
  public static void restartIfOutOfMemory(Context context) {
    if (restartCount == 0) {
      System.out.println(
          "Restart app to SplashActivity on checkOutOfMemoryRestartApp"
      );
      DeviceUtils.restartToSplash(context);
    }
  }

  /**
   * Kept in one static final field so the identity check in installHandler always compares against
   * the same instance.
   */
  private static final Thread.UncaughtExceptionHandler handler = (thread, e) -> handleUncaughtException(thread, e);
  private static Thread.UncaughtExceptionHandler previousHandler;

  private static void handleUncaughtException (Thread thread, Throwable e) {
    e.printStackTrace ();
    // the handler this one replaced (the system's) ends the process
    if (previousHandler != null) {
      previousHandler.uncaughtException (thread, e);
    }
  }

  /**
   * Sets the default exception handler, once: a call while it is set changes nothing
   */
  public static void installHandler() {
    // Without this check, a second call would store this handler as its own previous one, and it
    // would call itself on every uncaught exception.
    if (Thread.getDefaultUncaughtExceptionHandler () != handler) {
      previousHandler = Thread.getDefaultUncaughtExceptionHandler ();
      Thread.setDefaultUncaughtExceptionHandler (handler);
    }
  }
}
