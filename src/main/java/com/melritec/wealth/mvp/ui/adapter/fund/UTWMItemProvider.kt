/*
 * convert binds one row. An empty holding list hides the row and stops there. Otherwise two remote
 * flags decide which profit-and-loss figures show. The saved expand state is looked up under the
 * view-type key. The same column widths are computed once for the header and for WMHoldAdapter's
 * rows. The header's scroll view and the adapter are registered with syncScrollHelper under that
 * same key, so their value columns scroll together. totalWidth and syncScrollHelper come from the
 * base provider.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.view.View
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthItemFundDistributionWmBinding
import com.melritec.wealth.mvp.model.entity.FundDistributionBean
import com.melritec.wealth.mvp.ui.adapter.WMHoldAdapter
import com.melritec.wealth.util.HoldingColumnLayout
import app.wealth.event.FundRefreshEvent
import helper.ViewHelper
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListenerWithDefaults
import unnamed.setVisibleOrGone

/**
 * The wealth-management row of the portfolio distribution: the total value, and when expanded the
 * holdings (WMHoldAdapter) under a header whose value columns scroll with the rows' in one group.
 * An arrow toggles and saves the expand state; a row without holdings is hidden.
 */
class UTWMItemProvider : BaseFundDistributionProvider<FundDistributionBean, BaseViewHolder>() {

    /**
     * The count is read through a getter on every access rather than stored.
     */
    private val columnCount get() = HoldingColumnLayout.getColumnCount(false)

    override fun layout(): Int = R.layout.wealth_item_fund_distribution_wm

    override fun viewType(): Int = FundDistributionBean.VIEW_TYPE_WM

    override fun convert(helper: BaseViewHolder, data: FundDistributionBean?, position: Int) {
        val holdList = data?.wm?.holdList
        // The row hides whenever there are no holdings, so an emptied row from an earlier bind
        // does not stay visible.
        helper.itemView.setVisibleOrGone(!holdList.isNullOrEmpty())
        if (holdList.isNullOrEmpty()) {
            return
        }
        val binding = WealthItemFundDistributionWmBinding.bind(helper.itemView)
        val unrealisedPL = RemoteFeatureConfig.isAssetFundTotalReturn
        val latestPL = RemoteFeatureConfig.isAssetFundLatestPl
        val key = HoldingColumnLayout.getViewTypeKey(viewType())
        val isExpand = isExpandMode(key)

        ViewHelper.setBlurText(binding.wealthTvUtTotalValue, AmountFormatter.formatAmount(data.wm?.dataItem?.total))
        binding.wealthGroupUt.setVisibleOrGone(isExpand)
        // When the row is collapsed, only the latest-profit figure shows next to the total, and
        // only while the latest-P/L flag is on.
        binding.tvCollapsePl.setVisibleOrGone(!isExpand && latestPL)
        if (!isExpand && latestPL) {
            ViewHelper.setBlurText(binding.tvCollapsePl, AmountFormatter.formatPositive(data.wm?.dataItem?.newIncome))
        }

        val (nameWidth, columnWidth, _) = HoldingColumnLayout.computeColumnLayout(
            totalWidth, HoldingColumnLayout.getItemWidth(), columnCount
        )
        HoldingColumnLayout.setViewWidth(nameWidth, binding.tvHeader1)
        HoldingColumnLayout.setViewsVisibility(if (isExpand) View.VISIBLE else View.GONE,
            binding.tvHeader1, binding.tvHeader2, binding.tvHeader3, binding.tvHeader4)
        binding.tvHeader2.setText(R.string.wealth_stock_header_value)
        binding.tvHeader3.setText(R.string.common_position_income)
        binding.tvHeader4.setText(R.string.wealth_ut_title_new_income)
        HoldingColumnLayout.setViewWidth(columnWidth, binding.tvHeader2)
        HoldingColumnLayout.setViewWidth(columnWidth, binding.tvHeader3)
        HoldingColumnLayout.setViewWidth(columnWidth, binding.tvHeader4)
        // When expanded, both flags on show headers 2–4, exactly one flag on shows headers 2–3,
        // and neither shows header 2 alone.
        if (!unrealisedPL && !latestPL) {
            binding.tvHeader3.visibility = View.GONE
        }
        if (!(unrealisedPL && latestPL)) {
            binding.tvHeader4.visibility = View.GONE
        }
        // This key is the same one given to the adapter below, which puts the header and rows in
        // one scroll group.
        syncScrollHelper?.attachScrollView(key, binding.lbHorizontalScrollView)

        // An adapter left by an earlier bind is reused; setNewData replaces its rows either way.
        val adapter = (binding.wealthRecycleViewUt.adapter as? WMHoldAdapter) ?: WMHoldAdapter(holdList).also {
            binding.wealthRecycleViewUt.adapter = it
        }
        adapter.setColumnWidth(nameWidth, columnWidth)
        adapter.setSyncScrollHelper(syncScrollHelper, key)
        adapter.setPLStatus(unrealisedPL, latestPL)
        adapter.setNewData(holdList)

        binding.ivArrow.setImageResource(if (isExpand) R.drawable.common_arrow_up else R.drawable.common_arrow_down)
        binding.ivArrow.setThrottledClickListenerWithDefaults {
            // isExpand was captured at bind time, so the click saves the opposite of the state the
            // row was drawn with. The new state shows at the next convert, which reads it back
            // through isExpandMode.
            HoldingColumnLayout.saveExpandState(key, !isExpand)
            EventBus.getDefault().post(FundRefreshEvent())
        }
        binding.wealthViewLine.setBgColor(SkinCompatResources.getColor(mContext, R.color.line_color))
    }
}
