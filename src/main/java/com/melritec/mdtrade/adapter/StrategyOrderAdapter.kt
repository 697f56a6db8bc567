/*
 * Binds each GridOrder to a strategy order card showing the stock, its status, trigger thresholds,
 * cumulative profit, base and latest price, and the mark-price difference and percentage worked
 * out from them. The only shared state is selectedOrderId. Tapping an active card (neither
 * canceled nor expired) toggles that id and rebinds the whole list. On each bind, convert adds a
 * StrategyOrderShortCutView into ll_more only on the selected active row and removes it from every
 * other row. Tapping a terminal card opens the history detail instead, tapping the stock area
 * opens its quote page, and a sleeping status opens the dormancy reason dialog.
 */
package com.melritec.mdtrade.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.view.DividerView
import com.melritec.android.mdtrade.export.entity.GridDealInfoBean
import com.melritec.android.mdtrade.export.entity.GridOrder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.QuoteLatencyChecker
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.mdtrade.activity.GridOrderDetailActivity
import com.melritec.mdtrade.dialogs.DormantDialog
import com.melritec.mdtrade.widget.strategy.StrategyOrderShortCutView
import com.melritec.trade.R
import com.melritec.wealth.util.ProfitColorHelper
import appcontext.AppContextHolder
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources
import java.math.BigDecimal
import java.util.Locale

/**
 * The orders list becomes the adapter's data, and the shortcut bar finds its row by looking up its
 * order in that list with indexOf.
 */
