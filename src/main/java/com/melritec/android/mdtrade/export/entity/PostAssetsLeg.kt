package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

// Fields are not part of the parcel; only an empty instance is restored.
@Parcelize
class PostAssetsLeg : Parcelable, Cloneable {

    /**
     * Anything set on these properties is lost when the object is parcelled and restored.
     */
    var counter_id: String? = null
    var expire_date: String? = null
    var contract_direction: String? = null
    var strike_price: Int? = null
    var code: String? = null

    /**
     * This is a shallow field copy that returns Any, so callers must cast the result back to
     * PostAssetsLeg.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
