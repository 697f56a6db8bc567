/*
 * Popup as wide as the screen that lists markets to pick from. The constructor inflates the layout
 * and configures the window. setItems must then install an adapter whose taps pass through
 * DismissingSelectListener: the caller's listener runs first and the popup closes after. Tapping
 * viewDismiss also closes it.
 */
package com.melritec.android.mdmarket.export.dialog

import android.app.Activity
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.widget.PopupWindow
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.databinding.MarketPopwindowMarketSelectBinding
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.core.uitls.DensityUtils
import skin.support.content.res.SkinCompatResources

class MarketSelectPopup(val activity: Activity) :
    PopupWindow(activity) {
    private val binding: MarketPopwindowMarketSelectBinding =
        MarketPopwindowMarketSelectBinding.inflate(LayoutInflater.from(activity), null, false)

    init {
        setUpView()
    }

    private fun setUpView() {
        contentView = binding.root
        // A background is set with isOutsideTouchable, because older platforms need a PopupWindow
        // background for outside touches to dismiss it.
        setBackgroundDrawable(BitmapDrawable())
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = true
        width = DensityUtils.getScreenWidth(activity)
        update()

        // Separates rows with 0.5dp lines in the skin's line_color, with no line above the first
        // row or below the last.
        RecyclerViewItemDecoration.Builder(activity)
            .thickness(DensityUtils.dp2px(0.5f))
            .color(SkinCompatResources.getColor(activity, R.color.line_color))
            .firstLineVisible(false)
            .lastLineVisible(false)
            .paddingStart(0)
            .paddingEnd(0)
            .create()
            .also {
                binding.rvMarkets.addItemDecoration(it)
            }

        binding.viewDismiss.setOnClickListener {
            this@MarketSelectPopup.dismiss()
        }
    }


    private class DismissingSelectListener(
        private val listener: OnItemSelectListener?,
        private val popup: MarketSelectPopup
    ) :
        OnItemSelectListener {
        /**
         * The caller gets the position before the popup closes. The popup closes even when no
         * listener was passed.
         */
        override fun onSelect(pos: Int) {
            listener?.onSelect(pos)
            popup.dismiss()
        }
    }


    fun setItems(
        selectList: List<MarketSelectData>,
        onItemSelectListener: OnItemSelectListener?
    ) {
        val adapter = MarketSelectItemAdapter(
            selectList,
            DismissingSelectListener(onItemSelectListener, this)
        )
        binding.rvMarkets.adapter = adapter
    }
}
