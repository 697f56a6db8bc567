/*
 * Row of buy and sell legend dots for the shareholder chart, built from a layout inflated into
 * this horizontal, vertically centered `LinearLayout`. The dots are colored from the account
 * service's buy and sell colors.
 */
package com.melritec.market.mvp.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R

class ShareholderChartDotView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    init {
        orientation = HORIZONTAL
        gravity = Gravity.CENTER_VERTICAL
        // Passing `true` attaches the inflated children directly to this layout, so the
        // `findViewById` calls below can find them.
        LayoutInflater.from(context).inflate(R.layout.market_stock_detail_shareholder_chart_dot_view, this, true)

        (RouterTable.openAccountService().get() as AccountService).run {
            // The colors are read once here. The view has no skin hook, so it keeps them until it
            // is recreated.
            findViewById<PointView>(R.id.pv_buy).setColor(this.buyColor)
            findViewById<PointView>(R.id.pv_sell).setColor(this.sellColor)
        }
    }


}
