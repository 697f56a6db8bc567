/*
 * Request callback that ignores every success and failure result.
 */
package com.melritec.libcomment.ui.fragment

import callback.RequestCallback2

internal class EmptyRequestCallback : RequestCallback2<Any> {
    override fun onReqSuccess(data: Any?) = Unit

    override fun onReqFailed(code: Int, msg: String) = Unit
}
