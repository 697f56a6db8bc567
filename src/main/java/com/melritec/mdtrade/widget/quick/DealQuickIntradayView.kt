package com.melritec.mdtrade.widget.quick

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melritec.android.libui.drawer.teriary.DrawerState
import com.melritec.android.libui.drawer.teriary.TertiaryDrawerLayout
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.mdtrade.widget.normal.DealStockBaseView
import com.melritec.trade.R
import lb.quote.gateway.QuoteDepthOuterClass

/**
 * The quick deal's intraday one-tap panel, inflated from its stub the first time the quick deal
 * switches to intraday mode: it shows the best bid and ask of the counter's order book and places
 * the order through the quick deal's submit from its button, after which the drawer goes back to
 * its hover height.
 */
class DealQuickIntradayView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {

    private val tvBidPrice: TextView by lazyView(R.id.tv_intraday_bid_price)
    private val tvAskPrice: TextView by lazyView(R.id.tv_intraday_ask_price)
    private val btnSubmit: View by lazyView(R.id.btn_intraday_submit)

    private var drawerLayout: TertiaryDrawerLayout? = null
    private var onSubmitOrderCallBack: (() -> Unit)? = null

    override fun initViews() {
        btnSubmit.setOnClickListener {
            onSubmitOrderCallBack?.invoke()
            drawerLayout?.switchToState(DrawerState.HOVER)
        }
    }

    fun setOnSubmitOrderCallBack(callBack: () -> Unit) {
        onSubmitOrderCallBack = callBack
    }

    fun setDrawerLayout(drawerLayout: TertiaryDrawerLayout?) {
        this.drawerLayout = drawerLayout
    }

    fun onQuoteDepthChanged(quoteDepth: QuoteDepthOuterClass.QuoteDepth) {
        tvBidPrice.text = quoteDepth.bidDepthsList.firstOrNull()?.price ?: ""
        tvAskPrice.text = quoteDepth.askDepthsList.firstOrNull()?.price ?: ""
    }
}
