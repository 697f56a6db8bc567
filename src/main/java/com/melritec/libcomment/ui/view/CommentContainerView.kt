/*
 * A vertical, non-snapping Epoxy carousel that serves as a skinned, rounded container for nested
 * comment rows. Its padding comes from fixed overrides of the padding getters rather than from
 * stored values. Item spacing is replaced by a transparent 4dp divider. The background drawable is
 * reapplied on construction, on every skin change and each time the view is attached. After
 * construction it sets fixed start and end margins on its own layout params.
 */
package com.melritec.libcomment.ui.view

import android.content.Context
import android.util.AttributeSet
import android.view.ViewGroup
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel
import com.melritec.libcomment.R
import skin.support.content.res.SkinCompatResources

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class CommentContainerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatCarousel(context, attrs, defStyleAttr) {

    @set:ModelProp
    var parentId: String? = null

    init {
        // The call is posted because layoutParams are usually assigned only once a parent adds the
        // view. If they are not margin params, applyMargins does nothing.
        post {
            applyMargins(this)
        }
        applySkin()
        addColorDivider(4.intDpToPx(), R.color.transparent)
    }

    override fun applySkin() {
        super.applySkin()
        background = SkinCompatResources.getDrawable(context, R.drawable.common_front_bg_color_r2)
    }

    override fun getPaddingLeft() = 12.toPx()

    override fun getPaddingRight() = 12.toPx()

    override fun getPaddingTop() = 10.toPx()

    override fun getPaddingBottom() = 10.toPx()

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, RecyclerView.VERTICAL, false)
    }

    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    /**
     * Zero default spacing keeps the divider added in init as the only gap between items.
     */
    override fun getDefaultSpacingBetweenItemsDp() = 0

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        applySkin()
    }

    companion object {

        private fun applyMargins(view: CommentContainerView) {
            (view.layoutParams as? ViewGroup.MarginLayoutParams)
                ?.apply {
                    marginStart = 64.toPx()
                    marginEnd = 20.toPx()
                }
                ?.let {
                    view.layoutParams = it
                }
        }
    }
}
