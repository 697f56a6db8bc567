/*
 * Binds one market's stock-holding header. It fills an overview with an expand toggle, a sortable
 * column header that scrolls in sync with the rows, and a divider. Column widths come from a
 * cached layout keyed on totalWidth and the column count. Expand state is saved per market key,
 * and each toggle posts a FundRefreshEvent. Sort-direction clicks clear the shortcut-bar state
 * before asking the adapter to re-sort.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.text.TextUtils
import android.view.View
import androidx.fragment.app.FragmentManager
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.view.DividerView
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.FundDistributionBean
import com.melritec.wealth.mvp.ui.adapter.FundDistributionAdapter
import com.melritec.wealth.mvp.ui.adapter.OnSyncContentScrollListener
import com.melritec.wealth.mvp.widget.StockHoldDistributionOverViewView
import com.melritec.wealth.mvp.widget.StockHoldListSortHeaderView
import com.melritec.wealth.service.WealthProfileTracker
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.WealthGuideUtil
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import app.wealth.event.FundRefreshEvent
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder
import java.util.HashMap

class DistributionStockHoldHeaderProvider(
    val adapter: FundDistributionAdapter,
    val fragmentManager: FragmentManager,
    val shortcutBarShowStatusHolder: HashMap<String, String>
) :
    BaseFundDistributionProvider<FundDistributionBean, BaseViewHolder>() {

    /**
     * Starting at -1 makes the first getSizePair call compute, because no real width or count
     * matches it.
     */
    private var lastWidth = -1
    private var lastCount = -1

    // 列数
    private val columnCount get() = HoldingColumnLayout.getColumnCount(false)

    /**
     * Last computed layout, returned unchanged while width and count stay the same.
     */
    private var sizePair = Triple(0, 0, 0)

    /**
     * Layout is cached and recomputed only when totalWidth or the column count changes; the three
     * values are used as first and second column widths and the visible column count.
     */
    private fun getSizePair(): Triple<Int, Int, Int> {
        var result = sizePair
        val count = columnCount
        // For example, if totalWidth changes from 1080 to 720 with the same count, the layout is
        // recomputed once and then cached for 720.
        if (lastWidth != totalWidth || lastCount != count) {
            // 计算列数
            result = HoldingColumnLayout.computeColumnLayout(
                totalWidth,
                HoldingColumnLayout.getItemWidth(),
                count
            )
            val (n, e, c) = result
            // Each recompute reports the inputs and results through the in-app error tracker.
            LbTrackerManager.reportInAppError("10", "0", "t:$totalWidth,n:$n,e:$e,c:$c")
            // reset the known width
            sizePair = result
            lastWidth = totalWidth
            lastCount = count
        }
        return result
    }

    private fun setScrollListener(
        helper: BaseViewHolder,
        headerView: StockHoldListSortHeaderView,
        market: String,
        isExpandMode: Boolean
    ) {
        // The header is attached to the sync group even when collapsed, so the content listener is
        // cleared explicitly below.
        val scrollController = syncScrollHelper?.attachScrollView(market,headerView.scrollView)
        val ivArrowRightIv = helper.getView<View>(R.id.iv_arrow_right)
        if (!isExpandMode) {
            ivArrowRightIv.visibility = View.GONE
            scrollController?.setContentScrollListener(null)
            return
        }
        // 当前列数
        val actualColumnCount = getSizePair().third
        // 真实列数
        val trueColumnCount = headerView.columnCount
        // 是否有可滑动空间
        val hasScrollSpace = trueColumnCount > actualColumnCount
        // 所有列的宽度 - 可显示列的宽度
        val virtualDiff = getSizePair().second * (trueColumnCount - actualColumnCount) - 10
        headerView.scrollEnabled = hasScrollSpace
        updateArrow(headerView, ivArrowRightIv, headerView.scrollView.scrollX, virtualDiff)
        // The listener only refreshes the arrow when the reported offset equals the header's own
        // scrollX, and no listener is set when there is nothing to scroll.
        scrollController?.setContentScrollListener(if (hasScrollSpace) OnSyncContentScrollListener {
            if (it == headerView.scrollView.scrollX) updateArrow(
                headerView,
                ivArrowRightIv,
                it,
                virtualDiff
            )
        } else null)

    }

    private fun updateArrow(
        headerView: StockHoldListSortHeaderView,
        ivRight: View,
        scrollX: Int,
        offsetLimit: Int
    ) {
        // The arrow needs both an enabled scroll and an offset still within the limit.
        ivRight.visibility =
            if (headerView.scrollEnabled && scrollX <= offsetLimit) View.VISIBLE else View.GONE
        headerView.onScroll(scrollX)
    }

    override fun layout(): Int {
        return R.layout.wealth_provider_distribution_stock_hold_header
    }

    override fun viewType(): Int {
        return 3
    }

    override fun convert(helper: BaseViewHolder, item: FundDistributionBean?, position: Int) {
        // Without a summary or a market, the row is left exactly as it was recycled.
        if (item == null || item.stockSummary == null || TextUtils.isEmpty(item.stockSummary?.market)) {
            return
        }

        WealthProfileTracker.addChildEvent4(
            "wealth_start",
            "持仓分布总览开始渲染"
        )
        // The guard above has just checked both values, which is what the non-null assertions rely
        // on.
        val stockSummary = item.stockSummary!!
        val market = stockSummary.market!!

        val overView = helper.getView<StockHoldDistributionOverViewView>(R.id.wealth_stock_hold_header)
        val headerView = helper.getView<StockHoldListSortHeaderView>(R.id.wealth_stock_sort_header)
        val dashLineView = helper.getView<DividerView>(R.id.dash_divider)

        headerView.setDirectionWithModule("stock_hold")
        val sizePair = getSizePair()
        headerView.setColumnWidth(sizePair.first, sizePair.second)
        headerView.setOnDirectionClickListener {
            // 排序方向变化：重置快捷栏状态后重新排序
            if (CollectionUtils.isEmpty(stockSummary.stockHoldList) || stockSummary.stockHoldList!!.size == 1){
                return@setOnDirectionClickListener
            }
            // Saved shortcut-bar states are dropped and the whole list is redrawn before the sort
            // change is applied.
            if (!CollectionUtils.isEmpty(shortcutBarShowStatusHolder)) {
                shortcutBarShowStatusHolder.clear()
                adapter.notifyDataSetChanged()
            }
            adapter.onSortChange()
        }


        val viewTypeKey = HoldingColumnLayout.getViewTypeKey(group = market)
        var isExpanded = isExpandMode(viewTypeKey)

        // A market with no holdings is always shown collapsed, even if its key is enabled.
        isExpanded = isExpanded && !CollectionUtils.isEmpty(stockSummary.stockHoldList)

        overView.setExpandListener(market, isExpanded, {
            // Stores the inverse of the state captured at bind time, then posts a
            // FundRefreshEvent.
            HoldingColumnLayout.saveExpandState(viewTypeKey, !isExpanded)
            EventBus.getDefault().post(FundRefreshEvent())
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        })
        overView.setData(market, stockSummary.stockHoldList, fragmentManager, isExpanded)

        // Runs after isExpanded is final, so arrow and scroll handling match the visibility set
        // below.
        setScrollListener(helper, headerView, market, isExpanded)

        if (isExpanded) {
            headerView.visibility = View.VISIBLE
            dashLineView.visibility = View.VISIBLE
        } else {
            headerView.visibility = View.GONE
            dashLineView.visibility = View.GONE
        }
        // The divider color is re-read from the skin resources on every bind.
        dashLineView.setBgColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.line_color))

        // The scroll guide is offered only for the first position and only when the header is
        // showing.
        if (headerView.visibility == View.VISIBLE && position == 0) {
            WealthGuideUtil.showScrollGuide(headerView.scrollView) {}
        }

        WealthProfileTracker.addChildEvent4(
            "wealth_start",
            "持仓分布总览渲染结束"
        )

    }

}
