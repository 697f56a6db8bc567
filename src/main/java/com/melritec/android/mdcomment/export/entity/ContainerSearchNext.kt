/*
 * Parcelable holder of an id and a score, both kept as nullable strings.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Used as the next field of ContainerSearchWrapper.
 */
@Parcelize
data class ContainerSearchNext(
    val id: String? = null,
    val score: String? = null,
) : Parcelable
