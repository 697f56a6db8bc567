/*
 * Shares one StockPresenter per counter id among any number of OptionDetailListener watchers.
 * addWatcher registers a watcher and creates and binds a presenter the first time an id is seen.
 * removeWatcher unbinds and releases that presenter once the id has no watchers left. The
 * singleton is passed to every presenter as both listener arguments. Of its callbacks, only
 * onQuoteDetail does anything: it fans each quote out to the watchers registered under the quote's
 * counterId. releaseAll tears down every presenter and watcher.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.broker.view

import com.melritec.common.global.entity.StockDetail
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.market.mvp.presenter.StockPresenter
import com.melritec.market.mvp.ui.widget.stockDetail.broker.StockDataListener
import app.quote.OptionDetailListener
import lb.push.quote.gateway.OSLQuoteDetail
import lb.push.quote.gateway.QuoteMarketTimeOuterClass
import lb.push.quote.gateway.QuoteOptionPriceOuterClass
import lb.quote.gateway.MarketClearOuterClass
import lb.quote.gateway.OptionDetailResponseOuterClass
import java.util.concurrent.ConcurrentHashMap
import java.util.concurrent.CopyOnWriteArraySet

object StockDataManager : OptionDetailListener, StockDataListener {
    /**
     * Every callback here except onQuoteDetail is empty, so those updates from the presenters are
     * dropped.
     */
    override fun onOptionDetail(optionDetailResponse: OptionDetailResponseOuterClass.OptionDetailResponse) {
    }

    override fun onSubMarketTime(data: QuoteMarketTimeOuterClass.QuoteMarketTime.SubMarketTime) {
    }

    override fun onWarrantDetail(warrantDetail: WarrantDetail) {
    }

    override fun onOptionPrice(quoteOptionPrice: QuoteOptionPriceOuterClass.QuoteOptionPrice) {
    }

    override fun onMarketClear(data: MarketClearOuterClass.MarketClear) {
    }

    override fun onMetaUpdate(meta: Boolean) {
    }

    override fun onTradeTokenAvailable(isValid: Boolean) {

    }

    override fun onStockDetail(stockDetail: StockDetail) {
    }

    override fun onQuoteDetail(data: OSLQuoteDetail.QuoteDetail) {
        val counterId = data.counterId
        // An id with no watcher set, because it was never added or already removed, is ignored.
        // CopyOnWriteArraySet lets watchers be added or removed while this loop runs.
        watchers[counterId]?.forEach { it.onQuoteDetail(data) }
    }

    const val TAG = "StockDataManager"

    // counterId -> presenter
    private val presenters = ConcurrentHashMap<String, StockPresenter>()

    // counterId -> watchers
    private val watchers = ConcurrentHashMap<String, CopyOnWriteArraySet<OptionDetailListener>>()

    /**
     * 添加 watcher，自动注册 presenter
     *
     * @param counterId 股票 ID
     * @param watcher   监听器
     */
    @JvmStatic
    fun addWatcher(counterId: String, watcher: OptionDetailListener) {
        // Because the watchers are kept in a set, adding the same watcher twice for an id keeps
        // one entry.
        val watcherSet = watchers.getOrPut(counterId) { CopyOnWriteArraySet() }
        watcherSet.add(watcher)
        // Only the first watcher for an id creates a presenter, and later watchers share it.
        if (!presenters.containsKey(counterId)) {
            val presenter = StockPresenter(counterId, this, this).apply {
                setLoading(false)
                bind()
            }
            presenters[counterId] = presenter
        }
    }

    /**
     * 移除 watcher，自动释放 presenter（仅当无 watcher 时）
     *
     * @param counterId 股票 ID
     * @param watcher   要移除的监听器
     */
    @JvmStatic
    fun removeWatcher(counterId: String, watcher: OptionDetailListener) {
        // An unknown id or watcher changes nothing. The presenter is released only when the set
        // becomes empty, and its map entries are removed first.
        watchers[counterId]?.let { set ->
            set.remove(watcher)
            if (set.isEmpty()) {
                watchers.remove(counterId)
                presenters.remove(counterId)?.apply {
                    unbind()
                    release()
                }
            }
        }
    }

    /**
     * 释放所有 presenter 和 watcher
     */
    @JvmStatic
    fun releaseAll() {
        presenters.forEach { (_, presenter) ->
            try {
                // An exception from one presenter is caught, so the remaining presenters are still
                // unbound and released. The maps are cleared afterwards in every case.
                presenter.unbind()
                presenter.release()
            } catch (e: Exception) {
                e.message
            }
        }
        presenters.clear()
        watchers.clear()
    }

}
