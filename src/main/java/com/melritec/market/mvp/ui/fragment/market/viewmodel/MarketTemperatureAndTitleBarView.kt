/*
 * Renders a market temperature header row as an Epoxy model view and sends taps to the temperature
 * detail page. Epoxy sets itemData and market through the generated model, then calls
 * applyItemData, which passes the item to the embedded temperature view. market is read only when
 * a tap builds the detail URL.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.router.PageOpener
import com.melritec.market.databinding.MarketMarketTemperatureModelViewBinding
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem
import skin.support.widget.SkinCompatLinearLayout
import helper.ViewHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketTemperatureAndTitleBarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * Epoxy does not require this prop type to implement hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var itemData: TemperatureMarketDataItem? = null
    @set:ModelProp
    var market: String? = null
    private val binding =
        MarketMarketTemperatureModelViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        ViewHelper.applyStyle(binding.tvTitle)
        binding.ivMore.setOnClickListener {
            openTemperatureDetail()
        }
        binding.temperatureView.setOnClickListener {
            openTemperatureDetail()
        }
    }

    private fun openTemperatureDetail() {
        // A null market gives an empty query value, so the URL ends in market=.
        PageOpener.openCurrentPageUrl("lb://page/market/temperature/detail?market=${market ?: ""}")
    }

    @AfterPropsSet
    fun applyItemData() {
        // A null item leaves the temperature view showing whatever it held before.
        itemData?.let {
            binding.temperatureView.setData(it)
        }
    }

}
