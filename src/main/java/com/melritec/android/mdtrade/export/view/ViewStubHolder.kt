/*
 * Wraps a ViewStub so that, once it inflates, the inflated view is kept and the stub reference is
 * dropped. The inflate event is then passed on to an optional listener, at most once.
 */
package com.melritec.android.mdtrade.export.view

import android.view.View
import android.view.ViewStub

class ViewStubHolder(viewStub: ViewStub?) {
    private val onInflateListener = ViewStub.OnInflateListener { inflatedStub, inflatedView -> onStubInflated(inflatedStub, inflatedView) }

    var inflatedView: View? = null
        get() = field
        private set
    var viewStub: ViewStub? = viewStub
        get() = field
        private set
    private var inflateListener: ViewStub.OnInflateListener? = null

    init {
        this.viewStub?.setOnInflateListener(onInflateListener)
    }

    private fun onStubInflated(inflatedStub: ViewStub, inflatedView: View) {
        this.inflatedView = inflatedView
        this.viewStub = null
        if (inflateListener != null) {
            inflateListener!!.onInflate(inflatedStub, inflatedView)
            // Clearing the listener after the call means it fires only once.
            inflateListener = null
        }
    }

    val isInflated: Boolean
        get() = inflatedView != null

    /**
     * The listener is stored only before inflation, so after that this call does nothing.
     */
    fun setInflateListener(listener: ViewStub.OnInflateListener?) {
        if (viewStub != null) {
            this.inflateListener = listener
        }
    }
}
