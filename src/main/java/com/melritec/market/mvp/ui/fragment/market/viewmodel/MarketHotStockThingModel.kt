/*
 * Builds the market page's hot stock events section as Epoxy models: a header showing when the
 * data was last updated, a horizontal snapping carousel of at most ten event items, and a bottom
 * spacer. The first buildModel call starts loadData. The response is stored in stockHotInfo, and
 * requestBuildModelCallBack asks for a rebuild, after which buildModel renders from that data. A
 * layout listener on the carousel records its width and height and requests a rebuild when they
 * change, because each item id includes a screen key derived from that size.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.view.View
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.EpoxyController
import com.melritec.android.mdmarket.export.market.BaseMarketEpoxyViewModel
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.epoxy.CarouselHorizontalSnapView
import com.melritec.common.uiLib.epoxy.CarouselHorizontalSnapViewModel
import com.melritec.common.uiLib.epoxy.CommonHeaderViewModelImpl
import com.melritec.common.uiLib.epoxy.LayoutSize
import com.melritec.common.uiLib.epoxy.SpaceViewModel
import com.melritec.common.utils.foldscreen.FoldScreenManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.LogUtils2
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvp.model.entity.StockHotInfo
import com.melritec.market.mvp.ui.fragment.market.poxy.HotStockItemViewThingModel
import com.melritec.market.mvvm.viewmodel.HotStockViewModel
import callback.RequestCallback3
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import appcontext.AppContextHolder

class MarketHotStockThingModel : BaseMarketEpoxyViewModel() {
  /**
   * Last carousel width seen by layoutChangeListener; buildModel reads it when forming item ids.
   */
  @Volatile
  private var lastWidth: Int = 0

  /**
   * Height counterpart of lastWidth, always updated together with it.
   */
  @Volatile
  private var lastHeight: Int = 0

  /**
   * Set at the start of loadData, so buildModel starts a load only on its first call. Later calls
   * render whatever stockHotInfo holds, which stays null if the feature is off or no result
   * arrives.
   */
  private var dataLoaded = false

  private var stockHotInfo: StockHotInfo? = null

  private val itemPaddingVertical = AppContextHolder.getAppContext().resources
    .getDimensionPixelSize(R.dimen.common_list_item_padding_vertical_20)

  /**
   * Vertical padding first, then 16dp horizontal, in the order passed to the header's setPadding.
   */
  private val itemPaddings = intArrayOf(itemPaddingVertical, intDpToPx(16).toInt())

  private val carouselPadding = Carousel.Padding.dp(
    16, 0, 16, 0, 10
  )

  /**
   * Maps updated_at to the formatted header text, so each distinct timestamp is formatted once
   * rather than on every rebuild.
   */
  private val updatedTimeCache = hashMapOf<String, String>()

  private val accountService: AccountService

  /**
   * Compares the view's current size with the stored one. Only a real change is logged, stored and
   * followed by a rebuild request, so repeated layouts at the same size trigger no rebuild.
   */
  private val layoutChangeListener = View.OnLayoutChangeListener { view, _, _, _, _, _, _, _, _ ->
    lastWidth.let { width ->
      lastHeight.let { height ->
        if (width != view.width || height != view.height) {
          LogUtils2.info(
            MarketHotStockThingModel::class.java.simpleName, "onLayoutChange: " +
                    "width=${view.width}, height=${view.height}, oldWidth=${width}, oldHeight=$height"
          )
          lastWidth = view.width
          lastHeight = view.height
          requestBuildModelCallBack?.invoke()
        }
      }
    }
  }

  override fun buildModel(controller: EpoxyController?) {
    super.buildModel(controller)
    // Without data the section adds no models on this pass; the rebuild comes later from
    // loadData's success callback.
    if (!dataLoaded) {
      loadData(false)
      return
    }
    // A missing or empty event list renders nothing, not even the header.
    stockHotInfo?.events?.takeIf { it.isNotEmpty() }
      ?.let { hotEntries ->
        controller?.let {
          val cacheKey = stockHotInfo?.updated_at ?: ""
          // updated_at is treated as seconds and multiplied by 1000 to get milliseconds before
          // formatting, e.g. 60 becomes 60000. The localized update suffix is appended, or nothing
          // when there is no current context.
          val headerDesc = updatedTimeCache[cacheKey]
            ?: "${
              DateUtils.formatDate(
                NumberUtils.parseLong(stockHotInfo?.updated_at) * 1000L
              )
            } ${AppContextHolder.getCurrentContext()?.getString(R.string.common_update) ?: ""}"
              .apply {
                updatedTimeCache[cacheKey] = this
              }
          CommonHeaderViewModelImpl()
            .id("lb_stock_hot_thing_header")
            .setDesc(headerDesc)
            .setTitleRes(R.string.hot_stock_thing)
            .setPadding(itemPaddings)
            .setEmptyClick { view -> onHeaderMoreClick(view) }
            .setShowButtonClick { view -> onHotMoreClick(view) }
            .also { header -> it.add(header) }

          // Caps the carousel at ten items, e.g. 14 events show the first 10. subList is a view
          // over the original list.
          val subList =
            if (hotEntries.size > 10) hotEntries.subList(0, 10) else hotEntries
          val hotStockItems = ArrayList<HotStockItemViewThingModel>(subList.size).apply {
            var hasLabel = false
            subList.forEachIndexed { index, hotItemEntry ->
              if (!hotItemEntry.stock?.labels.isNullOrEmpty()) {
                hasLabel = true
              }
              // The id combines the stock name, counter_id and the screen key for the last
              // recorded size, so the same stock gets a different id under a different key.
              HotStockItemViewThingModel()
                .id("${hotItemEntry.stock?.name}_${hotItemEntry.stock?.counter_id}_${
                  FoldScreenManager.getScreenKeyWithSize(lastWidth, lastHeight)
                }")
                .setExpanded(accountService.isNewUser)
                .setIndex(index)
                .setItem(hotItemEntry)
                .setPositionIndex(2)
                .let { item ->
                  add(item)
                }
            }
            // As soon as any entry carries labels, highlighting is switched off for every item
            if (hasLabel) {
              forEach {
                it.setHighlighted(false)
              }
            }
          }
          // With two or more items, one full card and a fifth of the next are shown; a single item
          // fills the width.
          val viewsOnScreen = if (hotStockItems.size > 1) 1.2f else 1f
          CarouselHorizontalSnapViewModel().id("lb_stock_hot_thing_content")
            .setOnLayoutChangeListener(layoutChangeListener)
            .setNumViewsToShowOnScreen(viewsOnScreen)
            .onVisibilityStateChanged { model, view, i ->
              onCarouselPageSelected(
                model, view, i
              )
            }
            .padding(carouselPadding)
            .models(hotStockItems)
            .also { carousel -> it.add(carousel) }

          SpaceViewModel().id("MarketHotStockThingModel_bottom_space")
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
    // The visibility value from the carousel callback is forwarded unchanged, and the exposure
    // event fires only when it equals 0.
    updateModelVisibleState(position)
    if (position == 0) TrackReporter.reportElementExposure("热股异动事件", "发现")
  }

  override fun loadData(forceLoad: Boolean) {
    dataLoaded = true

    // When the feature flag is off, no request is made and the section stays empty.
    if (!AppConfigManager.getInstance().isFeatureEnabled("market.hot_stock_things")) return
    val eventCount = 10
    val marketDataTypeFilter = emptyMap<String?, String?>()
    // Enabled markets are sent both as an array and joined with commas, e.g. [a, b] also becomes
    // "a,b".
    val markets = ConfigManager.getInstance().enabledMarkets.toTypedArray()
    MarketApi2.instance
      .queryStockEventsCached(
        eventCount, marketDataTypeFilter,
        HotStockViewModel.TYPE_LOADED,
        markets,
        markets.joinToString(",")
      ).apply {
        bindLifecycle(lifecycleOwner)
        ApiCache.loadWithDefaultStrategy(this, object : RequestCallback3<StockHotInfo> {
          // A null result is ignored, leaving earlier data in place. A non-null one, whether or
          // not isChache marks it as cached, replaces stockHotInfo and requests a rebuild.
          override fun onReqSuccess(isChache: Boolean, result: StockHotInfo?) {
            if (result != null) {
              stockHotInfo = result
              requestBuildModelCallBack?.invoke()
            }
          }
        })
      }
  }

  companion object {
    /**
     * Both click handlers report the same click event, open the hot stock move page through the
     * router, then notify Sensors auto-tracking of the click.
     */
    @JvmStatic
    @SensorsDataInstrumented
    private fun onHeaderMoreClick(view: View?) {
      TrackReporter.reportElementClick("hot-mover", "more")
      RouterTable.openHotStockMove(null)
        .resolve()
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @JvmStatic
    @SensorsDataInstrumented
    private fun onHotMoreClick(view: View?) {
      TrackReporter.reportElementClick("hot-mover", "more")
      RouterTable.openHotStockMove(null)
        .resolve()
      SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
  }

  init {
    // Resolved once at construction; its isNewUser value decides whether every item is expanded.
    accountService = RouterTable.openAccountService().resolve().get() as AccountService
  }
}
