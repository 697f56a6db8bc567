/*
 * Parcelable sub-indicator holding display metadata plus a mutable picked min/max range, which
 * clone copies into a new instance.
 */
package com.melritec.market.mvp.model.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * 子指标对象
 */
@Parcelize
data class SubIndicator(val id: Int, val key: String?, val name: String?,
                        val unit: String?, val places: Int?, val default_selected: Boolean?,
                        var pickedMin: String? = "", var pickedMax: String? = "") : Parcelable, Cloneable {

    public override fun clone(): SubIndicator {
        // Null picked bounds become empty strings in the copy, so a clone never carries a null
        // pickedMin or pickedMax.
        return SubIndicator(id, key, name, unit, places, default_selected, pickedMin
                ?: "", pickedMax ?: "")
    }
}
