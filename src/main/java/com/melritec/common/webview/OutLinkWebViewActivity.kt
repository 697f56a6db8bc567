/*
 * Shows an external link in a WebView only when the network is up and the URL passes the
 * allow-list, and otherwise shows an error view that can retry. The URL comes from the intent
 * extra in initParams. initViews then wires the chrome client (progress bar and file chooser), the
 * link client and the retry listener before the first loadPage. Retry goes through the same checks
 * as the first load. Back presses walk WebView history before closing the activity.
 */
package com.melritec.common.webview

import android.net.Uri
import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.ValueCallback
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import app.browser.WebViewFilterManager
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.R
import com.melritec.common.base.FBaseActivity
import com.melritec.common.databinding.ActivityReadWebviewBinding
import com.melritec.common.mvp.IPresenter
import com.melritec.common.utils.WebErrorDialogs
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NetworkUtils
import unnamed.setVisibleOrGone

/**
 * 外部链接展现
 *
 * @param url whitelisted -> WebView；otherwise -> error
 */
@Route(path = "/common/out_webview")
class OutLinkWebViewActivity : FBaseActivity<IPresenter<*>>() {

    @Autowired(required = true, name = URL_EXTRA)
    lateinit var url: String

    override fun getLayoutId(): Int = R.layout.activity_read_webview

    lateinit var mBinding: ActivityReadWebviewBinding

    override fun initContentView() {
        mBinding = ActivityReadWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        // A missing extra leaves url empty, and it still goes through the allow-list check in
        // loadPage.
        url = intent?.getStringExtra(URL_EXTRA) ?: ""
    }

    override fun initViews() {
        mBinding.ivReadMode.setVisibleOrGone(false)
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.webview.webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At 100 the bar is hidden, so every other value makes it visible again.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                    // Maps WebView progress 0..100 onto INITIAL_PROGRESS..100, so the bar never
                    // falls below its starting fill. For example, 50 gives 20 + 0.5 * 80 = 60.
                    mBinding.progressBar.progress = ((INITIAL_PROGRESS + newProgress * 1.0f / 100 * (100 - INITIAL_PROGRESS)).toInt())
                }
            }

            override fun onShowFileChooser(webView: WebView?, filePathCallback: ValueCallback<Array<Uri>>?, fileChooserParams: FileChooserParams?): Boolean {
                // Returning true means the file chooser takes ownership of filePathCallback.
                WebViewChromeClient2.showPhotoChooser(webView, filePathCallback)
                return true
            }
        }
        mBinding.webview.webViewClient = LinkWebViewClient()
        mBinding.viewDataError.setOnErrorClickListener { retryLoad() }
        loadPage()
    }

    private fun retryLoad() {
        loadPage()
    }

    private fun loadPage() {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            // No network shows the default error with the retry action. A denied URL shows its
            // deny message without one.
            showError(true, null)
        } else if (!WebViewFilterManager.isAllowedUrl(url)) {
            showError(false, WebErrorDialogs.getDenyMessage(url))
        } else {
            // Resets the bar to the same floor the chrome client maps onto before loading starts.
            mBinding.progressBar.progress = INITIAL_PROGRESS
            mBinding.webview.loadUrl(url)
        }
    }

    private fun showError(showAction: Boolean, msg: String?) {
        // Posted through TaskExecutor so the error views are updated on the UI thread.
        TaskExecutor.instance.runOnUiThread { showErrorState(msg, showAction) }
    }

    private fun showErrorState(msg: String?, showAction: Boolean) {
        mBinding.progressBar.visibility = View.GONE
        // A null or blank message falls back to the news_load_error string.
        mBinding.viewDataError.showErrorMessage(
                false, null,
                if (msg.isNullOrBlank()) getString(R.string.news_load_error) else msg,
                showAction
        )
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // The back key is always consumed here: it either pops WebView history or closes the
        // activity.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack() // Go back within the WebView
            } else {
                finish() // Exit the activity if no back history
            }
            return true // Consume the event
        }
        return super.onKeyDown(keyCode, event)
    }

    /**
     * Once any page has finished loading, every later navigation is blocked. Before that, http(s)
     * links are blocked only when the hit test reports a known element, and other http(s) loads
     * stay in the WebView. Non-http schemes are always blocked.
     */
    class LinkWebViewClient : NativeWebViewClient() {

        /**
         * This flag is never reset, so it stays set for the life of this client.
         */
        private var pageFinished: Boolean = false

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            pageFinished = true
            LogUtils2.debug("NewsDetailRiskWebViewFragment", "onPageFinished: $url")
        }

        override fun shouldOverrideUrlLoading(view: WebView?, resourceRequest: WebResourceRequest?): Boolean {
            // A null request turns into the string "null", which falls into the non-http branch
            // and is blocked.
            val url = resourceRequest?.url.toString()
            return if (pageFinished) {
                true
            } else if (url.startsWith("http://") || url.startsWith("https://")) {
                if (view != null) {
                    val type = view.hitTestResult
                    // A null hit test, or UNKNOWN_TYPE, returns false and lets the WebView load
                    // the URL itself.
                    type != null && type.type != WebView.HitTestResult.UNKNOWN_TYPE
                } else {
                    false
                }
            } else {
                true
            }
        }
    }

    companion object {
        const val URL_EXTRA = "url"
        /**
         * The percentage the progress bar starts from when a load begins.
         */
        const val INITIAL_PROGRESS = 20
    }
}
