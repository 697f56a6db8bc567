/*
 * Holds the latest quote data behind an option strategy and turns it into one combined
 * BaseQuoteDetail. The data is one underlying StockDetail plus a map of option Security records
 * keyed by counter id. The setters that take a StockDealViewModel store the data and also push
 * prices into that view model's strategy leg, while the plain setters only store it.
 * handleToBaseQuoteDetail asks the option strategy service for each combined field and passes
 * IFieldDataBridge, through which the service reads back the stored stock and option data, so
 * those details should be set before converting. Delta and theta from the last conversion are
 * cached here for the getters.
 */
package com.melritec.android.mdtrade.export.entity

import android.text.TextUtils

import appcontext.AppContextHolder

import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.android.mdmarket.export.router.MarketOptionStrategyService
import com.melritec.android.mdtrade.export.util.fillMarketPrice
import com.melritec.android.mdtrade.export.util.fillMarketPrices
import com.melritec.android.mdtrade.export.util.fillStockMarketPrice
import com.melritec.android.mdtrade.export.util.findCounterLeg
import com.melritec.android.mdtrade.export.util.getCounterIdOfLeg
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.common.global.entity.StockBidAskDepths
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.toFloat
import com.melritec.common.kotlin.extends_.toLongOrZero

import lb.quote.gateway.OptionFieldsResponseOuterClass.OptionFieldsResponse.Security

import app.option.OptionDetailProvider
import app.option.ServiceLocator

/**
 * des: 期权策略详情
 */
class OptionStrategyQuoteDetail {
    /**
     * Obtained once when the object is built; every field computed in handleToBaseQuoteDetail goes
     * through this service.
     */
    private val mOptionStrategyService =
        ServiceLocator.instance.optionStrategyService().get()
    private var stock_detail: StockDetail? = null
    /**
     * Keyed by Security.counterId. setOptionDetail overwrites an entry with the same id, and
     * setOptionDetailList clears the whole map first.
     */
    private var option_detail: HashMap<String, Security> = hashMapOf<String, Security>()
    /**
     * Delta and theta are null until handleToBaseQuoteDetail converts the service's string
     * results, or until they are set directly; each conversion overwrites both.
     */
    private var delta: Float? = null
    private var theta: Float? = null

    /**
     * A null or empty id gives null. An id equal to the stored stock's counter_id reads the
     * stock's first ask level; any other id reads the first ask level of the matching option in
     * option_detail.
     */
    fun getAskOne(counter_id: String?): String? {
        if (TextUtils.isEmpty(counter_id)) {
            return null
        }
        return if (counter_id == stock_detail?.counter_id) {
            stock_detail?.ask_depths?.safeGet(0)?.price
        } else {
            option_detail[counter_id]?.field?.askDepthsList?.safeGet(0)?.price
        }
    }

    /**
     * Mirrors getAskOne, reading the first bid level instead.
     */
    fun getBidOne(counter_id: String?): String? {
        if (TextUtils.isEmpty(counter_id)) {
            return null
        }
        return if (counter_id == stock_detail?.counter_id) {
            stock_detail?.bid_depths?.safeGet(0)?.price
        } else {
            option_detail[counter_id]?.field?.bidDepthsList?.safeGet(0)?.price
        }
    }

    fun getDelta(): Float? {
        return delta
    }

    /**
     * Returns whichever bridge is current: the default one below, or one installed with
     * setIFieldDataBridge.
     */
    fun getIFieldDataBridge(): OptionDetailProvider {
        return IFieldDataBridge
    }

    fun getOption_detail(): HashMap<String, Security> {
        return option_detail
    }

    fun getStock_detail(): StockDetail? {
        return stock_detail
    }

    fun getTheta(): Float? {
        return theta
    }

