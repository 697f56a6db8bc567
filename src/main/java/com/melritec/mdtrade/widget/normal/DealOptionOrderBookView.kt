/*
 * Shows an option's best bid and best ask as two rows, and tapping a row passes that row's price
 * to watcher.onPriceChanged. onRefreshQuote rebinds both rows from the quote detail with no
 * highlight. onDepthChanged updates the buy row and onQuoteChanged the sell row. Each compares the
 * incoming depth with the stored one to flag whether it changed and whether it rose, then stores
 * it. The stored buyDepth and sellDepth serve both as the click source and as the baseline for the
 * next comparison.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.NumberUtils
import com.melritec.trade.R

class DealOptionOrderBookView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {

    val mAccountService = RouterTable.openAccountService().get() as AccountService

    private val buyOrderBookItem by bindView<OptionDealOrderBookSimpleItemView>(R.id.buy_order_book_item)
    private val sellOrderBookItem by bindView<OptionDealOrderBookSimpleItemView>(R.id.sell_order_book_item)
    /**
     * The depth most recently bound to each row; null until the first refresh or update.
     */
    private var buyDepth: StockBidAskDepths? = null
    private var sellDepth: StockBidAskDepths? = null

    init {
        LayoutInflater.from(context).inflate(getLayoutRes(), this, true)
    }

    open fun getLayoutRes() = R.layout.market_deal_option_order_book

    override fun initViews() {
        buyOrderBookItem.setDirection(1)
        sellOrderBookItem.setDirection(2)
        // Uses the price of the depth currently stored for the row; a tap does nothing when there
        // is no depth or no price.
        buyOrderBookItem.setOnClickListener {
            buyDepth?.price?.let { watcher.onPriceChanged(it, true) }
        }
        sellOrderBookItem.setOnClickListener {
            sellDepth?.price?.let { watcher.onPriceChanged(it, true) }
        }
    }

    override fun onRefreshQuote() {
        val quoteDetail = dealInterface.quoteDetail
        // A missing quote detail falls back to status 0, and the compare price picked for that
        // status is given to both rows.
        val tradeStatus = quoteDetail?.trade_status ?: 0
        val comparePrice: String? =
            StockMarketUtils.pickByStatus(
                tradeStatus,
                quoteDetail?.prev_close,
                quoteDetail?.last_done,
                quoteDetail?.overnight_price?.prev_close,
                quoteDetail?.pretrade_close
            )
        buyOrderBookItem.setComparePrice(comparePrice)
        sellOrderBookItem.setComparePrice(comparePrice)
        buyDepth = quoteDetail?.bid_depths?.getOrNull(0)
        // A full refresh passes false for both flags, so no change or rise is signalled.
        buyOrderBookItem.bindDepth(buyDepth, false, false)
        sellDepth = quoteDetail?.ask_depths?.getOrNull(0)
        sellOrderBookItem.bindDepth(sellDepth, false, false)
    }

    /**
     * Returns false when either depth is null. If the old price is non-empty and differs, it
     * returns true; otherwise it compares volumes. For example, 1.20 × 5 to 1.20 × 8 is a change,
     * while an empty old price to 1.20 at equal volume is not.
     */
    private fun hasDepthChanged(oldDepth: StockBidAskDepths?, newDepth: StockBidAskDepths?): Boolean {
        if (oldDepth == null || newDepth == null) return false
        return if (!TextUtils.isEmpty(oldDepth.price) && !TextUtils.equals(oldDepth.price, newDepth.price)) {
            true
        } else {
            newDepth.volume != oldDepth.volume
        }
    }

    /**
     * Different non-empty prices are compared numerically, so 1.20 to 1.25 is a rise. At the same
     * price, or with an empty old price, it is a rise only if the volume grew.
     */
    private fun hasDepthIncreased(oldDepth: StockBidAskDepths?, newDepth: StockBidAskDepths?): Boolean {
        if (oldDepth == null || newDepth == null) return false
        return if (!TextUtils.isEmpty(oldDepth.price)) {
            if (!TextUtils.equals(oldDepth.price, newDepth.price)) {
                NumberUtils.parseDouble(newDepth.price) > NumberUtils.parseDouble(oldDepth.price)
            } else newDepth.volume > oldDepth.volume
        } else newDepth.volume != oldDepth.volume && newDepth.volume > oldDepth.volume
    }

    /**
     * The comparison must run before buyDepth is overwritten; storing first would compare the
     * depth with itself and never flag a change.
     */
    override fun onDepthChanged(item: StockBidAskDepths?) {
        buyOrderBookItem.bindDepth(item, hasDepthChanged(buyDepth, item), hasDepthIncreased(buyDepth, item))
        buyDepth = item
    }

    /**
     * Same ordering as onDepthChanged, applied to the sell row and sellDepth.
     */
    override fun onQuoteChanged(item: StockBidAskDepths?) {
        sellOrderBookItem.bindDepth(item, hasDepthChanged(sellDepth, item), hasDepthIncreased(sellDepth, item))
        sellDepth = item
    }

}
