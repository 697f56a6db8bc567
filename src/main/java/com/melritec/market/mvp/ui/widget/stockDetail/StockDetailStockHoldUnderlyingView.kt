/*
 * A collapsible card that lists what wealthService.getHoldsByAccount returns for a US counter id
 * and shows the list's total value and today's income. setUnderlyingCounterId stores the id and
 * immediately runs refreshContent, which hides the card unless the account and id checks pass and
 * the list is non-empty, then fills the adapter and the summary texts. Tapping the root flips
 * isExpand, which rotates the arrow and shows or hides the divider and list. StockHoldAdapter
 * renders each hold through StockDetailStockHoldItemView and opens that stock's detail page on
 * click.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.AmountFormatter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.R.id as ViewIds
import com.melritec.market.databinding.StockDetailStockHoldUnderlyingBinding
import com.melritec.wealth.util.ProfitColorHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setAllGone
import unnamed.setAllVisible

/**
 * The one- and two-argument constructors both chain here; the two-argument form passes -1 as
 * defStyleAttr.
 */
class StockDetailStockHoldUnderlyingView(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding: StockDetailStockHoldUnderlyingBinding
    var adapter: StockHoldAdapter
    /**
     * Only the root click changes this; refreshContent never resets it, so a new id keeps the
     * current expanded or collapsed state.
     */
    var isExpand = false
    var mAccountService: AccountService =
        RouterTable.openAccountService().navigate().getTarget() as AccountService
    val wealthService: WealthService =
        RouterTable.openWealthService().navigate().getTarget() as WealthService
    private var underlyingCounterId: String? = null

    constructor(context: Context) : this(context, null)

    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    init {
        binding = StockDetailStockHoldUnderlyingBinding.inflate(LayoutInflater.from(context), this)
        // The adapter starts with no data and is attached to the list at the end of init; rows
        // arrive only through replaceData in refreshContent.
        adapter = StockHoldAdapter(null)

        setBackgroundResource(R.drawable.common_front_bg_color_1_r2)

        binding.root.setOnClickListener {
            isExpand = !isExpand
            // 180 degrees points the arrow the other way while expanded; collapsing returns it to
            // 0.
            binding.arrowIcon.rotation = if (isExpand) 180f else 0f
            if (isExpand) {
                setAllVisible(binding.lineView, binding.recycleView)
            } else {
                setAllGone(binding.lineView, binding.recycleView)
            }
        }

        binding.recycleView.adapter = adapter
    }

    /**
     * Each call re-checks the account state as well, so calling it again with the same id also
     * refreshes visibility and totals.
     */
    fun setUnderlyingCounterId(underlyingCounterId: String?) {
        this.underlyingCounterId = underlyingCounterId
        refreshContent()
    }

    private fun refreshContent() {
        // Any of four conditions hides the card: invalid token, trade not ready, empty id, or a
        // non-US counter; because || short-circuits, the !! inside isUsCounter is only reached
        // once the id is non-empty.
        underlyingCounterId.let { counterId ->
            if (!mAccountService.isTokenValid() ||
                !mAccountService.isTradeReady() ||
                TextUtils.isEmpty(counterId) ||
                !StockMarketUtils.isUsCounter(counterId!!)
            ) {
                visibility = View.GONE
                return
            }

            val holds = wealthService.getHoldsByAccount(counterId!!)
            // A null or empty list hides the card, so an account with no matching holds shows
            // nothing.
            if (CollectionUtils.isEmpty(holds)) {
                visibility = View.GONE
                return
            }

            visibility = View.VISIBLE
            // The card is made visible before its data is set, and replaceData swaps out every row
            // from the previous refresh.
            adapter.replaceData(holds)

            binding.stockHoldText.text = AmountFormatter.formatAmountUnits(HoldUtils.sumHoldValue(holds))

            // 今日收益
            var todayIncomeString = AmountFormatter.formatPositive(HoldUtils.sumTodayIncome(holds))
            binding.todayIncomeText.text = todayIncomeString
            // The colour is picked from the sign of the formatted string, so it must keep its sign
            // for the colour to match.
            ProfitColorHelper.setColorBySign(binding.todayIncomeText, todayIncomeString)
            // 今日收益盈亏比
            val todayIncomeRatio = HoldUtils.computeTodayIncomeRate(holds)
            // The rate is turned into a double, formatted, given a sign, and suffixed with "%"
            // before the same sign-based colouring is applied.
            todayIncomeString = HoldUtils.withPositiveSign(HoldUtils.formatDoubleValue(todayIncomeRatio.toDouble())) + "%"
            binding.todayIncomeRatioText.text = todayIncomeString
            ProfitColorHelper.setColorBySign(binding.todayIncomeRatioText, todayIncomeString)
        }
    }

    inner class StockHoldAdapter(holds: List<StockHold>?) : BaseQuickAdapter<StockHold, BaseViewHolder>(R.layout.stock_detail_stock_hold_underlying_list_item, holds as MutableList<StockHold>?) {
        override fun convert(helper: BaseViewHolder, item: StockHold?) {
            item?.let { hold ->
                val view = helper.getView<StockDetailStockHoldItemView>(ViewIds.item_view)
                view.setStockHold(hold)
                view.applyLabels()
                // Only the row at layout position 0 shows the column title.
                view.setTitleVis(helper.layoutPosition == 0)
                view.setOnClickListener {
                    openStockDetail(hold, it)
                }
            }
        }

        @SensorsDataInstrumented
        private fun openStockDetail(entity: StockHold, view: View) {
            val counterIds = ArrayList<String>()
            counterIds.add(entity.counter_id)
            RouterTable.openStockDetail(0, counterIds)
                .navigate()
            SensorsDataAutoTrackHelper.trackViewOnClick(view)
        }
    }
}
