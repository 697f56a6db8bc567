/*
 * Base view model for one Epoxy-built market section, holding the market config, the lifecycle
 * owner and a callback that asks the host to rebuild models; buildModel and loadData are empty
 * here for subclasses to fill. Loads start from onFrameVisible, delayed by the section's position
 * on the page, and from buildLoadingModelIfNeed during model building. interceptLoad lets a
 * subclass skip loads that come too soon for the same market key. pageVisible is switched by
 * onFrameVisible and onFrameHide, and together with itemIndex it decides whether model building
 * may trigger a load.
 */
package com.melritec.android.mdmarket.export.market

import android.content.Context
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.ViewModel
import app.trade.market.MarketContextProvider
import app.trade.market.MarketListView
import com.airbnb.epoxy.EpoxyAttribute
import com.airbnb.epoxy.EpoxyController
import com.melritec.common.kotlin.extends_.runDelayed
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.utils.IntervalThrottle
import appcontext.AppContextHolder

open class BaseMarketEpoxyViewModel : ViewModel(), MarketListView {
    @EpoxyAttribute(hash = false)
    var lifecycleOwner: LifecycleOwner? = null
    var mConfig: MarketContextProvider? = null
    var mMarket: String = ""
    var requestBuildModelCallBack: (() -> Unit)? = null
    /**
     * Read only by onFrameVisible: while it is 1, a repeat show waits 1000 ms before loading, and
     * any other value loads at once.
     */
    var modelVisibleState = 1
    var showEmptyView: Boolean = false
    /**
     * The section's position on the page, compared with the ScreenLoaderConfig limits to pick a
     * load delay and to allow loading before the page is visible.
     */
    var itemIndex = 0

    override val context: Context
        get() = mConfig?.getContext() ?: AppContextHolder.get()

    private var pageFirstLoad: Boolean = true
    var pageVisible = false
    var mScreenLoaderConfig: ScreenLoaderConfig = ScreenLoaderConfig()

    override fun buildModel(controller: EpoxyController?) {

    }

    open fun bindLifecycleOwner(lifecycleOwner: LifecycleOwner) {
        this.lifecycleOwner = lifecycleOwner
    }

    override fun bindMarketConfig(config: MarketContextProvider) {
        this.mConfig = config
    }

    override fun bindRequestBuildModelCallBack(callBack: (() -> Unit)?) {
        this.requestBuildModelCallBack = callBack
    }

    private val loadIntervalChecker: HashMap<String, IntervalThrottle> =
        HashMap<String, IntervalThrottle>()

    /**
     * Returns true when the caller should skip the load. A blank key falls back to the current
     * market, and each key gets its own lazily created throttle. tryAcquire runs even when
     * forceLoad is true, so a forced load still uses up the interval. For example, forceLoad false
     * with a denied acquire gives true (skip), while forceLoad true always gives false.
     */
    fun interceptLoad(forceLoad: Boolean, key: String = ""): Boolean {
        val market = key.ifBlank { getCurrentMarket() }
        var throttle = loadIntervalChecker[market]
        if (throttle == null) {
            throttle = IntervalThrottle()
            loadIntervalChecker[market] = throttle
        }
        return !throttle.tryAcquire() && !forceLoad
    }

    fun invalidate() {
        requestBuildModelCallBack?.invoke()
    }

    override fun loadData(forceLoad: Boolean) {

    }

    /**
     * Both refresh paths force a load, which gets past interceptLoad's throttle.
     */
    override fun refresh() {
        loadData(true)
    }

    override fun forceRefresh() {
        loadData(true)
    }

    override fun loadMore() {
        super.loadMore()
    }

    /**
     * A section with nothing loaded yet starts its load from buildModel, once it may load there
     * (canLoadDataOnBuildModel).
     */
    fun buildLoadingModelIfNeed() {
        if (canLoadDataOnBuildModel()) loadData(false)
    }

    fun canLoadDataOnBuildModel(): Boolean {
        // Lets sections at or above firstScreenMaxIndex load during model building even before the
        // page has been shown.
        return pageVisible || itemIndex <= mScreenLoaderConfig.firstScreenMaxIndex
    }

    /**
     * Delay trace on the first show: an index below firstScreenMaxIndex waits 0 ms, an index from
     * firstScreenMaxIndex up to below secondScreenMaxIndex waits 1000 ms, and any higher index
     * waits 2000 ms. Later shows wait 1000 ms only when modelVisibleState is 1, and otherwise 0.
     */
    override fun onFrameVisible() {
        // On first display, items further down the page are loaded later
        val delay = if (pageFirstLoad) {
            pageFirstLoad = false
            if (itemIndex >= mScreenLoaderConfig.firstScreenMaxIndex) {
                if (itemIndex >= mScreenLoaderConfig.secondScreenMaxIndex) {
                    2000L
                } else {
                    1000L
                }
            } else {
                0L
            }
        } else if (modelVisibleState != 1) {
            0L
        } else {
            1000L
        }
        val intelligentLoadMode = AppConfigManager.getInstance()
            .isFeatureEnabled("market_delay_load_android")
        // The computed delay applies only when the remote feature flag is on; otherwise the block
        // still runs through runDelayed with 0.
        runDelayed(time = if (intelligentLoadMode) delay else 0L) {
            super.onFrameVisible()
            loadData(false)
        }
        // Set straight away rather than inside the delayed block, so canLoadDataOnBuildModel
        // already returns true while the delay runs.
        pageVisible = true
    }

    override fun onFrameHide() {
        super.onFrameHide()
        pageVisible = false
    }

    override fun onDestroy() {
        super.onDestroy()
    }

    override fun getCurrentMarket(): String {
        return mConfig?.getCurrentMarket() ?: ""
    }

    override fun updateModelVisibleState(state: Int) {
        modelVisibleState = state
    }
}
