/*
 * Shows one stock holding's quantity, cost and last price inside a card that inflates its own
 * layout. A counter id supplied from outside is the lookup key. Each refresh asks the wealth
 * service for the matching StockHold and writes its fields into three text views. The title view
 * only gets font styling in the constructor. The text views are resolved lazily by id, so they
 * must not be read before the constructor has inflated the layout.
 */
package com.melritec.mdtrade.widget.opportunity

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.TextView
import helper.ViewHelper
import com.melritec.android.mdtrade.export.util.TradeDisplayUtils
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.WealthService
import com.melritec.core.uitls.TextViewHelper
import com.melritec.trade.R
import global.melritec.libpierui.card.CardConstraintLayout
import java.math.BigDecimal

class OpportunityStockHoldView : CardConstraintLayout {
    /**
     * Each lookup is deferred until first read, which happens only after inflation in the
     * three-argument constructor.
     */
    private val titleViewLazy = lazy { findViewById<TextView>(R.id.tv_title) }
    private val costValueViewLazy = lazy { findViewById<TextView>(R.id.tv_cost_value) }
    private val priceValueViewLazy = lazy { findViewById<TextView>(R.id.tv_price_value) }
    private val holdQtyViewLazy = lazy { findViewById<TextView>(R.id.tv_hold_qty_value) }

    private var counterId: String? = null

    val tv_title by titleViewLazy
    val tv_cost_value by costValueViewLazy
    val tv_price_value by priceValueViewLazy
    val tv_hold_qty_value by holdQtyViewLazy

    /**
     * Resolved once per view instance during construction; the cast throws if the router returns
     * anything other than a WealthService.
     */
    private val wealthService: WealthService =
        RouterTable.openWealthService().get() as WealthService

    /**
     * Re-reads the holding on each data update notification. It is held as a single instance so
     * the same object can be passed to both registerCallback and unregisterCallback.
     */
    private val stockHoldObserver = ListenableDataCenter.DataUpdateListener {
        refreshStockHold()
    }

    constructor(
        context: Context,
        attrs: AttributeSet?
    ) : this(context, attrs, -1)

    constructor(context: Context) : this(context, null)

    /**
     * Both shorter constructors end here, with -1 as defStyleAttr when none is given. The layout
     * is attached to this view so the lazy lookups above can find their ids.
     */
    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(
        context,
        attrs,
        defStyleAttr
    ) {
        LayoutInflater.from(context).inflate(R.layout.deal_widget_opportunity_stock_hold, this, true)
        ViewHelper.ttf(tv_title)
    }

    /**
     * Stores the new key and immediately repopulates the views. If the lookup returns null, the
     * previous values stay on screen, because setStockHold ignores null.
     */
    fun setCounterId(couter_id: String?) {
        counterId = couter_id
        wealthService.unregisterCallback(stockHoldObserver)
        refreshStockHold()
    }

    private fun setStockHold(stockHold: StockHold?) {
        stockHold ?: return
        TextViewHelper.setTextIfDifferent(
            tv_hold_qty_value,
            TradeDisplayUtils.formatShareQty(stockHold.quantity, false)
        )

        TextViewHelper.setTextIfChanged(tv_cost_value, HoldUtils.toFormattedDecimal(stockHold.cost))
        // Any last price that compares equal to zero is shown as a dash placeholder instead of a
        // number; because compareTo ignores scale, 0.00 counts as zero too.
        val price =
            if (BigDecimal.ZERO.compareTo(stockHold.lastPrice) == 0) {
                "--"
            } else {
                HoldUtils.formatCachedDecimal(stockHold.lastPrice)
            }
        tv_price_value.text = price
    }

    private fun refreshStockHold() {
        setStockHold(wealthService.findStockHold(counterId))
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        wealthService.registerCallback(stockHoldObserver)
    }
}
