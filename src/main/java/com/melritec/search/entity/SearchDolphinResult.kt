/*
 * Holds one result block: a flag defaulting to false, plus an optional MemberSocialProfile and an
 * optional list of Article.
 */
package com.melritec.search.entity

import com.melritec.android.mdcomment.export.entity.Article
import com.melritec.common.global.entity.MemberSocialProfile

data class SearchDolphinResult(
    val is_contain_official: Boolean = false,
    val profile: MemberSocialProfile? = null,
    val articles: List<Article>? = null
)
