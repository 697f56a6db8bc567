/*
 * Parcelable detail record with an optional stock list, optional Scopes, and a required
 * stock_topics map keyed by string; callers must always pass a map.
 */
package com.melritec.libcomment.entity

import android.os.Parcelable
import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.global.entity.StockListInfo
import kotlinx.parcelize.Parcelize

@Parcelize
data class ShareListDetailEntity(
    val sharelist: StockListInfo? = null,
    val scopes: Scopes? = null,
    val stock_topics: HashMap<String, Article>
) : Parcelable
