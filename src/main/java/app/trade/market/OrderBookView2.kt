/*
 * Contract for an order book view. Callers pass it a full snapshot through bindOrderBook: quote
 * prices, buy and sell depth lists, broker lists and display settings. Taps come back through
 * separate price, depth and list-item listeners. Listeners are registered apart from the data, so
 * a caller can set them once and then bind new snapshots.
 */
package app.trade.market

import androidx.lifecycle.LifecycleOwner
import com.chad.library.adapter.base.BaseQuickAdapter
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.global.entity.StockBrokerInfo

interface OrderBookView2 {
    fun setOnPriceLongClickListener(listener: OnPriceClickListener)

    fun updatePrices(price: String?, lastDone: String?)

    fun setOnPriceClickListener2(listener: OnPriceClickListener)

    fun setDepthTypeIndexDeal(depthIndex: Int)

    fun setOnBuyBookItemClickListener(onItemClickListener: BaseQuickAdapter.OnItemClickListener)

    fun setOnOrderBookDepthClickListener(onOrderBookDepthClickListener: OnDepthClickListener)

    fun setOnOrderBookItemClickListener(listener: BaseQuickAdapter.OnItemClickListener)

    fun setOnSellBookItemClickListener(onItemClickListener: BaseQuickAdapter.OnItemClickListener)

    /**
     * Every list argument is nullable, so an implementer must handle a null buy, sell or broker
     * list. A lifecycleOwner comes with each bind.
     */
    fun bindOrderBook(counterId: String?,
                      tradeStatus: Int,
                      price: String?,
                      lastDone: String?,
                      buys: List<StockBidAskDepths>?,
                      sales: List<StockBidAskDepths>?,
                      stockBuyBrokers: List<StockBrokerInfo>?,
                      stockSellBrokers: List<StockBrokerInfo>?,
                      lifecycleOwner: LifecycleOwner,
                      subMarket: String?,
                      amountPrecison: Int,
                      tickType: String)


    /**
     * Splits price taps by book side and passes the price as a nullable string. Both price setters
     * use this same type.
     */
    interface OnPriceClickListener {
        fun onBuyPriceClick(price: String?)
        fun onSellPriceClick(price: String?)
    }

    /**
     * Reports a depth selection as two integers, index and depth.
     */
    interface OnDepthClickListener {
        fun onDepthClick(index: Int, depth: Int)
    }
}
