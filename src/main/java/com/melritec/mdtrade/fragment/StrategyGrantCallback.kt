/*
 * On a successful agreement submission, marks the shared channel as strategy granted and calls the
 * processor's process again with the same dialog request. Because the channel is held in a Ref,
 * the flag is seen by every holder of that ref. A failure changes nothing.
 */
package com.melritec.mdtrade.fragment

import callback.RequestCallback2
import com.melritec.android.mdtrade.export.entity.CapitalAccountChannel
import com.melritec.android.mdtrade.export.util.AbstractPayProcessor
import com.melritec.android.mdtrade.export.util.PayProcessorChain
import kotlin.jvm.internal.Ref

class StrategyGrantCallback(
    private val channel: Ref.ObjectRef<CapitalAccountChannel>,
    private val processor: AbstractPayProcessor,
    private val dialogRequest: PayProcessorChain.DialogRequest
) : RequestCallback2<Any?> {

    override fun onReqSuccess(result: Any?) {
        channel.element.strategy_granted = true
        processor.process(dialogRequest, processor)
    }

    override fun onReqFailed(code: Int, message: String?) {
    }
}
