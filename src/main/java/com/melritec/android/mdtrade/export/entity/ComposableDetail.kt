/*
 * Immutable Parcelable record of a compose type, quantity and unit margin. Both check methods test
 * their argument, not this object's compose_type, against the companion constants.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
data class ComposableDetail(val compose_type: String? = null, //ShortStraddle 卖出跨式 CoveredCall 备兑开仓
                            val composable_quantity: String? = null, //合约数量
                            val unit_margin: String? = null)

    : Parcelable {

    public override fun describeContents(): Int {
        return 0
    }

    /**
     * Returns true only for an exact, case-sensitive match: isShortStraddle("ShortStraddle") gives
     * true, and null gives false.
     */
    fun isShortStraddle(composeType: String?): Boolean {
        return SHORT_STRADDLE == composeType
    }

    fun isCoveredCall(composeType: String?): Boolean {
        return COVERED_CALL == composeType
    }

    public companion object {
        const val SHORT_STRADDLE: String = "ShortStraddle";
        const val COVERED_CALL: String = "CoveredCall"
    }
}
