/*
 * A single-method callback through which a byte array is handed to its receiver.
 */
package cc.seltavik.com.chefchili.userChannel.activity;

public interface BytesReadyListener {
    void onBytesReady(byte[] bytes);
}