    /**
     * 转换为 BaseQuoteDetail
     */
    fun handleToBaseQuoteDetail(
        optionStrategyLeg: OptionStrategyLeg?,
        baseQuoteDetail: BaseQuoteDetail
    ): BaseQuoteDetail {
        // counter_id is assigned before the validation, so it is set even when the method returns
        // early.
        baseQuoteDetail.counter_id = optionStrategyLeg?.getCounterIdOfLeg()
        val counterId = optionStrategyLeg?.option_stock?.counter_id
        val strikePriceList = optionStrategyLeg?.strikePriceList
        // On early return, every other field of baseQuoteDetail keeps the value the caller passed
        // in.
        if (optionStrategyLeg == null || counterId.isNullOrEmpty() || strikePriceList.isNullOrEmpty()) {
            return baseQuoteDetail
        }
        // Only covered-stock strategies copy a strike price, taken from the counter leg.
        if (optionStrategyLeg.strategy_type == OptionStrategyTypeExport.OPTION_COVERED_STOCK) {
            baseQuoteDetail.strikePrice = optionStrategyLeg.findCounterLeg()?.strike_price
        }
        // The numeric code tells calculateFieldData which value to compute; the result for 1001
        // becomes last_done.
        var lastDone =
            mOptionStrategyService.calculateFieldData(
                AppContextHolder.get(), optionStrategyLeg.strategy_type,
                counterId, strikePriceList, 1001,
                optionStrategyLeg.callable, false, this.IFieldDataBridge
            )
        // The "--" placeholder becomes an empty string, so "--" gives "" while "12.5" stays
        // "12.5". The leg's stock price is then filled with this normalised value.
        lastDone = if (lastDone == "--") "" else lastDone
        // 处理 Stock 现价
        optionStrategyLeg.fillStockMarketPrice(lastDone)
        baseQuoteDetail.last_done = lastDone
        // Unlike last_done and the depth prices, amount is stored without replacing "--".
        baseQuoteDetail.amount =
            mOptionStrategyService.calculateFieldData(
                AppContextHolder.get(),
                optionStrategyLeg.strategy_type,
                counterId, strikePriceList, 1006,
                optionStrategyLeg.callable, false,
                this.IFieldDataBridge
            )
        // The bid side gets exactly one depth level built from code 1002. Its price comes from
        // calculateFieldData and its volume from calculateFieldDepthCount with the same code,
        // converted by toLongOrZero.
        val bidleDepths = arrayListOf<StockBidAskDepths>()
        val bidleDepths1 = StockBidAskDepths()
        var price =
            mOptionStrategyService.calculateFieldData(
                AppContextHolder.get(),
                optionStrategyLeg.strategy_type,
                counterId,
                strikePriceList,
                1002,
                optionStrategyLeg.callable,
                false,
                this.IFieldDataBridge
            )
        price = if (price == "--") {
            ""
        } else {
            price
        }
        bidleDepths1.price = price
        bidleDepths1.volume =
            mOptionStrategyService.calculateFieldDepthCount(
                AppContextHolder.get(),
                optionStrategyLeg.strategy_type,
                counterId,
                strikePriceList,
                1002,
                optionStrategyLeg.callable,
                false,
                this.IFieldDataBridge
            ).toLongOrZero()
        bidleDepths.add(bidleDepths1)
        baseQuoteDetail.bid_depths = bidleDepths

        // The ask side mirrors the bid side using code 1003.
        val askleDepths = arrayListOf<StockBidAskDepths>()
        val askleDepths1 = StockBidAskDepths()
        var price1 =
            mOptionStrategyService.calculateFieldData(
                AppContextHolder.get(),
                optionStrategyLeg.strategy_type,
                counterId,
                strikePriceList,
                1003,
                optionStrategyLeg.callable,
                false,
                this.IFieldDataBridge
            )
        price1 = if (price1 == "--") {
            ""
        } else {
            price1
        }
        askleDepths1.price = price1
        askleDepths1.volume =
            mOptionStrategyService.calculateFieldDepthCount(
                AppContextHolder.get(),
                optionStrategyLeg.strategy_type,
                counterId,
                strikePriceList,
                1003,
                optionStrategyLeg.callable,
                false,
                this.IFieldDataBridge
            ).toLongOrZero()
        askleDepths.add(askleDepths1)
        baseQuoteDetail.ask_depths = askleDepths
        // Delta and theta are stored on this object, not on baseQuoteDetail; callers read them
        // afterwards through getDelta and getTheta.
        delta =
            mOptionStrategyService.calculateFieldData(
                AppContextHolder.get(),
                optionStrategyLeg.strategy_type,
                counterId,
                strikePriceList,
                1011,
                optionStrategyLeg.callable,
                false,
                this.IFieldDataBridge
            ).toFloat()
        theta =
            mOptionStrategyService.calculateFieldData(
                AppContextHolder.get(),
                optionStrategyLeg.strategy_type,
                counterId,
                strikePriceList,
                1014,
                optionStrategyLeg.callable,
                false,
                this.IFieldDataBridge
            ).toFloat()
        // The caller's instance is returned, mutated in place.
        return baseQuoteDetail
    }

    /**
     * The default bridge ignores the counterId passed to getStockDetail and always returns the
     * single stored stock_detail. getSecurity returns null for an empty id and otherwise looks the
     * id up in option_detail.
     */
    private var IFieldDataBridge: OptionDetailProvider =
        object : OptionDetailProvider {

            override fun getStockDetail(counterId: String?): StockDetail? {
                return stock_detail
            }

            override fun getSecurity(counterId: String?): Security? {
                return if (TextUtils.isEmpty(counterId)) {
                    return null
                } else {
                    option_detail.get(counterId)
                }
            }
        }

    fun setDelta(delta: Float?) {
        this.delta = delta
    }

    fun setIFieldDataBridge(IFieldDataBridge: OptionDetailProvider) {
        this.IFieldDataBridge = IFieldDataBridge
    }

    /**
     * A null security, or one whose counterId is null, is ignored.
     */
    fun setOptionDetail(optionDetail: Security?) {
        optionDetail?.counterId?.apply {
            option_detail[this] = optionDetail
        }
    }

    fun setOptionDetailList(
        stockDealViewModel: StockDealViewModel?,
        optionDetail: List<Security>?
    ) {
        // A null list leaves the map and the leg untouched, while an empty list still clears the
        // map. The full list is then passed on to fill the leg's market prices.
        optionDetail?.apply {
            option_detail.clear()
            forEach {
                setOptionDetail(it)
            }
            stockDealViewModel?.dealInfo?.optionStrategyLeg
                ?.fillMarketPrices(optionDetail)
        }
    }

    /**
     * The caller's map is stored by reference, so later setOptionDetail calls write into that same
     * map.
     */
    fun setOption_detail(option_detail: HashMap<String, Security>) {
        this.option_detail = option_detail
    }

    /**
     * A null stockDetail leaves both the stored stock and the leg unchanged.
     */
    fun setStockDetail(stockDealViewModel: StockDealViewModel?, stockDetail: StockDetail?) {
        stockDetail?.apply {
            stock_detail = this
            stockDealViewModel?.dealInfo?.optionStrategyLeg?.fillMarketPrice(
                stockDetail
            )
        }
    }

    /**
     * Unlike setStockDetail, this does not update the strategy leg, and passing null clears the
     * stored stock.
     */
    fun setStock_detail(stock_detail: StockDetail?) {
        this.stock_detail = stock_detail
    }

    fun setTheta(theta: Float?) {
        this.theta = theta
    }

}
