/*
 * Supplies the URLs and interval for a network probe from a JSON config string held in this
 * singleton. A non-empty remote config always wins over the built-in default, so getPingUrls and
 * getTimeInterval both read whatever getActiveConfig returns. The URL array is picked by region.
 */
package com.melritec.common.manager.net

import android.text.TextUtils
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.NetworkStateManager
import com.melritec.core.uitls.IpUtils
import com.melritec.core.uitls.LogUtils2
import org.json.JSONException
import org.json.JSONObject

object NetworkTestHelper {
    /**
     * Fallback config with one URL array per region key plus time_interval; replaceable through
     * setDefaultConfig.
     */
    private var defaultConfig: String = """{
    "bj": [
        "https://api.service.example/_ping",
        "http://geotest.storage.example/index.html"
    ],
    "gl": [
        "https://api-gl.service.example/_ping",
        "http://geotest.storage.example/index.html"
    ],
    "time_interval": 30
}"""
    /**
     * Empty means unset; setRemoteConfig stores any value without checking that it parses as JSON.
     */
    private var remoteConfig: String = ""

    fun isNetworkTestEnabled(): Boolean {
        return AppConfigManager.getInstance().getFeatureFlag("apm.network_test",true)
    }

    fun getActiveConfig(): String {
        return if (!TextUtils.isEmpty(remoteConfig)) {
            LogUtils2.log("TestNetWorkHelper", "use config")
            remoteConfig
        } else {
            LogUtils2.log("TestNetWorkHelper", "use local")
            defaultConfig
        }
    }

    fun getDefaultConfig(): String {
        return defaultConfig
    }

    fun getRemoteConfig(): String {
        return remoteConfig
    }

    @Throws(JSONException::class)
    fun getPingUrls(): List<String> {
        val urls = mutableListOf<String>()
        val config = getActiveConfig()
        if (!TextUtils.isEmpty(config)) {
            // Non-mainland networks read the "gl" array and mainland ones read "bj"; a missing or
            // empty array leaves the returned list empty.
            if(!NetworkStateManager.getInstance().isMainland){
                JSONObject(config).optJSONArray("gl").apply {
                    if (this != null && length() > 0) {
                        for (index in 0 until length()) {
                            val url = optString(index)
                            urls.add(url)
                        }
                    }
                }
            }else{
                JSONObject(config).optJSONArray("bj").apply {
                    if (this != null && length() > 0) {
                        for (index in 0 until length()) {
                            val url = optString(index)
                            urls.add(url)
                        }
                    }
                }
            }

        }
        return urls
    }

    fun getTimeInterval(): Long {
        // optLong yields 0 when time_interval is missing or not numeric, so a config without it,
        // or with -5, gives 30. Unlike getPingUrls, no emptiness check comes first, so a blank
        // active config throws JSONException here.
        val result = JSONObject(getActiveConfig()).optLong("time_interval")
        return if (result <= 0L) 30 else result
    }

    fun setDefaultConfig(defaultConfig: String) {
        this.defaultConfig = defaultConfig
    }

    fun setRemoteConfig(remoteConfig: String) {
        this.remoteConfig = remoteConfig
    }
}
