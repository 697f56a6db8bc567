package com.melritec.android.mdtrade.export.util

/**
 * [AbstractPayProcessor] is a base class for processing pay operations in [PayProcessorChain].
 * */
abstract class AbstractPayProcessor {

    /**
     * Process the [dialogRequest].
     * @param dialogRequest [PayProcessorChain.DialogRequest] which contains the dialog request.
     * @param processor [AbstractPayProcessor] that passed the request on.
     * */
    abstract fun process(dialogRequest: PayProcessorChain.DialogRequest, processor: AbstractPayProcessor)

    /**
     * Has an empty body; subclasses inherit it unchanged because it is not open.
     */
    fun clear() {

    }
}
