/*
 * Parcelable result holder carrying a nullable list of Container items and a ContainerSearchNext.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Either property may be null, so readers must handle both being absent.
 */
@Parcelize
data class ContainerSearchWrapper(
    val hashtag_list: List<Container>? = null,
    val next: ContainerSearchNext? = null
) : Parcelable
