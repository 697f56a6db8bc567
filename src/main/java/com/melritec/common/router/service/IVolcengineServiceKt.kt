/*
 * Provides one shared IVolcengineService whose logging, tracing, error-report and init methods are
 * empty, and getVolcengineService hands it out. Only isNetworkAvailable does real work. Both query
 * methods return false, so isApmInsightInited always reads as not initialised.
 */
package com.melritec.common.router.service

import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.melritec.core.uitls.NetworkUtils

/**
 * Created once as a private top-level value. recordCoroutineLaunch is not overridden, so the
 * interface's empty default applies.
 */
private val volcengineService: IVolcengineService = object : IVolcengineService {
    override fun init(context: Context?) {
    }

    override fun attachBaseContextStart() {
    }

    override fun attachBaseContextEnd() {
    }

    override fun onCreateStart() {
    }

    override fun onCreateEnd() {
    }

    override fun i(tag: String, s: String) {
    }

    override fun d(tag: String, s: String) {
    }

    override fun w(tag: String, s: String) {
    }

    override fun e(tag: String?, log: String?) {
    }

    override fun onTraceStart() {
    }

    override fun onTraceEnd() {
    }

    // Fixed at false, so any check or wait on initialisation finds this backend never ready.
    override fun isApmInsightInited(): Boolean {
        return false
    }

    // Fixed at false whatever has happened.
    override fun hasAnetworkCookieManagerCrash(): Boolean {
        return false
    }

    override fun onTrace(className: String, methodName: String, start: Boolean) {
    }

    override fun onLoadUrl(web: WebView, url: String) {
    }

    override fun onProgressChanged(web: WebView, progress: Int) {
    }

    // The one member with behaviour: it asks NetworkUtils for connectivity even though the rest of
    // this service is inert.
    override fun isNetworkAvailable(application: Application): Boolean {
        return NetworkUtils.isNetworkAvailable(application)
    }

    override fun pageLoadSwitch() {
    }

    override fun reportCustomErr(message: String?, type: String?, throwable: Throwable?) {
    }

    override fun reportCustomErr(
        message: String?,
        type: String?,
        throwable: Throwable?,
        extra: MutableMap<String, String>?
    ) {
    }

    override fun initApmInsight(context: Context?, apmId: String?, versionCode: Int) {
    }

    override fun addTags(key: String?, value: String?) {

    }

    override fun apmInsightInit(application: Application) {

    }

}

/**
 * Returns the same instance on every call.
 */
fun getVolcengineService(): IVolcengineService {
    return volcengineService
}
