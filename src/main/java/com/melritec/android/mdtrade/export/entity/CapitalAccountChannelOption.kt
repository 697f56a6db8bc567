/*
 * Mutable holder of trade option fields that can be passed as a Parcelable and copied with clone.
 * The currency and threshold getters read through to open_purchase_limit and return null when it
 * is unset.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

@Parcelize
public class CapitalAccountChannelOption() : Parcelable, Cloneable {

    public var isNearing_expire: Boolean = false
    public var contract_model: Int = 0

    //作空保证金币种
    public var target_currency: String? = null
    public var underlying_counter_id: String? = null
    public var contract_direction: String? = null
    public var open_purchase_limit: OpenPurchaseLimit? = null

    public val currency: String?
        get() { //保证金币种
            return open_purchase_limit?.currency
        }

    public val threshold: String?
        get() {
            return open_purchase_limit?.threshold
        }

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any =super.clone()

    public override fun describeContents(): Int {
        return 0
    }
}
