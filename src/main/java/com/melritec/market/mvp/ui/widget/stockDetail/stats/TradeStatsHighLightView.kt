/*
 * A card that shows a timestamp above two title/value pairs taken from a TradeStatFocusData. On
 * construction it inflates its binding layout into itself, lays out vertically with 4dp padding on
 * every side, and sizes itself to wrap its content. setHighLightInfo fills the texts from the
 * payload, and initView applies text styles and skin colors. The two are independent: neither
 * reads state the other writes, and both work only through the binding.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.stats

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import helper.ViewHelper
import com.ll.chart.compat.ChartNumberFormat
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.core.uitls.DateUtils
import com.melritec.market.R
import com.melritec.market.databinding.TradeStatsHighLightViewBinding
import global.melritec.libpierui.card.CardLinearLayout
import skin.support.content.res.SkinCompatResources

class TradeStatsHighLightView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null)
    : CardLinearLayout(context, attrs) {
    /**
     * Inflated with attachToRoot true, so the layout's views sit inside this card, and every later
     * update goes through this binding.
     */
    private val binding: TradeStatsHighLightViewBinding
    
    init {
        binding = DataBindingUtil.inflate(
                LayoutInflater.from(context), R.layout.trade_stats_high_light_view, this, true)
        // 1. 设置内部布局为垂直方向
        this.orientation = VERTICAL

        // 2. 通用内边距设置 (左, 上, 右, 下)
        val padding = 4.dpToPx().toInt()
        // The 4dp value is converted to pixels once, at construction.
        this.setPadding(padding, padding, padding, padding)
        
        // 3. 设置布局参数
        this.orientation = LinearLayout.VERTICAL
        // Wrap-content in both directions lets the card size itself to its text.
        this.layoutParams = LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.WRAP_CONTENT
        )
    }
    
    /**
     * Does nothing unless there are exactly two entries, so with one or three entries the card
     * keeps whatever it showed before. Entry 0 fills tvTitle1 and tvValue1, and entry 1 fills
     * tvTitle2 and tvValue2. Each entry's color is not used.
     */
    fun setHighLightInfo(highLightInfo: TradeStatFocusData) {
        if (highLightInfo.json_data == null || highLightInfo.json_data.data == null || highLightInfo.json_data.data.size != 2) {
            return
        }
        var timestamp = highLightInfo.json_data.timestamp
        // A zero timestamp means "no time", so it shows "--" rather than formatting the epoch
        // start.
        binding.tvTime.text = if (timestamp == 0L) "--" else DateUtils.formatTime(timestamp)
        // Both values go through the same locale-aware chart formatter with the same flag, so the
        // two pairs are formatted alike.
        var value1 = ChartNumberFormat.formatByLocale(highLightInfo.json_data.data[0].value, true)
        var value2 = ChartNumberFormat.formatByLocale(highLightInfo.json_data.data[1].value, true)
        binding.tvValue1.text = value1
        binding.tvValue2.text = value2
        binding.tvTitle1.setText(highLightInfo.json_data.data[0].title)
        binding.tvTitle2.setText(highLightInfo.json_data.data[1].title)
    }
    
    /**
     * The style helpers run first and the skin colors are set after them. The skin colors are
     * therefore applied last and win over any color the styles set. The time uses text_color_2,
     * and every title and value uses text_color_1.
     */
    fun initView() {
        ViewHelper.styleSecondaryText(binding.tvTime)
        ViewHelper.stylePrimaryText(binding.tvTitle1)
        ViewHelper.stylePrimaryText(binding.tvValue1)
        ViewHelper.stylePrimaryText(binding.tvTitle2)
        ViewHelper.stylePrimaryText(binding.tvValue2)
        binding.tvTime.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_2))
        binding.tvTitle1.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        binding.tvValue1.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        binding.tvTitle2.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        binding.tvValue2.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
    }
    
}
