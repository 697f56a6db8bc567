/*
 * Lets the user choose the trading session value (activate_rth) of an order, and is shown only for
 * US counters that are not options. updateForDealInfo sets visibility and the default from the
 * order type: "MIT" locks the choice to LEVEL_ONE, and any other type defaults to LEVEL_TWO and
 * stays editable. A pick from the popup is written both to the local field and to currentDealInfo,
 * so the next onRefreshQuote reads it back. For modifiable orders, restoreTimeFrame loads the
 * stored session and locks the selector. getActivateRth gives the value to the caller, or null
 * while the view is gone.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.CheckedTextView
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.PopupHelper
import com.melritec.mdtrade.utils.TradeOrderHelper
import com.melritec.trade.R
import com.melritec.trade.databinding.MarketViewPopupLongTermBinding

class DealAdditionDealTypeTimeView(
    context: Context,
    attrs: AttributeSet?
) : DealStockBaseView(context, attrs) {

    private val selectButtonTimeFrameLazy = bindView<MarketSelectRoundButton>(R.id.select_button_time_frame)
    private val selectButtonTimeFrame: MarketSelectRoundButton by selectButtonTimeFrameLazy

    /**
     * Holds LEVEL_ONE until updateForDealInfo sets the default for a counter.
     */
    private var activateRth: String = CommonConst.LEVEL_ONE

    override fun onRefreshQuote() {
        super.onRefreshQuote()
        // Whenever the deal info changes, the session is recomputed from the order type, and a
        // session already held in the deal info (picked by hand or restored) is kept.
        if (dealInterface.isOrderModifiable) {
            restoreTimeFrame()
            return
        }
        updateForDealInfo(dealInterface.currentDealInfo)
        val chosen = dealInterface.currentDealInfo.activate_rth
        // For "MIT" orders, the LEVEL_ONE set by updateForDealInfo is kept even if the deal info
        // holds another value.
        if (visibility == View.VISIBLE && chosen != null
            && dealInterface.currentDealInfo.activate_order_type != "MIT"
        ) {
            activateRth = chosen
            selectButtonTimeFrame.setContent(TradeOrderHelper.getTradeSessionName(activateRth))
        }
    }


    /**
     * 切换 股票
     */
    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        super.onCounterSelected(counterId, stockName, direction)
        // Switching counter only applies the defaults. A stored activate_rth is read back at the
        // next onRefreshQuote.
        updateForDealInfo(dealInterface.currentDealInfo)
    }

    init {
        LayoutInflater.from(context).inflate(R.layout.deal_additional_deal_type_time2, this, true)
    }

    override fun initViews() {
        // 设置初始状态 可点击
        selectButtonTimeFrame.setSelectEnable(true)
        selectButtonTimeFrame.setOnClickListener {
            // The popup is rebuilt on every tap, with LEVEL_TWO listed before LEVEL_ONE.
            val activateRths = ArrayList<String>()
            activateRths.add(CommonConst.LEVEL_TWO)
            activateRths.add(CommonConst.LEVEL_ONE)
            val binding = DataBindingUtil.inflate<MarketViewPopupLongTermBinding>(
                LayoutInflater.from(selectButtonTimeFrame.context),
                R.layout.market_view_popup_long_term, null, false
            )
            val adapter = object : BaseQuickAdapter<String, BaseViewHolder>(
                R.layout.market_view_popup_long_term_item,
                activateRths
            ) {
                override fun convert(item: BaseViewHolder, t: String?) {
                    val ctv = item.getView<CheckedTextView>(R.id.ctv_ct)
                    // The check mark and bold text both mark the item equal to the current
                    // activateRth.
                    ctv.isChecked = activateRth == t
                    ctv.paint.isFakeBoldText = activateRth == t
                    ctv.text = TradeOrderHelper.getTradeSessionName(t)
                    item.addOnClickListener(R.id.ctv_ct)
                }
            }
            binding.ctvRv.adapter = adapter
            val popup = PopupHelper.createArrowPopup(
                selectButtonTimeFrame, binding.rootLayout, xOffsetMode = 2
            )
            adapter.setOnItemChildClickListener { _, _, position ->
                val value = adapter.getItem(position)
                popup?.dismiss()
                activateRth = value
                // Writing to currentDealInfo is what lets onRefreshQuote keep this choice instead
                // of the order-type default.
                dealInterface.currentDealInfo.activate_rth = activateRth
                selectButtonTimeFrame.setContent(
                    TradeOrderHelper.getTradeSessionName(
                        value
                    )
                )
            }
        }

        // Runs once at setup, so modifiable orders show their stored session from the start.
        restoreTimeFrame()
    }

    private fun restoreTimeFrame() {
        // For a modifiable order, defaults are applied first and then replaced by any stored
        // activate_rth. Otherwise only the defaults apply.
        if (dealInterface.isOrderModifiable
            || dealInterface.isOrderModifiable
        ) {
            updateForDealInfo(dealInterface.currentDealInfo)
            val value = dealInterface.currentDealInfo.activate_rth
            if (value != null) {
                activateRth = value
            }
        } else {
            updateForDealInfo(dealInterface.currentDealInfo)
            return
        }
        // Shown again because activateRth may differ from the default that updateForDealInfo just
        // displayed.
        selectButtonTimeFrame.setContent(TradeOrderHelper.getTradeSessionName(activateRth))
        if(dealInterface.isOrderModifiable){
            // Overrides the editable state that updateForDealInfo set for orders that are not
            // "MIT".
            selectButtonTimeFrame.setSelectCanChange(false)
        }
    }

    fun updateForDealInfo(dealInfo: DealInfoBean) {
        // Example: a US stock with an order type other than "MIT" becomes visible, editable and
        // set to LEVEL_TWO, while a US option becomes GONE and keeps its old activateRth.
        if (StockMarketUtils.isUsCounter(dealInfo.counterId)
                        && !StockMarketUtils.isOp(dealInfo.counterId)
        ) {
            visibility = View.VISIBLE

            when (dealInfo.activate_order_type) {
                "MIT" -> {
                    selectButtonTimeFrame.setSelectCanChange(false)
                    activateRth = CommonConst.LEVEL_ONE
                }

                else -> {
                    selectButtonTimeFrame.setSelectCanChange(true)
                    activateRth = CommonConst.LEVEL_TWO
                }
            }
            selectButtonTimeFrame.setContent(TradeOrderHelper.getTradeSessionName(activateRth))
        } else {
            visibility = View.GONE
        }
    }

    /**
     * Only GONE yields null. An INVISIBLE view still returns the held value.
     */
    fun getActivateRth() = if (visibility == View.GONE) null else activateRth
}
