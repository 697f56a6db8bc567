/*
 * Binds one reward-card stock row per item, filling in name, market, quantity, cost, market value,
 * last price, end time and today's income and rate, with the income views colored by value or
 * sign. A tap on either half of the row opens stock detail with the counter ids of every usable
 * row and the index of the tapped one. The button either shows a tip dialog or calls the
 * activation API; on success it marks the item as status 2 and redraws the whole list. Each row's
 * horizontal scroll view is registered with the shared SyncScrollController, so all rows scroll
 * together.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.text.TextUtils
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import callback.RequestCallback2
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.kotlin.extends_.toLongOrZero
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.CardReward
import com.melritec.wealth.mvp.widget.SyncHorizontalScrollView
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.SyncScrollController
import com.melritec.wealth.util.WealthDialogHelper
import global.longbridge.libpierui.button.RoundButton
import java.math.BigDecimal
import wealth.api.WealthApi

/**
 * The controller is a public var, so the caller can replace it; only rows bound after the change
 * are registered with the new one.
 */
class StockActivateAdapter(
        var syncScrollManager: SyncScrollController,
        data: MutableList<CardReward?>?
) : BaseStockHoldAdapter<CardReward?, BaseViewHolder>(R.layout.wealth_item_stock_activate_list, data) {

    /**
     * Resolved once through the router when the adapter is built; the cast throws
     * ClassCastException if the route yields anything other than an AccountService.
     */
    private var accountService: AccountService = RouterTable.openAccountService().navigate().result() as AccountService

    override fun convert(helper: BaseViewHolder, item: CardReward?) {
        // Items that are null or have no stock are skipped, so a recycled holder keeps whatever
        // its previous bind put in its views.
        if (item?.stock == null) {
            return
        }
        val mScrollView = helper.getView<SyncHorizontalScrollView>(R.id.lb_horizontal_scroll_view)
        val clLeft = helper.getView<ConstraintLayout>(R.id.cl_left)
        val clRight = helper.getView<ConstraintLayout>(R.id.ll_horizontal_content)
        val tvStockQuantity = helper.getView<AppCompatTextView>(R.id.tv_stock_quantity)
        // tvCode holds the tv_stock_name view and shows display_name, while tvStockName holds the
        // tv_stock_code view and shows the market prefix.
        val tvCode = helper.getView<AppCompatTextView>(R.id.tv_stock_name)
        val tvMarket = helper.getView<TextView>(R.id.tv_stock_market)
        val tvStockName = helper.getView<AppCompatTextView>(R.id.tv_stock_code)
        val tvStockMock = helper.getView<AppCompatTextView>(R.id.tv_stock_value)
        val rbActivate = helper.getView<RoundButton>(R.id.rb_activate)

        val tvPrice = helper.getView<AppCompatTextView>(R.id.tv_stock_price)
        val tvStockValue = helper.getView<AppCompatTextView>(R.id.tv_stock_cost)
        val tvTodayIncome = helper.getView<AppCompatTextView>(R.id.tv_stock_today_income)
        val tvTodayPl = helper.getView<AppCompatTextView>(R.id.tv_stock_today_income1)
        val tvEndTime = helper.getView<AppCompatTextView>(R.id.tv_end_time)


        // Sizes are in sp and are reapplied on every bind, so any size set on these views
        // elsewhere is overwritten.
        tvStockQuantity.setTextSize(12f)
        tvCode.setTextSize(14f)
        tvStockName.setTextSize(12f)
        tvStockMock.setTextSize(14f)
        tvTodayIncome.setTextSize(14f)
        tvTodayPl.setTextSize(12f)
        tvEndTime.setTextSize(14f)
        tvPrice.setTextSize(14f)
        tvStockValue.setTextSize(12f)

        rbActivate.text = item.statusStr
        // 名称
        tvCode.text = item.stock.display_name
        // 股票
        tvStockQuantity.text = item.amount
        tvStockName.text = StockMarketUtils.getMarketPrefix(item.stock.counter_id)
        StockMarketUtils.setTextWithDefaultSize(tvMarket,item.stock.market)
        // 成本
        tvStockValue.text = item.costStr
        // The end_time string goes through toLongOrZero and then straight to DateUtils.formatDate,
        // with no seconds-to-milliseconds scaling.
        if (TextUtils.isEmpty(item.end_time)) {
            tvEndTime.text = "--"
        } else {
            tvEndTime.text = DateUtils.formatDate(item.end_time.toLongOrZero())
        }
        // 股票市值
        tvStockMock.text = item.holdValueStr
        // 今日盈亏
        tvTodayIncome.text = item.incomeTodayStr
        // Today's income is colored from its numeric value, while the rate below is colored from
        // the sign of its display string.
        ProfitColorHelper.setColorByValue(tvTodayIncome, item.incomeToday.toDouble())

        val priceBigDecimal = NumberUtils.parseBigDecimal(item.stock.last_done)
        // A price that is empty or exactly equal to zero shows "--" instead of a number; compareTo
        // ignores scale, so "0.00" also matches.
        if (TextUtils.isEmpty(item.stock.last_done) || priceBigDecimal.compareTo(BigDecimal.ZERO) == 0) {
            tvPrice.text = "--"
        } else {
            // The formatted text comes from the raw last_done string, not from priceBigDecimal.
            tvPrice.text = HoldUtils.toFormattedDecimal((item.stock.last_done))
        }

        // 今日盈亏率
        val incomeTodayRateStr = item.incomeTodayRateStr
        tvTodayPl.text = incomeTodayRateStr
        ProfitColorHelper.setColorBySign(tvTodayPl, incomeTodayRateStr)
        // 跳转到股票详情
        val detailClickLis = View.OnClickListener { v ->
            val counterId = item.stock.counter_id
            // A tap on a row with an invalid counter id does nothing.
            if (isCounterIdInvalid(counterId)) {
                return@OnClickListener
            }
            // The list is built from mData when the row is tapped, not when it is bound, and it
            // skips rows that are null, have no stock or have an empty id. That keeps the index in
            // step with the list that is passed on. For example, with rows [A, null, B], tapping B
            // gives [A, B] and position 1. A duplicate id resolves to its first occurrence.
            val counterIds = mutableListOf<String>()
            mData.forEach {
                if (it?.stock != null && !TextUtils.isEmpty(it.stock.counter_id)) {
                    counterIds.add(it.stock.counter_id)
                }
            }
            val position = counterIds.indexOf(counterId)
            RouterTable.openStockDetailPlain(position, counterIds).navigate()
        }
        clLeft.setOnClickListener(detailClickLis)
        clRight.setOnClickListener(detailClickLis)
        rbActivate.setOnClickListener { v ->
            if (!accountService.isTokenValid() || item.status != 1) {
                WealthDialogHelper.showCardRewardTip(mContext, item)
                return@setOnClickListener
            }
            WealthApi.instance.activateRewardCard(item.card_id).enqueue(object : RequestCallback2<Any?> {
                override fun onReqSuccess(result: Any?) {
                    WealthDialogHelper.showCardExchangeSuccess(mContext)
                    // The status is changed only on the local item, and notifyDataSetChanged
                    // rebinds every row, not just this one.
                    item.status = 2
                    notifyDataSetChanged()
                }

                override fun onReqFailed(code: Int, message: String) {
                    // On failure the server message is shown as a toast and the item's status is
                    // left unchanged.
                    ToastUtils.showToast(message)
                }
            })
        }
        syncScrollManager.bindScrollView(mScrollView)
    }

}
