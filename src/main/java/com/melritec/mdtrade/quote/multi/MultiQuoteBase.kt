/*
 * Shared state for the multi-quote presenters: the quote rows they serve and the set of non-empty
 * counter ids taken from those rows. Subclasses subscribe with counterIds and write prices back
 * into the rows through updateLastDone.
 */
package com.melritec.mdtrade.quote.multi

import androidx.activity.ComponentActivity
import com.melritec.android.mdtrade.export.entity.IQuoteData

abstract class MultiQuoteBase(protected var provider: MultiQuoteProvider?,protected var activity: ComponentActivity?) {
    protected var counterIds = HashSet<String>()
    protected var quoteDatas: List<IQuoteData> = ArrayList()

    abstract fun start()
    abstract fun stop()
    abstract fun pause()

    /**
     * Replaces the rows and rebuilds the id set; ids that are null, empty or repeated end up in
     * the set at most once.
     */
    fun updateDatas(datas: List<IQuoteData>){
        quoteDatas=datas
        counterIds.clear()
        quoteDatas.forEach {
            if (!it.getCounterId().isNullOrEmpty()){
                counterIds.add(it.getCounterId())
            }
        }
    }

    protected fun updateLastDone(counterId:String?,lastDone:String){
        quoteDatas.forEach {
            // Every row with this counter id is updated, except rows that carry an option leg
            // strategy.
            if (it.getCounterId()==counterId&&it.getOptionLegStrategy()==null){
                it.setLastDone(lastDone)
            }
        }
    }
}
