/*
 * Parcelable pairing of a Container and a ContainerCounter, either of which may be null.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class LinkTarget(
    val subject: Container?,
    val counter: ContainerCounter?,
): Parcelable
