/*
 * Completion and failure hooks, neither carrying any data or exception.
 */
package callbacks;

public interface SyncCallback {
    void onComplete();

    void onFailure();
}
