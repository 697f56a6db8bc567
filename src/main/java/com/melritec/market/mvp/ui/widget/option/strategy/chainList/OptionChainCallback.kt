/*
 * Contract that a chain row's data layer queries for cell selectability, trade status, sort fields
 * and availability; chainFieldBridge in OptionChainListParContainer implements it.
 */
package com.melritec.market.mvp.ui.widget.option.strategy.chainList

import com.melritec.common.global.entity.OptionFieldSortBean
import com.melritec.market.mvp.ui.widget.option.OptionChainItem

interface OptionChainCallback {
    fun isSelectable(item: OptionChainItem?, isCall: Boolean): Boolean
    val tradeStatus: Int?
    val sortFields: List<OptionFieldSortBean>
    val isAvailable: Boolean
}
