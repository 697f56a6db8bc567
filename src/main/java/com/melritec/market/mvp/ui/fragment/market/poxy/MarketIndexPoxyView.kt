/*
 * Shows a horizontal, full-width Epoxy carousel whose pages snap through a MarketPagerSnapHelper
 * attached in init, with the carousel's own snap helper turned off. The gaps between items come
 * only from an item decoration, because the default carousel spacing is zero. A layout change
 * listener passed in as an Epoxy callback is kept in one field. It is registered on the view only
 * while the view is attached to a window.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.epoxy.skin.SkinCompatCarousel
import com.melritec.market.mvvm.entity.GlobalHotETFData

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketIndexPoxyView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : SkinCompatCarousel(context, attrs, defStyleAttr) {

    @ModelProp
    var globalHotDataList: List<GlobalHotETFData>? = null

    @ModelProp
    var viewVisible = View.GONE

    private var layoutChangeListener: OnLayoutChangeListener? = null

    /**
     * Unregisters any earlier listener before storing the new one; when the view is detached,
     * registration waits for onAttachedToWindow.
     */
    @CallbackProp
    fun setOnLayoutChangeListener(outerListener: OnLayoutChangeListener?) {
        layoutChangeListener?.let { removeOnLayoutChangeListener(it) }
        layoutChangeListener = outerListener
        if (isAttachedToWindow) {
            outerListener?.let { addOnLayoutChangeListener(it) }
        }
    }

    val marginItem = intDpToPx(8).toInt()

    init {
        overScrollMode = View.OVER_SCROLL_NEVER
        val snapHelper = MarketPagerSnapHelper()
        snapHelper.attachToRecyclerView(this)
        addItemDecoration(object : RecyclerView.ItemDecoration() {

            // The first adapter position gets no left offset and every later item gets marginItem
            // (8 dp), so gaps appear only between items.
            override fun getItemOffsets(outRect: Rect, view: View, parent: RecyclerView, state: RecyclerView.State) {
                val itemPosition = parent.getChildAdapterPosition(view)
                if (itemPosition == 0) {
                    outRect.left = 0
                } else {
                    outRect.left = marginItem
                }
            }
        })
        viewVisible = View.GONE
    }

    override fun getDefaultSpacingBetweenItemsDp(): Int {
        return 0
    }

    /**
     * Returning null stops Carousel from attaching its own snap helper, leaving the one from init
     * in charge.
     */
    override fun getSnapHelperFactory(): Carousel.SnapHelperFactory? {
        return null
    }

    override fun createLayoutManager(): RecyclerView.LayoutManager {
        return LinearLayoutManager(context, HORIZONTAL, false)
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        // Removing before adding keeps a listener that setOnLayoutChangeListener already added
        // from being registered twice.
        layoutChangeListener?.let {
            removeOnLayoutChangeListener(it)
            addOnLayoutChangeListener(it)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        layoutChangeListener?.let {
            removeOnLayoutChangeListener(it)
        }
    }
}
