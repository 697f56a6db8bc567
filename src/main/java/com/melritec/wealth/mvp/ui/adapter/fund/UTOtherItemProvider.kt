/*
 * Binds the "other" holdings card in the fund distribution list. The card is hidden when there are
 * no holdings; otherwise it shows the total amount, income figures and an expandable list of
 * holdings. convert checks the holdings and calls bindData, which reads the saved expand state and
 * fills the views; adaptIncome formats the income values and calls adaptHeader to size the column
 * headers. The rows are drawn by an OtherHoldAdapter that is created on the first bind and reused
 * after that. Tapping the arrow saves the flipped expand state and posts a FundRefreshEvent, and
 * the new state takes effect on the next bind.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView

import helper.ViewHelper

import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.view.DividerView
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.WUTHold
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.FundDistributionBean
import com.melritec.wealth.mvp.model.entity.UTDataItem
import com.melritec.wealth.mvp.ui.adapter.OtherHoldAdapter
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.ProfitColorHelper

import global.longbridge.libpierui.textview.BlurNumberTextView

import java.math.BigDecimal

import skin.support.content.res.SkinCompatResources

import app.wealth.event.FundRefreshEvent

import org.greenrobot.eventbus.EventBus

import unnamed.setVisibleOrGone
import unnamed.setThrottledClickListenerWithDefaults

class UTOtherItemProvider : BaseFundDistributionProvider<FundDistributionBean, BaseViewHolder>() {
    /**
     * Fixed at true. It is passed to OtherHoldAdapter along with the latest-income flag, so the
     * rows choose their columns the same way the header does.
     */
    private val incomeEnabled = true
    /**
     * Read once, when the provider is constructed. Unlike columnCount, a later change to the
     * remote flag is not seen by this instance.
     */
    private val newIncomeEnabled = RemoteFeatureConfig.isAssetOtcOtherLatestPl
    /**
     * Read on each use, so later changes to the column settings are picked up.
     */
    private val columnCount get() = HoldingColumnLayout.getColumnCount(false)

    /**
     * When collapsed, all three headers are hidden. When expanded, each value column gets the
     * computed width and the first header takes the rest of totalWidth. For example, totalWidth
     * 1000 with a column width of 300 gives the first header 400. The second title is set before
     * the collapse check, so it is already correct when the header is shown again.
     */
    private fun adaptHeader(helper: BaseViewHolder, holdList: List<WUTHold>?, isExpand: Boolean) {
        val tvHeader1 = helper.getView<TextView>(R.id.tv_header_1)
        val tvHeader2Title = helper.getView<TextView>(R.id.tv_header_2_title)
        val tvHeader3 = helper.getView<TextView>(R.id.tv_header_3)

        if (newIncomeEnabled) {
            tvHeader2Title.setText(R.string.welath_amount_income)
        } else {
            tvHeader2Title.setText(R.string.wealth_ut_profit_record_item_amount)
        }

        if (!isExpand) {
            tvHeader1.visibility = View.GONE
            tvHeader2Title.visibility = View.GONE
            tvHeader3.visibility = View.GONE
            return
        }

        tvHeader1.visibility = View.VISIBLE
        tvHeader2Title.visibility = View.VISIBLE
        // Only the second value of the computed layout is used here: the width of one value
        // column.
        val colWidth = HoldingColumnLayout.computeColumnLayout(
            totalWidth,
            HoldingColumnLayout.getItemWidth(),
            columnCount
        ).second

        if(incomeEnabled) {
            tvHeader3.visibility = View.VISIBLE
            HoldingColumnLayout.setViewWidth(totalWidth - colWidth * 2, tvHeader1)
            HoldingColumnLayout.setViewWidth(colWidth, tvHeader2Title)
            HoldingColumnLayout.setViewWidth(colWidth, tvHeader3)
        } else {
            tvHeader3.visibility = View.GONE
            HoldingColumnLayout.setViewWidth(totalWidth - colWidth, tvHeader1)
            HoldingColumnLayout.setViewWidth(colWidth, tvHeader2Title)
        }
    }

    /**
     * isExpand arrives already combined with a non-empty holdings list. The collapsed P/L line and
     * the expanded income pair require opposite values of isExpand, so at most one of them is
     * filled.
     */
    private fun adaptIncome(helper: BaseViewHolder, dataItem: UTDataItem, holdList: List<WUTHold>?, isExpand: Boolean) {
        val tvHoldIncome = helper.getView<WealthBlurNumberTextView>(R.id.tv_hold_income)
        val tvTitleHoldIncome = helper.getView<TextView>(R.id.tv_title_hold_income)
        val tvNewIncome = helper.getView<WealthBlurNumberTextView>(R.id.tv_new_income)
        val tvTitleNewIncome = helper.getView<TextView>(R.id.tv_title_new_income)
        val tvCollapsePL = helper.getView<WealthBlurNumberTextView>(R.id.tv_collapse_pl)

        adaptHeader(helper, holdList, isExpand)

        // Truncates toward zero at two decimals, so 12.349 becomes 12.34 and -12.349 becomes
        // -12.34. A null value stays null here and is colored as 0.0 further down.
        val newIncomeValue = dataItem.newIncome?.setScale(2, BigDecimal.ROUND_DOWN)
        val newIncomeString = HoldUtils.withPositiveSign(
            HoldUtils.formatCurrencyDecimal(newIncomeValue)
        )

        // Shows a single P/L line in place of the hidden columns, but only when the latest-income
        // flag is on, the card is collapsed and holdings exist.
        tvCollapsePL.visibility = if (newIncomeEnabled && !isExpand && !CollectionUtils.isEmpty(holdList)) View.VISIBLE else View.GONE
        if (tvCollapsePL.visibility == View.VISIBLE) {
            ViewHelper.setBlurText(tvCollapsePL, newIncomeString)
            // The flat color is set first as a default and is then replaced by the gain or loss
            // color chosen from the value.
            tvCollapsePL.blurTextColor = accountService.flatColor
            if (newIncomeEnabled) {
                ProfitColorHelper.setColorByValue(tvCollapsePL, newIncomeValue?.toDouble() ?: 0.0)
            }
        }

        // Requires an expanded card with holdings and at least one income flag on; otherwise all
        // four income views are set to GONE in the else branch.
        if (isExpand && !CollectionUtils.isEmpty(holdList) && (incomeEnabled || newIncomeEnabled)) {
            HoldingColumnLayout.setViewsVisibility(View.VISIBLE, tvHoldIncome, tvTitleHoldIncome, tvNewIncome, tvTitleNewIncome)

            tvTitleHoldIncome.setText(R.string.common_position_income)
            tvTitleNewIncome.setText(R.string.wealth_ut_title_new_income)
            val holdIncomeValue = dataItem.holdIncome?.setScale(2, BigDecimal.ROUND_DOWN)
            ViewHelper.setBlurText(tvHoldIncome, HoldUtils.withPositiveSign(
                    HoldUtils.formatCurrencyDecimal(holdIncomeValue)))
            tvHoldIncome.blurTextColor = accountService.flatColor
            if (incomeEnabled) {
                ProfitColorHelper.setColorByValue(tvHoldIncome, holdIncomeValue?.toDouble() ?: 0.0)
            }

            if(!incomeEnabled) {
                // Replaces the held-income text set just above with a dash placeholder.
                ViewHelper.setBlurText(tvHoldIncome, "--")
            }

            // 只开启新收益时，新收益展示在持有收益这一列
            val tvNewIncomeTarget: BlurNumberTextView = if (incomeEnabled || !newIncomeEnabled) tvNewIncome else tvHoldIncome
            ViewHelper.setBlurText(tvNewIncomeTarget, newIncomeString)
            tvNewIncomeTarget.blurTextColor = accountService.flatColor
            if (newIncomeEnabled) {
                ProfitColorHelper.setColorByValue(tvNewIncomeTarget, newIncomeValue?.toDouble() ?: 0.0)
            }

            // 调整收益列表布局
            if (newIncomeEnabled && !incomeEnabled) {
                // 特性开关开，画面只展示一列收益数据：用这列展示未来收益
                tvTitleHoldIncome.setText(R.string.wealth_ut_title_new_income)
            }

            // INVISIBLE keeps the space of the hidden views, unlike the GONE used for a collapsed
            // card.
            if(!newIncomeEnabled || !incomeEnabled) {
                // 关闭新收益则不显示
                // 或者展示持有收益时不显示
                tvNewIncome.visibility = View.INVISIBLE
                tvTitleNewIncome.visibility = View.INVISIBLE
            }
        } else {
            HoldingColumnLayout.setViewsVisibility(View.GONE, tvHoldIncome, tvTitleHoldIncome, tvNewIncome, tvTitleNewIncome)
        }
    }

    /**
     * The expand state is looked up by a key built from viewType(), which is constant. So every
     * card bound by this provider shares one saved state, and that state survives rebinding.
     */
    private fun bindData(helper: BaseViewHolder, dataItem: UTDataItem?, holdList: List<WUTHold>?) {
        // A null dataItem collapses the whole item, so no values from a previous bind are shown.
        if (dataItem == null) {
            helper.itemView.setVisibleOrGone(false)
            return
        }

        val tvTitle = helper.getView<TextView>(R.id.wealth_tv_ut_title)
        val tvValue = helper.getView<WealthBlurNumberTextView>(R.id.wealth_tv_ut_total_value)
        val recyclerView = helper.getView<RecyclerView>(R.id.wealth_recycle_view_ut)
        val group = helper.getView<Group>(R.id.wealth_group_ut)
        val ivExpand = helper.getView<ImageView>(R.id.iv_arrow)

        val viewTypeKey = HoldingColumnLayout.getViewTypeKey(viewType())
        // This is the saved state only. Below it is combined with a non-empty list, so a card with
        // no holdings is treated as collapsed whatever was saved.
        val isExpand = isExpandMode(viewTypeKey)

        group.setVisibleOrGone(isExpand && !CollectionUtils.isEmpty(holdList))
        ViewHelper.clearBlur(tvTitle)
        ViewHelper.clearBlur(tvValue)
        ViewHelper.setBlurText(tvValue, AmountFormatter.formatAmount(dataItem.total))

        adaptIncome(helper, dataItem, holdList, isExpand && !CollectionUtils.isEmpty(holdList))

        // The cast expects the adapter set by the else branch on an earlier bind. The income flags
        // and totalWidth are passed on every bind so the row columns match the header widths.
        val adapter = recyclerView.adapter
        if (adapter != null) {
            val holdAdapter = adapter as OtherHoldAdapter
            holdAdapter.setIncomeStatus(incomeEnabled, newIncomeEnabled, totalWidth)
            holdAdapter.setNewData(holdList)
        } else {
            val holdAdapter = OtherHoldAdapter(holdList)
            holdAdapter.setIncomeStatus(incomeEnabled, newIncomeEnabled, totalWidth)
            recyclerView.adapter = holdAdapter
        }

        // With no holdings the arrow is hidden, so the card cannot be expanded.
        ivExpand.setVisibleOrGone(!CollectionUtils.isEmpty(holdList))
        ivExpand.setImageResource(if (isExpand) R.drawable.common_arrow_up else R.drawable.common_arrow_down)

        // The lambda captures isExpand from this bind. It flips the arrow at once, saves the
        // opposite state under the same key, and posts FundRefreshEvent so the next bind reads the
        // new state. For example, tapping a collapsed card saves true, and the next bind shows the
        // group and the income columns.
        ivExpand.setThrottledClickListenerWithDefaults {
            ivExpand.setImageResource(if (!isExpand) R.drawable.common_arrow_up else R.drawable.common_arrow_down)
            HoldingColumnLayout.saveExpandState(viewTypeKey, !isExpand)
            EventBus.getDefault().post(FundRefreshEvent())
        }

        val line = helper.getView<DividerView>(R.id.wealth_view_line)
        // The divider color is read from the current skin on every bind.
        line.setBgColor(SkinCompatResources.getColor(mContext, R.color.line_color))
    }

    override fun layout(): Int {
        return R.layout.wealth_item_fund_distribution_other
    }

    /**
     * Also the source of the expand-state key in bindData.
     */
    override fun viewType(): Int {
        return 6
    }

    /**
     * isNullOrEmpty counts a null anywhere in the safe-call chain as empty. So a null data, other
     * or holdList hides the item and ends the bind.
     */
    override fun convert(helper: BaseViewHolder, data: FundDistributionBean?, position: Int) {
        val needShow = !data?.other?.holdList.isNullOrEmpty()
        helper.itemView.setVisibleOrGone(needShow)
        if (!needShow) {
            return
        }

        val tvTitle = helper.getView<TextView>(R.id.wealth_tv_ut_title)
        tvTitle?.let { ViewHelper.clearBlur(it) }

        bindData(helper, data?.other?.dataItem, data?.other?.holdList)
    }
}
