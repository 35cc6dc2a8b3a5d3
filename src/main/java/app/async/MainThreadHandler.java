/*
 * Gives a new Handler bound to the main looper on every call.
 */
package app.async;

import android.os.Handler;
import android.os.Looper;

final class MainThreadHandler {

    static Handler obtain() {
        return new Handler(Looper.getMainLooper());
    }
}
