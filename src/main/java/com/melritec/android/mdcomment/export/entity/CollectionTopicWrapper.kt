/*
 * Parcelable pairing an optional Article list with optional CollectionTopicMeta; both default to
 * null.
 */
package com.melritec.android.mdcomment.export.entity

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

@Parcelize
data class CollectionTopicWrapper(val articles: List<Article>? = null, val meta: CollectionTopicMeta? = null) : Parcelable
