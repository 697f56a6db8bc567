/*
 * Describes a single guide banner: a url with an optional title and subtitle, Parcelable.
 */
package com.melritec.account.mvp.ui.adapter

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class GuideBanner(
    val url: String,
    val title: String? = null,
    val subtitle: String? = null
) : Parcelable
