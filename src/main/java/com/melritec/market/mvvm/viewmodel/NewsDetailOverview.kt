/*
 * Holds three string-keyed LiveData maps for overview texts, sort lists paired with a total, and
 * plain totals; this class never loads or writes them itself.
 */
package com.melritec.market.mvvm.viewmodel

import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import com.melritec.market.mvvm.entity.IndustryIndicatorItem

class NewsDetailOverview : ViewModel() {
    data class NewsDetailOverviewData(val sorts: Array<IndustryIndicatorItem>, val total: Int)

    val overviewTexts = MutableLiveData<Map<String, String>>()
    val sortsByKey = MutableLiveData<Map<String, NewsDetailOverviewData>>()
    val totalsByKey = MutableLiveData<Map<String, Int>>()
}
