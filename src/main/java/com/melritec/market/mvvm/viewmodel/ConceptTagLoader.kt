/*
 * Delivers concept tag info to a listener in two ways: a class that checks an already fetched
 * response, and a suspend function of the same name that fetches tags for counterIds itself and
 * calls back on the main dispatcher. Neither writes LiveData or reports failure.
 */
package com.melritec.market.mvvm.viewmodel

import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.kotlin.extends_.isSuccessWithResult
import com.melritec.core.network.ApiResponse2
import com.melritec.market.api.MarketApi3
import com.melritec.market.mvvm.entity.ConceptTagInfo
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.withContext

internal class ConceptTagLoader(private val result: ApiResponse2<ConceptTagInfo>?, private val listener: (data: ConceptTagInfo) -> Unit) {

    fun invoke() {
        if (result?.isSuccessWithData() == true) {
            result?.body?.let { data ->
                listener(data)
            }
        }
    }
}

internal suspend fun ConceptTagLoader(counterIds: String, listener: (ConceptTagInfo?) -> Unit) {
    // await suspends on the caller's dispatcher until the request finishes; only the callback
    // below is moved to Main.
    val result = MarketApi3.instance.getConceptTags(counterIds).await()
    withContext(Dispatchers.Main) {
        // This path checks isSuccessWithResult rather than isSuccessWithData, and the listener
        // accepts the body as a nullable value.
        if (result.isSuccessWithResult()) {
            listener(result.body)
        }
    }
}
