/*
 * Renders the bond card of a fund distribution list. It hides the whole item when there are no
 * holdings or no summary data; otherwise it shows the formatted total, a column header row and a
 * BondHoldAdapter list. convert decides visibility and calls bindData, which reads the saved
 * expand state and then calls adaptHeader. adaptHeader computes the name and column widths into
 * shared fields, which bindData then passes to the adapter, and calls setScrollListener. Finally
 * adaptIncome fills the profit views. Tapping the arrow saves the opposite expand state and posts
 * a FundRefreshEvent, so the new layout only appears when the item is rebound.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import helper.ViewHelper
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.view.DividerView
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.WUTHold
import com.melritec.common.manager.ConfigManager
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.FundDistributionBean
import com.melritec.wealth.mvp.model.entity.UTDataItem
import com.melritec.wealth.mvp.ui.adapter.BondHoldAdapter
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.ProfitColorHelper
import app.wealth.event.FundRefreshEvent
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListenerWithDefaults
import unnamed.setVisibleOrGone

class UTBondItemProvider : BaseFundDistributionProvider<FundDistributionBean, BaseViewHolder>() {

    /**
     * 横向滚动联动组名
     */
    private val scrollGroupName = "UTBond"

    /**
     * 查看现价功能开关，决定是否展示"现价"一列
     */
    private val closePriceEnabled: Boolean = ConfigManager.getInstance().isFeatureEnabled("asset_bond_price")

    /**
     * 是否展示总回报
     */
    private var bondTotalReturn: Boolean = true

    /**
     * 基准列+每列的等宽宽度（由列头自适应计算得出，供列头和展开态子项共用）
     */
    private var nameColumnWidth: Int = 0
    /**
     * Both widths are rewritten on every bind by adaptHeader, which runs before bindData hands
     * them to the adapter and before setScrollListener reads expandColumnWidth.
     */
    private var expandColumnWidth: Int = 0

    /**
     * 内容是否超出可视宽度，为 true 时展开态才会有箭头与滚动联动
     */
    private var scrollEnabled: Boolean = false

    /**
     * 列数，供等宽计算使用
     */
    private val columnCount: Int
        get() = HoldingColumnLayout.getColumnCount(false)

    override fun layout(): Int = R.layout.wealth_item_fund_distribution_bond

    /**
     * The same number feeds getViewTypeKey in bindData, so the saved expand state is keyed by this
     * value.
     */
    override fun viewType(): Int = 5

    override fun convert(helper: BaseViewHolder, data: FundDistributionBean?, position: Int) {
        val holdList = data?.bond?.holdList
        // isNullOrEmpty treats a null bean, a null bond and an empty list alike, and each of them
        // hides the item.
        if (holdList.isNullOrEmpty()) {
            helper.itemView.setVisibleOrGone(false)
            return
        }
        // A recycled holder may have been hidden by an earlier bind, so visibility is set back
        // explicitly.
        helper.itemView.setVisibleOrGone(true)
        bindData(helper, data?.bond?.dataItem, holdList)
    }

    /**
     * 绑定数据
     */
    private fun bindData(helper: BaseViewHolder, dataItem: UTDataItem?, holdList: List<WUTHold>?) {
        // A null dataItem collapses the whole item, so no values from a previous bind are shown.
        if (dataItem == null) {
            helper.itemView.setVisibleOrGone(false)
            return
        }
        // The flag is read again on every bind, and before adaptHeader, because header 3's
        // visibility depends on it.
        bondTotalReturn = RemoteFeatureConfig.isAssetBondTotalReturn
        val itemView = helper.getView<ConstraintLayout>(R.id.wealth_ut_item_view)
        val tvTitle = helper.getView<TextView>(R.id.wealth_tv_ut_title)
        val tvTotalValue = helper.getView<WealthBlurNumberTextView>(R.id.wealth_tv_ut_total_value)
        val rvView = helper.getView<RecyclerView>(R.id.wealth_recycle_view_ut)
        val groupUt = helper.getView<Group>(R.id.wealth_group_ut)
        val ivArrow = helper.getView<ImageView>(R.id.iv_arrow)

        val expandKey = HoldingColumnLayout.getViewTypeKey(viewType())
        // The expand state is stored in HoldingColumnLayout rather than in this provider, so it
        // outlives this bind.
        val isExpandMode = isExpandMode(expandKey)

        val showHoldList = isExpandMode && !CollectionUtils.isEmpty(holdList)
        // 只有展开且持仓列表非空时才显示分组
        groupUt.setVisibleOrGone(showHoldList)
        // 刷新列头的可见性和等宽数据
        adaptHeader(helper, holdList, isExpandMode)

        ViewHelper.clearBlur(tvTitle)
        ViewHelper.clearBlur(tvTotalValue)

        ViewHelper.setBlurText(tvTotalValue, AmountFormatter.formatAmount(dataItem.total))
        val adapter: BondHoldAdapter
        // A recycled holder keeps its adapter, so only the list, widths and price flag are
        // refreshed; the sync scroll helper is registered only when the adapter is first created.
        if (rvView.adapter != null) {
            adapter = rvView.adapter as BondHoldAdapter
            adapter.setClosePriceEnabled(closePriceEnabled)
            adapter.setColumnWidth(nameColumnWidth, expandColumnWidth)
            adapter.setNewData(holdList)
        } else {
            adapter = BondHoldAdapter(holdList)
            rvView.adapter = adapter
            adapter.setClosePriceEnabled(closePriceEnabled)
            adapter.setColumnWidth(nameColumnWidth, expandColumnWidth)
            adapter.setSyncScrollHelper(syncScrollHelper, scrollGroupName)
        }

        // 子项点击暂不处理
        adapter.setOnItemClickListener { _, _, _ -> }

        // 箭头：仅在列表非空时显示
        ivArrow.setVisibleOrGone(!CollectionUtils.isEmpty(holdList))
        // The icon shows the current state: up when expanded, down when collapsed.
        ivArrow.setImageResource(if (isExpandMode) R.drawable.common_arrow_up else R.drawable.common_arrow_down)
        ivArrow.setThrottledClickListenerWithDefaults {
            // 切换展开状态并通知刷新
            ivArrow.setImageResource(if (!isExpandMode) R.drawable.common_arrow_up else R.drawable.common_arrow_down)
            // The click uses isExpandMode captured at bind time, so the saved state only flips
            // again after the refresh event rebinds this item.
            HoldingColumnLayout.saveExpandState(expandKey, !isExpandMode)
            EventBus.getDefault().post(FundRefreshEvent())
        }

        // The colour is resolved through the skin resources on every bind, so a skin change shows
        // up on the next bind.
        helper.getView<DividerView>(R.id.wealth_view_line).setBgColor(SkinCompatResources.getColor(mContext, R.color.line_color))

        // The last argument has the same value as showHoldList above.
        adaptIncome(helper, dataItem, holdList, isExpandMode && !CollectionUtils.isEmpty(holdList))
    }

    /**
     * 适配收益与标题：展开 && 列表非空时按开关展示各列，否则隐藏
     */
    private fun adaptIncome(
        helper: BaseViewHolder,
        dataItem: UTDataItem,
        holdList: List<WUTHold>?,
        isExpand: Boolean
    ) {
        val tvHoldIncome = helper.getView<WealthBlurNumberTextView>(R.id.tv_hold_income)
        val tvNewIncome = helper.getView<WealthBlurNumberTextView>(R.id.tv_new_income)
        val tvTitleHoldIncome = helper.getView<TextView>(R.id.tv_title_hold_income)
        val tvTitleNewIncome = helper.getView<TextView>(R.id.tv_title_new_income)
        // 折叠态收益
        val tvCollapsePl = helper.getView<WealthBlurNumberTextView>(R.id.tv_collapse_pl)

        val showTotalReturn = bondTotalReturn
        // This reads the latest-P/L remote flag, not closePriceEnabled, which only controls header
        // 4.
        val showClosePrice = RemoteFeatureConfig.isAssetBondLatestPl

        // 折叠态收益：最新盈亏开关开启 && 折叠 && 列表非空
        val showCollapsePl = showClosePrice && !isExpand && !CollectionUtils.isEmpty(holdList)

        // ROUND_DOWN truncates toward zero, so 12.349 becomes 12.34 and -12.349 becomes -12.34
        // before the sign and currency formatting are applied.
        val newIncomeStr = HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(dataItem.newIncome?.setScale(2, BigDecimal.ROUND_DOWN)))
        val newIncomeBigDecimal = dataItem.newIncome?.setScale(2, BigDecimal.ROUND_DOWN)
        val leadVisibility = if (showCollapsePl) View.VISIBLE else View.GONE
        tvCollapsePl.visibility = leadVisibility
        if (tvCollapsePl.visibility == View.VISIBLE) {
            ViewHelper.setBlurText(tvCollapsePl, newIncomeStr)
            // The flat colour is the default; setColorByValue overrides it, and a null income is
            // coloured as 0.0.
            tvCollapsePl.blurTextColor = accountService.getFlatColor()
            // 开关开启时按盈亏着色
            if (showClosePrice) {
                ProfitColorHelper.setColorByValue(tvCollapsePl, newIncomeBigDecimal?.toDouble() ?: 0.0)
            }
        }

        // Neither flag on means there is nothing to show, so all four income views are hidden and
        // the method returns.
        val showDetail = isExpand && !CollectionUtils.isEmpty(holdList) && (showTotalReturn || showClosePrice)
        if (!showDetail) {
            HoldingColumnLayout.setViewsVisibility(
                View.GONE,
                tvHoldIncome, tvTitleHoldIncome, tvNewIncome, tvTitleNewIncome
            )
            return
        }

        HoldingColumnLayout.setViewsVisibility(
            View.VISIBLE,
            tvHoldIncome, tvTitleHoldIncome, tvNewIncome, tvTitleNewIncome
        )

        // 持有收益
        tvTitleHoldIncome.setText(R.string.common_position_income)
        tvTitleNewIncome.setText(R.string.wealth_ut_title_new_income)
        val holdIncomeBigDecimal = dataItem.holdIncome?.setScale(2, BigDecimal.ROUND_DOWN)
        ViewHelper.setBlurText(tvHoldIncome, HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(holdIncomeBigDecimal)))
        // The hold income keeps the flat colour unless total return is on.
        tvHoldIncome.blurTextColor = accountService.getFlatColor()
        // 总回报开→收益着色
        if (showTotalReturn) {
            ProfitColorHelper.setColorByValue(tvHoldIncome, holdIncomeBigDecimal?.toDouble() ?: 0.0)
        }

        // 总回报关且开关开启时，新收益写入持有收益列；否则写入新收益列
        val newIncomeView = if (showTotalReturn || !showClosePrice) tvNewIncome else tvHoldIncome
        ViewHelper.setBlurText(newIncomeView, newIncomeStr)
        newIncomeView.blurTextColor = accountService.getFlatColor()
        // 开关开启时按盈亏着色
        if (showClosePrice) {
            ProfitColorHelper.setColorByValue(newIncomeView, newIncomeBigDecimal?.toDouble() ?: 0.0)
        }
        // 开关关闭或总回报关时隐藏"新收益"列
        if (!showClosePrice || !showTotalReturn) {
            // INVISIBLE keeps the views' space in the layout, unlike the GONE used above, so the
            // remaining columns do not shift.
            tvNewIncome.visibility = View.INVISIBLE
            tvTitleNewIncome.visibility = View.INVISIBLE
        }
        // 总回报关且开关开启时，持有收益列标题改为新收益标题
        if (showClosePrice && !showTotalReturn) {
            // This runs after the title set above, so the hold column shows the new-income title.
            tvTitleHoldIncome.setText(R.string.wealth_ut_title_new_income)
        }
    }

    /**
     * 适配列头：判断列是否可见 & 自适应宽度（基准列取余量）
     */
    private fun adaptHeader(helper: BaseViewHolder, holdList: List<WUTHold>?, isExpand: Boolean) {
        val scrollView = helper.getView<SyncHorizontalScrollView>(R.id.lb_horizontal_scroll_view)
        val tvHeader1 = helper.getView<TextView>(R.id.tv_header_1)
        val tvHeader2 = helper.getView<TextView>(R.id.tv_header_2)
        val tvHeader3 = helper.getView<TextView>(R.id.tv_header_3)
        val tvHeader4 = helper.getView<TextView>(R.id.tv_header_4)

        // The name header and the scrolling header row appear only when expanded and the list is
        // non-empty.
        if (isExpand && !CollectionUtils.isEmpty(holdList)) {
            tvHeader1.setVisibleOrGone(true)
            scrollView.setVisibleOrGone(true)
        } else {
            tvHeader1.setVisibleOrGone(false)
            scrollView.setVisibleOrGone(false)
        }

        // 总回报关时隐藏第三列
        tvHeader3.setVisibleOrGone(bondTotalReturn)
        // 仅查看现价开关关时隐藏"现价"列
        tvHeader4.setVisibleOrGone(closePriceEnabled)

        // tvHeader2 is not toggled in this method, so whether it counts depends on the visibility
        // it already has.
        val headerList = listOf(tvHeader2, tvHeader3, tvHeader4)
        val validHeaderList = ArrayList<View>()
        headerList.forEach { if (it.visibility == View.VISIBLE) validHeaderList.add(it) }
        val validHeaderCount = validHeaderList.size

        // totalWidth comes from the base provider.
        val screenWidth = totalWidth
        val defaultWidth = HoldingColumnLayout.getItemWidth()
        // Only the second and third values of the result are used, both truncated to Int.
        val result = HoldingColumnLayout.computeColumnLayout(screenWidth, defaultWidth, columnCount)
        expandColumnWidth = result.second.toInt()

        val leadRatio = result.third.toInt()
        // 基准列宽度 = 总宽度减去若干等宽列（超过可见列数+1 时按可见列数，否则按 2 列）
        val leadColumnCount = if (leadRatio > 1 + validHeaderCount) validHeaderCount else 2
        nameColumnWidth = screenWidth - leadColumnCount * expandColumnWidth

        // 依次设置基准列和每一个列头的宽度
        HoldingColumnLayout.setViewWidth(nameColumnWidth, tvHeader1)
        // Hidden headers also get the width, so they are sized correctly if a later bind shows
        // them.
        headerList.forEach { HoldingColumnLayout.setViewWidth(expandColumnWidth, it) }
        // 仅当内容超出可视宽度时才开启滚动
        scrollEnabled = nameColumnWidth + expandColumnWidth * validHeaderCount > screenWidth
        setScrollListener(helper, isExpand)
    }

    /**
     * 左右滚动箭头与横向滚动联动
     */
    private fun setScrollListener(helper: BaseViewHolder, isExpand: Boolean) {
        val columnScrollView = helper.getView<SyncHorizontalScrollView>(R.id.lb_horizontal_scroll_view)
        val ivArrowLeft = helper.getView<View>(R.id.iv_arrow_left)
        val ivArrowRight = helper.getView<View>(R.id.iv_arrow_right)
        // The scroll view is attached to the group on every bind. A null helper leaves no
        // controller, so the arrows are still set but no listener is registered.
        val groupController =
            syncScrollHelper?.attachScrollView(scrollGroupName, columnScrollView)
        // 展开且内容超出可视宽度时才显示滚动箭头；折叠或无需滚动直接隐藏
        if (isExpand && scrollEnabled) {
            // With a column of 270, the right arrow hides once scrollX passes 260, and the left
            // arrow shows once scrollX passes 10.
            val rightThreshold = expandColumnWidth - 10
            ivArrowRight.visibility = if (columnScrollView.scrollX > rightThreshold) View.GONE else View.VISIBLE
            ivArrowLeft.visibility = if (columnScrollView.scrollX > 10) View.VISIBLE else View.GONE
            groupController?.setContentScrollListener {
                // The arrows update only when the value given to the listener equals this scroll
                // view's own scrollX.
                if (it == columnScrollView.scrollX) {
                    ivArrowRight.visibility = if (columnScrollView.scrollX > rightThreshold) View.GONE else View.VISIBLE
                    ivArrowLeft.visibility = if (columnScrollView.scrollX > 10) View.VISIBLE else View.GONE
                }
            }
        } else {
            ivArrowRight.visibility = View.GONE
            ivArrowLeft.visibility = View.GONE
            // Clearing the listener stops an earlier bind's closure, with its old views and
            // threshold, from updating the arrows of a recycled holder.
            groupController?.setContentScrollListener(null)
        }
    }
}
