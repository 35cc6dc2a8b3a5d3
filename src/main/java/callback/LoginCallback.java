/*
 * Login hooks for start, per-provider progress, success and cancel, with no failure method.
 */
package callback;

public interface LoginCallback {
    void start();

    void onProgress(int provider, int progress);

    void onSuccess();

    void onCancel();
}
