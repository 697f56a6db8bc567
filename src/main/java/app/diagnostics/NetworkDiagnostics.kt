/*
 * Builds a one-shot snapshot of device and network state as a DeviceNetInfoResult and writes it to
 * the debug log. collectDiagnostics clears the shared log buffer, records a timestamp line, then
 * fills device and app fields. If the device is online it adds local IP, gateway on Wi-Fi, DNS
 * servers and the resolved addresses of the HTTP base URL host; offline it records only a loopback
 * address. The buffer is instance state, reset at the start of each call, so it holds only the
 * latest run.
 */
package app.diagnostics

import android.os.Build
import android.text.TextUtils
import com.melritec.common.utils.UrlUtils
import com.melritec.common.utils.NetInfoUtils
import com.melritec.core.network.HttpManager
import com.melritec.core.uitls.DeviceUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NetworkUtils
import com.melritec.libdebug.debug.net.netease.utils.DeviceNetInfoResult
import appcontext.AppContextHolder
import java.net.InetAddress
import java.text.DateFormat
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

class NetworkDiagnostics {
    /**
     * Collects the text that is sent to the debug log; each appendLog call adds one
     * newline-terminated line.
     */
    private val log = StringBuilder()

    private fun appendLog(log: String) {
        this.log.append(log).append("\n")
    }

    fun collectDiagnostics(): DeviceNetInfoResult {
        val dateTime: DateFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", Locale.getDefault())
        log.clear()
        val result = DeviceNetInfoResult()
        val isOnline = NetInfoUtils.isNetworkConnected(AppContextHolder.getContext())
        appendLog("诊断时间:${dateTime.format(Date())}")
        result.model = "${Build.MANUFACTURER}:${Build.BRAND}:${Build.MODEL}"
        result.osVersion = Build.VERSION.RELEASE
        result.appVersion = DeviceUtils.getVersionName()
        result.appBuild = DeviceUtils.getVersionCode().toString()
        result.carrier = NetInfoUtils.getOperatorName(AppContextHolder.getContext())
        result.vpn = NetworkUtils.isVpnConnected()
        // A failing network-type lookup becomes null instead of aborting the run, and null is
        // later reported as "Unknown".
        val subType: String? = try {
            NetInfoUtils.getNetworkTypeName(AppContextHolder.getContext())
        } catch (e: Exception) {
            null
        }
        // Only the exact name "WIFI" counts as Wi-Fi and is stored as "Wi-Fi"; any other non-null
        // name is stored unchanged.
        val isWifi = "WIFI" == subType

        result.networkType = if (isWifi) "Wi-Fi" else subType ?: "Unknown"

        if (isOnline!!) {
            // Only Wi-Fi sets a gateway; other connections leave gatewayIP as DeviceNetInfoResult
            // initialises it.
            if (isWifi) {
                result.localIP = NetInfoUtils.getWifiIpAddress(
                        AppContextHolder.getContext()
                    )
                result.gatewayIP = NetInfoUtils.getGatewayIp(
                        AppContextHolder.getContext()
                    )
            } else {
                result.localIP = NetInfoUtils.getLocalIpAddress()
            }

            val dns =
                NetInfoUtils.getDnsServers(AppContextHolder.getContext())
            // A null DNS lookup leaves localDNS untouched; otherwise the servers are appended to
            // what it already holds.
            if (dns != null) {
                result.localDNS += dns
            }

            // The host comes from the HTTP client's base URL, and an empty host skips resolution
            // entirely.
            result.serverHost = UrlUtils.getHostName(HttpManager.getInstance().getBaseUrl());
            if (!TextUtils.isEmpty(result.serverHost)) {
                val hostInfo = NetInfoUtils.resolveHost(result.serverHost)
                // Expects the resolution map to hold an Array<InetAddress> under "remoteInet"; a
                // null map yields a null array.
                var ipArray = hostInfo?.get("remoteInet") as Array<InetAddress>?
                if (ipArray == null || ipArray.isEmpty()) {
                    ipArray = hostInfo?.get("remoteInet") as Array<InetAddress>?
                }
                if (ipArray?.isNotEmpty() == true) {
                    for (address in ipArray!!) {
                        // Addresses without a host string are skipped, and each remaining one is
                        // appended to serverHostDNS.
                        if (address.hostAddress != null) {
                            result.serverHostDNS += address.hostAddress!!
                        }
                    }
                }
            }
        } else {
            // Offline, no lookups run and the loopback address is recorded as the local IP.
            result.localIP = "127.0.0.1"
        }
        // The full result follows the timestamp line, and the whole buffer is logged under the tag
        // "Debug" before returning.
        appendLog(result.toLogString())
        LogUtils2.debug("Debug", log.toString())
        return result
    }
}
