/*
 * Wraps one nullable Article so it can be passed as a Parcelable.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.android.mdcomment.export.entity.Article
import kotlinx.parcelize.Parcelize

@Parcelize
data class ArticleCreateWrapper(val article: Article? = null) : Parcelable
