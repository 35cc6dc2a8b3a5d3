/*
 * A callback for a media upload: start, compression progress and finish, upload progress,
 * completion or failure.
 */
package listeners;

public interface UploadProgressListener {
    void onStart();

    void onCompressionProgress(float progress);

    void onCompressionFinished();

    void onUploadComplete();

    void onUploadFailed(Exception e);

    void onUploadProgress(int progress);
}
