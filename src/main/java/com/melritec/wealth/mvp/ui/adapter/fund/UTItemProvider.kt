/*
 * Binds the unit trust block of a fund distribution list. It takes the UT data item and hold list
 * from the bean, reads remote flags to decide which income columns appear, sizes the header
 * columns and fills a nested hold list. bindData sets incomeEnabled and newIncomeEnabled before it
 * calls updateMMFEntry and adaptIncome, which read those fields, so that order must be kept. The
 * expand state is stored per view-type key through HoldingColumnLayout. Tapping the arrow saves
 * the flipped state and posts FundRefreshEvent instead of rebinding here.
 */
package com.melritec.wealth.mvp.ui.adapter.fund

import android.annotation.SuppressLint
import android.util.ArrayMap
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.view.DividerView
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.WUTHold
import com.melritec.common.manager.ConfigManager
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.FundDistributionBean
import com.melritec.wealth.mvp.model.entity.UTDataItem
import com.melritec.wealth.mvp.ui.activity.UTHoldOverviewActivity
import com.melritec.wealth.mvp.ui.adapter.UTHoldAdapter
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.ProfitColorHelper
import app.wealth.event.FundRefreshEvent
import global.longbridge.libpierui.textview.BlurNumberTextView
import java.math.BigDecimal
import org.greenrobot.eventbus.EventBus
import skin.support.content.res.SkinCompatResources
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone
import helper.ViewHelper

/**
 * Open so subclasses can add a money market entry through updateMMFEntry, change the expand key
 * through expandType, or replace bindData.
 */
open class UTItemProvider : BaseFundDistributionProvider<FundDistributionBean, BaseViewHolder>() {

    /**
     * This class never assigns it and reads it only in adaptIncome, where it joins both income
     * flags to choose AmountFormatter over HoldUtils formatting.
     */
    protected var mmfEnabled = false

    /**
     * Both flags are reassigned from remote config on every bindData call, so header and income
     * code always see the values of the item being bound.
     */
    private var incomeEnabled: Boolean = false
    private var newIncomeEnabled: Boolean = false

    /**
     * Passed to the tracker on hold clicks and kept at "ALL" here.
     */
    private var market: String = "ALL"

