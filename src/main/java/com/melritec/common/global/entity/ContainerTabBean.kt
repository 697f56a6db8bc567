/*
 * Parcelable, mutable tab descriptor that pairs a name and tab number with an optional extra and
 * sub-tab fields.
 */
package com.melritec.common.global.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class ContainerTabBean(
    var name: String? = null,
    var tab: Int = 0,
    var extra: String? = null,
    var subTab: Int = 0,
    var subTabName: String? = null
) : Parcelable
