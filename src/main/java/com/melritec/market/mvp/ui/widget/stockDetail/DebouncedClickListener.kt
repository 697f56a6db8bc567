/*
 * Wraps a click action so that clicks within interval milliseconds of the last click that ran the
 * action are dropped. Every click, whether run or dropped, is still reported to Sensors Data
 * tracking.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.os.SystemClock
import android.view.View
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

class DebouncedClickListener(
    private val interval: Long,
    private val action: () -> Unit
) : View.OnClickListener {

    private var lastClickTime = 0L

    @SensorsDataInstrumented
    override fun onClick(v: View) {
        if (SystemClock.elapsedRealtime() - lastClickTime < interval) {
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
            return
        }
        action()
        // The time is stamped after the action returns, so the window counts from the end of the
        // action.
        lastClickTime = SystemClock.elapsedRealtime()
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
