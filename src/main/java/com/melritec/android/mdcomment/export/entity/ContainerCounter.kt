/*
 * Nullable string record made Parcelable by @Parcelize, which generates its parcel read and write
 * code from the constructor properties.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContainerCounter(
    val counter_id: String?,
    val industry_id: String?,
    val name: String?,
    val chg: String?,
    val is_focus: String?,
    val market: String?,
    val company_number: String?,
    val kind: String?,
    val sharelist_id: String?
) : Parcelable {
    /**
     * Kind codes are strings, matching the String-typed kind field.
     */
    companion object {
        const val KIND_COUNTER = "0"
        const val KIND_INDUSTRIAL = "1"
        const val KIND_SHARE_LIST = "2"
    }
}
