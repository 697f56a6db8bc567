/*
 * Shows a full-width popup that holds a WarrantFilterView and slides that view down into place
 * once the popup is up. The companion show() builds the dialog and positions it against an anchor
 * view. The constructor inflates the layout, and the filter view is looked up lazily from that
 * layout.
 */
package com.melritec.market.mvp.ui.widget.warrant

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.follow.LifecyclePopupWindow

class WarrantFilterDialog(context: Context?, targetView: View?) : LifecyclePopupWindow(context) {

    /**
     * Lazy so that contentView is read on first access, which happens in init after the inflated
     * layout has been assigned to it.
     */
    private val filterViewLazy = lazy {
        contentView?.findViewById<WarrantFilterView?>(R.id.view_warrant_field_view)
    }

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.market_view_warrant_filter_dialog, null).apply {
            // A click that reaches the root rather than a child calls hide() on the filter view
            // instead of dismissing the popup here.
            setOnClickListener {
                getFilterView()?.hide()
            }
        }
        // Posted rather than called directly, so the slide starts later from the view's message
        // queue and not inside the constructor.
        getFilterView()?.post {
            animateIn()
        }
        width = DensityUtils.getScreenWidth(context)
        animationStyle = R.style.pop_animation_alpha

        isTouchable = true
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(BitmapDrawable())
        elevation = 0f
    }

    private fun getFilterView(): WarrantFilterView? = filterViewLazy.value

    private fun animateIn() {
        startSlideAnimation(getFilterView(), 300L)
    }

    // Slides the view down from one full height above its position.
    private fun startSlideAnimation(
        view: View?,
        duration: Long
    ) {
        if (view == null) return
        val translateAnimation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, 0f, Animation.RELATIVE_TO_SELF, -1f, Animation.RELATIVE_TO_SELF, 0f
        ).apply {
            this.duration = duration
            fillAfter = true
            isFillEnabled = true
        }
        view.startAnimation(translateAnimation)
    }

    companion object {

        fun show(context: Context?, targetView: View?) {
            if (context != null && targetView != null) {
                val dialog = WarrantFilterDialog(context, targetView)
                // Example: an anchor at screen x 40 and y 300 with height 100, and 16dp = 48px,
                // gives offsets (-40, -148). A drop-down starts at the anchor's bottom (400), so
                // the popup's top lands at 252, which is 48px above the anchor's top.
                val anchorHeight = targetView.measuredHeight
                val location = IntArray(2)
                targetView.getLocationOnScreen(location)
                // Align with the screen's left edge and move up over the anchor.
                dialog.showAsDropDown(targetView, -location[0], -anchorHeight - DensityUtils.dp2px(16f))
            }
        }
    }
}
