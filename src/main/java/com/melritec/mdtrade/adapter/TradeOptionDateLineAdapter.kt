/*
 * Binds option expiry dates to fixed-size item views and highlights the one selected item. The
 * caller fills the list through replaceData, moves the highlight with setSelectedPosition and
 * receives taps through OnDateClickListener. getItemViewType decides each item's width before
 * onCreateViewHolder runs. convert reads selectedPosition on every bind to choose text size, color
 * and selected state, so the highlight depends on the affected rows being rebound.
 */
package com.melritec.mdtrade.adapter

import android.content.res.Resources
import android.util.TypedValue
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.global.entity.OptionChainDataListV4
import com.melritec.core.uitls.DateUtils
import com.melritec.mdtrade.dialogs.ExpireDateConverter
import com.melritec.trade.R
import com.melritec.trade.databinding.ItemTradeOptionDateLineBinding
import kotlin.math.roundToInt
import skin.support.content.res.SkinCompatResources
import unnamed.setTimeThrottledClickListenerWithDefaults

class TradeOptionDateLineAdapter(
    private val dataList: MutableList<ExpireDateConverter.ExpireDateItem>,
    private val listener: OnDateClickListener
) : BaseQuickAdapter<ExpireDateConverter.ExpireDateItem, TradeOptionDateLineAdapter.OptionDateLineViewHolder>(0, dataList) {

    /**
     * Index of the highlighted row, where -1 means none. Only setSelectedPosition changes it, and
     * convert compares it with each holder's bindingAdapterPosition.
     */
    private var selectedPosition = -1

    /**
     * Multiplies dp by the system display density and rounds to the nearest pixel, so 80dp at
     * density 2.75 gives 220px.
     */
    private fun dp2px(dp: Float): Int {
        val scale = Resources.getSystem().displayMetrics.density
        val rawSize = dp * scale
        return rawSize.roundToInt()
    }

    /**
     * Int variant of dp2px, used here for the 4dp side margins, which is 12px at density 3.
     */
    private fun dp2pxInt(dp: Int): Int {
        val scale = Resources.getSystem().displayMetrics.density
        val rawSize = dp * scale
        return rawSize.roundToInt()
    }

    /**
     * Matches the type case-insensitively, so "w" or "W" gives "W" and "q" or "Q" gives "Q". Any
     * other type, including an empty one, gives an empty label.
     */
    private fun getExpireTypeLabel(expireDiffDate: OptionChainDataListV4.ExpireDate): String {
        return when {
            expireDiffDate.type.equals("w", true) -> "W"

            expireDiffDate.type.equals("q", true) -> "Q"

            else -> ""
        }
    }

    /**
     * Receives the row position read at tap time together with that row's expiry date.
     */
    interface OnDateClickListener {
        fun onDateClick(position: Int, expireDate: OptionChainDataListV4.ExpireDate)
    }

    // 视图类型决定 onCreateViewHolder 中的条目宽度
    override fun getItemViewType(position: Int): Int {
        // Passes the first four characters of expire_date as the year, so the date string is
        // expected to start with a four-character year. The type is 0 when DateUtils.checkYear
        // accepts that year against the US time zone, otherwise 1.
        val item = dataList[position]
        val usaTimeZone = DateUtils.usaTimeZone
        val year = item.expireDate?.expire_date?.substring(0, 4)
        return if (DateUtils.checkYear(year, usaTimeZone)) 0 else 1
    }

    inner class OptionDateLineViewHolder(val binding: ItemTradeOptionDateLineBinding) :
        BaseViewHolder(binding.root)

    override fun onCreateViewHolder(
        parent: ViewGroup,
        viewType: Int
    ): OptionDateLineViewHolder {
        val binding = ItemTradeOptionDateLineBinding.inflate(
            LayoutInflater.from(parent.context),
            parent,
            false
        )

        /**
         * Type 1 rows get NORMAL_WIDTH (80dp) and type 0 rows get SELECTED_WIDTH (100dp), while
         * both use ITEM_HEIGHT.
         */
        val normalWidth = if (viewType == 1) dp2px(NORMAL_WIDTH)
        else dp2px(SELECTED_WIDTH)
        val params = RecyclerView.LayoutParams(
            normalWidth,
            dp2px(ITEM_HEIGHT)
        ).apply {
            leftMargin = dp2pxInt(4)
            rightMargin = dp2pxInt(4)
        }
        // 应用参数
        val holder = OptionDateLineViewHolder(binding)
        holder.itemView.layoutParams = params
        return holder
    }

    override fun convert(
        holder: OptionDateLineViewHolder,
        item: ExpireDateConverter.ExpireDateItem
    ) {
        val binding = holder.binding

        // When expireDate is null the whole block is skipped, so a recycled view keeps the texts
        // and styling from its previous item.
        item.expireDate?.run {
            // 绑定数据
            binding.tvOptionDiffDay.text = item.diffDayText
            binding.tvOptionDate.text = item.dateText
            binding.tvWeekLabel.text = getExpireTypeLabel(item.expireDate!!)

            // The highlight is decided from the position at bind time, so it stays correct only
            // because setSelectedPosition rebinds the old and new rows.
            val isCenter = holder.bindingAdapterPosition == selectedPosition

            binding.tvOptionDate.textSize = if (isCenter) 16f else 14f
            binding.tvWeekLabel.textSize = if (isCenter) 14f else 12f
            val color = when {
                isCenter -> SkinCompatResources.getColor(holder.binding.root.context, R.color.text_color_1)
                else -> SkinCompatResources.getColor(holder.binding.root.context, R.color.text_color_2)
            }
            binding.tvOptionDate.setTextColor(color)
            binding.tvOptionDiffDay.setTextColor(color)
            binding.tvWeekLabel.setTextColor(color)
            // Sets the date size again in sp with the same values as above. The diff-day text gets
            // the smaller 14/12 sp pair.
            binding.tvOptionDate.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (isCenter) 16f else 14f
            )
            binding.tvOptionDiffDay.setTextSize(
                TypedValue.COMPLEX_UNIT_SP,
                if (isCenter) 14f else 12f
            )
            // The selected state lets state-list colors or drawables in the item layout follow the
            // highlight.
            binding.root.isSelected = isCenter
            binding.tvOptionDate.isSelected = isCenter
            binding.tvOptionDiffDay.isSelected = isCenter
        }

        // The position is read when the tap happens, not at bind time, so it follows later moves.
        // Taps on rows without an expiry date do nothing.
        holder.itemView.setTimeThrottledClickListenerWithDefaults {
            item.expireDate
                ?.let { listener.onDateClick(holder.bindingAdapterPosition, it) }
        }
    }

    // 动态更新数据
    fun replaceData(newData: List<ExpireDateConverter.ExpireDateItem>) {
        // Clears before adding, so passing the adapter's own list as newData would leave it empty.
        // The list is the one given to the constructor and is shared with the base adapter.
        dataList.clear()
        dataList.addAll(newData)
        notifyDataSetChanged()
    }

    /**
     * Rebinds only the previous and the new row, each only if it lies in 0 until itemCount, and -1
     * clears the highlight. Passing the current position again rebinds that row twice.
     */
    fun setSelectedPosition(position: Int) {
        val old = selectedPosition
        selectedPosition = position
        val count = itemCount

        if (old in 0 until count) {
            notifyItemChanged(old)
        }
        if (position in 0 until count) {
            notifyItemChanged(position)
        }
    }

    companion object {
        private const val TAG = "OptionDateLineAdapter_"
        private const val NORMAL_WIDTH = 80f
        private const val SELECTED_WIDTH = 100f
        private const val ITEM_HEIGHT = 80f // dp
    }
}
