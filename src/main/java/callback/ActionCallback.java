/*
 * Listener with two no-argument hooks, onStart and onFinish, carrying no data.
 */
package callback;

public interface ActionCallback {
    void onStart();

    void onFinish();
}
