/*
 * Applies one combined global search response to every section of GlobalSearchViewModel at once.
 * On success each section list is written from the wrapper, and each section status flag is true
 * only when that section came back null or empty. On failure no list is touched: a pending network
 * error is flagged and the six section status flags are set false. showNetworkError runs on both
 * paths, after the state is written.
 */
package com.melritec.search.viewmodel

import com.melritec.common.dataCenter.StockFollowCountDataCenter
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.setListValue
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.core.network.ApiResponse2
import com.melritec.search.entity.SearchContainerWrapper

/**
 * Updates state for global search container.
 */
internal fun GlobalSearchContainerUpdater(result: ApiResponse2<SearchContainerWrapper>, model: GlobalSearchViewModel) {
    val wrapper = result.body
    if (result.isSuccessWithData() && wrapper != null) {
        model.dolphinResult.setLiveDataValue(wrapper.dophin_research)
        model.hotWordsArray.value = wrapper.recommend_list?.toTypedArray()
                ?: emptyArray()
        model.stockList.setListValue(wrapper.product_list, needCleanData = true)
        model.stockStatus.value = wrapper.product_list.isNullOrEmpty()
        // This reads stockList back after the write above, so the ids sent are whatever
        // setListValue stored; moving the call earlier would request counts for the previous
        // stocks.
        StockFollowCountDataCenter.instance.fetchCounts(
                model.stockList.value?.map { it.counter_id })
        val questionList = wrapper.question_list ?: ArrayList()
        model.questionList.setLiveDataValue(questionList)
        val helpList = wrapper.help_topic_list ?: ArrayList()
        model.helpList.value = helpList
        // Resets pageIndex to 0 because this result starts a new search. signalStatus is true when
        // fewer than 20 help topics arrive: 12 topics gives true, and 20 gives false.
        model.pageIndex = 0
        model.signalStatus.setLiveDataValue(helpList.size < 20)
        model.newsList.setListValue(wrapper.news_list, needCleanData = true)
        model.newsStatus.value = wrapper.news_list.isNullOrEmpty()
        model.topicTagList.setListValue(wrapper.hashtag_list, needCleanData = true)
        model.topicList.setListValue(wrapper.topic_list, needCleanData = true)
        model.topicStatus.value = wrapper.topic_list.isNullOrEmpty()
        model.stockListInfoList.setListValue(wrapper.share_list, needCleanData = true)
        model.stockListStatus.value = wrapper.share_list.isNullOrEmpty()
        model.userList.setListValue(wrapper.user_list, needCleanData = true)
        model.userStatus.value = wrapper.user_list.isNullOrEmpty()
        model.institutionList.setListValue(wrapper.institution_list, needCleanData = true)
        model.institutionStatus.value = wrapper.institution_list.isNullOrEmpty()
    } else {
        model.networkErrorPending = true
        model.stockStatus.value = false
        model.newsStatus.value = false
        model.topicStatus.value = false
        model.stockListStatus.value = false
        model.userStatus.value = false
        model.institutionStatus.value = false
    }
    model.showNetworkError()
}
