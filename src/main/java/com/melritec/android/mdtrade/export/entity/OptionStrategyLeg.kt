/*
 * Groups an underlying stock, its option legs and strategy data for parcel transfer. clone is
 * shallow, so the copy shares option_stock, option_legs and strikePriceList with the original.
 * Legs needing independent copies must be cloned separately.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import com.melritec.android.mdmarket.export.entity.OptionStrategyTypeExport
import com.melritec.common.global.entity.StrikePriceInfo
import kotlinx.parcelize.Parcelize

@Parcelize
class OptionStrategyLeg : Parcelable,Cloneable {
    var option_stock: OptionStock? = null
    var option_legs: List<OptionLeg>? = null
    var strategy: Int? = null
    /**
     * Starts as vertical spread until assigned.
     */
    var strategy_type: OptionStrategyTypeExport = OptionStrategyTypeExport.OPTION_VERTICAL_SPREAD
    var combine_code: String? = null
    var combine_name: String? = null
    var market_prcice: String? = null

    var callable: Boolean = true
    var incomeable: Boolean = true

    var strikePriceList: List<StrikePriceInfo>? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
