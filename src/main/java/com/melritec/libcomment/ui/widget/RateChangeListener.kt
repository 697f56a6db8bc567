/*
 * Callbacks for put and call rate changes; view and rate may be null.
 */
package com.melritec.libcomment.ui.widget

import android.view.View

interface RateChangeListener {
    fun onPutRateChanged(view: View?, putRate: Float?)
    fun onCallRateChanged(view: View?, callRate: Float?)
}
