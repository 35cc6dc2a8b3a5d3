/*
 * Reports progress ints, a path string on success, or failure with a toast flag.
 */
package callbacks;

public interface PlayAssetsCallback {
    void onProgress(int progress);

    void onSuccess(String path);

    void onFailure(boolean showToast);
}
