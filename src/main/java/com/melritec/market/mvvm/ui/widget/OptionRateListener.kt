package com.melritec.market.mvvm.ui.widget

import android.view.View

interface OptionRateListener {
    /**
     * Both the view and the rate may be null.
     */
    fun onPutRateChanged(view: View?, putRate: Float?)
    fun onCallRateChanged(view: View?, callRate: Float?)
}
