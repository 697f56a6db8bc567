/*
 * A popup window as wide as the screen that shows the option chain setting panel and slides it in.
 * showBelow builds the window and places it from the target's screen location. The constructor
 * inflates the content, passes root clicks to the panel's dismissView and posts the entrance
 * animation onto the panel. The panel reference is resolved lazily from the content view, so it is
 * only valid once setContentView has run.
 */
package com.melritec.market.mvp.ui.widget.option

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.follow.LifecyclePopupWindow
import kotlin.Lazy

class OptionChainSettingDialog(
    context: Context,
    targetView: View,
) : LifecyclePopupWindow(context) {

    /**
     * Lazy caches its first result, so a read before setContentView would keep null for good;
     * every read here comes after setContentView in init.
     */
    private val settingViewLazy: Lazy<OptionChainSettingView?> = lazy {
        contentView?.findViewById(
            R.id.view_option_chain_setting
        )
    }
    private val settingView by settingViewLazy

    init {
        val contentView = LayoutInflater.from(context).inflate(
            R.layout.market_view_option_chain_setting_dialog,
            null
        )
        setContentView(contentView)
        // a click on the root layout (outside the setting panel) is passed on to the panel
        contentView.setOnClickListener {
            settingView?.dismissView()
        }
        // Posted so the animation starts once the panel is attached to the window.
        settingView?.post {
            startEntranceAnimation(this)
        }
        setWidth(DensityUtils.getScreenWidth(context))
        animationStyle = R.style.pop_animation_alpha
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(BitmapDrawable())
        elevation = 0f
    }

    companion object {
        fun showBelow(context: Context?, target: View?) {
            if (context == null || target == null) {
                return
            }
            OptionChainSettingDialog(context, target).also { dialog ->
                val height = target.measuredHeight
                val offsetX = intArrayOf(0, 0)
                target.getLocationOnScreen(offsetX)
                // showAsDropDown puts the popup under the anchor's bottom; -height lifts it to the
                // anchor's top and 16dp further. Example: a target at screen x 40 that is 120px
                // tall, with 16dp = 48px, gives offsets (-40, -168), so the popup's left edge
                // meets the screen's left edge.
                val offsetY = -height - DensityUtils.dpToPx(16.0f)
                dialog.showAsDropDown(target, -offsetX[0], offsetY)
            }
        }

        private fun startEntranceAnimation(dialog: OptionChainSettingDialog) {
            dialog.animateSlideDown(dialog.settingView, 300L)
        }
    }

    private fun animateSlideDown(view: View?, durationMillis: Long) {
        if (view == null) {
            return
        }
        // Y runs from -1.0 of the panel's own height to 0, so a 600px panel starts 600px above its
        // place and slides down. fillAfter keeps it at the end position.
        val anim = TranslateAnimation(
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f,
            Animation.RELATIVE_TO_SELF,
            -1.0f,
            Animation.RELATIVE_TO_SELF,
            0.0f
        )
        anim.duration = durationMillis
        anim.fillAfter = true
        anim.isFillEnabled = true
        view.startAnimation(anim)
    }
}
