/*
 * Shows a news source page in a WebView, with a title bar, back, close and share buttons, a
 * progress bar and an error layout. newInstance packs the arguments, initParams reads them back
 * into the fields, and initViews wires the listeners and web clients before calling loadUrl.
 * loadUrl checks the network and the URL allow-list, and either shows the error layout or starts
 * loading. Sharing fetches the article detail through ApiCache and builds share content from it;
 * on failure it shares just the source URL. RiskWebViewClient lets the first page and its
 * automatic http(s) redirects load, and blocks taps and every later navigation.
 */
package com.melritec.libnews.ui.activity

import android.os.Bundle
import android.view.View
import android.webkit.WebChromeClient
import android.webkit.WebResourceRequest
import android.webkit.WebView
import appcontext.AppContextHolder
import callback.RequestCallback3
import com.alibaba.fastjson.JSONObject
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.constant.EnvConstants
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.LongPortService
import com.melritec.common.utils.WebErrorDialogs
import com.melritec.common.webview.NativeWebViewClient
import com.melritec.common.webview.UrlTracker
import com.melritec.core.cache.ApiCache
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.common.utils.ShareUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NetworkUtils
import com.melritec.libnews.R
import com.melritec.libnews.databinding.NewsActivityNewsDetailRiskBinding
import app.share.ShareData
import sharing.ShareReporter
import unnamed.setVisibleOrGone
import java.util.Locale

class NewsDetailRiskWebViewFragment:MBaseFragment<NewsActivityNewsDetailRiskBinding>() {

    /**
     * These fields are filled by initParams from the bundle that newInstance builds. The defaults
     * stay only when the fragment has no arguments.
     */
    var newsId: String = ""
    var sourceUrl: String = ""
    var showTitleBar: Boolean = true