    /**
     * A getter, so the column count is read again on each access rather than cached.
     */
    private val columnCount
        get() = HoldingColumnLayout.getColumnCount(false)
    /**
     * Lazy, so the feature is read once per provider instance and later config changes are not
     * picked up.
     */
    private val holdQuantity by lazy {
        ConfigManager.getInstance().isFeatureEnabled("holding_fund_quantity")
    }

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, data: FundDistributionBean?, position: Int) {
        // A null bean or a null ut gives null for both values, and bindData then treats the list
        // as empty.
        val dataItem = data?.ut?.dataItem
        val holdList = data?.ut?.holdList
        bindData(helper, dataItem, holdList)
    }

    override fun layout(): Int {
        return R.layout.wealth_item_fund_distribution_ut
    }

    open fun updateMMFEntry(helper: BaseViewHolder, data: UTDataItem?, isExpand: Boolean, hasHold: Boolean) {

    }

    /**
     * Example: with totalWidth 1000 and grid2ItemWidth 250, the three-column case gives header1
     * 500 and 250 for each of the others, while the two-column case gives header1 750.
     */
    private fun adaptHeader(helper: BaseViewHolder, isExpand: Boolean) {
        val header1 = helper.getView<TextView>(R.id.tv_header_1)
        val header2 = helper.getView<TextView>(R.id.tv_header_2_title)
        val header3 = helper.getView<TextView>(R.id.tv_header_3)
        // The second header follows holdQuantity, matching the value passed to the hold adapter in
        // bindData.
        header2.setText(if (holdQuantity) R.string.wealth_stock_header_quantity2 else R.string.wealth_stock_header_value)
        header3.setText(
                when {
                    incomeEnabled and newIncomeEnabled -> R.string.wealth_ut_title_mix_income
                    newIncomeEnabled -> R.string.wealth_ut_title_new_income
                    else -> R.string.common_position_income
                }
        )
        if (isExpand) {
            header1.visibility = View.VISIBLE
            header2.visibility = View.VISIBLE
            // Only the middle width from the computed layout is used. The first column takes
            // whatever width is left over.
            val (_, grid2ItemWidth, _) = HoldingColumnLayout.computeColumnLayout(totalWidth, HoldingColumnLayout.getItemWidth(), columnCount)
            if (incomeEnabled || newIncomeEnabled) {
                header3.visibility = View.VISIBLE
                HoldingColumnLayout.setViewWidth(totalWidth - grid2ItemWidth * 2, header1)
                HoldingColumnLayout.setViewWidth(grid2ItemWidth, header2)
                HoldingColumnLayout.setViewWidth(grid2ItemWidth, header3)
            } else {
                header3.visibility = View.GONE
                HoldingColumnLayout.setViewWidth(totalWidth - grid2ItemWidth, header1)
                HoldingColumnLayout.setViewWidth(grid2ItemWidth, header2)
            }
        } else {
            header1.visibility = View.GONE
            header2.visibility = View.GONE
            header3.visibility = View.GONE
        }
    }

    /**
     * The isExpand passed in is already false when there are no holds, so both income rows here
     * depend on holds being present.
     */
    @SuppressLint("SetTextI18n")
    private fun adaptIncome(helper: BaseViewHolder, data: UTDataItem?, hasHold: Boolean, isExpand: Boolean) {
        val holdIncomeView = helper.getView<BlurNumberTextView>(R.id.tv_hold_income)
        val titleHoldIncomeView = helper.getView<TextView>(R.id.tv_title_hold_income)
        val newTotalIncomeView = helper.getView<WealthBlurNumberTextView>(R.id.tv_new_income)
        val titleNewTotalIncomeView = helper.getView<TextView>(R.id.tv_title_new_income)
        val collapsePl = helper.getView<WealthBlurNumberTextView>(R.id.tv_collapse_pl)

        adaptHeader(helper, isExpand)
        val isMix = newIncomeEnabled && incomeEnabled && mmfEnabled
        // ROUND_DOWN truncates toward zero: 12.349 becomes 12.34 and -1.239 becomes -1.23.
        val plAmount = data?.newIncome?.setScale(2, BigDecimal.ROUND_DOWN)
        val formatPlAmount = if (isMix) {
            AmountFormatter.formatPositive(plAmount)
        } else {
            HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(plAmount))
        }

        // The collapsed P/L shows only while the block is folded, holds exist and latest income is
        // on.
        collapsePl.setVisibility(
                if (newIncomeEnabled && !isExpand && hasHold) {
                    View.VISIBLE
                } else {
                    View.GONE
                }
        )
        // Reads back the visibility set just above, so the text and colour are only computed when
        // the view is shown.
        if (collapsePl.visibility == View.VISIBLE) {
            ViewHelper.setBlurText(collapsePl, formatPlAmount)
            // The flat colour is set first. ProfitColorHelper then applies a colour from the
            // amount, using 0.0 when the amount is null.
            collapsePl.blurTextColor = accountService.getFlatColor()
            if (newIncomeEnabled) ProfitColorHelper.setColorByValue(collapsePl,
                    plAmount?.toDouble() ?: 0.0)
        }

        when {
            // Cases: with only total income, column one shows hold income and column two is
            // hidden. With only latest income, column one shows latest P/L under a renamed title.
            // With both, both columns show.
            isExpand && hasHold && (incomeEnabled || newIncomeEnabled) -> {
                HoldingColumnLayout.setViewsVisibility(
                        View.VISIBLE,
                        holdIncomeView,
                        titleHoldIncomeView,
                        newTotalIncomeView,
                        titleNewTotalIncomeView
                )
                titleHoldIncomeView.setText(R.string.common_position_income)
                titleNewTotalIncomeView.setText(R.string.wealth_ut_title_new_income)
                val income = data?.holdIncome?.setScale(2, BigDecimal.ROUND_DOWN)
                val txt = if (isMix) {
                    AmountFormatter.formatPositive(income)
                } else {
                    HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(income))
                }
                ViewHelper.setBlurText(holdIncomeView, txt)
                holdIncomeView.blurTextColor = accountService.getFlatColor()
                if (incomeEnabled) ProfitColorHelper.setColorByValue(holdIncomeView,
                        income?.toDouble() ?: 0.0)
                // In the latest-only case this "--" is replaced at once, because targetTextView is
                // then holdIncomeView.
                if (!incomeEnabled) {
                    ViewHelper.setBlurText(holdIncomeView, "--")
                }
                // With only the latest income enabled, it takes the first column
                val targetTextView = if (incomeEnabled || !newIncomeEnabled) newTotalIncomeView else holdIncomeView
                ViewHelper.setBlurText(targetTextView, formatPlAmount)
                targetTextView.blurTextColor = accountService.getFlatColor()
                if (newIncomeEnabled) ProfitColorHelper.setColorByValue(targetTextView,
                        plAmount?.toDouble() ?: 0.0)
                // INVISIBLE rather than GONE keeps the column's space, so the rows stay aligned
                // with the header widths.
                if (!newIncomeEnabled || !incomeEnabled) {
                    newTotalIncomeView.visibility = View.INVISIBLE
                    titleNewTotalIncomeView.visibility = View.INVISIBLE
                }
                if (newIncomeEnabled && !incomeEnabled) {
                    titleHoldIncomeView.setText(R.string.wealth_ut_title_new_income)
                }
            }
            else -> {
                HoldingColumnLayout.setViewsVisibility(
                        View.GONE,
                        holdIncomeView,
                        titleHoldIncomeView,
                        newTotalIncomeView,
                        titleNewTotalIncomeView
                )
            }
        }
    }

    /**
     * Supplies the key for the stored expand state. It defaults to viewType, and a subclass can
     * return another value to keep a separate state.
     */
    open fun expandType(): Int {
        return viewType()
    }

    // True when no hold with a code outside the "PE" range exists
    private fun isOnlyPrivateUI(data: List<WUTHold?>?): Boolean {
        // Example: codes ["PE01", null] give true and ["PE01", "F123"] give false. A null or empty
        // list gives true, which turns latest income off.
        return data?.firstOrNull { it?.counter_id != null && !it.counter_id.startsWith("PE") } == null
    }

    @SuppressLint("SetTextI18n")
    protected open fun bindData(helper: BaseViewHolder, data: UTDataItem?, holdList: List<WUTHold?>?) {
        val clUT = helper.getView<Group>(R.id.wealth_group_ut)
        incomeEnabled = RemoteFeatureConfig.isAssetFundTotalReturn
        newIncomeEnabled = RemoteFeatureConfig.isAssetFundLatestPl && !isOnlyPrivateUI(holdList)
        val tvTitle = helper.getView<TextView>(R.id.wealth_tv_ut_title)
        val tvTotalValue = helper.getView<WealthBlurNumberTextView>(R.id.wealth_tv_ut_total_value)
        val rvList = helper.getView<RecyclerView>(R.id.wealth_recycle_view_ut)
        val ivCollapse = helper.getView<ImageView>(R.id.iv_arrow)

        // The row click listener is always set, but it only opens the overview when this feature
        // is on.
        val isCanJump = ConfigManager.getInstance().isFeatureEnabled("asset_fundholding_jump")
        helper.itemView.setTimeThrottledClickListener {
            if (isCanJump) {
                UTHoldOverviewActivity.start(mContext)
            }
        }

        val expandFlag = HoldingColumnLayout.getViewTypeKey(expandType())
        // isExpand is the stored user choice, and expand also requires holds. updateMMFEntry gets
        // the raw choice, while adaptIncome and the group get the effective one.
        val isExpand = isExpandMode(expandFlag)
        val isEmpty = CollectionUtils.isEmpty(holdList)
        val hasHold = !isEmpty
        val expand = isExpand && !CollectionUtils.isEmpty(holdList)
        clUT.setVisibleOrGone(expand)
        tvTitle.visibility = View.VISIBLE
        tvTotalValue.visibility = View.VISIBLE
        // The total is shown even when the hold list is empty.
        ViewHelper.setBlurText(tvTotalValue, AmountFormatter.formatAmount(data?.total))

        updateMMFEntry(helper, data, isExpand, hasHold)
        adaptIncome(helper, data, hasHold, expand)

        var utHoldAdapter: UTHoldAdapter
        // On a recycled row the adapter is reused. setIncomeStatus runs before setNewData so the
        // new rows bind with the current flags and width.
        if (rvList.adapter != null) {
            utHoldAdapter = rvList.adapter as UTHoldAdapter
            utHoldAdapter.setIncomeStatus(holdQuantity, incomeEnabled, newIncomeEnabled, totalWidth)
            utHoldAdapter.setNewData(holdList)
        } else {
            utHoldAdapter = UTHoldAdapter(holdList, false)
            utHoldAdapter.setIncomeStatus(holdQuantity, incomeEnabled, newIncomeEnabled, totalWidth)
            rvList.adapter = utHoldAdapter
        }
        // The listener is replaced on each bind. It reads the adapter data at click time and
        // checks the position against its size before indexing.
        utHoldAdapter.setOnItemClickListener { adapter, view, position ->
            val newHoldList = utHoldAdapter.data
            if (!CollectionUtils.isEmpty(newHoldList) && position < newHoldList.size && isCanJump) {
                val wutHold = newHoldList[position]
                if (wutHold != null) {
                    WebNavigator.openCounterPage(wutHold.counter_id,
                            wutHold.name)
                    val param: MutableMap<String, String> = ArrayMap()
                    param["fund_code"] = wutHold.counter_id
                    // Reports the click with the fund code as the only extra parameter.
                    LbTrackerManager.reportBehaviorMap("30000", 16, market, param)
                }
            }
        }
        // The arrow is hidden when there are no holds. A tap flips the icon right away and saves
        // the opposite of the state captured at bind time.
        ivCollapse.apply {
            setVisibleOrGone(!isEmpty)
            setImageResource(if (isExpand) R.drawable.common_arrow_up else R.drawable.common_arrow_down)
            setTimeThrottledClickListener {
                setImageResource(if (!isExpand) R.drawable.common_arrow_up else R.drawable.common_arrow_down)
                HoldingColumnLayout.saveExpandState(expandFlag, !isExpand)
                // The posted event drives the refresh that rebinds the row with the saved state.
                EventBus.getDefault().post(FundRefreshEvent())
            }
        }
        // The divider colour is read through the skin resources on each bind, so a skin change
        // takes effect on the next bind.
        helper.getView<DividerView>(R.id.wealth_view_line).setBgColor(SkinCompatResources.getColor(mContext, R.color.line_color))
    }

    /**
     * Fixed type 1, which also serves as the default expand-state key through expandType.
     */
    override fun viewType(): Int {
        return 1
    }
}
