/*
 * Binds strike prices to fixed 80 by 80 dp item views and highlights one selected price.
 * replaceData swaps the whole list, and setSelectedPosition moves the highlight by rebinding only
 * the affected rows. convert reads selectedPosition on each bind to pick text color and size, and
 * writes every bind to the log. Taps go to OnPriceClickListener with the row's current position
 * and the price entry bound to it.
 */
package com.melritec.mdtrade.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.StrikePriceInfo
import com.melritec.core.uitls.LogUtils2
import com.melritec.trade.R
import com.melritec.trade.databinding.ItemTradeOptionPriceBinding
import kotlin.math.roundToInt
import skin.support.content.res.SkinCompatResources
import unnamed.setTimeThrottledClickListenerWithDefaults

class TradeOptionPriceAdapter(
    private val dataList: MutableList<StrikePriceInfo>,
    private val listener: OnPriceClickListener
) : BaseQuickAdapter<StrikePriceInfo, TradeOptionPriceAdapter.PriceViewHolder>(0, dataList) {

    /**
     * Index of the highlighted price, where -1 means none. It changes only through
     * setSelectedPosition.
     */
    private var selectedPosition = -1

    /**
     * Rounds dp times system density to whole pixels, so ITEM_WIDTH of 80dp at density 3 gives
     * 240px.
     */
    private fun dp2px(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        val rawSize = dp * scale
        return rawSize.roundToInt()
    }

    private fun dp2pxInt(dp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        val rawSize = dp * scale
        return rawSize.roundToInt()
    }

    /**
     * Receives the position read at tap time and the price entry bound to that row.
     */
    interface OnPriceClickListener {
        fun onPriceClick(position: Int, priceInfo: StrikePriceInfo)
    }

    inner class PriceViewHolder(val binding: ItemTradeOptionPriceBinding) :
        BaseViewHolder(binding.root)

    /**
     * Uses a single view type, so every row is created with the same size.
     */
    override fun getItemViewType(position: Int): Int {
        return 0
    }

    /**
     * Counts only the entries of dataList, so an empty list gives 0.
     */
    override fun getItemCount(): Int {
        return if (dataList.isNotEmpty()) dataList.size else 0
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): PriceViewHolder {
        val binding = ItemTradeOptionPriceBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )
        val normalWidth = dp2px(ITEM_WIDTH)
        val params = RecyclerView.LayoutParams(
            normalWidth,
            dp2px(ITEM_HEIGHT)
        ).apply {
            leftMargin = dp2pxInt(4)
            rightMargin = dp2pxInt(4)
        }
        // 应用参数
        val holder = PriceViewHolder(binding)
        holder.itemView.layoutParams = params
        return holder
    }

    override fun convert(
        holder: PriceViewHolder,
        item: StrikePriceInfo
    ) {
        // A selected row gets text_color_1 at 16sp, and every other row gets text_color_2 at 14sp.
        val isCenter = holder.bindingAdapterPosition == selectedPosition
        val color = when {
            isCenter -> SkinCompatResources.getColor(holder.binding.root.context, R.color.text_color_1)
            else -> SkinCompatResources.getColor(holder.binding.root.context, R.color.text_color_2)
        }
        val binding = holder.binding
        binding.priceLabel.text = item.price
        binding.priceLabel.setTextColor(color)
        // 位置
        val itemPosition = holder.bindingAdapterPosition

        // 日志
        LogUtils2.log(TAG, " convert position=$itemPosition, selected=$selectedPosition, showText=${binding.priceLabel.text}, isCenter=$isCenter, rawPrice=${item.price}")
        binding.priceLabel.setTextSize(
            TypedValue.COMPLEX_UNIT_SP,
            if (isCenter) 16f else 14f
        )
        // The position is read at tap time, while item is the entry captured when the row was
        // bound.
        holder.itemView.setTimeThrottledClickListenerWithDefaults {
            listener.onPriceClick(holder.bindingAdapterPosition, item)
        }
    }

    // 动态替换数据
    fun replaceData(newData: List<StrikePriceInfo>) {
        // Clears before adding, so passing the adapter's own list would empty it. The list is the
        // constructor's list and is shared with the base adapter.
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Returns early when the position is unchanged, which avoids needless rebinds. Otherwise the
     * old and new rows are rebound, each only if it lies in 0 until itemCount, and -1 clears the
     * highlight.
     */
    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        if (old == position) return
        selectedPosition = position;
        if (old in 0 until itemCount) {
            notifyItemChanged(old);
        }
        if (position in 0 until itemCount) {
            notifyItemChanged(position);
        }
    }

    companion object {
        private const val TAG = "OptionPriceAdapter_"
        private const val ITEM_WIDTH = 80f
        private const val ITEM_HEIGHT = 80f // dp
    }
}
