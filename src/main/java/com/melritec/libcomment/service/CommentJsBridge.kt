/*
 * Handles calls that a page in an LBWebView makes through the JsApiHandler bridge, such as opening
 * an editor, following a member, choosing a stock or sharing a tweet image. Each call gets its
 * reply through the handler's success, object-success or fail methods, and the companion helpers
 * wrap those replies. lbJumpEditor and lbShareTweet each store a listener in the single shared
 * ArticleActions.INSTANCE.addArticleListener slot, and that listener replies later, so the most
 * recent call replaces any earlier listener. JavascriptInterface methods run on a WebView thread
 * rather than the UI thread, which is why some of them post their work with runOnUiThread.
 */
package com.melritec.libcomment.service

import android.app.Activity
import android.text.TextUtils
import android.webkit.JavascriptInterface
import androidx.lifecycle.Lifecycle
import com.melritec.android.mdcomment.export.api.MdCommentApi
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.android.mdcomment.export.service.CommentService
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.BaseStock
import com.melritec.common.global.entity.OnUserFollowChangeEvent
import com.melritec.common.global.entity.ShareTweetEntity
import com.melritec.common.global.entity.Stock
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.utils.Base64ImageUtils
import com.melritec.common.webview.JsApiHandler
import com.melritec.common.webview.LBWebView
import com.melritec.common.webview.WebViewActivity
import com.melritec.core.uitls.FileUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.activity.StockFinancialDataChooseActivity
import com.melritec.libcomment.util.ArticleActions
import org.greenrobot.eventbus.EventBus
import org.json.JSONObject
import listener.ArticleAddListener
import follow.OnFollowResultListener
import appcontext.AppContextHolder
import wendu.dsbridge.CompletionHandler
import java.io.File

/**
 * 评论模块写文章时的JsBridge处理
 */
class CommentJsBridge @JvmOverloads constructor(webView: LBWebView, activity: Activity, lifecycle: Lifecycle? = null) : JsApiHandler(webView, activity, lifecycle) {
    /**
     * The service is looked up once, on first use, and kept; it can be null.
     */
    private val commentService: CommentService? by lazy {
        MdCommentApi.instance.getCommentService().get()
    }

    /**
     * Only a StockFinancialDataChooseActivity can answer; in any other activity the method returns
     * and no reply is sent to the handler.
     */
    @JavascriptInterface
    fun lbEditorStockReference(msg: Any?, handler: CompletionHandler<*>?) {
        if (mActivity is StockFinancialDataChooseActivity) {
            // The stock reference is read and sent back on the UI thread because the bridge call
            // arrives on a WebView thread.
            mActivity.runOnUiThread { replyStockChoice(this@CommentJsBridge, msg, handler) }
        }
    }

    @JavascriptInterface
    fun lbJumpEditor(msg: Any?, handler: CompletionHandler<*>?) {
        try {
            val msgObj = msg as? JSONObject
            // getString throws when "page" is missing, which ends in the catch below and is sent
            // back to JS as a failure.
            val page = msgObj?.getString("page")
            // A msg that is not a JSONObject leaves page null, which counts as empty and gets the
            // parameter-error failure.
            if (TextUtils.isEmpty(page)) {
                handlerFail(handler, AppContextHolder.getContext().getString(R.string.common_params_error))
                return
            }
            // Only editor pages go on to register a listener and open the page. For example,
            // "/sns/editor" or "/circle/editor" continues, while any other page is answered at
            // once with success and null data and nothing opens.
            if (page!!.contains("/sns/editor") || page.contains("/circle/editor")) {
            } else {
                handlerSuccess(handler, null)
                return
            }
            // The listener is set before the page opens so the add or complete result can still
            // reach this handler; it replaces whatever listener was stored before.
            ArticleActions.INSTANCE.addArticleListener = object : ArticleAddListener {
                override fun onArticleAdded(data: Any?) {
                    replyObjectSuccess(this@CommentJsBridge, handler, data)
                }

                override fun onCompleted() {
                    replySuccess(this@CommentJsBridge, handler, null)
                }
            }
            com.melritec.common.router.PageOpener.openCurrentPageUrl(page)
        } catch (e: Exception) {
            e.printStackTrace()
            handlerFail(handler, e.toString())
        }
    }

    @JavascriptInterface
    fun lbFollowUser(msg: Any, handler: CompletionHandler<*>?) {
        // Following runs on the UI thread; its reply comes back through the companion helper.
        mActivity.runOnUiThread { followMemberFromMessage(msg, this@CommentJsBridge, handler) }
    }

    @JavascriptInterface
    fun lbSearchStock(msg: Any?, handler: CompletionHandler<*>?) {
        // The chosen stock comes back through this callback, which sends only its counter_id to
        // JS.
        if (mActivity is WebViewActivity) {
            (mActivity as WebViewActivity).setStockCallback { stock -> replyCounterId(this@CommentJsBridge, handler, stock) }
        }
        // The call uses !! on commentService; the chooser title string and the flag true are
        // passed on unchanged.
        if (mActivity is FBaseActivity<*>) {
            commentService!!.showLoginDialog(mActivity as FBaseActivity<*>,
                    mActivity.getString(R.string.market_fund_choose_stock), true)
        }
    }

