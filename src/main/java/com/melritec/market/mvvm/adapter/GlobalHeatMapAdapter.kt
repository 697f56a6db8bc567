/*
 * Binds industry heat-map tiles whose background color comes from the item's chg value and whose
 * label shows the name plus a signed percent, fitted to the tile height. getItemCount caps the
 * visible tiles at maxCount unless it is -1. Clicking a tile with a non-empty counter_id first
 * notifies the optional listener and then opens stock detail for that one id. Whether a positive
 * change gets a green or a red shade depends on accountService.isFinished(), which is checked each
 * time a tile is colored.
 */
package com.melritec.market.mvvm.adapter

import android.annotation.SuppressLint
import android.text.TextUtils
import android.util.TypedValue
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.TextMeasureUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketItemGlobalHeatMapBinding
import com.melritec.market.mvvm.entity.GlobalIndustryData
import global.melritec.libpierui.adapter.BaseBindingAdapter
import kotlin.math.abs
import kotlin.math.min

class GlobalHeatMapAdapter(
    data: java.util.ArrayList<GlobalIndustryData>? = ArrayList(),
    count: Int = -1,
    val displayMode: Int = 0
) : BaseBindingAdapter<MarketItemGlobalHeatMapBinding, GlobalIndustryData>(data) {

    private var onItemClickListener: OnHeatMapItemClickListener? = null
    var showLabels = false
    /**
     * -1 means no limit. setMaxCount only stores the new value, so the adapter must be refreshed
     * before a new limit shows.
     */
    private var maxCount: Int = -1

    init {
        maxCount = count
    }

    private val accountService = RouterTable.openAccountService().navigation().getTarget() as AccountService

    /**
     * Example: maxCount 10 with 25 items shows 10; with 4 items it shows 4; maxCount 0 shows none.
     */
    override fun getItemCount(): Int {
        if (maxCount == -1) {
            return super.getItemCount()
        } else {
            return min(maxCount, super.getItemCount())
        }
    }

    override fun getLayoutResId(viewType: Int): Int = R.layout.market_item_global_heat_map

    @SuppressLint("SetTextI18n")
    override fun onBindItem(binding: MarketItemGlobalHeatMapBinding?, itemData: GlobalIndustryData?, position: Int, holder: BaseViewHolder?) {
        itemData ?: return
        val number = NumberUtils.parseDoubleOrZero(itemData.chg)
        // chg is scaled by 100 only for the color bands: 0.012 becomes 1.2, which falls in the
        // second band. The label text receives the unscaled number.
        val color = getColorForChange(number * 100)
        binding?.clRoot?.setBackgroundResource(color)
        binding?.root?.setOnClickListener {
            if (!TextUtils.isEmpty(itemData.counter_id)) {
                onItemClickListener?.onItemClick(itemData.counter_id)
                val arrayList = ArrayList<String>()
                arrayList.add(itemData.counter_id)
                RouterTable.openStockDetail(0, arrayList).navigation()
            }
        }

        binding?.tvNameRate?.apply {
            applyAutoSize(this)
            // Available text height is the tile height minus 2dp.
            val h = itemData.height.toInt() - intDpToPx(2).toInt()
            val text = itemData.name + "\n" + StockMarketUtils.formatSignedPercent2(number)
            setText(text)
            // Measures one line at the 8sp minimum. If even that line does not fit, the label
            // becomes "..." at 8sp; otherwise maxLines is how many such lines fit. Example: h 50
            // and lineHeight 12 give 4 lines by integer division.
            val lineHeight = TextMeasureUtils.measureLineHeight(this, intSpToPx(8))
            if (lineHeight > h) {
                textSize = 8F
                setText("...")
            } else {
                maxLines = h / lineHeight
            }
        }
    }

    // 应用自适应文字大小的辅助函数
    private fun applyAutoSize(tv: TextView?) {
        tv ?: return
        
        // displayMode 1 uses 16sp as both the starting and the maximum size; other modes use 12sp.
        // Auto-size then works from 8sp up to that maximum in 1sp steps.
        val baseSp = if (displayMode == 1) 16f else 12f
        val maxSp = if (displayMode == 1) 16 else 12
        
        // 设置默认字号
        tv.setTextSize(TypedValue.COMPLEX_UNIT_SP, baseSp)

        // 启用自动大小
        TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
            tv,
            8, maxSp, 1,
            TypedValue.COMPLEX_UNIT_SP
        )
    }

    /**
     * Bands of absolute percent: exactly 0 uses the zero color, (0,0.5] first, (0.5,2] second,
     * (2,5] third, above 5 fourth. When isFinished() is true, positive values take green and
     * negative values red; when it is false, these are swapped. Example: -3.1 with isFinished()
     * false gives third green.
     */
    private fun getColorForChange(num: Double): Int {
        val abs = abs(num)
        return if (abs == 0.0) {
            R.color.market_heat_map_color_zero
        } else if (abs > 0.0 && abs <= 0.5) {
            if (accountService.isFinished()) {
                if (num > 0.0) {
                    R.color.market_heat_map_color_first_green
                } else {
                    R.color.market_heat_map_color_first_red
                }
            } else {
                if (num > 0.0) {
                    R.color.market_heat_map_color_first_red
                } else {
                    R.color.market_heat_map_color_first_green
                }
            }
        } else if (abs > 0.5 && abs <= 2.0) {
            if (accountService.isFinished()) {
                if (num > 0.0) {
                    R.color.market_heat_map_color_second_green
                } else {
                    R.color.market_heat_map_color_second_red
                }
            } else {
                if (num > 0.0) {
                    R.color.market_heat_map_color_second_red
                } else {
                    R.color.market_heat_map_color_second_green
                }
            }
        } else if (abs > 2.0 && abs <= 5.0) {
            if (accountService.isFinished()) {
                if (num > 0.0) {
                    R.color.market_heat_map_color_third_green
                } else {
                    R.color.market_heat_map_color_third_red
                }
            } else {
                if (num > 0.0) {
                    R.color.market_heat_map_color_third_red
                } else {
                    R.color.market_heat_map_color_third_green
                }
            }
        } else {
            if (accountService.isFinished()) {
                if (num > 0.0) {
                    R.color.market_heat_map_color_fourth_green
                } else {
                    R.color.market_heat_map_color_fourth_red
                }
            } else {
                if (num > 0.0) {
                    R.color.market_heat_map_color_fourth_red
                } else {
                    R.color.market_heat_map_color_fourth_green
                }
            }
        }
    }

    fun setMaxCount(count: Int) {
        maxCount = count
    }

    fun setOnHeatMapItemClickListener(onHeatMapItemClickListener: OnHeatMapItemClickListener) {
        this.onItemClickListener = onHeatMapItemClickListener
    }

    interface OnHeatMapItemClickListener {
        fun onItemClick(counterId: String?)
    }
}
