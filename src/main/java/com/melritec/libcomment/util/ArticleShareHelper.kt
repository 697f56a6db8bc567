/*
 * Starts the share flow for an article from an activity, choosing the share UI by article kind and
 * optionally attaching a stock. shareArticle first makes sure any attached stock has a name and
 * tpl, fetching the quote detail asynchronously when either is empty, and then hands off to
 * doShare. doShare sends news and flash news to NewsShareHelper and every other kind to
 * MiniShareUtils, with a listener that reports successful shares to the server through
 * onShareResult. performTopicClick is separate and forwards a click to the enclosing topic item.
 */
package com.melritec.libcomment.util

import android.app.Activity
import android.content.Context
import android.text.TextUtils
import android.view.View
import android.view.ViewParent
import callback.RequestCallback2
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.utils.track.ShareTrackConstants
import com.melritec.libcomment.ui.view.topic.TopicItemContainerView
import com.melritec.libsocial.core.model.ShareResult
import app.warrant.detail.DataCallback
import app.model.ApiService
import sharestate.ShareStateListener

object ArticleShareHelper {

    fun shareArticle(
        context: Context?, article: Article?, shareStock: Stock?, inFeeds: Boolean = true,
        isShowSetting: Boolean = false, shareType: String? = null, shareArea: String? = null
    ) {
        // Only an FBaseActivity can host the share UI, so any other context, or null, does
        // nothing.
        if (context !is FBaseActivity<*>) {
            return
        }
        // A stock with no counter id cannot be looked up, so the article is shared with no stock
        // attached.
        if (shareStock == null || shareStock.counter_id.isNullOrEmpty()) {
            doShare(
                context, article, inFeeds = inFeeds, isShowSetting = isShowSetting, shareType = shareType,
                shareArea = shareArea
            )
            return
        }
        // Name and tpl are required for the share card; load them from the quote detail when missing
        if (TextUtils.isEmpty(shareStock.name) || TextUtils.isEmpty(shareStock.tpl)) {
            QuoteDataCenter.getInstance().getStockDetail(
                shareStock.counter_id,
                object : DataCallback<StockDetail?>() {
                    override fun onSuccess(stockDetail: StockDetail?) {
                        // A null detail ends the flow here, and no share UI appears at all.
                        if (null == stockDetail) return
                        // A new Stock is built instead of filling in shareStock, and it carries
                        // only the counter id plus the fetched name and tpl.
                        val stock = Stock().apply {
                            counter_id = shareStock.counter_id
                            name = stockDetail.stock_name
                            tpl = stockDetail.tpl.toString()
                        }
                        doShare(context, article, stock, inFeeds, isShowSetting, shareType, shareArea)
                    }

                }
            )
            return
        }
        doShare(context, article, shareStock, inFeeds, isShowSetting, shareType, shareArea)
    }

    private fun doShare(
        context: Context?, data: Article?, stock: Stock? = null, inFeeds: Boolean = true,
        isShowSetting: Boolean = false, shareType: String? = null, shareArea: String? = null
    ) {
        if (context !is FBaseActivity<*> || data == null) {
            return
        }
        // The tracking info holds the area, type and article id; stock fields are added below only
        // when a stock is present.
        val shareData = ShareTrackConstants.createShareInfo(shareArea, shareType, data.id)
        stock?.run {

            shareData.counter_id = counter_id
            shareData.stockName = name
            shareData.stockTpl = tpl
        }

        val listener = ShareStateListener { activity, d ->
            onShareResult(data, activity, d)
        }
        // Topic posts and tweets take the same path as the final fallback. News and flash news get
        // a fresh copy of the stock but neither shareData nor the listener, so onShareResult is
        // never reached for them.
        if (data.isTopicPost() || data.isTopicTweet()) {
            MiniShareUtils.shareArticle(
                context, data, inFeeds, isShowSetting, shareData, null, listener
            )
        } else if (data.isPostNews() || data.isPostFlashNews()) {
            NewsShareHelper.Builder(context, data, stock?.let {
                Stock().apply {
                    counter_id = it.counter_id
                    name = it.name
                    tpl = it.tpl
                }
            })
                .build()
                .share2()
        } else {
            MiniShareUtils.shareArticle(
                context, data, inFeeds, isShowSetting, shareData, null, listener
            )
        }
    }


    private fun onShareResult(data: Article, activity: Activity, d: ShareResult?) {
        // Only a non-null result with state 0 triggers the report, and the outcome of that call is
        // ignored.
        if (d != null && d.state == 0) {
            ApiService.api.shareSocialTarget("Topic", data.id)
                .enqueue(object : RequestCallback2<Any?> {
                    override fun onReqFailed(code: Int, message: String) {}
                    override fun onReqSuccess(result: Any?) {}
                })
        }
    }

    fun performTopicClick(view: View) {
        // Walks up the view parents and clicks the nearest TopicItemContainerView; if none is
        // found before the root, nothing happens.
        var context3: ViewParent? = view.parent
        while (context3 != null) {
            if (context3 is TopicItemContainerView) {
                context3.performClick()
                break
            }
            context3 = context3.parent
        }
    }
}
