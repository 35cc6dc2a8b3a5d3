/*
 * Single no-argument hook, onClosed, that receives no result data.
 */
package callbacks;

public interface AdCallback {
    void onClosed();
}
