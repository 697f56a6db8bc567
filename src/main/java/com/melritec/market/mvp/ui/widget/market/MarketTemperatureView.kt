package com.melritec.market.mvp.ui.widget.market

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.market.databinding.MarketMarketTemperatureViewBinding
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem
import skin.support.constraint.SkinCompatConstraintLayout

/**
 * A market's temperature: the gauge (libui's TemperatureView), the value and the temperature's
 * description, from one TemperatureMarketDataItem of the temperature API.
 */
class MarketTemperatureView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val binding = MarketMarketTemperatureViewBinding.inflate(LayoutInflater.from(context), this, true)

    /** A missing or unreadable temperature shows "--" on a cold gauge. */
    fun setData(item: TemperatureMarketDataItem) {
        val temp = item.temp?.toFloatOrNull()
        binding.temperatureView.setTemperature(temp ?: 0f)
        binding.tvValue.text = if (temp == null) "--" else item.temp
        binding.tvLabel.text = item.temp_intro ?: ""
    }
}
