/*
 * Builds the live-summary request for the state's counter ids; every other argument is a fixed
 * constant.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdnews.export.api.LiveApi
import com.melritec.android.mdnews.export.entity.LiveItemWrapEntity
import com.melritec.core.network.RequestCall

internal class LiveItemsRequest(private val state: CommonArticleListState) : () -> RequestCall<LiveItemWrapEntity> {

    override fun invoke(): RequestCall<LiveItemWrapEntity> =
            LiveApi.api.getLiveSummaryItems("4", state.counterIds.toTypedArray(), null, "stock-detail-news")

}
