/*
 * Lays out investment-style items as a three-column vertical grid inside an Epoxy carousel, with
 * 8dp grid spacing, no snapping and no carousel item spacing. It also keeps an optional
 * layout-change listener passed in as an Epoxy callback prop. That listener is registered on the
 * view on attach and removed on detach, so it does not outlive the window.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.Carousel
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.recyclerview.decoration.GridSpacingItemDecoration
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.market.mvp.ui.widget.industry.NoScrollGridLayoutManager

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT, saveViewState = true)
class MarketInvestStyleGridView @JvmOverloads constructor(
        context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : Carousel(context, attrs, defStyleAttr) {
    private var layoutChangeListener: View.OnLayoutChangeListener? = null

    override fun getDefaultSpacingBetweenItemsDp(): Int = 0

    override fun getSnapHelperFactory(): SnapHelperFactory? = null

    override fun createLayoutManager(): LayoutManager = NoScrollGridLayoutManager(context, 3, RecyclerView.VERTICAL, false)


    init {
        // The decoration gets the same column count, 3, as the layout manager, so spacing lines up
        // with the grid's columns.
        addItemDecoration(GridSpacingItemDecoration(3, 8.intDpToPx().toInt(), false, true))
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        val value = layoutChangeListener
        if (value != null) {
            // Removing the listener before adding it keeps the same listener from being registered
            // twice across repeated attaches.
            removeOnLayoutChangeListener(value)
            addOnLayoutChangeListener(value)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        val value = layoutChangeListener
        if (value != null) {
            // The stored reference is kept, so the next onAttachedToWindow registers the listener
            // again.
            removeOnLayoutChangeListener(value)
        }
    }

    /**
     * The previous listener is removed; the new one is only stored here. It takes effect at the
     * next attach, so a listener set while attached is
     * not registered until then.
     */
    @CallbackProp
    fun setOnLayoutChangeListener(value: View.OnLayoutChangeListener?) {
        layoutChangeListener?.let { removeOnLayoutChangeListener(it) }
        this.layoutChangeListener = value
    }

}
