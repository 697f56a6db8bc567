package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A member's profile settings: whether the stocks and share lists they follow are shown to others
 * (2) or locked (1), and the dialect language they chose.
 */
@Parcelize
data class ProfileSettings(
    val show_focus_stock: Int = 0,
    val show_focus_sharelist: Int = 0,
    val dialect_language: String? = null
) : Parcelable
