/*
 * A one-method callback, usable as a lambda, told whether a connection is now available.
 */
package listeners;

@FunctionalInterface
public interface NetworkStateListener {
    void onNetworkChanged(boolean connected);
}
