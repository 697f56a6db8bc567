/*
 * A full-width clickable row whose taps go to an Epoxy-supplied listener. Each tap is then also
 * recorded by the Sensors analytics helper.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelView
import com.melritec.libcomment.databinding.CommentFoldButtonViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.widget.SkinCompatLinearLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommentFoldButton @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    companion object {
        @SensorsDataInstrumented
        private fun onRootClick(button: CommentFoldButton, v: View) {
            // The listener receives the button itself, not the clicked view. With no listener set,
            // the ?. call skips it but the click is still tracked.
            button.itemClickListener?.onClick(button)
            SensorsDataAutoTrackHelper.trackViewOnClick(v)
        }
    }

    private val binding = CommentFoldButtonViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        setHorizontalGravity(1)
    }

    @CallbackProp
    var itemClickListener: OnClickListener? = null

    @AfterPropsSet
    fun bindListeners() {
        // Runs after every prop bind, so the root click handler is set again each time Epoxy binds
        // the view.
        setOnClickListener { v ->
            onRootClick(this, v)
        }
    }
}
