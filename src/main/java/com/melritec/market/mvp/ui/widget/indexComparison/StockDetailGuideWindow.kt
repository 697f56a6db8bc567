/*
 * A fixed 140×48 dp popup with a transparent background that ignores touches. configure copies the
 * stored text and image URL into the layout binding and posts its own dismissal on the text view.
 * The setters only change the stored fields, so new values appear only the next time configure
 * runs.
 */
package com.melritec.market.mvp.ui.widget.indexComparison

import android.content.Context
import appcontext.AppContextHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.dialog.XBasePop
import com.melritec.market.R
import com.melritec.market.databinding.WindowStockGuidePop1Binding
import skin.support.content.res.SkinCompatResources

/**
 * Guide popup showing a text and an image; it dismisses itself after two seconds.
 */
class StockDetailGuideWindow(context: Context,
                             private var text: String? = null,
                             private var imgUrl: String? = null
) :
    XBasePop<WindowStockGuidePop1Binding>(context, 140.intDpToPx().toInt(), 48.intDpToPx().toInt()) {

    init {
        setTouchable(false)
        setBackgroundColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.transparent))
        popupWindow?.isFocusable = true
        setOutSideTouchable(false)
    }

    /**
     * Both margins are 8 dp, converted to pixels.
     */
    override fun getMargins() = floatArrayOf(8.intDpToPx().toFloat(), 8.intDpToPx().toFloat())

    override fun getLayoutId() = R.layout.window_stock_guide_pop_1

    override fun configure() {
        binding.imgUrl = imgUrl
        binding.text = text
        // The dismissal is queued on the text view, so it runs on that view's message queue 2000
        // ms after configure.
        binding.tvText.postDelayed({
            dismiss()
        },2000)
    }

    public fun getImgUrl(): String? {
        return imgUrl
    }

    public fun getText(): String? {
        return text
    }

    /**
     * Changing the URL here does not update a popup that is already shown.
     */
    public fun setImgUrl(imgUrl: String?) {
        this.imgUrl = imgUrl
    }

    public fun setText(text: String?) {
        this.text = text
    }

}
