/*
 * Holds one option order leg as nullable string fields plus an integer action, made parcelable for
 * passing between Android components.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OptionLeg : Parcelable, Cloneable {
    var contract_direction: String? = null
    var counter_id: String? = null
    var expire_date: String? = null
    var strike_price: String? = null
    var market_price: String? = null
    var ratio_quantity: String? = null
    var code: String? = null
    var quantity: String? = null
    var action: Int? = null

    /**
     * Object.clone gives a shallow field copy.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
