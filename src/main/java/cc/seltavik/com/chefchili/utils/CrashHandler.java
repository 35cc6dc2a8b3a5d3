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
      AppUtils2.restartToSplash(context);
    }
  }

  private static void handleUncaughtException (Thread thread, Throwable e) {
    e.printStackTrace ();
  }

  /**
   * Sets the default exception handler
   */
  public static void installHandler() {
    Thread.setDefaultUncaughtExceptionHandler ((thread, e) -> handleUncaughtException(thread, e));
  }
}
