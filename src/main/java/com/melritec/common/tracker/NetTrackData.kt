/*
 * Carries network diagnostic fields and turns them into a type-35 tracking event, with all nine
 * fields nested under "ext".
 */
package com.melritec.common.tracker

import com.melritec.libtrack.entity.PerFormanceTrackerData
import org.json.JSONException
import org.json.JSONObject

data class NetTrackData(
    var network: String?,
    var busi: String?,
    var vpn: String?,
    var bj_ip: String?,
    var local_ip: String?,
    var dns: String?,
    var ping_bj: String?,
    var geotest: String?,
    var idc: String?,
) : PerFormanceTrackerData() {
    /**
     * In org.json, putting a null value removes the key, so null fields are absent from "ext". On
     * a JSONException the partly built object is still returned.
     */
    override fun generateTraceJson(): String {
        val jo = JSONObject()
        try {
            jo.put("type", 35)
            val jsonObject = JSONObject()
            jsonObject.put("network", network)
            jsonObject.put("busi", busi)
            jsonObject.put("vpn", vpn)
            jsonObject.put("bj_ip", bj_ip)
            jsonObject.put("local_ip", local_ip)
            jsonObject.put("dns", dns)
            jsonObject.put("ping_bj", ping_bj)
            jsonObject.put("geotest", geotest)
            jsonObject.put("idc", idc)
            jo.put("ext", jsonObject)
        } catch (e: JSONException) {
            e.printStackTrace()
        }
        return jo.toString()
    }
}
