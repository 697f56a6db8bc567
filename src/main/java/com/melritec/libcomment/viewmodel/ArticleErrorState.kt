/*
 * Reducer that records a failed article request in dataRequest as an MvRx Fail, carrying an
 * MvRxResponseError built from the code and the message.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Fail
import com.airbnb.mvrx.MvRxState
import com.melritec.common.mvvm.MvRxResponseError
import kotlin.reflect.KProperty1

class ArticleErrorState(private val code: Int,
                        private val message: String?,
                        private val retainValue: KProperty1<MvRxState, Async<*>?>?,
) : (MvRxState) -> MvRxState {
    override fun invoke(state: MvRxState): MvRxState {
        // A null message becomes an empty string.
        val error = MvRxResponseError(code, message ?: "")
        // If retainValue reads an Async that holds a value, that value is kept inside the Fail so
        // data already shown survives the error; otherwise a plain Fail is stored.
        val fail: Async<*> = retainValue?.get(state)?.invoke()
                ?.let { Fail(error, it) } ?: Fail(error)
        // The state must be a TopicArticleNewDetailState, or this cast throws.
        return (state as TopicArticleNewDetailState).copy(dataRequest = fail)
    }


}
