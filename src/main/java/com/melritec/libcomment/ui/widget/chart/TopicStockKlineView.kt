/*
 * Hosts the topic stock K-line chart in a skinnable frame layout and forwards every setting and
 * data change to a TopicStockKlineDrawProxy, which the inflated chart draws through. Property
 * setters push each new value straight to the proxy. updateData skips repeated snapshots by
 * comparing its scalar arguments, and the hash codes of the price line and mentions list, with
 * cached copies. clear resets that cache along with the proxy. While attached, the view is
 * registered with the skin manager, so skin changes reach the proxy through applySkin.
 */
package com.melritec.libcomment.ui.widget.chart

import android.content.Context
import android.util.AttributeSet
import android.view.View
import com.ll.chart.drawing.entity.KlineMilestoneWithTimestamp
import com.melritec.android.mdcomment.export.entity.TopicStockPriceLine
import com.melritec.android.mdcomment.export.entity.TopicStockTrendMentionPoint
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.viewbinding.DataBindingDelegate
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.ViewTopicStockKLineBinding
import skin.observer.WeakSkinObserver
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatFrameLayout

class TopicStockKlineView @JvmOverloads constructor(context: Context,
                                                    attrs: AttributeSet? = null,
                                                    defStyleAttr: Int = 0) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {
  private val mBinding: ViewTopicStockKLineBinding by DataBindingDelegate(this, R.layout.view_topic_stock_k_line, true)
  private var counterId: String? = null
  private var startAt: Long? = null
  private var trend: Int? = null
  var isEditMode = false
    set(value) {
      field = value
      drawProxy.setEditMode(isEditMode)
    }
  var isInDetail = false
    set(value) {
      field = value
      drawProxy.setInDetail(isInDetail)
    }
  var isInShare = false
    set(value) {
      field = value
      drawProxy.setInShare(value)
    }
  var isForMiniShare = false
    set(value) {
      field = value
      drawProxy.setForMiniShare(value)
    }
  private var showCurrPrice = false
  var showLinePrice = true
    set(value) {
      field = value
      drawProxy.setShowLinePrice(value)
    }

  var paddingVer = intDpToPx(4).toFloat()
    set(value) {
      field = value
      drawProxy.setPaddingVer(value)
    }
  var paddingHor = intDpToPx(18).toFloat()
    set(value) {
      field = value
      drawProxy.setPaddingHor(value)
    }
  var priceCurrency = ""
    set(value) {
      field = value
      drawProxy.setPriceCurrency(value)
    }
  private var klinePeriod: String = KlinePeriodUtils.PERIOD_ONE_YEAR
  private val drawProxy = TopicStockKlineDrawProxy(context)

  private val skinObserver = WeakSkinObserver(this)

  /**
   * Runs after drawProxy's initializer because Kotlin executes initializers and init blocks in
   * declaration order. If this block were moved above that declaration, it would hand the chart a
   * null proxy.
   */
  init {
    mBinding.chart.setDrawProxy(drawProxy)
    mBinding.chart.setLayerType(View.LAYER_TYPE_SOFTWARE, null)
  }

  /**
   * Dragging is enabled exactly when a callback is set, and assigning null turns it off.
   */
  var dragPointCallback: ((TopicStockTrendMentionPoint) -> Unit)? = null
    set(value) {
      field = value
      drawProxy.setDragPointCallback(value)
      drawProxy.setDragEnabled(value != null)
    }

  override fun applySkin() {
    super.applySkin()
    drawProxy.applySkin()
  }

  fun invalidateChart() {
    drawProxy.invalidateChart()
  }

  fun updateStartTime(startTime: Long, trend: Int? = null) {
    // Ignored until updateData or clear has set counterId. clear leaves it empty but non-null, so
    // later calls go through.
    if (counterId == null) {
      return
    }
    this.startAt = startTime
    this.trend = trend
    drawProxy.updateStartTime(startTime, trend)
  }

  /**
   *@see [updateData]
   */
  fun clear() {
    startAt = null
    trend = null
    // An empty string rather than null keeps the same-snapshot check in updateData active and
    // leaves updateStartTime enabled.
    counterId = ""
    showCurrPrice = false
    // Dropping the cached hashes makes any non-null price line or mentions list count as changed
    // on the next updateData.
    priceLineHash = null
    trendMentionsHash = null
    drawProxy.clear()
  }

  private var priceLineHash: Int? = null
  private var trendMentionsHash: Int? = null

  fun updateData(counterId: String, priceLine: TopicStockPriceLine?, trendMentions: List<TopicStockTrendMentionPoint>?, startAt: Long? = null, trend: Int? = null, showCurrPrice: Boolean = false) {
    // While counterId is still null, short-circuiting skips the check, so the first call always
    // draws and leaves the hashes uncached. An identical second call therefore redraws once more.
    if (this.counterId != null && isSameSnapshot(counterId, priceLine, trendMentions, startAt, trend, showCurrPrice)) {
      return
    }
    this.startAt = startAt
    this.trend = trend
    this.counterId = counterId
    this.showCurrPrice = showCurrPrice

    drawProxy.setData(priceLine, trendMentions ?: emptyList(), counterId, startAt, trend, showCurrPrice)
  }

  private fun isSameSnapshot(counterId: String, priceLine: TopicStockPriceLine?, trendMentions: List<TopicStockTrendMentionPoint>?, startAt: Long? = null, trend: Int? = null, showCurrPrice: Boolean = false): Boolean {
    // Besides comparing, this updates the cached hashes, so it must run only once per updateData.
    var bool = this.startAt == startAt
        && this.trend == trend
        && this.counterId == counterId
        && this.showCurrPrice == showCurrPrice
    val currentPriceLineHash = priceLine?.hashCode()
    // When the price line changes, the flag drops to false but the method continues, so the
    // mentions hash is refreshed in the same call.
    if (currentPriceLineHash != priceLineHash) {
      priceLineHash = currentPriceLineHash
      bool = false
    }
    val currentTrendMentionsHash = trendMentions?.hashCode()
    // Returning early here still keeps the cache complete, because the price line hash was already
    // stored above. Null arguments hash to null and match a null cache.
    if (currentTrendMentionsHash != trendMentionsHash) {
      trendMentionsHash = currentTrendMentionsHash
      return false
    }
    return bool
  }

  override fun onAttachedToWindow() {
    super.onAttachedToWindow()
    SkinCompatManager.getInstance().addObserver(skinObserver)
  }

  override fun onDetachedFromWindow() {
    SkinCompatManager.getInstance().deleteObserver(skinObserver)
    super.onDetachedFromWindow()
  }

  override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
    val height = MeasureSpec.getSize(heightMeasureSpec)
    // Hands the proxy the spec height before the normal measure pass, whatever the spec mode.
    drawProxy.setChartHeight(height)
    super.onMeasure(widthMeasureSpec, heightMeasureSpec)
  }

  fun setMilestones(klineMines: List<KlineMilestoneWithTimestamp>?, maxCountOneDay: Int) {
    drawProxy.setMilestones(klineMines, maxCountOneDay)
  }

  fun setTopicKlineListener(listener: TopicKlineListener) {
    drawProxy.setTopicKlineListener(listener)
  }

  fun setTopicKlinePeriod(klinePeriod: String) {
    this.klinePeriod = klinePeriod
    drawProxy.setTopicKlinePeriod(klinePeriod)
  }
}
