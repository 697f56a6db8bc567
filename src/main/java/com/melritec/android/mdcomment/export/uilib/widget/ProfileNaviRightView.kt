/*
 * Shows a navigation icon driven by a ProfileNaviLayout. bindLayout installs that layout's scroll
 * listener, which turns the reveal fraction into viewWidthProcess and swaps the icon, with a
 * haptic tick when it switches to the open-right icon. It also installs the reset listener, which
 * runs the configured action when a drag ends past the threshold.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.ImageView
import androidx.annotation.FloatRange
import com.melritec.android.mdcomment.export.R
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatFrameLayout

class ProfileNaviRightView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    @FloatRange(from = 0.0, to = 1.0)
    var viewWidthProcess: Float = 0f

    private var iconRes = 0
    private val topImage by bindView<ImageView>(R.id.top_image_view)

    private val maxWidth = intDpToPx(86)
    private val minWidth = intDpToPx(60)
    private val threshold = 0.7

    private var onResetAction: () -> Unit = {}

    init {
        LayoutInflater.from(context).inflate(R.layout.view_profile_navi_right, this, true)
    }

    /**
     * API 31 and above obtain the vibrator through VibratorManager; API 29 and above play a
     * predefined tick, and older versions play a 200 ms pulse.
     */
    private fun triggerVibrate() {
        // haptic
        val vibrator = when {
            Build.VERSION.SDK_INT >= Build.VERSION_CODES.S -> {
                val vibratorManager =
                    context?.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as? VibratorManager
                vibratorManager?.defaultVibrator
            }
            else -> {
                context?.getSystemService(Context.VIBRATOR_SERVICE) as? Vibrator
            }
        }
        when {
            Build.VERSION.SDK_INT >= 29 -> {
                vibrator?.vibrate(VibrationEffect.createPredefined(VibrationEffect.EFFECT_TICK))
            }
            else -> {
                vibrator?.vibrate(200)
            }
        }
    }

    fun bindLayout(jellyLayout: ProfileNaviLayout): ProfileNaviRightView {
        jellyLayout.onScrollChangedListener = listener@{
            // Maps the reveal onto 60..86dp: below 60dp counts as 0, and 86dp or more counts as 1.
            // Example: currProcess 0.8 gives 68.8dp, so 0.8; currProcess 0.5 gives 43dp, so 0.
            viewWidthProcess = (maxWidth * it.currProcess).let { p ->
                when {
                    p < minWidth -> 0f
                    p < maxWidth -> p / maxWidth
                    else -> 1f
                }
            }
            val naviIcon = if (viewWidthProcess > threshold) {
                R.mipmap.icon_navi_open_right
            } else {
                R.mipmap.icon_navi_open_left
            }

            // iconRes starts at 0, so the first callback always counts as a change.
            if (naviIcon != iconRes) {
                if (naviIcon == R.mipmap.icon_navi_open_right) {
                    triggerVibrate()
                }
            }
            iconRes = naviIcon
            topImage.setImageResource(SkinCompatResources.getTargetResId(context, naviIcon))
        }

        // Returns false so the layout still animates the content back after the action runs; it
        // reads the value left by the last scroll callback.
        jellyLayout.onResetListener = {
            if (viewWidthProcess > threshold) onResetAction()
            false
        }
        return this
    }

    fun setOnResetAction(listener: () -> Unit): ProfileNaviRightView {
        onResetAction = listener
        return this
    }
}
