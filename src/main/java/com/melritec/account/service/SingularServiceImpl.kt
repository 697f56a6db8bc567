/*
 * Registered with ARouter under /account/singular/service as the ISingularService. init defers to
 * the interface's default. Every event and user-id method returns without doing anything. The
 * device-id getters return an empty string, an empty list or a default DeviceIdInfo, so callers
 * get non-null values without any lookup.
 */
package com.melritec.account.service

import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.router.service.DeviceIdInfo
import com.melritec.common.router.service.ISingularService
import org.json.JSONObject

@Route(path = "/account/singular/service")
class SingularServiceImpl : ISingularService {
    override fun init(context: Context?) {
        super.init(context)
    }

    override fun initSingular() {
    }

    override fun loginEvent(isLogin: Boolean, firstLogin: Boolean) {
    }

    override fun registerEvent(register: Boolean) {
    }

    override fun openAccountEvent() {
    }

    override fun jsInterface(webview: WebView, context: Context) {
    }

    override fun setCustomUserId() {
    }

    override fun unsetCustomUserId() {
    }

    /**
     * A new empty list is built on each call.
     */
    override fun getSingularDeviceID(): List<String> {
        return mutableListOf()
    }

    override fun onAppLaunch() {
    }

    override fun onUserLogin() {
    }

    override fun customEvent(event: JSONObject) {
    }

    /**
     * The suspend getters complete at once without suspending and return an empty string rather
     * than null.
     */
    override suspend fun getGoogleAdvertisingId(context: Context): String? {
        return ""
    }

    override fun getOaid(context: Context): String? {
        return ""
    }

    override suspend fun getAppSetId(context: Context): String? {
        return ""
    }

    override fun getAndroidId(application: Application): String? {
        return ""
    }

    override fun getAmazonAdvertisingId(context: Context): String? {
        return ""
    }

    /**
     * Returns a DeviceIdInfo built with its default constructor values.
     */
    override suspend fun getAllDeviceIds(): DeviceIdInfo {
        return DeviceIdInfo()
    }

}
