/*
 * Carries an underlying's counter_id and market_price as nullable strings, parcelable, with clone
 * giving a shallow copy.
 */
package com.melritec.android.mdtrade.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
class OptionStock : Parcelable,Cloneable {
    var counter_id: String? = null
    var market_price: String? = null

    @Throws(CloneNotSupportedException::class)
    public override fun clone(): Any {
        return super.clone()
    }
}
