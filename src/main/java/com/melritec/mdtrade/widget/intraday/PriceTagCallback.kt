/*
 * Buy-side price-tag tap handler: it stores priceTagList[index] as buySetting.price_tag, then
 * calls the buy view's save callback even when setting is null.
 */
package com.melritec.mdtrade.widget.intraday

import com.melritec.mdtrade.data.entity.IntradayCounterSetting

class PriceTagCallback(
    private val setting: IntradayCounterSetting?,
    private val priceTagList: ArrayList<Int>,
    private val buySettingView: IntradayBuySettingView,
) : (Int) -> Unit {
    override fun invoke(index: Int) {
    setting?.buySetting?.price_tag = priceTagList[index]
        buySettingView.invokeSaveCallback()
}
}
