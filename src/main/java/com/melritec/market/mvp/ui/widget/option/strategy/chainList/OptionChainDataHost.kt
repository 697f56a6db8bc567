/*
 * Declares what a host gives the option chain list: row items, field sort definitions, security
 * lookup by counter id, quote subscribe and unsubscribe by counter ids, a data check and refresh
 * hooks.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.market.mvp.ui.widget.option.OptionChainItem
import lb.quote.gateway.OptionFieldsResponseOuterClass

interface OptionChainDataHost {
    val stockDetail2: List<OptionChainItem>
    val fieldList: List<OptionFieldSortBean>
    fun refreshView(): List<OptionFieldSortBean>
    fun handleData(scrollToCenter: Boolean = true)
    fun hasData(): Boolean
    fun findSecurity(counterId: String?): OptionFieldsResponseOuterClass.OptionFieldsResponse.Security?
    fun subscribeCounters(ids: List<String>)
    fun unsubscribeCounters(ids: List<String>)
    fun refreshData()
}
