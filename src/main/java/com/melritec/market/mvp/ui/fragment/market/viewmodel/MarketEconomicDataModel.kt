/*
 * Builds an Epoxy section that shows macro-economic cards in a horizontal carousel under a header,
 * followed by a bottom spacer. loadData marks the section as loaded and fetches data only when
 * both a feature flag and an app switch are on. A non-null result is stored and a rebuild is
 * requested. buildModel shows a loading model until loadData has run, and it adds nothing while
 * the data is absent or empty. A layout listener on the carousel requests a rebuild when the
 * carousel's width changes.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.view.View
import appcontext.AppContextHolder
import callback.RequestCallback3
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.PageOpener
import com.melritec.common.uiLib.epoxy.CarouselHorizontalSnapViewModel
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.core.cache.ApiCache
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.MarketsEconomicWrapEntity
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketEconomicCardView
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketEconomicCardViewModel

class MarketEconomicDataModel : BaseMarketEpoxyViewModel() {
    private var economicData: MarketsEconomicWrapEntity? = null
    private var dataLoaded = false
    /**
     * Written by the layout listener and read in buildModel, where the size becomes part of each
     * card id.
     */
    @Volatile private var viewWidth = 0
    @Volatile private var viewHeight = 0
    private val carouselPadding = Carousel.Padding.dp(16, 0, 16, 0, 8)
    val verticalPadding = AppContextHolder.getContext().resources.getDimensionPixelSize(R.dimen
            .common_list_item_padding_vertical_20)

    private val layoutChangeListener = View.OnLayoutChangeListener { v, _,top, _, bottom, _, _, _, _ ->
        if (viewWidth != v.width) {
            viewWidth = v.width
            viewHeight = v.height
            MarketEconomicCardView.resetItemHeight()
            requestBuildModelCallBack?.invoke()
        }
    }

    private val paddings = intArrayOf(verticalPadding, 16.intDpToPx().toInt())

    override fun buildModel(controller: EpoxyController?) {
        super.buildModel(controller)
        // dataLoaded becomes true at the start of loadData, so the loading model appears only
        // before loadData has been called.
        if (dataLoaded.not()) {
            buildLoadingModelIfNeed()
            return
        }
        val data = economicData?.items ?: return
        if (data.isNullOrEmpty()) return
        if (controller == null) return
        // The header's more control is shown only when the data carries a url, which is the page
        // its click opens.
        val moreUnVisible = if (economicData?.url.isNullOrEmpty()) View.GONE else View.VISIBLE
        val header = CommonHeaderViewModelImpl().apply {
            id("market_discover_economics")
            setTitleRes(R.string.market_discover_economics)
            setImageRes(moreUnVisible)
            setPadding(paddings)
            setShowButtonClick {
                PageOpener.openCurrentPageUrl(economicData?.url)
            }
        }
        controller.add(header)

        // The largest inner item count across all entries is given to every card; inner sizes 3, 5
        // and 2 give 5, and an empty data list gives 0.
        val maxItemSize = data.maxOfOrNull { it.items?.size ?: 0 } ?: 0
        val cardModels = data.mapIndexed { index, item ->
            MarketEconomicCardViewModel().apply {
                id("${index}_${item.market}_${FoldScreenManager.getScreenKeyWithSize(
                                                          viewWidth,
                                                          viewHeight)}")
                economicEntity(item)
                maxSize(maxItemSize)
            }
        }

        // With more than one card, 1.12 cards fit the screen width, so part of the next card shows
        // past the first one.
        val peekRatio = if (cardModels.size > 1) {
            1.12f
        } else {
            1.0f
        }
        val carousel = CarouselHorizontalSnapViewModel().apply {
            id("market_discover_economics_container")
            hasFixedSize(false)
            setNumViewsToShowOnScreen(peekRatio)
            padding(carouselPadding)
            models(cardModels)
            onBind { carouselModel, view, i ->
                updateModelVisibleState(
                    i)
            }
            onLayoutChangeListener(layoutChangeListener)
        }
        controller.add(carousel)
        val space = SpaceViewModel().apply {
            id("market_discover_economics_bottom_space")
            spaceDecoration(LayoutSize(0, verticalPadding))
        }
        controller.add(space)
    }

    override fun loadData(forceLoad: Boolean) {
        // This is set before the feature check, so with the flags off the section builds nothing
        // instead of staying in its loading state.
        dataLoaded = true
        if (ConfigManager.getInstance().isFeatureEnabled("market_discover_economics")
                && AppConfigManager.getInstance().isSwitchEnabled("market.discover.economics")) {
            val request = MarketApi2.instance.getMacroDataForMarket()
            // Binds the request to lifecycleOwner before ApiCache loads it.
            request.bindLifecycle(lifecycleOwner)
            ApiCache.loadWithDefaultStrategy(
                    request, object : RequestCallback3<MarketsEconomicWrapEntity> {
                override fun onReqSuccess(isChache: Boolean, result: MarketsEconomicWrapEntity?) {
                    // A null result is ignored: the previous data stays and no rebuild is
                    // requested.
                    if (result == null) return
                    economicData = result
                    requestBuildModelCallBack?.invoke()
                }
            })
        }
    }

}
