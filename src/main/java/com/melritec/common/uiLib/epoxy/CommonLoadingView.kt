/*
 * Builds an Epoxy loading row by inflating its layout into a frame at least 200 (through toPx)
 * tall, and can optionally make the row fill its parent's height.
 */
package com.melritec.common.uiLib.epoxy

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.toPx
import skin.support.widget.SkinCompatFrameLayout

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class CommonLoadingView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatFrameLayout(context, attrs, defStyleAttr) {

    init {
        LayoutInflater.from(context).inflate(R.layout.common_view_loading, this, true)
        // Even with a WRAP_CONTENT height, the row keeps at least this height.
        minimumHeight = 200.toPx()
    }

    @ModelProp(defaultValue = "DEFAULT_MATCH_PARENT")
    fun setMatchParent(isMatchParent: Boolean) {
        // The change is posted because applyMatchParent reads layoutParams with no null check.
        post {
            applyMatchParent(this, isMatchParent)
        }
    }

    companion object {

        /**
         * Unlike CommonEmptyView, this row wraps its content unless a model asks for match parent.
         */
        const val DEFAULT_MATCH_PARENT = false

        private fun applyMatchParent(view: CommonLoadingView, matchParent: Boolean) {
            val layoutParams = view.layoutParams
            layoutParams.height = if (matchParent) {
                ViewGroup.LayoutParams.MATCH_PARENT
            } else {
                ViewGroup.LayoutParams.WRAP_CONTENT
            }
            view.layoutParams = layoutParams
        }
    }
}
