/*
 * Start hook plus a single boolean result, with no error object.
 */
package callbacks;

public interface LoadResultNotifier {
    void onStart();

    void onResult(boolean success);
}
