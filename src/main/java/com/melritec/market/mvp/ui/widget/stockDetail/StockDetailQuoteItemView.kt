/*
 * Renders one quote-change alert row: an arrow icon, the first change value in colour, the alert
 * name and the alert time. Direction depends only on emotion, where 1 means rise and any other
 * value means fall. Icon tint and text colour both come from the account service's rise and fall
 * colours.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import com.melritec.android.mdmarket.export.util.MarketDateUtils
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.mvp.model.entity.QuoteChange
import android.widget.TextView
import skin.support.widget.SkinCompatRelativeLayout

class StockDetailQuoteItemView : SkinCompatRelativeLayout {
    private val tv_quote by bindView<TextView>(R.id.tv_quote)
    private val tv_quote_type by bindView<TextView>(R.id.tv_quote_type)
    private val tv_time by bindView<TextView>(R.id.tv_time)
    var accountService: AccountService

    constructor(context: Context?, attrs: AttributeSet) : this(context, attrs, 0)
    constructor(context: Context) : this(context, null, 0)

    constructor(context: Context?, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        accountService = RouterTable.openAccountService().route().target() as AccountService
        LayoutInflater.from(context).inflate(R.layout.market_item_stock_detail_quote_change_item, this, true)
    }

    fun setData(item: QuoteChange) {
        val downDrawable = ContextCompat.getDrawable(context, R.mipmap.market_board_down)?.apply {
            setTint(accountService.getFallColor())
        }
        val upDrawable = ContextCompat.getDrawable(context, R.mipmap.market_board_rise)?.apply {
            setTint(accountService.getRiseColor())
        }
        val drawable = if (item.emotion == 1) upDrawable else downDrawable
        tv_quote.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        tv_quote_type.text = item.alert_name
        // alert_time is taken as seconds and scaled to milliseconds, so 90 becomes 90000. It is
        // then formatted as HH:mm:ss in the zone of the market taken from counter_id. A null time
        // leaves the previous text in place.
        item.alert_time?.toLong()?.let { time ->
            tv_time.text = MarketDateUtils.formatDateInZone(
                    time * 1000,
                    StockMarketUtils.getMarketCode(item.counter_id), "HH:mm:ss", true)
        }
        // Only the first value is shown. An empty list clears the text, while a null list keeps
        // the old text.
        item.change_values?.let {
            tv_quote.text = if (it.isNotEmpty()) it[0] else ""
        }
        tv_quote.setTextColor(if (item.emotion == 1) accountService.getRiseColor() else accountService.getFallColor())

    }
}
