/*
 * Shows an article in a WebView, either as the page wrapped in the web host's /link redirect or as
 * reader-mode HTML fetched through NewsFastWebHelper. initViews configures the WebView, progress
 * bar, JS bridge and clients, then loads the wrapped URL, unless the URL is a router URL, which is
 * opened natively before the activity finishes. The read-mode button and ChangeModeEvent both flip
 * nightMode, which picks between the two loading paths. The retry button on the error view uses
 * the same choice. The fullscreen helper is created lazily because it needs the binding, which
 * only exists after initContentView.
 */
package com.melritec.common.webview

import android.view.KeyEvent
import android.view.LayoutInflater
import android.view.View
import android.webkit.GeolocationPermissions
import android.webkit.WebChromeClient
import android.webkit.WebView
import androidx.core.content.ContextCompat
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.R
import com.melritec.common.base.FBaseActivity
import com.melritec.common.databinding.ActivityReadWebviewBinding
import com.melritec.common.global.entity.ChangeModeEvent
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.UrlUtils
import com.melritec.common.utils.webview.FullscreenController
import com.melritec.common.utils.webview.TopicWebViewHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.jsbridge.JSHookAop
import app.account.AppPreferences
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources
import webpage.PageCallback
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import java.io.UnsupportedEncodingException
import java.net.URLEncoder

@Route(path = "/common/read_webview")
class ReadModeWebViewActivity : FBaseActivity<IPresenter<*>>() {

    companion object {
        const val URL_EXTRA = "url"
        /**
         * Fallback passed to AppPreferences when no news text size is stored.
         */
        const val DEFAULT_TEXT_SIZE = 0 //默认字体大小
        /**
         * Start value of the progress bar and the lower bound of its scaled range.
         */
        const val INITIAL_PROGRESS = 20 //loading进度条的起始

    }

    /**
     * Filled by the router; initParams overwrites it from the intent and uses "" when the extra is
     * missing.
     */
    @Autowired(name = URL_EXTRA, required = true)
    lateinit var url: String

    /**
     * When true, the reader-mode HTML path is used instead of the wrapped URL.
     */
    private var nightMode = false
    lateinit var mBinding: ActivityReadWebviewBinding
    /**
     * Read once at construction from the account service; false when the service is unavailable.
     */
    private val darkThemeAllowed: Boolean
    private val webViewHelperLazy: Lazy<FullscreenController>
    private val webViewHelper: FullscreenController
        get() = webViewHelperLazy.value

    init {
        val accountService = RouterTable.openAccountService().getService()
        darkThemeAllowed = accountService?.isDarkMode ?: false
        // Lazy because mBinding is lateinit and only set in initContentView; reading webViewHelper
        // earlier would throw.
        webViewHelperLazy = lazy { TopicWebViewHelper(this, mBinding.contentLayout) }
    }

    private fun buildLinkUrl(urls: String): String {
        val buffer = StringBuffer()
        buffer.append(UrlTracker.getWebHost())
            .append("/link?url=")
        try {
            buffer.append(URLEncoder.encode(urls, "UTF-8"))
        } catch (e: UnsupportedEncodingException) {
            // If encoding throws, the result is only the host plus "/link?url=" with no target.
            e.printStackTrace()
        }
        return buffer.toString()
    }

    private fun isWebHostOrigin(origin: String): Boolean {
        // If the web host has no parsable origin, no origin is treated as matching.
        val hostOrigin = UrlUtils.getOrigin(UrlTracker.getWebHost()) ?: return false
        return hostOrigin == UrlUtils.getOrigin(origin)
    }

