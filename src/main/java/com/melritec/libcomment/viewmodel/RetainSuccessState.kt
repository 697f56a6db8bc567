/*
 * Reducer that marks the article request as loading. Any value the retainValue property holds is
 * kept inside Loading so it stays available during a reload; otherwise a plain Loading is stored.
 */
package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import com.airbnb.mvrx.MvRxState
import kotlin.reflect.KProperty1

class RetainSuccessState(private val retainValue: KProperty1<MvRxState, Async<*>?>?) :
    (MvRxState) -> MvRxState {
    override fun invoke(state: MvRxState): MvRxState {
        val v: Async<*> = retainValue?.get(state)?.invoke()
            ?.let { Loading(it) } ?: com.airbnb.mvrx.Loading()
        // As elsewhere, the cast requires a TopicArticleNewDetailState.
        return (state as TopicArticleNewDetailState).copy(dataRequest = v)
    }


}
