/*
 * Shows a popup with a text message on a rounded, brand-colored background and runs a callback
 * when the popup is dismissed. The constructor clears the window background to transparent.
 * configure then fills the text, builds the background drawable and registers the dismiss
 * listener.
 */
package com.melritec.watchlist.ui.widget.window

import android.content.Context
import com.melritec.common.uiLib.dialog.XBasePop
import com.melritec.common.utils.ShapeDrawables
import com.melritec.watchlist.R
import com.melritec.watchlist.databinding.WindowWatchlistGuideBinding
import razerdp.basepopup.BasePopupWindow
import skin.support.content.res.SkinCompatResources

class WatchListTriangleWindow(
    context: Context,
    val content: String,
    val call: () -> Unit
) : XBasePop<WindowWatchlistGuideBinding>(context) {

    init {
        setBackgroundColor(
            SkinCompatResources.getColor(
                context,
                R.color.transparent
            )
        )
    }

    override fun getLayoutId(): Int = R.layout.window_watchlist_guide

    override fun configure() {
        binding.tvContent.text = content
        // getDimension returns the card_radius_2 size in pixels as a float, which is used as the
        // corner radius.
        val dimension = context.resources.getDimension(R.dimen.card_radius_2)
        binding.tvContent.background = ShapeDrawables.createSolidDrawable(R.color.common_color_new_brand, dimension)
        setOnDismissListener(object : BasePopupWindow.OnDismissListener() {
            override fun onDismiss() {
                // Runs every time the dismiss listener fires.
                call.invoke()
            }
        })
    }
}
