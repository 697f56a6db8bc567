/*
 * Returns a state copy with isLoading set to false; nothing else changes.
 */
package com.melritec.libcomment.viewmodel

internal object ResetStateReducer : (CircleListState) -> CircleListState {
    override fun invoke(state: CircleListState): CircleListState {
        return state.copy(isLoading = false)
    }
}
