/*
 * Implements IVolcengineService with all but three methods left as empty bodies, so logging,
 * tagging, error reports, tracing and lifecycle hooks have no effect. Of those three, network
 * availability is passed on to NetworkUtils and the crash check returns a fixed false. The third
 * reads the APM flag from a field that all instances share.
 */
package com.melritec.common.service

import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.melritec.common.router.service.IVolcengineService
import com.melritec.core.uitls.NetworkUtils

class VolcengineServiceImpl : IVolcengineService {

    override fun init(context: Context?) {

    }

    override fun addTags(key: String?, value: String?) {

    }

    override fun d(tag: String, s: String) {

    }

    override fun i(tag: String, s: String) {

    }

    override fun initApmInsight(context: Context?, apmId: String?, versionCode: Int) {

    }

    override fun apmInsightInit(application: Application) {

    }

    override fun reportCustomErr(message: String?, type: String?, throwable: Throwable?) {

    }

    override fun reportCustomErr(message: String?, type: String?, throwable: Throwable?, extra: MutableMap<String, String>?) {

    }

    override fun onTraceStart() {

    }

    override fun onTraceEnd() {

    }

    override fun onTrace(className: String, methodName: String, start: Boolean) {

    }

    override fun onProgressChanged(web: WebView, progress: Int) {

    }

    override fun onLoadUrl(web: WebView, url: String) {

    }

    override fun attachBaseContextStart() {

    }

    override fun attachBaseContextEnd() {

    }

    override fun onCreateStart() {

    }

    override fun onCreateEnd() {

    }

    override fun hasAnetworkCookieManagerCrash(): Boolean {
        return false
    }

    override fun w(tag: String, s: String) {

    }

    override fun e(tag: String?, s: String?) {

    }

    override fun pageLoadSwitch() {

    }

    /**
     * Passes the application straight to NetworkUtils and returns its answer unchanged.
     */
    override fun isNetworkAvailable(application: Application): Boolean {
        return NetworkUtils.isNetworkAvailable(application)
    }

    override fun isApmInsightInited(): Boolean = isApmInsightInited

    companion object {
        /**
         * Lives in the companion object, so every instance shares this one flag. It starts false,
         * and no method in this class changes it.
         */
        private var isApmInsightInited: Boolean = false
    }
}
