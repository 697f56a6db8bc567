/*
 * An Epoxy carousel that lays out its models in a vertical list with no item spacing and no
 * snapping. Once attached, it sets 20-unit start and end margins on itself through toPx. The skin
 * is applied both at construction and on each attach to a window.
 */
package com.melritec.libnews.uiLib

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class NewsDetailContainerView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatCarousel(context, attrs, defStyleAttr) {

    override fun getDefaultSpacingBetweenItemsDp(): Int = 0

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, LinearLayoutManager.VERTICAL, false)
    }

    init {

        // Posted because the margin params are only available after the parent has given the view
        // its layout params. When those params are not margin params, nothing changes.
        post {
            val params = layoutParams as? ViewGroup.MarginLayoutParams
            params?.marginStart = 20.toPx()
            params?.marginEnd = 20.toPx()
            if (params != null) {
                // Reassigned so the changed margins take effect.
                layoutParams = params
            }
        }

        applySkin()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applySkin()
    }


}
