/*
 * Watches connectivity for the whole process. init creates the one instance on the main thread; it
 * registers itself for connectivity-change broadcasts and hands each one to every registered
 * NetworkStateListener, passing itself so listeners can query state. The query methods read
 * ConnectivityManager and WifiManager afresh on every call, so their answers reflect the moment of
 * the call.
 */
package com.evlerio.reader.common.network;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.wifi.WifiInfo;
import android.net.wifi.WifiManager;
import android.os.Looper;

import java.net.InetAddress;
import java.util.Iterator;
import java.util.concurrent.CopyOnWriteArrayList;

public class NetworkMonitor extends BroadcastReceiver {
    /**
     * Null until init runs; getInstance only asserts that it is set.
     */
    public static NetworkMonitor instance;
   /**
    * Copy-on-write, so a listener may add or remove listeners while notifyListeners iterates over
    * a snapshot.
    */
   private  final CopyOnWriteArrayList listeners;
   private  final ConnectivityManager connectivityManager;
    private final Context context;

    static {
        instance = null;
    }

    protected NetworkMonitor(Context context) {
        this.listeners = new CopyOnWriteArrayList();
        this.context = context;
        this.connectivityManager = (ConnectivityManager) this.context.getSystemService("connectivity");
        assert this.connectivityManager != null;
        // Registered during construction, so broadcasts arrive as soon as the instance exists.
        this.context.registerReceiver(this, new IntentFilter("android.net.conn.CONNECTIVITY_CHANGE"));
    }

    @Override
    public void onReceive(Context context, Intent intent) {
        // The intent's contents are ignored; listeners query the state they need from the monitor
        // passed to them.
        notifyListeners();
    }

    public InetAddress getWifiIpAddress() {
        WifiManager wifiManager = (WifiManager) this.context.getSystemService("wifi");
        if (wifiManager == null) {
            return null;
        }
        WifiInfo connectionInfo = wifiManager.getConnectionInfo();
        if (connectionInfo == null) {
            return null;
        }
        int ipAddress = connectionInfo.getIpAddress();
        // Zero means no address is assigned, so null is returned rather than 0.0.0.0.
        if (ipAddress == 0) {
            return null;
        }
        try {
            // The WifiInfo address is little-endian
            byte[] addressBytes = new byte[4];
            // Example: 0x0100A8C0 gives bytes C0, A8, 00, 01, which is 192.168.0.1.
            addressBytes[0] = (byte) (ipAddress & 255);
            addressBytes[1] = (byte) ((ipAddress >> 8) & 255);
            addressBytes[2] = (byte) ((ipAddress >> 16) & 255);
            addressBytes[3] = (byte) ((ipAddress >> 24) & 255);
            return InetAddress.getByAddress(addressBytes);
        } catch (Throwable th) {
            return null;
        }
    }

    public static void init(Context context) {
        // Must run once, from the main thread; with assertions enabled a second call fails.
        assert Thread.currentThread() == Looper.getMainLooper().getThread();
        assert instance == null;
        instance = new NetworkMonitor(context);
    }

    public static NetworkMonitor getInstance() {
        assert instance != null;
        return instance;
    }

    /**
     * True whenever the active network is connected and Wi-Fi is not, so any non-Wi-Fi connection
     * counts.
     */
    public boolean isUsingMobileNetwork() {
        return isNetworkConnected() && !isWifiConnected();
    }

    public boolean isWifiConnected() {
        boolean connected = true;
        // Type 1 is ConnectivityManager.TYPE_WIFI; a missing or unavailable Wi-Fi network counts
        // as not connected.
        NetworkInfo networkInfo = this.connectivityManager.getNetworkInfo(1);
        if (networkInfo == null || !networkInfo.isAvailable()) {
            return false;
        }
        if (!networkInfo.isConnected()) {
            connected = false;
        }
        return connected;
    }

    public boolean isNetworkConnected() {
        boolean connected = true;
        // Checks the active network of any type; no active network gives false.
        NetworkInfo activeNetworkInfo = this.connectivityManager.getActiveNetworkInfo();
        if (activeNetworkInfo == null || !activeNetworkInfo.isAvailable()) {
            return false;
        }
        if (!activeNetworkInfo.isConnected()) {
            connected = false;
        }
        return connected;
    }

    public void addListener(NetworkStateListener listener) {
        if (listener != null) {
            // addIfAbsent keeps each listener at most once, so it is notified once per broadcast;
            // null is ignored.
            this.listeners.addIfAbsent(listener);
        }
    }

    public void removeListener(NetworkStateListener listener) {
        if (listener != null) {
            this.listeners.remove(listener);
        }
    }

    private void notifyListeners() {
        // Reached only from onReceive, so it runs on the thread delivering the broadcast and calls
        // listeners in registration order.
        Iterator it = this.listeners.iterator();
        while (it.hasNext()) {
            NetworkStateListener listener = (NetworkStateListener) it.next();
            assert listener != null;
            listener.onNetworkStateChanged(this);
        }
    }
}
