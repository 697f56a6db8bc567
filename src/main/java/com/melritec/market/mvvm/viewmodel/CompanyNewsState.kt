package com.melritec.market.mvvm.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MavericksState
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdnews.export.entity.NewsNotice
import com.melritec.android.mdnews.export.entity.NoticeCategory
import com.melritec.market.mvp.model.entity.CompanyActItem

/**
 * Defaults describe a fresh screen: empty lists, loadMore true so the first page is fetched, and
 * both requests starting Uninitialized.
 */
data class CompanyNewsState(
    val actItems: List<CompanyActItem> = listOf(),
    val counterId: String = "",
    val categoryList: List<NoticeCategory> = listOf(),
    val currentCategoryId: String? = "",
    val notices: List<NewsNotice> = listOf(),
    val tailMark: String? = "",
    val loadMore: Boolean = true,
    val categoryDataRequest: Async<Any> = Uninitialized,
    val dataRequest: Async<Any> = Uninitialized
) :
    MavericksState
