/*
 * Adapts a Kotlin function to a LiveData Observer by forwarding each value to it.
 */
package com.melritec.market.mvvm.ui.widget

import androidx.lifecycle.Observer

internal class FunctionObserver<T>(private val function: (T) -> Unit) : Observer<T> {
    override fun onChanged(p0: T) {
        function(p0)
    }
}
