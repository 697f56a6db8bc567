package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.util.AttributeSet
import androidx.recyclerview.widget.RecyclerView

/**
 * The quote changes list of the global purchase page's card (GlobalPurchaseQuoteChangeView): a
 * RecyclerView run by MarketQuoteChangeListViewHold, as the quote changes page runs its own list.
 */
class MarketQuoteChangeListView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : RecyclerView(context, attrs) {

    private val listHolder = MarketQuoteChangeListViewHold(this)

    fun setLess(less: Boolean) {
        listHolder.lessMode = less
    }

    fun setSize(size: Int) {
        listHolder.limit = size
    }

    fun setItemClickCallBack(callback: (symbol: String) -> Unit) {
        listHolder.onSymbolClick = callback
    }

    fun setMarket(market: String?) {
        listHolder.currentCode = market
    }

    fun refreshQuoteChanges() = listHolder.refresh()

    fun loadQuoteChanges() = listHolder.reload()
}
