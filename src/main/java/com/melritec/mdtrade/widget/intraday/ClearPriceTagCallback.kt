/*
 * Handles a clear-position price-tag tap: it stores priceTagList[index] in clearSetting.price_tag,
 * then calls the close view's save callback.
 */
package com.melritec.mdtrade.widget.intraday

import com.melritec.mdtrade.data.entity.IntradayCounterSetting

class ClearPriceTagCallback(
    private val setting: IntradayCounterSetting?,
    private val priceTagList: ArrayList<Int>,
    private val clearSettingView: IntradayCloseSettingView,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
        setting?.let {
            it.clearSetting?.price_tag = priceTagList[index]
        }
        clearSettingView.invokeSaveCallback()
    }
}
