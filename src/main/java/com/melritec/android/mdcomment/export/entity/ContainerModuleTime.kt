/*
 * Parcelable holder pairing an optional title with an optional Long value.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable

import kotlinx.parcelize.Parcelize

/**
 * Both properties default to null, so an empty instance is valid.
 */
@Parcelize
data class ContainerModuleTime(
        val time_title: String? = null,
        val time_value: Long? = null
) : Parcelable
