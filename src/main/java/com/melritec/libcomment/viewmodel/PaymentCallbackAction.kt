/*
 * Suspending action that passes its stored payment to its stored callback, and it does not use the
 * coroutine scope it receives.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.android.mdcomment.export.entity.TopicPayment
import kotlinx.coroutines.CoroutineScope

internal class PaymentCallbackAction(
    private val callback: (TopicPayment) -> Unit,
    private val payment: TopicPayment
) : suspend (CoroutineScope) -> Unit {
    override suspend fun invoke(scope: CoroutineScope) {
        callback.invoke(payment)
    }
}
