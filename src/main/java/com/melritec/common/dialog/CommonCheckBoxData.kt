/*
 * Immutable checkbox entry (id, optional title, selection state) that Parcelize makes Parcelable.
 */
package com.melritec.common.dialog

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommonCheckBoxData(val id: String, val title: String?, val selected: Boolean) :
    Parcelable
