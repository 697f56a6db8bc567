package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

// Fields are not part of the parcel; only an empty instance is restored.
@Parcelize
class PostAvgCostLeg : Parcelable, Cloneable {

    var counter_id: String? = null
    var side: String? = null
    var quantity: String? = null
    var price: String? = null

    /**
     * This is a shallow field copy that returns Any, so callers must cast the result back to
     * PostAvgCostLeg.
     */
    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }

}
