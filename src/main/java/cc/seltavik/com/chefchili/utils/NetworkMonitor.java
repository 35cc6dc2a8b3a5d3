/*
 * Watches connectivity and forwards each change to a NetworkStateListener as a boolean. The
 * constructor gets the ConnectivityManager, wraps the listener in CallbackAdapter and registers it
 * at once, so monitoring starts as soon as the object is built. CallbackAdapter reports true when
 * a network becomes available and false when one is lost.
 */
package cc.seltavik.com.chefchili.utils;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;
import android.net.NetworkRequest;

import listeners.NetworkStateListener;

public class NetworkMonitor {
    private ConnectivityManager connectivityManager;
    private ConnectivityManager.NetworkCallback callback = null;

    /**
     * Monitors network connectivity and reports to given NetworkStateListener
     */
    public NetworkMonitor(Context context, NetworkStateListener listener) {
        connectivityManager = (ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        callback = new CallbackAdapter(listener);
        registerCallback(context);
    }

    /**
     * Register callback using appropriate API.
     * registerDefaultNetworkCallback available since API 24
     */
    private void registerCallback(Context context) {
        // From Nougat the callback follows the system default network; older versions register a
        // request matching networks with cellular or Wi-Fi transport.
        if (DeviceUtils.isAtLeastNougat()) {
            connectivityManager.registerDefaultNetworkCallback(callback);
        } else {
            NetworkRequest req = new NetworkRequest.Builder()
                    .addTransportType(NetworkCapabilities.TRANSPORT_CELLULAR)
                    .addTransportType(NetworkCapabilities.TRANSPORT_WIFI)
                    .build();
            connectivityManager.registerNetworkCallback(req, callback);
        }
    }

    private class CallbackAdapter extends ConnectivityManager.NetworkCallback {

        private final NetworkStateListener listener;

        CallbackAdapter(NetworkStateListener listener) {
            this.listener = listener;
        }

        @Override
        public void onAvailable(Network network) {
            // Reports true whenever a Network object is supplied.
            listener.onNetworkChanged(network != null);
        }

        @Override
        public void onLost(Network network) {
            // A lost network is reported as false.
            listener.onNetworkChanged(false);
        }
    }
}
