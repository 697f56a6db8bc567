/*
 * Parcelable record of four nullable strings (text, type, value and key), each null by default,
 * with no checks on their contents.
 */
package com.melritec.android.mdnews.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class Subtitle(val text: String? = null,
                    val type: String? = null,
                    val value: String? = null,
                    val key: String? = null) : Parcelable
