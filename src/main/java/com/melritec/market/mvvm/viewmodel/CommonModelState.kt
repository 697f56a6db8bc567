package com.melritec.market.mvvm.viewmodel

import com.airbnb.mvrx.c
import com.airbnb.mvrx.e1
import com.airbnb.mvrx.v_2
import com.melritec.android.mdnews.export.entity.NewsNotice
import com.melritec.android.mdnews.export.entity.NoticeCategory
import com.melritec.market.mvp.model.entity.CompanyActItem

/**
 * Defaults describe a fresh screen: empty lists, loadMore true so the first page is fetched, and
 * both requests starting in the e1.e state.
 */
data class CommonModelState(
    val actitem: List<CompanyActItem> = listOf(),
    val counterId: String = "",
    val categoryList: List<NoticeCategory> = listOf(),
    val currentCategoryId: String? = "",
    val notices: List<NewsNotice> = listOf(),
    val tail_mark: String? = "",
    val loadMore: Boolean = true,
    val categoryDataRequest: c<Any> = e1.e,
    val dataRequest: c<Any> = e1.e
) :
    v_2
