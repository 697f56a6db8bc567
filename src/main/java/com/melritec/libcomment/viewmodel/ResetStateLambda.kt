/*
 * Singleton reducer that clears the needToTop flag and leaves every other field unchanged.
 */
package com.melritec.libcomment.viewmodel

internal object ResetStateLambda : (CommonContainerListState)->CommonContainerListState {
    override fun invoke(setState: CommonContainerListState) = setState.copy(
            needToTop = false
    )
}
