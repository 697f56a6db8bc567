/*
 * Runnable that CacheAwareCallback submits with the success result, the view model and the flag.
 */
package com.melritec.libcomment.viewmodel

import com.melritec.common.mvvm.RequestViewModel

internal class SuccessTask(
        private val result: Any?,
        private val viewModel: RequestViewModel<*>,
        private val flag: Boolean
) : Runnable {

    override fun run() {
    }
}
