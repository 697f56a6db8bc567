/*
 * Parcelable pair of HashTag values: a subject and its parent subject.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable

import com.melritec.common.global.entity.HashTag

import kotlinx.parcelize.Parcelize

/**
 * Parcelize needs HashTag to be parcelable too; both properties default to null.
 */
@Parcelize
data class ContainerSolicitArticleWrapper(
        val parent_subject: HashTag? = null,
        val subject: HashTag? = null
) : Parcelable
