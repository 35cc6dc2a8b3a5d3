/*
 * A callback for a storage upload: progress as an int, success, or failure with its exception.
 */
package listeners;

public interface StorageUploadListener {
    void onSuccess();

    void onFailure(Exception e);

    void onProgress(int progress);
}
