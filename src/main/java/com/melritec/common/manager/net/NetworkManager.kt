package com.melritec.common.manager.net

import com.melritec.common.global.constant.DomainConstants
import com.melritec.core.uitls.LogUtils2
import okhttp3.HttpUrl.Companion.toHttpUrl
import okhttp3.OkHttpClient
import okhttp3.Request
import java.util.concurrent.Executors
import java.util.concurrent.ScheduledExecutorService
import java.util.concurrent.TimeUnit

/**
 * The main screen's network test (feature "apm.network_test"): every NetworkTestHelper interval it
 * requests the region's ping urls and logs how long each took, or why it failed. The urls' paths
 * are requested on the app's own host (DomainConstants, this machine), as all its servers are.
 */
object NetworkManager {
    private const val TAG = "TestNetWorkHelper"
    private var scheduler: ScheduledExecutorService? = null
    private val client by lazy {
        OkHttpClient.Builder().connectTimeout(5, TimeUnit.SECONDS).readTimeout(5, TimeUnit.SECONDS).build()
    }

    /** Starts the periodic test once per process, when the feature is on. */
    @Synchronized
    fun init() {
        if (scheduler != null || !NetworkTestHelper.isNetworkTestEnabled()) return
        val interval = NetworkTestHelper.getTimeInterval()
        scheduler = Executors.newSingleThreadScheduledExecutor().apply {
            scheduleWithFixedDelay({ runTest() }, interval, interval, TimeUnit.SECONDS)
        }
    }

    private fun runTest() {
        val host = DomainConstants.BASE_URL_CN.toHttpUrl()
        for (ping in NetworkTestHelper.getPingUrls()) {
            val start = System.currentTimeMillis()
            try {
                val url = ping.toHttpUrl().newBuilder().scheme(host.scheme).host(host.host).port(host.port).build()
                client.newCall(Request.Builder().url(url).build()).execute().use { response ->
                    LogUtils2.log(TAG, "$url ${response.code} ${System.currentTimeMillis() - start}ms")
                }
            } catch (e: Exception) {
                LogUtils2.log(TAG, "$ping failed: ${e.message}")
            }
        }
    }
}
