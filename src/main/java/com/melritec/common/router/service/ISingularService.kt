/*
 * Declares an ARouter provider for tracking launch, login, registration and account-opening
 * events, custom user ids, a WebView JS bridge, custom JSON events and device identifier lookups.
 * Three lookups are suspend functions, so they must be called from a coroutine.
 */
package com.melritec.common.router.service

import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.template.IProvider
import org.json.JSONObject

interface ISingularService : IProvider {
    /**
     * The empty default for IProvider.init means implementations need not override it.
     */
    override fun init(context: Context?) {
    }

    fun initSingular()

    fun onAppLaunch()

    fun loginEvent(
        isLogin: Boolean,
        firstLogin: Boolean,
    )

    fun registerEvent(register: Boolean)

    fun openAccountEvent()

    fun onUserLogin()

    fun setCustomUserId()

    fun unsetCustomUserId()

    fun jsInterface(webview: WebView, context: Context)

    fun getAndroidId(application: Application): String?

    suspend fun getAppSetId(context: Context): String?

    suspend fun getGoogleAdvertisingId(context: Context): String?

    fun getAmazonAdvertisingId(context: Context): String?

    fun getOaid(context: Context): String?

    fun getSingularDeviceID(): List<String>

    fun customEvent(event: JSONObject)

    /**
     * Suspends, so call it from a coroutine. Every field of the returned DeviceIdInfo may be null.
     */
    suspend fun getAllDeviceIds(): DeviceIdInfo
}
