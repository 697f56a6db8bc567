/*
 * Interface that MultiQuoteManager implements for starting, stopping and feeding quote rows.
 */
package com.melritec.mdtrade.quote.multi

import com.melritec.android.mdtrade.export.entity.IQuoteData

interface MultiQuoteLifecycle{
    fun start()
    fun stop()
    fun getDataWatcher()
    fun getDealInterface():Boolean
    fun updateDatas(datas: List<IQuoteData>?)
}
