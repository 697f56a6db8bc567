/*
 * Reducer built from a failed request's code, message, property and flag. Its invoke returns the
 * given state unchanged.
 */
package com.melritec.libcomment.viewmodel

import kotlin.reflect.KProperty1

internal class FailureTask(
        private val code: Int,
        private val message: String?,
        private val property: KProperty1<CommonContainerListState, *>,
        private val flag: Boolean
) : (CommonContainerListState)->CommonContainerListState {
    override fun invoke(setState: CommonContainerListState) = setState
}
