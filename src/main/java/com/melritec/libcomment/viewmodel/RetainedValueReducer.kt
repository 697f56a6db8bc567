package com.melritec.libcomment.viewmodel

import com.airbnb.mvrx.Async
import com.airbnb.mvrx.Loading
import kotlin.reflect.KProperty1

/**
 * A null property, or a property holding null, gives a null retained value.
 */
class RetainedValueReducer<V : Any>(
        private val retainValue: KProperty1<CommentViewState, Async<V>?>?,
        private val refresh: Boolean

) : (CommentViewState) -> CommentViewState {
    /**
     * Only ever returns an unchanged copy of the state.
     */
    override fun invoke(state: CommentViewState): CommentViewState {
        // The retained value is wrapped, but the state is returned unchanged
        Loading(retainValue?.get(state)?.invoke())
        return state.copy()
    }

}
