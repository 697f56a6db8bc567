/*
 * Each getter asks a system service afresh and keeps no state. Connection state, type and DNS come
 * from the active network's capabilities or link properties, and most give null when the service
 * or active network is missing. The Wi-Fi and gateway IPs are int-packed values turned into dotted
 * text by intToIp, while getLocalIpAddress walks the network interfaces instead. resolveHost does
 * a blocking lookup on the calling thread and times it.
 */
package com.melritec.common.utils

import android.content.Context
import android.net.ConnectivityManager
import android.net.NetworkCapabilities
import android.net.wifi.WifiManager
import android.telephony.TelephonyManager
import java.net.Inet4Address
import java.net.InetAddress
import java.net.NetworkInterface

/**
 * Network facts for the diagnostics page: connection, carrier, type, local / gateway IPs, DNS
 * servers and host resolution.
 */
object NetInfoUtils {

    private fun connectivity(context: Context): ConnectivityManager? =
        context.getSystemService(Context.CONNECTIVITY_SERVICE) as? ConnectivityManager

    /**
     * Three outcomes: null when there is no ConnectivityManager, false with no active network or
     * capabilities, else whether the internet capability is set.
     */
    @JvmStatic
    fun isNetworkConnected(context: Context): Boolean? {
        val cm = connectivity(context) ?: return null
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return false) ?: return false
        return caps.hasCapability(NetworkCapabilities.NET_CAPABILITY_INTERNET)
    }

    @JvmStatic
    fun getOperatorName(context: Context): String? =
        (context.getSystemService(Context.TELEPHONY_SERVICE) as? TelephonyManager)?.networkOperatorName

    /** "WIFI", "MOBILE", "ETHERNET", "VPN", or null when offline. */
    @JvmStatic
    fun getNetworkTypeName(context: Context): String? {
        val cm = connectivity(context) ?: return null
        val caps = cm.getNetworkCapabilities(cm.activeNetwork ?: return null) ?: return null
        // The first matching transport wins, so a network that lists both Wi-Fi and VPN transports
        // reads as "WIFI".
        return when {
            caps.hasTransport(NetworkCapabilities.TRANSPORT_WIFI) -> "WIFI"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_CELLULAR) -> "MOBILE"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_ETHERNET) -> "ETHERNET"
            caps.hasTransport(NetworkCapabilities.TRANSPORT_VPN) -> "VPN"
            else -> null
        }
    }

    private fun intToIp(ip: Int): String =
        "${ip and 0xFF}.${ip shr 8 and 0xFF}.${ip shr 16 and 0xFF}.${ip shr 24 and 0xFF}"

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getWifiIpAddress(context: Context): String? {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return wifi?.connectionInfo?.ipAddress?.let { intToIp(it) }
    }

    @JvmStatic
    @Suppress("DEPRECATION")
    fun getGatewayIp(context: Context): String? {
        val wifi = context.applicationContext.getSystemService(Context.WIFI_SERVICE) as? WifiManager
        return wifi?.dhcpInfo?.gateway?.let { intToIp(it) }
    }

    /** The first non-loopback IPv4 address of the device's interfaces. */
    @JvmStatic
    fun getLocalIpAddress(): String? = try {
        // The first IPv4 match in the order the system lists interfaces wins, and IPv6 addresses
        // are skipped; any exception yields null.
        NetworkInterface.getNetworkInterfaces()?.toList().orEmpty()
            .flatMap { it.inetAddresses.toList() }
            .firstOrNull { !it.isLoopbackAddress && it is Inet4Address }?.hostAddress
    } catch (e: Exception) {
        null
    }

    @JvmStatic
    fun getDnsServers(context: Context): List<String>? {
        val cm = connectivity(context) ?: return null
        val props = cm.getLinkProperties(cm.activeNetwork ?: return null) ?: return null
        // An empty list, not null, when the network has no DNS servers.
        return props.dnsServers.mapNotNull { it.hostAddress }
    }

    /** Resolves [host]; the map holds the addresses under "remoteInet" and the time taken under "useTime". */
    @JvmStatic
    fun resolveHost(host: String?): Map<String, Any>? {
        if (host.isNullOrEmpty()) return null
        val start = System.currentTimeMillis()
        // An unknown host or any other failure returns null; useTime is elapsed milliseconds as a
        // Long, e.g. a start of 1000 and an end of 1042 give 42.
        return try {
            val addresses: Array<InetAddress> = InetAddress.getAllByName(host)
            mapOf("remoteInet" to addresses, "useTime" to System.currentTimeMillis() - start)
        } catch (e: Exception) {
            null
        }
    }
}
