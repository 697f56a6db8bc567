/*
 * Holds the target, loaded securities, paging cursor, total count and last request status for
 * CommonStockViewModel.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.MvRxState
import com.airbnb.mvrx.Uninitialized
import com.melritec.android.mdcomment.export.entity.ContainerStockDataWrapper
import com.melritec.android.mdcomment.export.entity.TopicStockSecurity

data class CommonStockViewState(
        val targetType: String = "",
        val targetId: String = "",
        val topicSecurities: List<TopicStockSecurity> = emptyList(),
        val visited: String? = null,
        val total: Int = 0,
        val dataRequest: Async<ContainerStockDataWrapper> = Uninitialized
) : MvRxState{

}