class StrategyOrderAdapter(orders: MutableList<GridOrder>)
    : BaseQuickAdapter<GridOrder, BaseViewHolder>(R.layout.trade_item_strategy_order, orders) {

    /**
     * This holds the order_id of the one expanded row. Collapsing writes an empty string rather
     * than null, and only a row whose id equals this value gets the shortcut bar.
     */
    var selectedOrderId: String? = null

    @SuppressLint("SetTextI18n")
    override fun convert(helper: BaseViewHolder, item: GridOrder?) {
        // A null item leaves the holder untouched, so its views keep whatever they showed last.
        item ?: return
        val emptyStr = AppContextHolder.context().getString(R.string.common_text_placeholder)
        val normalProfitColor = SkinCompatResources.getColor(AppContextHolder.skinContext(), R.color.text_color_1)
        val counterLayout = helper.getView<View>(R.id.view_click_stock)
        val counterName = helper.getView<TextView>(R.id.tv_counter_name)
        val counterCode = helper.getView<TextView>(R.id.tv_counter_code)
        val market = helper.getView<TextView>(R.id.tv_market)
        val status = helper.getView<TextView>(R.id.tv_trade_status)
        val statusInfo = helper.getView<ImageView>(R.id.iv_status_info)
        val tvIncomeValue = helper.getView<TextView>(R.id.tv_income_value)
        val tvBasePriceValue = helper.getView<TextView>(R.id.tv_base_price_value)
        val tvLastPriceValue = helper.getView<TextView>(R.id.tv_last_price_value)
        val tvMarkPriceValue = helper.getView<TextView>(R.id.tv_mark_price_value)
        val tvMarkPricePercentValue = helper.getView<TextView>(R.id.tv_mark_price_percent_value)
        val tvTriggerTimesValue = helper.getView<TextView>(R.id.tv_trigger_times_value)
        val tvTotalBuyQuantityValue = helper.getView<TextView>(R.id.tv_total_buy_quantity_value)
        val tvTotalSellQuantityValue = helper.getView<TextView>(R.id.tv_total_sell_quantity_value)
        val llMore = helper.getView<LinearLayout>(R.id.ll_more)
        val dashDivider = helper.getView<DividerView>(R.id.dash_divider)


        val tvMonitoringIntervalTitle = helper.getView<TextView>(R.id.tv_monitoring_interval_title)
        val tvMonitoringIntervalValue = helper.getView<TextView>(R.id.tv_monitoring_interval_value)

        val tvReboundTitle = helper.getView<TextView>(R.id.tv_rebound_title)
        val tvPullBackTitle = helper.getView<TextView>(R.id.tv_pull_back_title)

        val tvPullbackValue = helper.getView<TextView>(R.id.tv_pullback_value)
        val tvReboundValue = helper.getView<TextView>(R.id.tv_rebound_value)

        // The monitoring interval is built from the lower and upper limit prices through a format
        // string.
        tvMonitoringIntervalValue.text = mContext.getString(R.string.trade_price_range, item?.lower_limit_price, item?.upper_limit_price)
        // The title becomes the plain "down" label only when both rebound fields are empty. If
        // either one is set, the title becomes the down-rebound label.
        if (TextUtils.isEmpty(item.rebound_percent) && TextUtils.isEmpty(item.rebound_spread)){
            tvReboundTitle.text = mContext.getString(R.string.trade_price_down)
        } else {
            tvReboundTitle.text = (mContext.getString(R.string.trade_down_rebound))
        }

        // This mirrors the rebound title, using the pullback percent and spread fields.
        if (TextUtils.isEmpty(item.pullback_percent) && TextUtils.isEmpty(item.pullback_spread)){
            tvPullBackTitle.text  = mContext.getString(R.string.common_price_up)
        }else{
            tvPullBackTitle.text  = mContext.getString(R.string.common_up_pullback)
        }


        var tempUp:String? = ""
        var tempUpEmpty: Boolean = false

        // trigger_price_type decides which fields are read: percent fields with "%" appended, or
        // spread fields shown as they are. Each result also records whether it fell back to the
        // placeholder.
        if (item.trigger_price_type ==GridDealInfoBean.PERCENT) {
            if (!TextUtils.isEmpty(item.trigger_percent_up)) {
                tempUp = item.trigger_percent_up + "%"
                tempUpEmpty = false
            } else {
                tempUp = emptyStr
                tempUpEmpty = true
            }
        } else {
            if (!TextUtils.isEmpty(item.trigger_spread_up)) {
                tempUp = item.trigger_spread_up
                tempUpEmpty = false
            } else {
                tempUp = emptyStr
                tempUpEmpty = true
            }
        }

        var tempPullBack: String? = ""
        var tempPullbackEmpty: Boolean = false
        if (item.trigger_price_type ==GridDealInfoBean.PERCENT) {
            if (!TextUtils.isEmpty(item.pullback_percent)) {
                tempPullBack = item.pullback_percent + "%"
                tempPullbackEmpty = false
            } else {
                tempPullBack = emptyStr
                tempPullbackEmpty = true
            }
        } else {
            if (!TextUtils.isEmpty(item.pullback_spread)) {
                tempPullBack = item.pullback_spread
                tempPullbackEmpty = false
            } else {
                tempPullBack = emptyStr
                tempPullbackEmpty = true
            }
        }

        // The pair appears only when both parts are present. For example, up "3" and pullback "1"
        // in percent mode show "3% / 1%". Otherwise only the up value is shown, which may be the
        // placeholder, so a pullback with no up value is dropped.
        if (!tempUpEmpty && !tempPullbackEmpty) {
            tvPullbackValue.text = "$tempUp / $tempPullBack"
        } else {
            tvPullbackValue.text = tempUp
        }

        var tempDown: String?
        var tempDownEmpty: Boolean
        if (item.trigger_price_type ==GridDealInfoBean.PERCENT) {
            if (!TextUtils.isEmpty(item.trigger_percent_down)){
                tempDown = item.trigger_percent_down + "%"
                tempDownEmpty = false
            }else{
                tempDown = emptyStr
                tempDownEmpty = true
            }
        }else{
            if (!TextUtils.isEmpty(item.trigger_spread_down)) {
                tempDown = item.trigger_spread_down
                tempDownEmpty = false
            }else{
                tempDown = emptyStr
                tempDownEmpty = true
            }
        }

        var reboundTemp : String? = ""
        var reboundTempEmpty: Boolean = false
        if (item.trigger_price_type ==GridDealInfoBean.PERCENT) {
            if (!TextUtils.isEmpty((item.rebound_percent))){
                reboundTemp = item.rebound_percent + "%"
                reboundTempEmpty = false

            }else{
                reboundTemp = emptyStr
                reboundTempEmpty = true
            }
        }else{
            if (!TextUtils.isEmpty((item.rebound_spread))){
                reboundTemp = item.rebound_spread
                reboundTempEmpty = false
            }else{
                reboundTemp = emptyStr
                reboundTempEmpty = true
            }
        }

        // The down and rebound pair follows the same rule as the up and pullback pair: with either
        // side empty, only the down value, or its placeholder, is shown.
        if (!tempDownEmpty && !reboundTempEmpty){
            tvReboundValue.text = "$tempDown / $reboundTemp"
        }else{
            tvReboundValue.text = tempDown
        }

        ViewHelper.resetTextSize(counterName)
        ViewHelper.resetTextSize(market)
        ViewHelper.resetTextSize(counterCode)
        ViewHelper.resetTextSize(status)

        // Listeners are set again on every bind so the lambdas capture the order now bound to this
        // recycled holder.
        helper.itemView.setOnClickListener { onItemClick(item) }
        counterLayout.setOnClickListener { openStockQuote(item) }

        dashDivider.setBgColor(SkinCompatResources.getColor(AppContextHolder.skinContext(), R.color.line_color))

        counterName.text = item.stock_name
        counterCode.text = (StockMarketUtils.getMarketPrefix(item.counter_id))
        market.text = (StockMarketUtils.getMarketCode(item.counter_id).uppercase(Locale.ROOT))
        market.setTextColor(StockMarketUtils.getMarketColor(StockMarketUtils.getMarketCode(item.counter_id).uppercase(Locale.ROOT)))

        status.text = (GridOrder.getStatusStr(item.grid_status))
        status.setTextColor(GridOrder.getStatusColor(item.grid_status))
        // The sleeping status is matched case-insensitively. In any other state the listeners are
        // cleared and the icon is hidden, so a recycled row does not keep a stale dormancy click.
        if (GridOrder.SLEEPING.equals(item.grid_status, true)) {
            statusInfo.visibility = View.VISIBLE
            statusInfo.setOnClickListener { showDormantReason(item) }
            status.setOnClickListener { showDormantReason(item) }
        } else {
            statusInfo.setOnClickListener(null)
            status.setOnClickListener(null)
            statusInfo.visibility = View.GONE
        }

        if (QuoteLatencyChecker.getInstance().isDelayedWithDetail(item.counter_id, null)) {
            // The delay icon goes into the end slot of the code text's relative drawables, and the
            // start, top and bottom drawables are kept as they were.
            counterCode.setCompoundDrawablesRelativeWithIntrinsicBounds(counterCode.compoundDrawablesRelative[0], counterCode.compoundDrawablesRelative[1], SkinCompatResources.getDrawable(counterCode.context, R.mipmap.trade_order_quote_delay), counterCode.compoundDrawablesRelative[3])
        } else {
            // When there is no delay, only the end slot is cleared and the other compound
            // drawables stay in place.
            counterCode.setCompoundDrawablesRelativeWithIntrinsicBounds(counterCode.compoundDrawablesRelative[0], counterCode.compoundDrawablesRelative[1], null, counterCode.compoundDrawablesRelative[3])
        }

        //累计收益
        val profitStr = HoldUtils.withPositiveSign(item.total_profit_balance)
        // The same signed string is used for the text and to pick its colour, so the two always
        // agree.
        tvIncomeValue.text = profitStr
        ProfitColorHelper.setColorBySign(tvIncomeValue, profitStr)

        //基准价
        tvBasePriceValue.text = item.current_base_price

        //最新价
        val lastDone = item.last_done

        if (TextUtils.isEmpty(lastDone)) {
            tvLastPriceValue.text = emptyStr
        } else {
            tvLastPriceValue.text = lastDone
        }

        // The mark price needs both prices. For example, last 10.50 and base 10.00 give a
        // difference of 0.50, and 0.50 × 100 / 10.00 gives 5.00 as the percentage, to two
        // decimals.
        if (!TextUtils.isEmpty(lastDone) && !TextUtils.isEmpty(item.current_base_price)) {
            //标记价格
            val resultStr = DecimalUtils.subtractStrings(lastDone, item.current_base_price)
            // The difference goes through BigDecimal.toPlainString, so it is never shown in
            // exponent notation.
            val markPriceStr = HoldUtils.withPositiveSign(BigDecimal(resultStr.toString()).toPlainString())
            tvMarkPriceValue.text = markPriceStr
            ProfitColorHelper.setColorBySign(tvMarkPriceValue, markPriceStr)
            //标记价格%
            val percent = DecimalUtils.multiplyByString(resultStr, "100")
            val resultPer = DecimalUtils.divideDecimalRounded(NumberUtils.parseBigDecimal(percent.toString()),
                    NumberUtils.parseBigDecimal(item.current_base_price), 2, 1)
            val markPriceStrPer = HoldUtils.withPositiveSign(
                    "$resultPer%")
            tvMarkPricePercentValue.text = markPriceStrPer
            ProfitColorHelper.setColorBySign(tvMarkPricePercentValue, markPriceStrPer)
        } else {
            // Both values reset to the placeholder in neutral colour, because an earlier bind may
            // have left a profit or loss colour on these recycled views.
            tvMarkPriceValue.text = emptyStr
            tvMarkPricePercentValue.text = emptyStr
            tvMarkPriceValue.setTextColor(normalProfitColor)
            tvMarkPricePercentValue.setTextColor(normalProfitColor)
        }

        tvTriggerTimesValue.text = item.trigger_times

        tvTotalBuyQuantityValue.text =
                item.getQuantityWithUnit(item.total_buy_quantity)

        tvTotalSellQuantityValue.text =
                item.getQuantityWithUnit(item.total_sell_quantity)

        //非终态才显示
        var active = !(GridOrder.CANCELED == item.grid_status
                || GridOrder.EXPIRED == item.grid_status)

        active = active && (selectedOrderId == item.order_id)

        updateShortCutBar(item, active, llMore)
    }

    /**
     * Three cases are handled here. If the bar should show and ll_more is empty, a 52dp bar is
     * created. If it should show and a bar exists, that bar is pointed at the current item. If it
     * should hide and a child exists, everything is removed. Hiding with nothing present does
     * nothing.
     */
    private fun updateShortCutBar(item: GridOrder, shortCutBarShow: Boolean
                                  , llMore: LinearLayout) {
        if (shortCutBarShow && llMore.childCount == 0) {
            val height = 52.intDpToPx().toInt()
            val layoutParams = LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT, height)
            val shortCutBar = StrategyOrderShortCutView(mContext)
            // The bar keeps its own reference to the order so it can be rebound later without
            // being rebuilt.
            shortCutBar.gridOrder = item
            shortCutBar.itemClickListener = {
                onShortCutItemClick(item)
            }
            // After a shortcut action, the new status is copied onto the order the bar currently
            // shows and only its row is rebound, so the status text and colour refresh.
            shortCutBar.actonChangeListener = {
                val current = shortCutBar.gridOrder ?: item
                current.grid_status = it.grid_status
                notifyItemChanged(data.indexOf(current))
            }
            // The container is made visible here because the hide branch set it to GONE.
            llMore.visibility = View.VISIBLE
            llMore.addView(shortCutBar, layoutParams)
        } else if (shortCutBarShow && llMore.childCount != 0) {
            // Only the first child is checked. A recycled holder may have shown a different order,
            // so the bar's gridOrder must be replaced.
            val child = llMore.getChildAt(0)
            if (child is StrategyOrderShortCutView) {
                child.gridOrder = item
            }
        } else if (!shortCutBarShow && llMore.childCount != 0) {
            // The container is hidden and emptied together, so the next show request passes the
            // childCount check and builds a fresh bar.
            llMore.visibility = View.GONE
            llMore.removeAllViews()
        }
    }


    /**
     * 点击进行展开收起
     */
    private fun onItemClick(order: GridOrder) {
        // A terminal order cannot expand, so its order_id opens the history detail page instead.
        if (!isActive(order)) {
            //终态
            GridOrderDetailActivity.navigateHistory(mContext, order.order_id)
        } else {
            toggleSelection(order)
        }
    }

    /**
     * 卡片点击进入个股
     */
    private fun openStockQuote(item: GridOrder?) {
        item ?: return
        // With no counter_id nothing opens. Otherwise the single id is wrapped in a list for the
        // router.
        item.counter_id?.let { counterId ->
            val counterIds = ArrayList<String>()
            counterIds.add(counterId)
            RouterTable.openStockDetailPlain(0, counterIds).navigate()
        }
    }

    /**
     * 为休眠原因  展示提示
     */
    private fun showDormantReason(item: GridOrder?) {
        if (item == null){
            return
        }

        // A new dialog is built on each tap from the order's sleeping_reason. Its right button
        // only dismisses it.
        val dialog = DormantDialog.newInstance(item.sleeping_reason)
        dialog.setLeftTitle(R.string.trade_order_reason_for_dormancy)
        dialog.setRightBtn(R.string.comm_noted) { view ->
            dialog.dismiss()

        }
        dialog.show(mContext)
    }


    /**
     * @return 是否是非终态
     */
    private fun isActive(order: GridOrder): Boolean {
        // This is the same terminal-state rule convert uses for the active flag, so the two checks
        // must be changed together.
        return !(GridOrder.CANCELED == order.grid_status ||
                GridOrder.EXPIRED == order.grid_status)
    }

    /**
     * 点击选择
     */
    private fun toggleSelection(item: GridOrder) {
        // Tapping the selected order collapses it, and tapping any other order moves the
        // selection, so at most one row is expanded at a time.
        if (selectedOrderId == item.order_id) {
            selectedOrderId = ""
        } else {
            selectedOrderId = item.order_id
        }
        // The whole list rebinds so the previously expanded row also runs convert again and drops
        // its bar.
        notifyDataSetChanged()
    }

    /**
     * 快捷操作点击后，修改当前item的展示
     */
    private fun onShortCutItemClick(item: GridOrder) {
        // The shortcut bar only appears on the selected row, so toggling it here always collapses
        // that row.
        toggleSelection(item)
    }
}
