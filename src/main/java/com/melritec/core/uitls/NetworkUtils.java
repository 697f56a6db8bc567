/*
 * Answers questions about the device's currently active network by reading its NetworkCapabilities
 * through ConnectivityManager. The online, Wi-Fi, VPN and type checks all go through the private
 * capabilities helper. That helper falls back to the application context from AppContextHolder
 * when given null, and returns null when there is no manager or no active network. Each check then
 * treats null as offline, not Wi-Fi, not VPN, or "none". Nothing is cached, so each call queries
 * the system again.
 */
package com.melritec.core.uitls;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.Network;
import android.net.NetworkCapabilities;

import appcontext.AppContextHolder;

/**
 * Connectivity of the device: online, Wi-Fi, VPN, and the type name reported to the servers.
 */
public class NetworkUtils {

    /**
     * Always uses the application context from AppContextHolder, and unlike the checks below it
     * takes no context argument.
     */
    public static ConnectivityManager getConnectivityManager() {
        return (ConnectivityManager) AppContextHolder.getContext().getSystemService(Context.CONNECTIVITY_SERVICE);
    }

    /**
     * Only the active default network is inspected, and any other connected networks are ignored.
     */
    private static NetworkCapabilities capabilities(Context context) {
        Context c = context == null ? AppContextHolder.getContext() : context;
        ConnectivityManager cm = (ConnectivityManager) c.getSystemService(Context.CONNECTIVITY_SERVICE);
        if (cm == null) {
            return null;
        }
        Network network = cm.getActiveNetwork();
        return network == null ? null : cm.getNetworkCapabilities(network);
    }

    public static boolean isNetworkAvailable(Context context) {
        NetworkCapabilities nc = capabilities(context);
        // NET_CAPABILITY_INTERNET means the network claims internet access, not that it has been
        // validated as reachable.
        return nc != null && nc.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET);
    }

    public static boolean isConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isNetworkConnected(Context context) {
        return isNetworkAvailable(context);
    }

    public static boolean isWifiConnected(Context context) {
        NetworkCapabilities nc = capabilities(context);
        return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI);
    }

    /**
     * Passes null, so the application context is used, and the result is true only when the active
     * network carries a VPN transport.
     */
    public static boolean isVpnConnected() {
        NetworkCapabilities nc = capabilities(null);
        return nc != null && nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN);
    }

    public static boolean isVpnActive() {
        return isVpnConnected();
    }

    /** "wifi", "cellular", "ethernet", "vpn", "other" or "none". */
    public static String getNetworkType() {
        NetworkCapabilities nc = capabilities(null);
        if (nc == null) {
            return "none";
        }
        // The transports are checked in a fixed order and the first match wins, so a network with
        // both VPN and Wi-Fi transports reports "wifi". "vpn" appears only when none of Wi-Fi,
        // cellular or ethernet is present.
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_WIFI)) {
            return "wifi";
        }
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR)) {
            return "cellular";
        }
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET)) {
            return "ethernet";
        }
        if (nc.hasTransport(NetworkCapabilities.TRANSPORT_VPN)) {
            return "vpn";
        }
        return "other";
    }

    public static String getActiveNetworkType() {
        return getNetworkType();
    }
}
