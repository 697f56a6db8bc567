/*
 * Clickable text span for the grid disclaimer: a tap opens a web view at the URL read from the
 * "grid_trade_disclaimer" config, and the text is drawn in the current skin's link color.
 */
package com.melritec.mdtrade.fragment

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.trade.R
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

class GridDisclaimerSpan : ClickableSpan() {
    @SensorsDataInstrumented
    override fun onClick(widget: View) {
        val url: String = ConfigManager.getInstance()
            .getStringConfig("grid_trade_disclaimer")
        // Builds a router request for the configured URL and navigates to it. The click is then
        // reported to the analytics auto-track helper.
        RouterTable.openWebview(url).navigate()
        SensorsDataAutoTrackHelper.trackViewOnClick(widget)
    }

    override fun updateDrawState(ds: TextPaint) {
        ds.color = SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.link_text_color)
    }
}
