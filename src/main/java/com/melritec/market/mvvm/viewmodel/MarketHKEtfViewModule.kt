package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import callback.RequestCallback2
import appcontext.AppContextHolder
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.mvvm.entity.EtfCategories
import com.melritec.market.mvvm.entity.EtfCategory
import com.melritec.market.mvvm.entity.EtfStock
import com.melritec.market.mvvm.entity.EtfStockAll
import com.melritec.market.mvvm.entity.EtfStockHeader

/**
 * The HK ETF page's data, shared by its two tabs (HKEtfActivity): the hot categories
 * (/newmarket/etf/hot) and the list of every HK ETF (/newmarket/etf/list), which the server sorts by
 * the header picked (indicator and order; no order keeps the server's own).
 */
class MarketHKEtfViewModule : ViewModel() {

    private val categories = MutableLiveData<MutableList<EtfCategory>>()
    private val stocks = MutableLiveData<MutableList<EtfStock>>()
    private val refreshTrigger = MutableLiveData<Long>()

    /** Price, change and turnover, in the order the header shows them; none sorted at first. */
    private var headers: List<EtfStockHeader> = listOf(
        EtfStockHeader(0, EtfStock.SORT_INDICATOR_LAST_DONE, AppContextHolder.getContext().getString(R.string.market_hk_etf_header_price)),
        EtfStockHeader(1, EtfStock.SORT_INDICATOR_CHG, AppContextHolder.getContext().getString(R.string.market_hk_etf_header_chg)),
        EtfStockHeader(2, EtfStock.SORT_INDICATOR_TOTAL_AMOUNT, AppContextHolder.getContext().getString(R.string.market_hk_etf_header_turnover))
    )

    fun getCategories(): LiveData<MutableList<EtfCategory>> = categories

    fun getStocks(): LiveData<MutableList<EtfStock>> = stocks

    /** Each value asks the tab on screen to refresh (the title bar's reload button). */
    fun getRefreshTrigger(): LiveData<Long> = refreshTrigger

    fun getHeaders(): List<EtfStockHeader> = headers

    fun refresh() {
        refreshTrigger.value = System.currentTimeMillis()
    }

    /** The header comes back with its next order; the others lose theirs, and the list reloads in it. */
    fun selectSortHeader(header: EtfStockHeader) {
        headers = headers.map { if (it.key == header.key) header else it.copy(sortOrder = null) }
        loadEtfStocks()
    }

    fun loadCategories() {
        MarketApi2.instance.getHotEtf(MARKET_HK).enqueue(object : RequestCallback2<EtfCategories?> {
            override fun onReqSuccess(result: EtfCategories?) {
                categories.value = result?.categories?.toMutableList() ?: mutableListOf()
            }

            override fun onReqFailed(code: Int, message: String?) {
                // Keeps what was shown; a first load that fails shows the empty page.
                categories.value = categories.value ?: mutableListOf()
            }
        })
    }

    fun loadEtfStocks() {
        val sorted = headers.firstOrNull { it.sortOrder != null }
        val order = when (sorted?.sortOrder) {
            EtfStockHeader.ASC -> EtfStock.ORDER_ASC
            EtfStockHeader.DES -> EtfStock.ORDER_DESC
            else -> null
        }
        MarketApi2.instance.getEtfStockList(MARKET_HK, if (order == null) null else sorted?.key, order)
            .enqueue(object : RequestCallback2<EtfStockAll?> {
                override fun onReqSuccess(result: EtfStockAll?) {
                    stocks.value = result?.list?.toMutableList() ?: mutableListOf()
                }

                override fun onReqFailed(code: Int, message: String?) {
                    stocks.value = stocks.value ?: mutableListOf()
                }
            })
    }

    private companion object {
        const val MARKET_HK = "HK"
    }
}
