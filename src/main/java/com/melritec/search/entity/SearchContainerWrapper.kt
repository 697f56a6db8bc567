/*
 * Bundles the results of one search into a single immutable value, with one nullable field per
 * result category.
 */
package com.melritec.search.entity

import com.melritec.common.global.entity.SearchInstitution
import com.melritec.common.global.entity.SearchUser
import com.melritec.common.global.entity.Stock
import com.melritec.common.global.entity.StockListInfo

/**
 * Every field defaults to null, so an absent category must be read as null rather than empty; only
 * dophin_research holds a single SearchDolphinResult instead of a list.
 */
data class SearchContainerWrapper(
    val recommend_list: List<String>? = null,
    val product_list: List<Stock>? = null,
    val news_list: List<SearchNewsInfo>? = null,
    val hashtag_list: List<SearchTopicTag>? = null,
    val topic_list: List<SearchTopic>? = null,
    val share_list: List<StockListInfo>? = null,
    val user_list: List<SearchUser>? = null,
    val institution_list: List<SearchInstitution>? = null,
    val dophin_research: SearchDolphinResult? = null,
    val help_topic_list: List<SearchHelpResult>? = null,
    val question_list: List<SearchQuestionResult>? = null,
)
