/*
 * Shows the header of an option strategy order: the strategy's combined code with its best bid and
 * ask, above a list with one row for each leg. onRefreshQuote decides visibility. It builds the
 * leg adapter only when dealInterface reports the order as modifiable, and otherwise hides the
 * whole view. The quote, depth, refresh-flag and order-type callbacks, and the strategy-quote
 * observer registered in onDealReady, all call refreshPrices. refreshPrices rebinds every row and
 * rewrites the top bid and ask from the driver's quote detail. Rows keep no price state and read
 * the driver's optionStrategyQuote each time they bind.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.OptionLeg
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.trade.R
import app.trade.deal.DealInputRulesFactory
import appcontext.AppContextHolder

class DealOptionLegTopInfoView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {

    /**
     * Supplies the rise and fall colors used for the buy and sell labels, both in the header and
     * in each row.
     */
    private val accountService = RouterTable.openAccountService().get() as AccountService
    private val dealOptionTitle: TextView by bindView(R.id.tv_deal_option_title)
    private val buyTitle: TextView by bindView(R.id.tv_buy_title)
    private val buy: TextView by bindView(R.id.tv_buy)
    private val sellTitle: TextView by bindView(R.id.tv_sell_title)
    private val sell: TextView by bindView(R.id.tv_sell)
    private val dealOptionInfoList: RecyclerView by bindView(R.id.rv_deal_option_info)
    /**
     * Stays null until onRefreshQuote sees a modifiable order, so before that refreshPrices only
     * updates the two header prices.
     */
    private var adapter: DealOptionLegTopInfoAdapter? = null
    override fun initViews() {}

    init {
        // Attaches the layout to this view; the lines below style bound children, so inflation has
        // to run first.
        LayoutInflater.from(context).inflate(R.layout.deal_option_leg_top_info_view, this, true)
        dealOptionInfoList.addColorDivider(0.5f.dpToPx(), R.color.line_color, true, true)
        buyTitle.setTextColor(accountService.riseColor)
        sellTitle.setTextColor(accountService.fallColor)
    }

    /**
     * Observers are tied to lifecycleOwner; when stockDealViewModel is null nothing is registered
     * and only the base-class callbacks refresh the view.
     */
    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: androidx.lifecycle.LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        stockDealViewModel?.optionStrategyQuote?.observe(lifecycleOwner, Observer {
            refreshPrices()
        })
        stockDealViewModel?.optionLegRefreshData()?.observe(lifecycleOwner, Observer {
            // each leg reads its own prices while binding, so rebinding the list is enough
            adapter?.notifyDataSetChanged()
        })
    }

    /**
     * Rebinds the leg rows first so that their per-leg prices follow the same refresh as the
     * header.
     */
    fun refreshPrices() {
        adapter?.notifyDataSetChanged()
        // Takes the first bid depth's price; with no quote detail or an empty bid list,
        // getOrNull(0) yields null and the placeholder string is shown instead.
        val b = dealInterface?.driver?.quoteDetail?.value?.bid_depths?.getOrNull(0)?.price
        TextViewHelper.setTextOrResId(buy, b, R.string.common_text_placeholder)
        val s =
            dealInterface?.driver?.quoteDetail?.value?.ask_depths?.getOrNull(0)?.price
        TextViewHelper.setTextOrResId(sell, s, R.string.common_text_placeholder)
    }

    override fun onQuoteChanged(item: StockBidAskDepths?) {
        super.onQuoteChanged(item)
        refreshPrices()
    }

    override fun onDepthChanged(item: StockBidAskDepths?) {
        super.onDepthChanged(item)
        refreshPrices()
    }

    override fun onRefreshQuote() {
        super.onRefreshQuote()
        if (dealInterface.isOrderModifiable) {
            visibility = View.VISIBLE
            // A null current deal info gives a null leg and null code, which is passed on to
            // highlightStockName and the adapter as is.
            val strategyLeg = dealInterface.currentDealInfo?.optionStrategyLeg
            TradeDisplayUtils.highlightStockName(
                strategyLeg?.combine_code,
                dealOptionTitle
            )
            // A new adapter is built on every refresh, so the rows always follow the current
            // strategy's leg list.
            adapter = DealOptionLegTopInfoAdapter(strategyLeg?.option_legs as MutableList<OptionLeg>?)
            dealOptionInfoList.adapter = adapter
        } else {
            visibility = View.GONE
        }
    }

    override fun onRefreshFlagChanged(isRefresh: Boolean?) {
        super.onRefreshFlagChanged(isRefresh)
        refreshPrices()
    }

    override fun onOrderTypeChanged(changeByOrderType: Boolean) {
        super.onOrderTypeChanged(changeByOrderType)
        refreshPrices()
    }

    inner class DealOptionLegTopInfoAdapter(optionLegs: MutableList<OptionLeg>?) :
        BaseQuickAdapter<OptionLeg, BaseViewHolder>(
            R.layout.deal_item_option_leg_top_info_view,
            optionLegs
        ) {
        /**
         * Binds one leg row; a null item returns early, leaving whatever the recycled row showed
         * before.
         */
        override fun convert(holder: BaseViewHolder, item: OptionLeg?) {
            if (null == item) {
                return
            }
            val tvRadio = holder.getView<TextView>(R.id.tv_deal_option_info)
            val tvPrice = holder.getView<TextView>(R.id.tv_deal_option_price_info)
            val tvAction = holder.getView<TextView>(R.id.tv_deal_option_info_action)
            val tvQty = holder.getView<TextView>(R.id.tv_deal_option_info_qty)
            val tvBuyTitle = holder.getView<TextView>(R.id.tv_buy_title)
            val tvBuy = holder.getView<TextView>(R.id.tv_buy)
            val tvSellTitle = holder.getView<TextView>(R.id.tv_sell_title)
            val tvSell = holder.getView<TextView>(R.id.tv_sell)

            tvBuyTitle.setTextColor(accountService.riseColor)
            tvSellTitle.setTextColor(accountService.fallColor)
            TradeDisplayUtils.highlightStockName(buildCodeText(item), tvRadio)
            // Tapping the code opens stock detail for this leg's counter id as a one-element list;
            // a leg without a counter id does nothing.
            tvRadio.setOnClickListener {
                val counterId = item.counter_id
                if (counterId != null) {
                    val list = ArrayList<String>()
                    list.add(counterId)
                    RouterTable.openStockDetail(0, list).navigate()
                }
            }
            // Only option legs show the expiry date and strike price; for other legs the price
            // line is removed from the layout.
            if (StockMarketUtils.isOp(item.counter_id)) {
                tvPrice.text =
                    item.expire_date.toString() + " " +
                            item.strike_price
                tvPrice.visibility = View.VISIBLE
            } else {
                tvPrice.visibility = View.GONE

            }

            // An action of 1 shows buy in the rise color; any other value, including null, shows
            // sell in the fall color.
            if (null != item.action && item.action == 1) {
                tvAction.setText(R.string.common_buy)
                tvAction.setTextColor(accountService.riseColor)
            } else {
                tvAction.setText(R.string.common_sell)
                tvAction.setTextColor(accountService.fallColor)
            }

            // The unit text comes from the input rules for this leg's counter, and the formatted
            // quantity fills its placeholder.
            tvQty.text = AppContextHolder.getContext().getString(
                DealInputRulesFactory.forCounter(item.counter_id).unitRes,
                AmountFormatUtils.formatAmount(item.quantity)
            )
            // Per-leg best bid and ask are looked up by counter id in the strategy quote at bind
            // time; a missing quote shows the placeholder.
            val b = dealInterface?.driver?.optionStrategyQuote?.value?.getBidOne(item.counter_id)
            TextViewHelper.setTextOrResId(tvBuy, b, R.string.common_text_placeholder)
            val s =
                dealInterface?.driver?.optionStrategyQuote?.value?.getAskOne(item.counter_id)
            TextViewHelper.setTextOrResId(tvSell, s, R.string.common_text_placeholder)
        }

        /**
         * Option legs get their code followed by the display name of the contract direction; other
         * legs get just the code, or an empty string when it is null.
         */
        private fun buildCodeText(item: OptionLeg?): String {
            if (item == null) {
                return ""
            }
            return if (StockMarketUtils.isOp(item.counter_id)) {
                item.code + " " + CommonConst.OPTION_CONTRACT_DIRECTION.getDisplayName(item.contract_direction)
            } else {
                item.code.orEmpty()
            }
        }
    }
}
