/*
 * A plain data class of news-item fields, all with default values, so callers pass only the fields
 * they have.
 */
package com.melritec.android.mdcomment.export.entity

import com.melritec.common.global.entity.Stock

/**
 * Nullable fields default to null and the Boolean flags to false, except isTranslated, which is
 * nullable and so can also stay unset.
 */
data class NewsShareEntity(
    val id: String? = null,
    val title: String? = null,
    val description: String? = null,
    val cover: String? = null,
    val createdAt: String? = null,
    val platform: Int? = null,
    val isFlashNews:Boolean = false,
    val isEvent : Boolean = false,
    val detail_url: String? = null,
    val offline_url: String? = null,
    val sourceTimeDisString: String? = null,
    val isTranslated: Boolean? = null,
    val language: String? = null,
    val isTopArea: Boolean = false,
    val needSetting: Boolean = false,
    val needCollect: Boolean = false,
    val isBookmarked: Boolean = false,
    val stock: Stock? = null
)
