/*
 * Shows the detailed market temperature card: a timestamp title, the temperature view and an info
 * area that opens an explanatory bottom dialog. Epoxy sets itemData and then calls refreshViews,
 * which fills both the title and the temperature view from that same item.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.market.R
import com.melritec.market.databinding.MarketMarketTemperatureDetailViewBinding
import com.melritec.market.mvvm.entity.TemperatureMarketDataItem
import skin.support.widget.SkinCompatLinearLayout
import helper.ViewHelper

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class MarketTemperatureDetailView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var itemData: TemperatureMarketDataItem? = null
    private val binding =
        MarketMarketTemperatureDetailViewBinding.inflate(LayoutInflater.from(context), this, true)

    init {
        orientation = VERTICAL
        ViewHelper.applyStyle(binding.timeText)
        binding.hotAreaInfoView.setOnClickListener {
            showTipDialog()
        }
    }

    /**
     * Builds a new dialog on every tap from two string resources, so nothing is kept between taps.
     */
    private fun showTipDialog() {
        BottomTipDialog().setTitleText(
            resources.getString(R.string.market_temperature_detail_title)
        )
            .setContent1Text(resources.getString(R.string.market_temperature_market_temp_info))
            .show(context)
    }

    @AfterPropsSet
    fun refreshViews() {
        // With a null item, both the title text and the temperature view keep their previous
        // content; updated_at is shown as given, with no formatting.
        itemData?.let {
            binding.titleText.text = it.updated_at
            binding.temperatureView.setData(it)
        }
    }

}
