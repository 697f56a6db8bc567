/*
 * Declares an ARouter provider for an APM and logging backend. It offers hooks named for the start
 * and end of attachBaseContext and onCreate, tagged log levels, method tracing, WebView load and
 * progress reports, custom error reports and initialisation. The Start and End methods come in
 * pairs, so each Start call needs its matching End.
 */
package com.melritec.common.router.service

import android.app.Application
import android.content.Context
import android.webkit.WebView
import com.alibaba.android.arouter.facade.template.IProvider

interface IVolcengineService : IProvider {
    fun attachBaseContextStart()

    fun attachBaseContextEnd()

    fun onCreateStart()

    fun onCreateEnd()

    fun i(tag: String, s: String)

    fun d(tag: String, s: String)

    fun w(tag: String, s: String)

    fun e(tag: String?, log: String?)

    fun onTraceStart()

    fun onTraceEnd()

    fun isApmInsightInited(): Boolean

    fun hasAnetworkCookieManagerCrash(): Boolean

    /**
     * The start flag tells entering className.methodName apart from leaving it.
     */
    fun onTrace(className: String, methodName: String, start: Boolean)

    fun onLoadUrl(web: WebView, url: String)

    fun onProgressChanged(web: WebView, progress: Int)

    fun isNetworkAvailable(application: Application): Boolean

    fun pageLoadSwitch()

    fun reportCustomErr(message: String?, type: String?, throwable: Throwable?)

    /**
     * This overload adds a map of extra string pairs, which the three-argument form does not
     * carry.
     */
    fun reportCustomErr(
        message: String?,
        type: String?,
        throwable: Throwable?,
        extra: MutableMap<String, String>?
    )

    /**
     * One of two init entry points: this one takes a nullable context, an id and a version code,
     * while apmInsightInit takes only the Application.
     */
    fun initApmInsight(context: Context?, apmId: String?, versionCode: Int)

    fun addTags(key: String?, value: String?)

    fun apmInsightInit(application: Application)

    /** Marks a coroutine launch (scope, caller) for the APM; a no-op where the APM keeps none. */
    fun recordCoroutineLaunch(scope: String, name: String) {}
}
