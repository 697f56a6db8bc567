/*
 * Splits one list of quote rows into option counters, OSL-market counters and all other counters,
 * and hands each group to its own presenter. The presenters share the same activity and provider.
 * start, stop and getDataWatcher fan out to those presenters. The presenter list stays empty until
 * updateDatas receives a non-empty list, so updateDatas must run first.
 */
package com.melritec.mdtrade.quote.multi

import androidx.activity.ComponentActivity
import com.melritec.android.mdtrade.export.entity.IQuoteData
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.CollectionUtils

class MultiQuoteManager(private  var activity:ComponentActivity?,private var provider:MultiQuoteProvider) :MultiQuoteLifecycle {
    private var quoteDatas=ArrayList<IQuoteData>()
    private var presenters=ArrayList<MultiQuoteBase?>()
    private var optionQuote:OptionMultiQuote?=null
    private var dealQuote:StockListQuotePresenter?=null
    private var otherQuote:VAListQuotePresenter?=null
    override fun start() {
        presenters.forEach {
            it?.start()
        }
    }

    override fun stop() {
        presenters.forEach {
            it?.stop()
        }
    }

    /**
     * Despite its name, this calls pause on each presenter; for options, pause sends a one-off
     * option fields request.
     */
    override fun getDataWatcher() {
        presenters.forEach {
            it?.pause()
        }
    }

    /**
     * Returns true as soon as one row is a Hong Kong counter that is not an index or board. It
     * returns false for an empty list.
     */
    override fun getDealInterface() :Boolean{
        if (CollectionUtils.isEmpty(quoteDatas)){
            return false
        }
        quoteDatas.forEach {
            if (StockMarketUtils.isHkCounter(it?.getCounterId()) && !StockMarketUtils.isIndexOrBoard(it?.getCounterId())){
                return true
            }
        }
        return false
    }

    override fun updateDatas(datas: List<IQuoteData>?) {
        quoteDatas.clear()
        if (datas!=null) {
            quoteDatas.addAll(datas)
        }
        // Null or empty input clears quoteDatas but returns before the presenters are updated, so
        // they keep their previous rows and ids.
        if(CollectionUtils.isEmpty(quoteDatas)){
            return
        }
        val dealIds=ArrayList<IQuoteData>()
        val vaIds=ArrayList<IQuoteData>()
        val opIds=ArrayList<IQuoteData>()

        quoteDatas.forEach {
            // Order decides the group: the option test runs first, so an id that passes both tests
            // goes to the option presenter.
            when{
                StockMarketUtils.isOp(it?.getCounterId())->{
                    opIds.add(it)
                }
                StockMarketUtils.isOslMarketCounter(it?.getCounterId())->{
                    vaIds.add(it)
                }
                else ->dealIds.add(it)
            }
        }
        // Each presenter is created once and then reused on later updates, which keeps the same
        // subscriber objects.
        if (optionQuote==null){
            optionQuote= OptionMultiQuote(provider,activity)
        }
        if (dealQuote==null){
            dealQuote=StockListQuotePresenter(provider,activity)
        }
        if (otherQuote==null){
            otherQuote= VAListQuotePresenter(provider, activity)
        }
        optionQuote?.updateDatas(opIds)
        dealQuote?.updateDatas(dealIds)
        otherQuote?.updateDatas(vaIds)

        // The list is rebuilt in a fixed order: option, deal, other. start, stop and pause visit
        // them in that order.
        presenters.clear()
        presenters.add(optionQuote)
        presenters.add(dealQuote)
        presenters.add(otherQuote)


    }

}
