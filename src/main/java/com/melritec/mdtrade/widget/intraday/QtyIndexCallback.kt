/*
 * Quantity tap handler: it stores the tapped index as buySetting.qty_index, then always calls the
 * buy view's save callback.
 */
package com.melritec.mdtrade.widget.intraday

import com.melritec.mdtrade.data.entity.IntradayCounterSetting

class QtyIndexCallback (
private val setting: IntradayCounterSetting?,
private val buySettingView: IntradayBuySettingView,
):(Int) -> Unit {
    override fun invoke(index: Int) {
        setting?.let {
            it.buySetting?.qty_index = index
        }

        buySettingView.invokeSaveCallback()
    }

}
