/*
 * Adapts a request callback so that a successful response, possibly null, is passed to a plain
 * lambda.
 */
package com.melritec.libcomment.ui.fragment

import callback.RequestCallback2
import com.melritec.android.mdcomment.export.entity.HotRedEntity

class HotRedCallback(
    private val resultListener: ((HotRedEntity?) -> Unit)
) : RequestCallback2<HotRedEntity> {

    override fun onReqSuccess(result: HotRedEntity?) {
       resultListener.invoke(result)
    }

    /**
     * Failures are dropped, so the listener is never called when a request fails.
     */
    override fun onReqFailed(code: Int, message: String?) {

    }
}
