/*
 * Pairs an optional article list with an optional untyped map named next_params.
 */
package com.melritec.android.mdcomment.export.entity

data class DolphinArticleWrapper(
    val articles: List<Article>? = null,
    val next_params: HashMap<String, Any>? = null,
)
