/*
 * A ChatGptWebDialog variant used as an event drawer. It reports its page name to the tracker and
 * records fragment pause and resume. Its web client treats every URL as a wiki URL and hides the
 * loading layout once a page finishes. It adds an IndustryStocksJsApi bridge that carries the
 * industry IDs taken from the arguments under INDUSTRY_IDS_KEY, and it shows the header on start.
 */
package com.melritec.libcomment.dialog

import android.webkit.WebView
import com.melritec.common.tracker.PageTrackable
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.webview.NativeWebViewClient
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import unnamed.setVisibleOrGone

class ChatGptEventWebDialog : ChatGptWebDialog(), PageTrackable {
    companion object {
        /**
         * Argument key for a string array of industry IDs; if the key is absent, the bridge
         * receives null.
         */
        const val INDUSTRY_IDS_KEY = "key_industry_ids"
    }

    private fun getSensorPageName(): String {
        return "lb_portai_event_drawer"
    }

    override fun applyProperties(it: TraceKeyValue?) {
        it?.key = getSensorPageName()
    }

    override fun createWebViewClient(): NativeWebViewClient {
        return object : NativeWebViewClient(activity) {
            /**
             * Returns true for every URL, whatever its value.
             */
            override fun isWikiUrl(url: String?): Boolean {
                return true
            }

            override fun onPageFinished(view: WebView?, url: String?) {
                super.onPageFinished(view, url)
                mBinding.loadingLayout.setVisibleOrGone(false)
            }
        }
    }

    override fun addJsBridge() {
        // The bridge is added only while the fragment is attached to an activity; otherwise no
        // JavaScript object is added.
        activity?.let { activity ->
            webView.addJavascriptObject(IndustryStocksJsApi(webView, activity, arguments?.getStringArray(INDUSTRY_IDS_KEY)), "")
        }
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun onStart() {
        super.onStart()
        mBinding.headerView.setVisibleOrGone(true)
    }

    override fun getSafeUrl(): String {
        // Falls back to the class name when no url has been set.
        return url ?: "ChatGptEventWebDialog"
    }
}
