/*
 * Shows a web view card on the market page when the first place returned by the recommend-cards
 * API is marked as displayed. loadData requests cards for pageId, stores that place's URL and
 * display flag, then invalidates. buildModel adds the web view between two spacers only while the
 * URL is non-empty and showWebview and webviewReady are both true. The web view's loading listener
 * writes webviewReady and invalidates, so the block drops out when it reports not ready and comes
 * back when ready.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import events.OnRefreshEvent
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.loadWithDefaultStrategy
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.RecommendCardsData
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketWebviewModelBuilder
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketWebviewModel as MarketWebviewEpoxyModel
import callback.RequestCallback3
import app.events.EventBusHelper
import appcontext.AppContextHolder

class MarketWebviewModel : BaseMarketEpoxyViewModel() {

    companion object {
        val pageId: String = "lb_stock_market_discovery"
    }

    /**
     * Refresh posts an OnRefreshEvent on the bus instead of reloading cards here.
     */
    override fun refresh() {
        EventBusHelper.post(OnRefreshEvent("refresh"))
    }
    private val marketApi = MarketApi2.instance

    var showWebview = false
    var webviewUrl: String? = ""
    /**
     * Starts true so the first build that has a URL includes the web view and can start loading
     * it.
     */
    var webviewReady = true

    override fun buildModel(controller: EpoxyController?) {

        // webview
        if (!webviewUrl.isNullOrEmpty() && webviewReady && showWebview) {

            // The same pixel height is used for the top and bottom spacers.
            val spaceDp = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)
            if (controller != null) {
                controller.add(SpaceViewModel().apply {
                    id("MarketWebviewModel_top_space")
                    spaceDecoration(LayoutSize(0, spaceDp))
                })
                MarketWebviewEpoxyModel().let {
                    it.id("market_webview")
                    it.setLifecycleOwner(lifecycleOwner)
                    it.setVisibilityStateChangedListener { _, _, position ->
                        updateModelVisibleState(position)
                        if (position == 0) {
                            TrackReporter.reportElementExposure("everyone-is-using", "发现")
                        }
                    }
                    // Every change of loading state rebuilds the block, and false removes the
                    // spacers along with the web view.
                    it.setLoadingChangedListener { ready ->
                        webviewReady = ready!!
                        invalidate()
                    }
                    it.setUrl(webviewUrl!!)
                    controller.add(it)
                }
                controller.add(SpaceViewModel().apply {
                    id("MarketWebviewModel_bottom_space")
                    spaceDecoration(LayoutSize(0, spaceDp))
                })
            }
        }
    }

    override fun loadData(forceLoad: Boolean) {
        requestCards {
            invalidate()
        }
    }

    // ---- 卡片位置 ----

    private fun requestCards(onComplete: () -> Unit) {
        marketApi.getRecommendCards(pageId, "").apply {
            bindLifecycle(lifecycleOwner)
        }.loadWithDefaultStrategy(object : RequestCallback3<RecommendCardsData?> {
            override fun onReqSuccess(isCache: Boolean, result: RecommendCardsData?) {
                // Only the first place is read, and a cached reply overwrites both values just as
                // a live one does.
                webviewUrl = result?.places.getOrNull(0)?.webview_url
                showWebview = result?.places.getOrNull(0)?.display ?: false
                onComplete()
            }

            // On failure the earlier URL and flag are kept, but the view is still invalidated.
            override fun onReqFailed(code: Int, message: String?) {
                onComplete()
            }
        })
    }

}
