/*
 * A skinnable linear layout that lists every ThickType in a card-backed RecyclerView, showing each
 * type's icon and label and a check mark on the selected row. The list is built during
 * construction, before any listener can be set, so setThickSelectListener pushes the callback into
 * the adapter afterwards. A tap saves the chosen enum name to preferences, reports the ThickType
 * to the listener and moves the check mark.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.draw

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockDetailDrawColorSelectViewBinding
import app.account.AppPreferences
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

class ThickSelectView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null
) : SkinCompatLinearLayout(context, attrs) {

    private val binding: StockDetailDrawColorSelectViewBinding

    private var adapter: ThickAdapter? = null

    private var thickSelectListener: ((ThickType?) -> Unit)? = null

    init {
        val view = LayoutInflater.from(context)
        // Passing true attaches the inflated card straight to this layout, so no separate addView
        // call is needed.
        binding = StockDetailDrawColorSelectViewBinding.inflate(view, this, true)
        binding.container.setCardBackgroundColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
        initView()
    }


    private fun initView() {

        // The list gets 12 dp of padding on each side and 4 dp at the top and bottom, and 0.5 dp
        // dividers inset by 12 dp at each end.
        binding.colorSelectRv.setPadding(12.intDpToPx().toInt(), 4.intDpToPx().toInt(), 12.intDpToPx().toInt(), 4.intDpToPx().toInt())
        binding.colorSelectRv.addColorDivider(DensityUtils.dpToPxFloat(
            0.5f),
                R.color.line_color,
                false,
                false,
                12.intDpToPx().toFloat(),
                12.intDpToPx().toFloat())

        binding.colorSelectRv.layoutManager = LinearLayoutManager(context)
        // Rows follow the enum's declaration order, so position 0 is 1 px and position 3 is 4 px.
        val listData = ThickType.values().toMutableList()
        // thickSelectListener is still null at this point in init, so the adapter starts without a
        // callback until setThickSelectListener is called.
        adapter = ThickAdapter(listData, thickSelectListener)
        binding.colorSelectRv.adapter = adapter

    }

    /**
     * The position indexes ThickType.values(), so passing 2 checks the 3 px row.
     */
    fun setSelectPosition(position: Int) {
        adapter?.setSelectedPosition(position)
    }


    fun setThickSelectListener(listener: (ThickType?) -> Unit) {
        this.thickSelectListener = listener
        // Both are updated because the adapter keeps its own copy of the listener, which it
        // received as null during construction.
        adapter?.thickSelectListener = listener
    }


    class ThickAdapter(mDataList: List<ThickType>, pThickSelectListener: ((ThickType?) -> Unit)?) : BaseQuickAdapter<ThickType, BaseViewHolder>(R.layout.stock_detail_thick_item, mDataList) {

        /**
         * Starts at 0, so the 1 px row is checked until a caller or a tap changes it.
         */
        private var selectedPosition = 0

        var thickSelectListener = pThickSelectListener

        override fun convert(helper: BaseViewHolder, item: ThickType?) {
            item?.let {
                helper.getView<ImageView>(R.id.iv_normal_icon)
                        .setImageResource(item.icon)
            }

            item?.let {
                helper.getView<TextView>(R.id.tv_normal_text).text = item.type
            }

            if (selectedPosition == helper.layoutPosition) {
                helper.getView<View>(R.id.iv_checked).visibility = View.VISIBLE
            } else {
                helper.getView<View>(R.id.iv_checked).visibility = View.GONE
            }
            helper.itemView.setOnClickListener {
                // Saves the enum constant's name, for example Thick_2_PIXEL, under the key
                // last_draw_color.
                AppPreferences.setStringValuePrefixed("last_draw_color", item?.name)
                thickSelectListener?.invoke(item)
                // The listener is called before the selection changes; rebinding every row then
                // clears the old check mark and shows the new one.
                selectedPosition = helper.layoutPosition
                notifyDataSetChanged()
            }

        }

        fun setSelectedPosition(position: Int) {
            this.selectedPosition = position
            notifyDataSetChanged()
        }
    }

}