    override fun getLayoutId(): Int {
        return R.layout.news_activity_news_detail_risk
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams(arguments: Bundle?) {
        newsId = arguments?.getString(NewsDetailRiskWebViewFragment.NEWS_ID, "") ?: ""
        // This literal key must match the one used in newInstance. With a default given,
        // Bundle.getString returns "" for both a missing key and a stored null.
        sourceUrl = arguments?.getString("source_url", "") ?: ""
        // Bundle.getBoolean returns false for a missing key, so the true default applies only when
        // arguments itself is null.
        showTitleBar = arguments?.getBoolean(SHOW_TITLE_BAR) ?: true
    }

    override fun initViews() {
        mBinding.titleBar.setVisibleOrGone(showTitleBar)
        mBinding.backIcon.setOnClickListener { onBackClick() }
        mBinding.closeIcon.setOnClickListener { onCloseClick() }
        mBinding.shareIcon.setOnClickListener { onShareClick() }
        val webChromeClient = object : WebChromeClient() {
            override fun onProgressChanged(view: WebView?, newProgress: Int) {
                super.onProgressChanged(view, newProgress)
                // With INITIAL_PROGRESS 20, a page progress of 50 gives 0.5 * 80 + 20 = 60. The
                // bar therefore never falls below the value loadUrl sets.
                if (newProgress == 100) {
                    mBinding.webViewProgressBar.visibility = View.GONE
                } else {
                    mBinding.webViewProgressBar.visibility = View.VISIBLE
                    // 将加载进度映射到初始进度之后的剩余区间
                    mBinding.webViewProgressBar.progress =
                        (1.0f * newProgress / 100 * (100 - INITIAL_PROGRESS) + INITIAL_PROGRESS).toInt()
                }
            }

        }
        mBinding.mWebView.webChromeClient = webChromeClient
        // A new client is created here, so its pageFinished flag starts false for this view setup.
        mBinding.mWebView.webViewClient = RiskWebViewClient()
        mBinding.mErrorLayout.setOnErrorClickListener { this.onErrorRetry() }
        // The load starts only after both clients are set, so the first page is already filtered
        // and tracked.
        loadUrl()
    }


    private fun onBackClick() {
        // Back and close both finish the host activity; neither one navigates back in WebView
        // history.
        activity?.finish()
    }

    private fun onCloseClick() {
        activity?.finish()
    }

    private fun onShareClick() {
        share()
    }


    private fun onErrorRetry() {
       loadUrl()
    }

    private fun share() {
        // The detail is requested for newsId, while the link that gets shared is always sourceUrl.
        ApiCache.loadWithStrategy(
            4,
            SocialApi.instance
                .getArticleDetailWithLocale("Post", newsId, 1, 1, ""),
            object :
                RequestCallback3<JSONObject> {
                override fun onReqSuccess(isCache: Boolean, data: JSONObject) {
                    val shareInfo =
                        JsonUtils.jsonToObject(data.getString("article"), Article::class.java)
                    ShareReporter.share(
                        310, ShareUtils.createDefaultShareContent().apply {
                            // The cast throws if the comment service returns something that is not
                            // a CommentService.
                            val description = (MdCommentApi.instance.getCommentService().get() as CommentService).resolveUrl(shareInfo.description_html)
                            // An empty or null title falls back to the resolved description, and a
                            // null description becomes "" in both places.
                            title = if (!shareInfo.title
                                    .isNullOrEmpty()
                            ) shareInfo.title else description ?: ""
                            text = description ?: ""
                            drawableResUrl = shareInfo.cover
                            targetUrl = sourceUrl
                        },
                        null
                    )

                }

                // A failed detail request still shares sourceUrl with the default share content.
                override fun onReqFailed(errorCode: Int, errorMsg: String?) {
                    ShareReporter.share(
                        310, ShareUtils.createDefaultShareContent().apply {
                            targetUrl = sourceUrl
                        },
                        null
                    )
                }
            }
        )
    }



    private fun showNetError(showRetry: Boolean, msg: String? = null) {
        // The error UI is posted to the main thread, so showNetError can be called from any
        // thread.
        TaskExecutor.runOnMainThread(Runnable {
            mBinding.webViewProgressBar.visibility = View.GONE
            mBinding.mErrorLayout.showErrorMessage(
                false,
                null, if (msg.isNullOrBlank()) getString(R.string.news_load_error) else msg, showRetry
            )
        })
    }

    private fun loadUrl() {
        if (!NetworkUtils.isNetworkAvailable(AppContextHolder.getContext())) {
            // Without a network the retry button is offered, and onErrorRetry calls loadUrl again.
            showNetError(true)

            return
        }
        if (!UrlTracker.isUrlAllowed(sourceUrl)) {
            // A denied URL gets no retry button, because a retry would fail the same check.
            showNetError(false, WebErrorDialogs.getDenyMessage(sourceUrl))
            return
        }

        // Progress is reset first so that the bar starts at the initial value before the first
        // callback arrives.
        mBinding.webViewProgressBar.progress = INITIAL_PROGRESS
        mBinding.mWebView.loadUrl(sourceUrl)
    }


    companion object {
        const val NEWS_ID = "newsId"

        private const val SHOW_TITLE_BAR = "showTitleBar"
        const val INITIAL_PROGRESS = 20
        /**
         * Null ids or URLs are stored as null here and read back as "" by initParams.
         */
        fun newInstance(newsId: String?, sourceUrl: String?,showTitleBar:Boolean=true): NewsDetailRiskWebViewFragment {
            val newsDetailRiskWebViewFragment =  NewsDetailRiskWebViewFragment()
            val bundle = Bundle().apply {
                putString(NEWS_ID, newsId)
                putString("source_url", sourceUrl)
                putBoolean(SHOW_TITLE_BAR,showTitleBar)
            }
            newsDetailRiskWebViewFragment.arguments=bundle
            return newsDetailRiskWebViewFragment
        }
    }


    private class RiskWebViewClient : NativeWebViewClient() {


        /**
         * The flag is set on the first finished page and never cleared afterwards.
         */
        private var pageFinished = false

        override fun onPageFinished(view: WebView?, url: String?) {
            super.onPageFinished(view, url)
            pageFinished = true
            LogUtils2.log("NewsDetailRiskWebViewFragment", "onPageFinished: $url")
        }

        override fun shouldOverrideUrlLoading(
            view: WebView?,
            resourceRequest: WebResourceRequest?
        ): Boolean {
            // When resourceRequest is null, this becomes the string "null", which fails the http
            // check below and is blocked.
            val currentUrl = resourceRequest?.url.toString()
            LogUtils2.log("NewsDetailRiskWebViewFragment", "shouldOverrideUrlLoading: $currentUrl")
            // 页面加载完成后，拦截所有跳转
            if (pageFinished) {
                return true
            }
            // 在第一次加载页面的过程中，拦截所有非HTTP请求
            if (currentUrl.startsWith("http://") || currentUrl.startsWith("https://")) {
                // 如果是点击事件引起的跳转，也进行拦截。
                if (view != null) {
                    val hitTestResult = view.hitTestResult
                    // A tap on a link or image gives a known hit-test type, so user-initiated
                    // jumps are blocked. Automatic redirects report UNKNOWN_TYPE and pass through.
                    if (hitTestResult != null && hitTestResult.type != WebView.HitTestResult.UNKNOWN_TYPE) {
                        return true
                    }
                }
            } else {
                return true
            }
            // Returning false lets the WebView itself load this http(s) URL.
            return false
        }

    }
}
