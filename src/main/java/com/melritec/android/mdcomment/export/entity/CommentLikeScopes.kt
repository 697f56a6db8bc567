/*
 * Parcelable liked and self flags, both mutable vars that default to false.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CommentLikeScopes(var liked: Boolean = false, var self: Boolean = false) : Parcelable