    @JavascriptInterface
    fun lbShareTweet(msg: Any, handler: CompletionHandler<*>?) {
        try {
            // msg is parsed from its string form, so a JSONObject and a JSON string are both
            // accepted.
            val shareTweetEntity = JsonUtils.jsonToObject(msg.toString(), ShareTweetEntity::class.java)
            var imagePath: String? = null
            // The image always goes to the same share_tweet.png path in the app's "share"
            // directory, so each share writes the same file.
            val shareTweetPath = File(FileUtils.getAppFilesDir(AppContextHolder.getContext(), "share", false), "share_tweet.png")
            imagePath = Base64ImageUtils.saveBase64ToFile(shareTweetEntity.imageBase64String!!, shareTweetPath)
            val stocks: MutableList<BaseStock> = ArrayList()
            // Splitting drops trailing empty parts, so "a,b," gives ["a","b"].
            val counter_ids = shareTweetEntity.counter_ids!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            val counter_names = shareTweetEntity.counter_names!!.split(",".toRegex()).dropLastWhile { it.isEmpty() }.toTypedArray()
            // Ids and names are paired by index, and ids without a matching name are skipped. For
            // example, ids "1,2,3" with names "A,B" give two stocks.
            for (i in counter_ids.indices) {
                if (i < counter_names.size) {
                    val stock: BaseStock = Stock()
                    stock.setCounter_id(counter_ids[i])
                    stock.setName(counter_names[i])
                    stocks.add(stock)
                }
            }
            val service = RouterTable.openGlobalCommentService().service().getService() as GlobalCommentService
            val orderId = shareTweetEntity.order_id
            // With an empty or missing order_id the list is shared with no order; otherwise the
            // order id goes with the type "TradeOrder".
            if (TextUtils.isEmpty(orderId)) {
                service.shareStockList(activity, null, null, stocks.map { it as Stock }, imagePath, shareTweetEntity.target_link_info)
            } else {
                service.shareStockList(activity, orderId, "TradeOrder", stocks.map { it as Stock }, imagePath, shareTweetEntity.target_link_info)
            }
            // When an Article is added, the reply carries only a map holding its id as
            // "article_id"; any other data is sent back as it is.
            ArticleActions.INSTANCE.addArticleListener = object : ArticleAddListener {
                override fun onArticleAdded(data: Any?) {
                    if (data is Article) {
                        val articleMap = HashMap<String, Any>()
                        articleMap["article_id"] = data.id
                        replyObjectSuccess(this@CommentJsBridge, handler, articleMap)
                    } else {
                        replyObjectSuccess(this@CommentJsBridge, handler, data)
                    }
                }

                override fun onCompleted() {
                    replySuccess(this@CommentJsBridge, handler, null)
                }
            }
        } catch (e: Throwable) {
            // Every throwable, including a missing field hit by !!, becomes a failure reply
            // carrying the exception text.
            handlerFail(handler, e.toString())
        }
    }

    companion object {
        private fun replySuccess(bridge: CommentJsBridge, callback: CompletionHandler<*>?, data: String?) {
            bridge.handlerSuccess(callback, data)
        }

        private fun replyStockChoice(commentJsBridge: CommentJsBridge, msg: Any?, callback: CompletionHandler<*>?) {
            // The cast relies on the caller having already checked the activity type, as
            // lbEditorStockReference does.
            val data = (commentJsBridge.mActivity as StockFinancialDataChooseActivity).getStockReference(msg)
            commentJsBridge.handlerObjectSuccess(callback, data)
        }

        private fun replyObjectSuccess(bridge: CommentJsBridge, callback: CompletionHandler<*>?, data: Any?) {
            bridge.handlerObjectSuccess(callback, data)
        }

        private fun replyCounterId(bridge: CommentJsBridge, callback: CompletionHandler<*>?, stock: BaseStock) {
            bridge.handlerObjectSuccess(callback, stock.counter_id)
        }

        private fun followMemberFromMessage(msg: Any, bridge: CommentJsBridge, callback: CompletionHandler<*>?) {
            try {
                val msgObj = msg as? JSONObject

                // A missing member_id throws inside getString, and the catch logs it and sends JS
                // a failure reply.
                val userId = msgObj?.getString("member_id")
                // A null msg or an empty member_id gets the parameter-error failure before any
                // service call.
                if (TextUtils.isEmpty(userId)) {
                    bridge.handlerFail(callback, AppContextHolder.getContext().getString(R.string.common_params_error))
                } else {
                    val service = bridge.commentService
                    // When commentService is null nothing is called and no reply is sent to JS.
                    service?.loadUserInfo(userId, object : OnFollowResultListener {
                        override fun onFollowResult(memberId: String, success: Boolean, isFollowing: Boolean) {
                            // The follow change is broadcast on the EventBus, so other screens
                            // update even though the reply to JS is just a status message.
                            EventBus.getDefault().post(OnUserFollowChangeEvent(memberId, success, isFollowing))
                            if (success) {
                                replyObjectSuccess(bridge, callback, AppContextHolder.getContext().getString(R.string.common_opt_success))
                            } else {
                                bridge.handlerFail(callback, "follow failed")
                            }
                        }

                    })
                }
            } catch (e: Exception) {
                e.printStackTrace()
                bridge.handlerFail(callback, e.toString())
            }
        }
    }
}
