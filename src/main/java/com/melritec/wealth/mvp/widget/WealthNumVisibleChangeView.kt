/*
 * An image toggle for showing or hiding wealth numbers on the page identified by pageKey. Its icon
 * reflects WealthColumnManager's visibility flag. A tap posts a WealthVisibleEvent with the
 * visibility read before any change. It then either toggles the flag and page blur itself, or, if
 * a callback is set, hands the current value to that callback. While attached, a BlurStateManager
 * listener refreshes the icon.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import com.melritec.wealth.R
import com.melritec.wealth.service.BlurStateManager
import com.melritec.wealth.service.WealthColumnManager
import app.wealth.event.WealthVisibleEvent
import app.events.EventBusHelper
import skin.support.widget.SkinCompatImageView

class WealthNumVisibleChangeView : SkinCompatImageView {
    var pageKey: String? = null

    private var mCall: ((visible: Boolean) -> Unit)? = null

    constructor(context: Context) : this(context, null)
    constructor(context: Context, attrs: AttributeSet?) : this(context, attrs, -1)

    constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int) : super(context, attrs, defStyleAttr) {
        // Resolved once at construction. Attach and detach use pageKey's value at that moment, so
        // it should not change while the view is attached.
        pageKey = BlurStateManager.resolvePageKey(this)
        updateVisibleUi()
        setOnClickListener {
            EventBusHelper.post(WealthVisibleEvent(
                    pageKey ?: "",
                    WealthColumnManager.getWealthVisible(pageKey)))
            // When a callback is set, this view does not toggle anything itself; the callback
            // receives the unchanged visibility.
            if (mCall == null) {
                changeVisible()
            } else {
                mCall?.invoke(WealthColumnManager.getWealthVisible(pageKey))
            }
        }
    }

    /**
     * Kept as a single field so that the same reference is passed to addListener and
     * removeListener. The Boolean it receives is ignored and the flag is read again.
     */
    private val blurListener: (Boolean) -> Unit = {
        updateVisibleUi()
    }

    private fun updateVisibleUi() {
        if (WealthColumnManager.getWealthVisible(pageKey)) {
            setImageResource(R.mipmap.wealth_ic_visible2)
        } else {
            setImageResource(R.mipmap.wealth_ic_invisible2)
        }
    }

    fun changeVisible() {
        val isVisible = WealthColumnManager.getWealthVisible(pageKey)
        WealthColumnManager.setWealthVisible(pageKey, !isVisible)
        // The previous value is passed: visible true becomes hidden with the blur turned on.
        BlurStateManager.setBlurForPage(pageKey, isVisible)
        updateVisibleUi()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        BlurStateManager.addListener(pageKey, blurListener)
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        BlurStateManager.removeListener(pageKey, blurListener)
    }

    /**
     * Registering a callback replaces the built-in toggle on tap, as shown in the click handler.
     */
    fun onWealthChangeListener(call: (visible: Boolean) -> Unit) {
        mCall = call
    }
}
