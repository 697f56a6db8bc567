/*
 * Holds facts about the device and its network collected for a diagnosis, and renders them as one
 * labelled text block.
 */
package com.melritec.libdebug.debug.net.netease.utils

import androidx.annotation.Keep

@Keep
class DeviceNetInfoResult {
    var model: String? = null
    var vpn: Boolean = false
    var osVersion: String? = null
    var appBuild: String? = null
    var appVersion: String? = null
    var carrier: String? = null
    var localIP: String? = null
    var localDNS: List<String> = ArrayList()
    var gatewayIP: String? = null
    var serverHost: String? = null
    var serverHostDNS: List<String> = ArrayList()
    var networkType: String? = null
    /**
     * trimIndent removes the shared indentation and the final blank line, so one empty line
     * remains at the end. Null fields print as null, and the DNS lists print in bracket form.
     */
    fun toLogString(): String {
        return """
        设备型号：$model
        系统版本：$osVersion
        App 版本名：$appVersion, App 版本号：$appBuild
        运营商：$carrier
        是否开启 VPN：$vpn
        网络类型：$networkType
        localIP：'$localIP, localDNS：$localDNS, gatewayIP：$gatewayIP
        serverHost：$serverHost, serverHostDNS：$serverHostDNS
        
        """.trimIndent()
    }
}
