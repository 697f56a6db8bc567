/*
 * Clickable text span that opens a web view at the URL read from the config key on each click. It
 * draws its text in the skin's link color.
 */
package com.melritec.mdtrade.utils

import android.text.TextPaint
import android.text.style.ClickableSpan
import android.view.View
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.trade.R
import skin.support.content.res.SkinCompatResources
import appcontext.AppContextHolder

class LendingAgreementClickableSpan : ClickableSpan() {

    override fun onClick(widget: View) {
        RouterTable.openWebview(ConfigManager.getInstance().getStringConfig("US_securities_lending_agreement"))
            .open()
    }

    override fun updateDrawState(ds: TextPaint) {
        // Only the color is set and super is not called, so ClickableSpan's default underline is
        // not applied. The color is looked up on every draw, so skin changes show on the next
        // redraw.
        ds.color = SkinCompatResources.getColor(AppContextHolder.getAppContext(), R.color.link_text_color)
    }
}
