/*
 * A horizontally scrolling rank row that inflates its own layout and passes each kind of row data
 * to one drawing view: screener results, stock list infos, concepts, premiums, rank entries and
 * hot list entries. It can also show a minute chart. The style string is shared state: setStyle
 * uses it to fix the content height, and every data setter reads it to choose full-column drawing,
 * so setStyle should run before data is bound. Chart colors come from the account service and
 * depend on whether the last price is at or above the previous close.
 */
package com.melritec.market.mvp.ui.fragment.market.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.FrameLayout
import androidx.databinding.DataBindingUtil
import com.melritec.android.mdmarket.export.entity.HotListBean
import com.melritec.common.global.entity.StockMinutes
import com.melritec.common.kotlin.extends_.dp
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.databinding.ItemScrollerRankGroupBinding
import com.melritec.market.mvp.model.ConceptRankItemModel
import com.melritec.market.mvp.model.entity.Premium
import com.melritec.market.mvp.model.entity.ScreenerResultItem
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankItemData
import com.melritec.market.mvp.ui.fragment.market.entity.MarketRankSecTag
import com.melritec.market.widget.StockListItemInfo
import com.melritec.watchlist.export.widget.TouchSyncHorizontalScrollView
import lb.quote.gateway.SampleTimesharesOuterClass
import unnamed.setVisibleOrGone

class RankScrollerItem constructor(context: Context, attrs: AttributeSet?) : TouchSyncHorizontalScrollView(context, attrs) {

    companion object {
        const val STYLE_FULL = 1
    }

    private val binding = DataBindingUtil.inflate<ItemScrollerRankGroupBinding>(LayoutInflater.from(context), R.layout.item_scroller_rank_group, this, true)

    val accountService: AccountService = RouterTable.openAccountService().build().target() as AccountService

    /**
     * Defaults to "1", so rows draw full-column until setStyle passes another value; only "0"
     * gives the 38dp height, and any other value gives 42dp.
     */
    private var style: String = "1"

    fun setData(data: ScreenerResultItem?) {
        if (data != null) {
            binding.rankDrawItemView.setFullColumn(style == "1")
            binding.rankDrawItemView.setData(data)
        }
    }


    fun setFollowShow(showFollow: Boolean) {
        if (showFollow) {
            // Reserves 52dp at the end of the content when showFollow is true; both branches also
            // reset left, top and bottom padding to zero.
            binding.contentLayout.setPadding(0, 0, 52.dp.toInt(), 0)
        } else {
            binding.contentLayout.setPadding(0, 0, 0, 0)
        }
    }

    fun setMinuteShow(show: Boolean) {
        binding.chartView.setVisibleOrGone(show)
    }

    fun setRankPaddingEnd(padding: Int) {
        binding.rankDrawItemView.setPadding(0, 0, padding, 0)
    }

    fun setStockListGravity(gravity: Int) {
        // Only 1 has an effect; any other value leaves the current gravity as it was instead of
        // resetting it.
        if (gravity == 1) {
            // Posting defers the change to the view's message queue, so it runs after this call
            // returns; the cast requires the content's parent to be a FrameLayout.
            binding.contentLayout.post {
                val params = binding.contentLayout.layoutParams as FrameLayout.LayoutParams
                params.gravity = Gravity.END or Gravity.CENTER_VERTICAL
                binding.contentLayout.layoutParams = params
            }
        }
    }

    fun setStockListItemInfos(data: List<StockListItemInfo>?) {
        if (data != null) {
            binding.rankDrawItemView.setFullColumn(style == "1")
            binding.rankDrawItemView.setData(data)
        }
    }

    fun setStyle(pStyle: String) {
        style = pStyle
        // Reassigns the same params object so that the new height takes effect.
        var layoutPapems = binding.contentLayout.layoutParams
        if (pStyle == "0") {
            layoutPapems.height = 38.dp.toInt()
        } else {
            layoutPapems.height = 42.dp.toInt()
        }
        binding.contentLayout.layoutParams = layoutPapems
    }

    fun setVAHK(vahk: Boolean) {
        binding?.rankDrawItemView?.setIsVAHK(vahk)
    }

    /**
     * 概念
     */
    fun setConceptData(data: ConceptRankItemModel?, isHot: Boolean) {
        // Unlike the other setters, this one has no null check, so null data is forwarded to the
        // drawing view together with isHot.
        binding.rankDrawItemView.setFullColumn(style == "1")
        binding.rankDrawItemView.setConceptData(data, isHot)
    }

    /**
     * 溢价
     */
    fun setPremiumData(data: Premium?, showFull: Boolean) {
        if (data != null) {
            binding.rankDrawItemView.setFullColumn(style == "1")
            binding.rankDrawItemView.setPremiumData(data, showFull)
        }
    }

    /**
     * 榜單
     */
    fun setRankItemData(data: MarketRankItemData?, tag: MarketRankSecTag?) {
        if (data != null) {
            binding.rankDrawItemView.setFullColumn(style == "1")
            binding.rankDrawItemView.setRankData(data, tag)
        }
    }

    /**
     * 显示分时数据
     */
    fun setMinutesData(
        stockMinutes: List<StockMinutes>?,
        preClosePrice: Float?,
        lastPrice: Float?,
        timestamp: Long?,
        isTrading: Boolean?,
        totalCount: Int
    ) {
        // A last price equal to the previous close also counts as an increase: 10.2 against 10.2
        // gives 0, which is at least 0, so the rise color is used, while 10.1 gives the fall
        // color. Null prices, timestamp and trading flag reach the chart as 0f, 0L and false.
        val increase = DecimalUtils.subtractStrings(lastPrice.toString(), preClosePrice.toString()) >= 0
        binding.chartView.setMinutes(
            stockMinutes,
            preClosePrice ?: 0f,
            lastPrice ?: 0f,
            timestamp ?: 0L,
            isTrading ?: false,
            if (increase) accountService.getRiseColor() else accountService.getFallColor(),
            totalCount
        )
    }

    /**
     * 显示分时数据
     */
    fun setSampleMinutesData(
        stockMinutes: List<SampleTimesharesOuterClass.SampleTimeshares.SampleMinute>?,
        preClosePrice: Float?,
        lastPrice: Float?,
        timestamp: Long?,
        isTrading: Boolean?,
        totalCount: Int,
        isVAHK: Boolean = false,
        counterId: String? = null
    ) {
        // Follows the same rise rule, but the two colors come from getBackgroundColor and
        // getSelectedColor for the given isVAHK, and counterId is passed on to the chart.
        val increase = DecimalUtils.subtractStrings(lastPrice.toString(), preClosePrice.toString()) >= 0
        binding.chartView.setSampleData(
            stockMinutes,
            preClosePrice ?: 0f,
            lastPrice ?: 0f,
            timestamp ?: 0L,
            isTrading ?: false,
            if (increase) accountService.getBackgroundColor(isVAHK) else accountService.getSelectedColor(isVAHK),
            totalCount,
            counterId
        )
    }


    /**
     * Sets full-column drawing from the style before binding, like the other data setters.
     */
    fun setData(data: HotListBean?) {
        if (data != null) {
            binding.rankDrawItemView.setFullColumn(style == "1")
            binding.rankDrawItemView.setData(data)
        }
    }
}
