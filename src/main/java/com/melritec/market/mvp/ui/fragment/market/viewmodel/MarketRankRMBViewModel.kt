/*
 * Ranking view model variant that reports a fixed track page and uses "HK" for tracking but
 * RMB_COUNTER_CODE otherwise.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

class MarketRankRMBViewModel:MarketRankViewModel(){

    override fun getTrackPage(): String {
        return "人民币产品"
    }

    override fun getMarketCode(isForTrack:Boolean):String {
        return if (isForTrack) {
            "HK"
        } else {
            RMB_COUNTER_CODE
        }
    }

    companion object {
        const val RMB_COUNTER_CODE = "HK_RMBCOUNTER"
    }
}
