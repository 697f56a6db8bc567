/*
 * Contract for passing on a request to stop or resume parent touch interception.
 */
package com.melritec.common.uiLib.chart.minutes

interface DisallowInterceptListener {
    fun requestDisallowInterceptTouchEvent(disallowIntercept: Boolean)
}
