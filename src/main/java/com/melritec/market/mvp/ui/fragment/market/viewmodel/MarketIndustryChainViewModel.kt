/*
 * Builds the market page's industry chain section: a header with a more button, a horizontal
 * snapping carousel with one item per chain, and a bottom spacer. loadData runs in viewModelScope,
 * collects the counter ids from the user's watchlist snapshot and requests chains for them. A
 * non-empty response replaces industryChains and requests a rebuild, and buildModel renders only
 * while that list is non-empty. A layout listener tracks the carousel size and requests a rebuild
 * on change, because item ids include a screen key derived from that size.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.view.View
import androidx.lifecycle.viewModelScope
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.launchTask
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.epoxy.CarouselHorizontalSnapView
import com.melritec.common.uiLib.epoxy.CarouselHorizontalSnapViewModel
import com.melritec.common.uiLib.epoxy.CommonHeaderView
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.common.webview.LBJsApi
import com.melritec.common.webview.UrlTracker
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.ui.fragment.market.poxy.MarketIndustryChainItemModel
import com.melritec.market.mvvm.entity.StockIndustryChainBean
import com.melritec.market.mvvm.entity.StockIndustryChainData
import com.melritec.watchlist.export.router.WatchListManagerService
import app.watchlist.WatchListRouter
import callback.RequestCallback3
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import appcontext.AppContextHolder

class MarketIndustryChainViewModel : BaseMarketEpoxyViewModel() {
  /**
   * Carousel width last seen by layoutChangeListener; used for the screen key in item ids.
   */
  @Volatile
  private var lastWidth: Int = 0

  /**
   * Height counterpart of lastWidth, always updated together with it.
   */
  @Volatile
  private var lastHeight: Int = 0
  /**
   * Public, and replaced as a whole by loadData. An empty list makes buildModel add nothing.
   */
  var industryChains = emptyList<StockIndustryChainBean>()

  private val watchListService: WatchListManagerService
  private val itemPaddingVertical = AppContextHolder.getAppContext().resources
    .getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)

  private val carouselPadding = Carousel.Padding.dp(
    16, 0, 16, 0, 8
  )

  private val itemPaddings = intArrayOf(itemPaddingVertical, intDpToPx(16).toInt())

  /**
   * Stores the new size and asks for a rebuild only when the width or height differs from the
   * stored values.
   */
  private val layoutChangeListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
    lastWidth.let { width ->
      lastHeight.let { height ->
        if (width != view.width || height != view.height) {
          lastWidth = view.width
          lastHeight = view.height
          requestBuildModelCallBack?.invoke()
        }
      }
    }
  }

  override fun buildModel(controller: EpoxyController?) {
    if (industryChains.isNotEmpty()) {
      controller?.let {
        // Ids use the list index rather than the chain id, plus the screen key for the last
        // recorded size.
        val models = ArrayList<MarketIndustryChainItemModel>().apply {
          industryChains.forEachIndexed { index, bean ->
            add(
              MarketIndustryChainItemModel()
                .id("market_industry_chain_model_view_${index}_${
                  FoldScreenManager.getScreenKeyWithSize(lastWidth, lastHeight)
                }")
                .bean(bean)
                .position(index)
                .industryId(bean.id)
            )
          }
        }
        CommonHeaderViewModelImpl()
          .id("market_industry_chain_header")
          .setTitleRes(R.string.market_industry_chain)
          .setOnVisibilityStateChanged { _, view, i -> onIndustryHeaderSelected(view, i) }
          .setPadding(itemPaddings)
          .setShowButtonClick { view ->
            onMoreClick(view)
          }
          .also { header -> it.add(header) }

        // With more than one chain, one full card and a tenth of the next are shown; a single
        // chain fills the width.
        CarouselHorizontalSnapViewModel().id("market_industry_chain_model_view")
          .setNumViewsToShowOnScreen(if (models.size > 1) 1.1f else 1f)
          .setPadding(carouselPadding)
          .setModels(models)
          .setOnVisibilityStateChangedListener { model, view, i ->
            onCarouselPageSelected(model, view, i)
          }
          .setOnLayoutChangeListener(layoutChangeListener)
          .also { carousel -> it.add(carousel) }

        SpaceViewModel().id("MarketIndustryChainViewModel_bottom_space")
          .spaceDecoration(LayoutSize(0, itemPaddingVertical))
          .also { space -> it.add(space) }
      }
    }
  }

  private fun onCarouselPageSelected(
    model: CarouselHorizontalSnapViewModel,
    view: CarouselHorizontalSnapView,
    position: Int
  ) {
    // Only forwards the visibility value; exposure for this section is reported from the header
    // instead.
    updateModelVisibleState(position)
  }

  private fun onIndustryHeaderSelected(
    view: CommonHeaderView,
    position: Int
  ) {
    // Fires the exposure event only when the header's visibility value is 0.
    if (position == 0) TrackReporter.reportElementExposure("产业链", "发现")
  }

  override fun loadData(forceLoad: Boolean) {
    viewModelScope.launchTask {
      // Counter ids come from the watchlist snapshot taken when loadData runs, so an empty
      // watchlist sends an empty array.
      val counterIds = watchListService.getStocksSnapshot().map {
        it.counter_id
      }
      MarketApi2.instance.getIndustrialChainsByCounters(counterIds.toTypedArray()).also {
        it.bindLifecycle(lifecycleOwner)
      }.apply {
        ApiCache.loadWithDefaultStrategy(
          this,
          object : RequestCallback3<StockIndustryChainData> {
            override fun onReqSuccess(isCache: Boolean, result: StockIndustryChainData?) {
              // A null result or empty items is ignored, so the previous list and models stay in
              // place.
              if (result != null && !CollectionUtils.isEmpty(result.items)) {
                industryChains = result.items!!
                requestBuildModelCallBack?.invoke()
              }
            }

            // Failures are ignored, leaving industryChains unchanged.
            override fun onReqFailed(code: Int, message: String?) {}
          }
        )
      }
    }
  }

  /**
   * Opens the full list page, then notifies Sensors auto-tracking of the click.
   */
  @SensorsDataInstrumented
  private fun onMoreClick(view: View?) {
    openMorePage()
    SensorsDataAutoTrackHelper.trackViewOnClick(view)
  }

  private fun openMorePage() {
    // The page title comes from a string resource, and the page opens in a webview with LBJsApi.
    val str = AppContextHolder.getAppContext().getString(R.string.ndustry_chain)
    RouterTable.openWebviewTitle(buildMoreUrl(), str, LBJsApi::class.java, null).resolve()
    TrackReporter.reportElementClick("induschain", "more")
  }

  /**
   * Appends the fixed path directly to the host returned by UrlTracker, with nothing added between
   * them.
   */
  private fun buildMoreUrl(): String {
    return StringBuffer().append(UrlTracker.getAppHost())
      .append("/community/industrial-chains/all")
      .toString()
  }

  init {
    // Resolved once at construction; loadData reads the watchlist snapshot from it.
    watchListService =
      WatchListRouter.instance.managerService.get() as WatchListManagerService
  }

}
