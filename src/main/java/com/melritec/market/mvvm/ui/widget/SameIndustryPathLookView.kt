/*
 * Epoxy model view for a button that opens the industry map for a SameIndustryTop. updateUi runs
 * after the props are set. With no top it hides the whole view. Otherwise it shows a bold label
 * that includes the industry name except in English, and sets a click that starts
 * IndustryMapActivity with the market and industry_id and then records a tracking event.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.utils.track.StockTrackEvents
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketBtnLookSameIndustryPathBinding
import com.melritec.market.mvp.ui.activity.IndustryMapActivity
import com.melritec.market.mvvm.entity.SameIndustryTop
import skin.support.constraint.SkinCompatConstraintLayout
import unnamed.setVisibleOrGone

/**
 * 同行对比中查看行业图谱的入口
 **/
@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class SameIndustryPathLookView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : SkinCompatConstraintLayout(context, attrs) {

    private val binding =
        MarketBtnLookSameIndustryPathBinding.inflate(LayoutInflater.from(context), this, true)

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var top: SameIndustryTop? = null

    @AfterPropsSet
    fun updateUi() {
        // The local copy allows a smart cast and pins the value the click lambda captures at bind
        // time.
        val top = top
        if (top == null) {
            setVisibleOrGone(false)
            return
        }
        setVisibleOrGone(true)
        binding.sameIndustryPathView.apply {
            setVisibleOrGone(true)
            ViewHelper.setBold(this)
            // English passes an empty string as the format argument instead of the name.
            this.text = if (LanguageUtils.isEnglish()) {
                this.resources.getString(R.string.market_industry_map_look,"")
            } else {
                this.resources.getString(R.string.market_industry_map_look, top.name)
            }

            // The click listener is replaced on every bind, so it always uses the latest top.
            setOnClickListener { view ->

                IndustryMapActivity.start(
                    view.context,
                    top.market,
                    top.industry_id
                )
                // The event is recorded after the activity has been started.
                StockTrackEvents.trackStockDetailElementClick(
                    "同业分组",
                    "行业图谱",
                    "个股入口"
                )
            }
        }
    }
}
