package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.core.network.ApiResponse2
import com.melritec.market.mvvm.entity.ConceptTagInfo

/**
 * Forwards only successful bodies; failures are dropped with no callback.
 */
internal class ConceptTagLoader(private val result: ApiResponse2<ConceptTagInfo>?, private val listener: (data: ConceptTagInfo) -> Unit) {

    fun invoke() {
        if (result.isSuccessWithData()) {
            result?.body?.let { data ->
                listener(data)
            }
        }
    }
}
