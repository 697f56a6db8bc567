/*
 * Binds one row of a stock dividend election list: the stock's display name, a per-share dividend
 * label and the end time inserted into a formatted string resource. The dividend text is built
 * from whichever event the StockBonus item has available, checked in a fixed order.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.StockBonus

class ChooseBonusAdapter(data: MutableList<StockBonus>?) : BaseQuickAdapter<StockBonus, BaseViewHolder>(R.layout.wealth_item_choose_bonus_adapter, data) {
    override fun convert(helper: BaseViewHolder, item: StockBonus?) {
        if (item == null) return
        val tvStockName = helper.getView<TextView>(R.id.wealth_tv_stock_name)
        val tvBonusCash = helper.getView<TextView>(R.id.wealth_tv_bonus_cash)
        val tvEndTime = helper.getView<TextView>(R.id.wealth_tv_end_time)
        tvStockName.text = item.getShowName()
        val defaultCashEvent = item.getDefaultCashEvent()
        // The default cash event's getSurplusValueShow wins, then scrip_event's; if both are null
        // the label shows alone with no value or trailing space.
        when {
            defaultCashEvent != null -> tvBonusCash.text = mContext.getString(R.string.wealth_dividend_per_share) + " " + defaultCashEvent.getSurplusValueShow()
            item.scrip_event != null -> tvBonusCash.text = mContext.getString(R.string.wealth_dividend_per_share) + " " + item.scrip_event?.getSurplusValueShow()
            else -> tvBonusCash.text = mContext.getString(R.string.wealth_dividend_per_share)
        }
        tvEndTime.text = mContext.getString(R.string.wealth_end_time_colon_s, item.getShowEndDatetime())
    }
}
