/*
 * Shows every DrawBrand enum constant as a colour swatch in a four-column grid on a skinned card,
 * with one swatch highlighted as the current choice. Tapping a swatch saves its name under
 * "last_draw_color" in AppPreferences, calls the listener and moves the highlight to that swatch.
 * setSelectPosition moves the highlight from outside. The adapter is built in init, before any
 * caller can set a listener, so the listener is held both here and on the adapter, and
 * setColorSelectListener updates both.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.content.Context
import android.graphics.Color
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View

import androidx.recyclerview.widget.GridLayoutManager

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.libui.recyclerview.decoration.GridSpacingItemDecoration
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailDrawColorSelectViewBinding

import app.account.AppPreferences

import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class ColorSelectView@JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    SkinCompatLinearLayout(context, attrs) {

    /**
     * Inflated with attachToRoot true, so the layout's views become children of this layout and
     * the card is themed from the skin resources right away.
     */
    private val binding: StockDetailDrawColorSelectViewBinding
    /**
     * This is still null when initView hands it to the adapter, so only setColorSelectListener
     * makes clicks reach a caller.
     */
    private var colorSelectListener: ((DrawBrand) -> Unit)? = null
    private var adapter: ColorAdapter? = null

    init {
        binding = StockDetailDrawColorSelectViewBinding.inflate(LayoutInflater.from(context), this, true)
        binding.container.setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        initView()
    }

    private fun initView() {
        binding.colorSelectRv.layoutManager = GridLayoutManager(context, 4)
        val spacing = 8.intDpToPx().toInt()
        binding.colorSelectRv.addItemDecoration(GridSpacingItemDecoration(4, spacing, false, true))

        // enumConstants lists the constants in declaration order, so adapter position n is the
        // n-th declared DrawBrand, and setSelectPosition indexes use that order.
        adapter = ColorAdapter(DrawBrand::class.java.enumConstants.toMutableList(), colorSelectListener)
        binding.colorSelectRv.adapter = adapter
    }

    /**
     * The listener must be pushed into the existing adapter, because the adapter copied the null
     * value when it was built.
     */
    fun setColorSelectListener(listener: (DrawBrand) -> Unit) {
        colorSelectListener = listener
        adapter?.listener = listener
    }

    /**
     * The index is compared with layout positions, and there is no bounds check. An index outside
     * the list matches no row, so every swatch is drawn unselected.
     */
    fun setSelectPosition(index: Int) {
        adapter?.setSelectedPosition(index)
    }

    class ColorAdapter(
        mDataList: List<DrawBrand>, var listener: ((DrawBrand) -> Unit)?
    ) : BaseQuickAdapter<DrawBrand, BaseViewHolder>(
        R.layout.stock_detail_draw_color_select_item_view, mDataList
    ) {

        /**
         * Starts at 0, so the first swatch is highlighted until a click or setSelectedPosition
         * changes it.
         */
        private var selectedPosition: Int = 0

        /**
         * Runs for each visible row on every notifyDataSetChanged. It draws the row as selected
         * only when its layout position equals selectedPosition.
         */
        override fun convert(holder: BaseViewHolder, drawColor: DrawBrand?) {
            if (drawColor == null) {
                return
            }
            // Rows whose brand has no colour return before any binding. The colour string goes to
            // Color.parseColor, which throws IllegalArgumentException on a format it cannot parse.
            val color = drawColor.color ?: return
            val colorView = holder.getView<View>(R.id.v_color)
            val llContent = holder.getView<View>(R.id.ll_content)
            // The listener is called before the highlight moves. The full rebind then redraws both
            // the old and the new selected rows.
            colorView.setOnClickListener {
                AppPreferences.setStringValuePrefixed("last_draw_color", drawColor.name)
                listener?.invoke(drawColor)

                // 处理点击选项后更新
                selectedPosition = holder.layoutPosition
                // 更新当前列表
                notifyDataSetChanged()
            }

            // The unselected style uses the 4dp argument for the swatch and strips the container's
            // padding and frame. The selected style uses 2dp, adds 3dp padding and a stroked frame
            // in the skin's text_color_1.
            if (holder.layoutPosition != selectedPosition) {
                colorView.background = ShapeDrawables.createStrokedDrawable(
                    Color.parseColor(color), 4.intDpToPx(),
                    Color.parseColor(color), 0f
                )
                // These resets are needed because holders are recycled, and a holder last bound as
                // the selected row would otherwise keep its frame and padding.
                llContent.setPadding(0, 0, 0, 0)
                llContent.background = null
            } else {
                colorView.background = ShapeDrawables.createStrokedDrawable(
                    Color.parseColor(color), 2.intDpToPx(),
                    Color.parseColor(color), 0f
                )
                val padding = 3.intDpToPx().toInt()
                llContent.setPadding(padding, padding, padding, padding)
                llContent.background = ShapeDrawables.createStrokedDrawable(
                    Color.TRANSPARENT, 4.intDpToPx(),
                    SkinCompatResources.getColor(mContext, R.color.text_color_1), 1.intDpToPx()
                )
            }
        }

        /**
         * Rebinds every row, so the previous highlight is cleared too. No listener is called and
         * nothing is saved to preferences.
         */
        fun setSelectedPosition(position: Int) {
            selectedPosition = position
            notifyDataSetChanged()
        }
    }
}