    /**
     * newsTextSize and mode are handed to the article loader; mode receives the theme name
     * computed in initViews.
     */
    private fun loadReadContent(newsTextSize: Int, mode: String) {
        NewsFastWebHelper.getInstance()
            .loadArticleAsync(
                null,
                "",
                null,
                "",
                "",
                url,
                null,
                null,
                newsTextSize,
                mode,
                0L,
                null,
                null,
                null,
                null,
                false,
                null,
                "",
                "",
                object : UrlTracker.WebViewCallback {
                    override fun onTiming(time: Long) {

                    }

                    override fun onEvent(dealUrl: String?, orginalHtml: String?) {
                        // Without a parsable origin for the article URL, the error view is shown
                        // and nothing is loaded.
                        val s = UrlUtils.getOrigin(url)
                        if (s == null) {
                            mBinding.viewDataError.showErrorMessage(false, null, null, false)
                            return
                        }
                        dealUrl?.let {
                            // The article url has a parsable origin at this point.
                            val baseUrl = buildLinkUrl(s)
                            // The dealUrl string is loaded as HTML markup, not navigated to; the
                            // analytics SDK hook gets the same arguments just before the real
                            // load.
                            JSHookAop.loadDataWithBaseURL(mBinding.webview, baseUrl, dealUrl, "text/html; charset=UTF-8", "UTF-8", null)
                            mBinding.webview.loadDataWithBaseURL(baseUrl, dealUrl, "text/html; charset=UTF-8", "UTF-8", null)
                        }
                        // The error view is hidden even when dealUrl is null and nothing was
                        // loaded.
                        mBinding.viewDataError.visibility = View.GONE
                    }

                    override fun onError(e: java.lang.Exception?) {
                        // A failed article load only shows the progress bar; the error view is not
                        // shown.
                        mBinding.progressBar.visibility = View.VISIBLE
                    }

                })

    }

    override fun getLayoutId() = R.layout.activity_read_webview

    override fun initContentView() {
        mBinding = ActivityReadWebviewBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        // A missing extra yields "", which then goes through the router-URL check and buildLinkUrl
        // like any other value.
        url = intent?.getStringExtra(URL_EXTRA) ?: ""
    }

