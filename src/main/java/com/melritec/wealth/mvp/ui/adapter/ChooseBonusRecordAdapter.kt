/*
 * Binds one past dividend election record: stock name, payable date, an election type label and
 * the resulting value. The item's choose_rights string picks one of three branches (scrip, cash,
 * or mixed for anything else), and each branch reads different events from the StockBonus. Each
 * branch sets both the type and value text, either filling or clearing them, so a recycled row
 * does not keep the previous item's data.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.StockBonus

class ChooseBonusRecordAdapter(data: MutableList<StockBonus>?) : BaseQuickAdapter<StockBonus, BaseViewHolder>(R.layout.wealth_item_choose_bonus_record_adapter, data) {
    override fun convert(helper: BaseViewHolder, item: StockBonus?) {
        if (item == null) return
        val tvStockName = helper.getView<TextView>(R.id.wealth_tv_stock_name)
        val tvBonusVal = helper.getView<TextView>(R.id.wealth_tv_value)
        val tvBonusTime = helper.getView<TextView>(R.id.wealth_tv_time)
        val tvType = helper.getView<TextView>(R.id.wealth_tv_type)
        tvStockName.text = item.getShowName()
        tvBonusTime.text = item.getShowPayableDate()
        // Only the exact strings "ScripDividend" and "CashDividend" are matched, so any other
        // value, including null, goes to the mixed branch.
        when (item.choose_rights) {
            "ScripDividend" -> {//股票分红
                tvType.text = item.scrip_event?.getShowNameWithDivUnit()
                tvBonusVal.text = item.getUserChooseStockResultShow()
            }
            "CashDividend" -> {//现金分红

                tvType.setText(R.string.wealth_choose_all_cash)
                // If getUserChooseCashEvent returns null, the value text is set to null, which
                // TextView displays as empty.
                tvBonusVal.text = item.getUserChooseCashEvent()?.getAmountShow()
            }
            else -> {
                tvType.text = item.scrip_event?.getShowNameWithDivUnit(true)
                // The mixed branch needs these values: cash_event, its first element, scrip_event,
                // stock_payable, amount and currency. If any is missing the value is left blank.
                val cashEvent = item.cash_event?.getOrNull(0)
                val scripEvent = item.scrip_event
                val stockPayable = scripEvent?.stock_payable
                val amount = cashEvent?.amount
                val currency = cashEvent?.currency

                // Copying the fields into local vals lets the compiler smart-cast them to non-null
                // before they are passed to getMixDividedShow.
                if (stockPayable != null && amount != null && currency != null) {
                    tvBonusVal.text = item.getMixDividedShow(stockPayable, amount, currency, false)
                } else {
                    tvBonusVal.text = ""
                }
            }
        }
    }
}
