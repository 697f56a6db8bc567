/*
 * A trade-screen panel that inflates a notice frame and shows it only while the deal interface
 * reports a warning. initViews() applies that visibility and loads quote notices, selecting a
 * counter reloads the notices, and detaching from the window stops the notify view.
 * lockVisibility() hides the panel and sets forceHidden, so later updateVisibility() calls return
 * early and leave it hidden.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.melritec.android.libui.notice.NoticeFrameView
import com.melritec.android.libui.notice.QuoteNotifyView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.trade.R

class DealNoticeFrameView constructor(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {

    private val noticeFrameView by lazyView<NoticeFrameView>(R.id.notice_frame)

    // Once set, updateVisibility() no longer changes the visibility
    private var forceHidden = false;

    init {
        LayoutInflater.from(context).inflate(R.layout.deal_notice_frame_view,this,true)
    }

    val quote_notice_view get() = noticeFrameView as NoticeFrameView?

    private fun updateVisibility() {
        if (forceHidden) {
            return
        }
        // A null dealInterface and a false flag both give GONE, because only an exact true shows
        // the panel.
        visibility = if (dealInterface?.isWarningShown == true) View.VISIBLE else View.GONE
    }

    fun refreshQuoteNotice() {
        quote_notice_view?.findViewById<QuoteNotifyView>(R.id.quote_notice_view)
                ?.setConditions(QuoteNotifyView.NotifyPosition.TRADE.posName, counterId, StockMarketUtils.normalizeMarket(StockMarketUtils.getMarketCode(counterId)))
    }

    fun lockVisibility() {
        forceHidden = true
        visibility = View.GONE
    }

    override fun onCounterSelected(counterId: String?, stockName: String?, direction: String?) {
        super.onCounterSelected(counterId, stockName, direction)
        // Runs after super, so the notices are reloaded on each selection using the counterId the
        // base class then holds.
        refreshQuoteNotice()
    }

    override fun initViews() {
        updateVisibility()
        refreshQuoteNotice()
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        quote_notice_view?.stopQuoteNotifyView()
    }
}
