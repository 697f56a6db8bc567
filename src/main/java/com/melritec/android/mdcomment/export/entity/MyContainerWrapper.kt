/*
 * Parcelable holder for an optional Container list; @Parcelize generates the parceling code, and
 * subjects defaults to null.
 */
package com.melritec.android.mdcomment.export.entity

import android.annotation.SuppressLint
import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@SuppressLint("ParcelCreator")
@Parcelize
data class MyContainerWrapper(
    val subjects: List<Container>? = null,
) : Parcelable
