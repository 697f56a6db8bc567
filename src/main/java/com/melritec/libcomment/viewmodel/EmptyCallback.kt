/*
 * A request callback whose success handler ignores the result and does nothing.
 */
package com.melritec.libcomment.viewmodel

import callback.RequestCallback3

class EmptyCallback internal constructor() : RequestCallback3<Any?> {
    override fun onReqSuccess(result: Any?) {}
}
