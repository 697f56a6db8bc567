/*
 * Renders a web page as a static preview inside a share card and reveals it once loaded.
 * newInstance puts the URL and the community flag into arguments, and initParams reads them back.
 * setupViews hides and configures the WebView, then loads the URL with a share marker.
 * onPageFinished applies a theme and measures the page, then signals the listener. The listener
 * updates the card height and reveals the card after a short delay. Later content changes
 * re-measure the page and update the height again.
 */
package com.melritec.common.dialog

import android.os.Bundle
import android.view.View
import androidx.core.content.ContextCompat
import appcontext.AppContextHolder
import com.melritec.common.R
import com.melritec.common.base.FBaseActivity
import com.melritec.common.databinding.CommonWebShareBinding
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.StringUtils
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import common.view.widget.ContentChangeListener
import webpage.PageCallback

class CommonImageWebShareDialog : CommonBaseShareDialog<CommonWebShareBinding>(),
    PageCallback {

    companion object {
        private const val SHARE_TO_LONG_BRIDGE_KEY = "shareToMelriTec"

        @JvmStatic
        fun newInstance(url: String?, supportShareToMelriTec: Boolean = false): CommonImageWebShareDialog {
            val dialog = CommonImageWebShareDialog()
            val bundle = Bundle()
            // A null URL leaves the key out, so initParams reads null and loadShareUrlPage loads
            // nothing.
            if (url != null) {
                bundle.putString("url", url)
            }
            bundle.putBoolean(SHARE_TO_LONG_BRIDGE_KEY, supportShareToMelriTec)
            dialog.arguments = bundle
            return dialog
        }
    }

    private var url: String? = null
    private var shareToMelriTec = false

    private fun appendShareParam(url: String): String {
        return if (!StringUtils.isEmpty(url)) {
            if (url.contains("?")) "$url&share=1" else "$url?share=1"
        } else url
    }

    override fun setupViews() {
        showLoading()
        getBinding()?.apply {
            // The WebView stays hidden behind the loading state until the listener's delayed
            // reveal.
            webView?.apply {
                visibility = View.GONE
                this.webViewClient = NativeWebViewClient().apply {
                    setPageListener(this@CommonImageWebShareDialog)
                }
                UrlTracker.configureWebViewDefault(this)
                this.setBackgroundColor(
                    ContextCompat.getColor(this@CommonImageWebShareDialog.context!!, R.color.white)
                )

                UrlTracker.changeUserAgent(this, "lbtheme", "light")

                // Any change in page content re-measures the page and schedules a new card height.
                this.setOnContentChangeListener { measureWebView() }
                this.isHorizontalScrollBarEnabled = false
                this.isVerticalScrollBarEnabled = false

                // The JS API is registered only when the foreground activity is an FBaseActivity,
                // because registration needs that activity.
                if (AppContextHolder.currentActivity() != null && AppContextHolder.currentActivity() is FBaseActivity<*>) {
                    UrlTracker.addJsApiCompat(
                        AppContextHolder.currentActivity() as FBaseActivity<*>,
                        this,
                        LBJsApi::class.java
                    )
                }
                setTouchInterceptor()
                loadShareUrlPage()
            }
        }
    }

    override fun getCardShareKind(): Int {
        return 6
    }

    override fun shouldShowCommunity(): Boolean {
        return shareToMelriTec
    }

    /**
     * This always returns false, so no extra option is offered.
     */
    fun showExtraOption(): Boolean {
        return false
    }

    private fun setTouchInterceptor() {
        // Consume all touches so the preview cannot be scrolled or clicked
        getBinding()?.webView?.setOnTouchListener { _, _ -> true }
    }

    fun loadShareUrlPage() {
        // Without a URL from initParams, nothing loads and the loading state stays.
        val finalUrl = url ?: return
        getBinding()?.webView?.apply {
            // Posting defers the load until the WebView has been attached and laid out.
            post {
                val shareUrl = appendShareParam(finalUrl)
                // The analytics hook is given the URL before the WebView itself loads it.
                JSHookAop.loadUrl(this, shareUrl)
                loadUrl(shareUrl)
            }
        }
    }

    override fun initParams() {
        url = arguments?.getString("url")
        // A missing flag defaults to false, which hides the community target through
        // shouldShowCommunity.
        shareToMelriTec = arguments?.getBoolean(SHARE_TO_LONG_BRIDGE_KEY, false) ?: false
    }

    override fun getLayoutResId(): Int {
        return R.layout.common_web_share
    }

    override fun onPageFinished(url: String?) {
        getBinding()?.webView?.apply {
            val toggleTheme =
                String.format("javascript:changeTheme(\"%s\")", "light-theme")
            // The script result is ignored; only the theme change on the page matters.
            this.evaluateJavascript(toggleTheme) {
            }
            // Measuring is posted so it runs after the page's layout pass, not during page-finish
            // handling.
            post {
                measureWebView()
            }
            webViewListener.onAttach()
        }
    }

    private fun measureWebView() {
        getBinding()?.webView?.apply {
            // A spec of 0 is UNSPECIFIED, so the WebView measures to its full content size rather
            // than to its parent.
            this.measure(0, 0)
            webViewListener.onContentChanged()
        }
    }


    override fun onLoadError(errorCode: Int) {
    }

    override fun onPageStarted() {
    }

    /**
     * Both callbacks reschedule the card height, but only onAttach reveals the card.
     */
    private var webViewListener: ContentChangeListener = object : ContentChangeListener {
        override fun onAttach() {
            scheduleCardHeightUpdate()
            // Reveal the card and the page once the content has settled
            getCardShareBinding()?.cardView?.postDelayed({
                hideLoading()
                getCardShareBinding()?.cardView?.visibility = View.VISIBLE
                getBinding()?.webView?.visibility = View.VISIBLE
            }, 400L)
        }

        override fun onContentChanged() {
            scheduleCardHeightUpdate()
        }
    }
}