    override fun initViews() {
        // Uses darkThemeAllowed only; this value does not change when nightMode toggles.
        var theme = if (darkThemeAllowed) "dark-theme" else "light-theme"
        mBinding.progressBar.progress = INITIAL_PROGRESS
        UrlTracker.configureWebViewDefault(mBinding.webview)
        mBinding.webview.setBackgroundColor(ContextCompat.getColor(context, R.color.white))
        // Read once, so later changes to the preference do not affect this page.
        var textSize = AppPreferences.getNewsTextSize(DEFAULT_TEXT_SIZE)
        // Appends the size to the user agent so pages can read it; for example, size 2 adds "
        // lbTextSize/2".
        mBinding.webview.settings.userAgentString = String.format("%s %s%d",
                mBinding.webview.settings.userAgentString,
                "lbTextSize/",
                textSize
        )

        UrlTracker.addJsApiCompat(this, mBinding.webview, LBJsApi::class.java)
        mBinding.webview.webChromeClient = object : WebViewChromeClient2() {
            override fun onGeolocationPermissionsShowPrompt(
                origin: String,
                callback: GeolocationPermissions.Callback
            ) {
                // Geolocation is granted only to the web host's own origin, without remembering
                // the grant; any other origin is denied.
                if (isWebHostOrigin(origin)) {
                    callback.invoke(origin, true, false)
                    super.onGeolocationPermissionsShowPrompt(origin, callback)
                } else {
                    callback.invoke(origin, false, false)
                }
            }

            override fun onProgressChanged(view: WebView, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // At completion the history is cleared, so Back cannot return to earlier pages,
                // and the page's changeFontSize and changeTheme functions receive the stored size
                // and theme.
                if (newProgress == 100) {
                    mBinding.progressBar.visibility = View.GONE
                    mBinding.webview.clearHistory()
                    mBinding.webview.evaluateJavascript(
                        String.format("javascript:changeFontSize(%d)", textSize),
                        {}
                    )
                    mBinding.webview.evaluateJavascript(
                        String.format("javascript:changeTheme(\"%s\")", if (darkThemeAllowed) "dark-theme" else "light-theme"),
                        {}
                    )
                } else {
                    mBinding.progressBar.visibility = View.VISIBLE
                    // Maps WebView progress 0–100 onto INITIAL_PROGRESS–100: for example, 50 gives
                    // 0.5 × 80 + 20 = 60, and 0 gives 20.
                    mBinding.progressBar.progress =
                            (newProgress * 1f / 100 * (100 - INITIAL_PROGRESS) + INITIAL_PROGRESS).toInt()
                }
            }

            override fun onShowCustomView(
                view: View,
                callback: WebChromeClient.CustomViewCallback
            ) {
                // The first fullscreen request is what creates the lazy helper.
                webViewHelper.showCustomView(view, callback)
            }

            override fun onHideCustomView() {
                webViewHelper.exitFullscreen()
            }
        }

        val appWebViewClient = NativeWebViewClient(this)
        appWebViewClient.setPageListener(object : PageCallback {
            override fun onPageStarted() {
            }

            override fun onLoadError(errorCode: Int) {
                mBinding.viewDataError.showErrorMessage(false, null, null, false)
            }
        })
        mBinding.webview.setWebViewClient(appWebViewClient)
        mBinding.viewDataError.setOnErrorClickListener {
            // Retry resets the client's counters and the progress bar, then reloads through
            // whichever path nightMode currently selects.
            appWebViewClient.resetCounters()
            mBinding.progressBar.visibility = View.VISIBLE
            mBinding.progressBar.progress = INITIAL_PROGRESS
            if (nightMode) {
                loadReadContent(textSize, theme)
            } else {
                JSHookAop.loadUrl(mBinding.webview, buildLinkUrl(url))
                mBinding.webview.loadUrl(buildLinkUrl(url))
            }
        }
        mBinding.ivBack.setOnClickListener {
            finish()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        mBinding.ivReadMode.setOnClickListener {
            // Toggling flips the loading path. The background turns black only when both nightMode
            // and darkThemeAllowed are true.
            nightMode = !nightMode
            mBinding.webview.setBackgroundColor(ContextCompat.getColor(context, if (nightMode && darkThemeAllowed) R.color.black else R.color.white))

            // The icon set follows the skin's night mode, and the icon itself shows whether read
            // mode is on.
            if (SkinCompatManager.getInstance().isNightMode()) {
                mBinding.ivReadMode.setImageDrawable(if (nightMode) SkinCompatResources.getDrawable(context, R.mipmap.news_icon_read_disable_night) else SkinCompatResources.getDrawable(context, R.mipmap.news_icon_read))
            } else {
                mBinding.ivReadMode.setImageDrawable(if (nightMode) SkinCompatResources.getDrawable(context, R.mipmap.news_icon_read_disable) else SkinCompatResources.getDrawable(context, R.mipmap.news_icon_read))
            }
            mBinding.viewDataError.visibility = View.GONE
            // The current load is stopped first, so the old page does not keep loading alongside
            // the new content.
            mBinding.webview.stopLoading()
            if (nightMode) {
                loadReadContent(textSize, theme)
            } else {
                JSHookAop.loadUrl(mBinding.webview, buildLinkUrl(url))
                mBinding.webview.loadUrl(buildLinkUrl(url))
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
        // A router URL is opened natively and this activity closes after a delay, so no web
        // content is loaded.
        if (PageOpener.isRouterUrl(url)) {
            PageOpener.openCurrentPageUrl(url)
            finishDelay()
        } else {
            JSHookAop.loadUrl(mBinding.webview, buildLinkUrl(url))
            mBinding.webview.loadUrl(buildLinkUrl(url))
        }
    }

    /**
     * Replays a tap on the read-mode button, and only while that button is visible.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onChangeModeEvent(changeModeEvent: ChangeModeEvent?) {
        if (changeModeEvent != null) {
            if (mBinding.ivReadMode.visibility == View.VISIBLE) {
                mBinding.ivReadMode.performClick()
            }
        }
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent?): Boolean {
        // Back goes through three steps in order: WebView history, then leaving fullscreen, then
        // closing. The key is always consumed.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            if (mBinding.webview.canGoBack()) {
                mBinding.webview.goBack()
            } else if (webViewHelper.isFullscreen) {
                webViewHelper.exitFullscreen()
            } else {
                finish()
            }
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

}
