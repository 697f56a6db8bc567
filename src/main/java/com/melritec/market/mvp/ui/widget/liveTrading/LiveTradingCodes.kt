/*
 * Holds two fixed integer codes, 1001 and 1002, exposed only through read-only getters over
 * private constants.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

object LiveTradingCodes {
    private const val CODE_FIRST = 1001
    private const val CODE_SECOND = 1002

    val firstCode: Int
        get() {
            return CODE_FIRST
        }

    val secondCode: Int
        get() {
            return CODE_SECOND
        }
}
