package com.melritec.common.manager.net

import com.melritec.core.network.HttpManager
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext
import okhttp3.Request

/**
 * Plain requests outside the API layer: the captcha's auto-IP reports are sent to a URL as a GET
 * through the app's base HTTP client; the answer is not read.
 */
object NetManager {

    @JvmField
    val sender = Sender()

    class Sender {
        suspend fun sendUrl(url: String) = withContext(Dispatchers.IO) {
            HttpManager.getInstance().client.newCall(Request.Builder().url(url).build()).execute().close()
        }
    }
}
