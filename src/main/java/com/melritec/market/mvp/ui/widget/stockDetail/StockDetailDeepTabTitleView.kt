/*
 * Epoxy section title with an optional "more" link. Props are only stored in fields and are
 * applied together in bindViews after Epoxy sets them. The root layout's top and bottom padding
 * can be overridden per model, and a null value restores the padding captured from the inflated
 * layout.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.market.databinding.MarketStockDetailDeepTitleViewBinding
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import helper.ViewHelper
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class StockDetailDeepTabTitleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = -1
) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    private val binding: MarketStockDetailDeepTitleViewBinding =
        MarketStockDetailDeepTitleViewBinding.inflate(LayoutInflater.from(context), this, true)

    /**
     * Captured at construction, before any bind changes the padding, so later binds can restore
     * the layout's own value.
     */
    private val defaultPaddingTop: Int = binding.rootLayout.paddingTop

    private val defaultPaddingBottom: Int = binding.rootLayout.paddingBottom

    @set:ModelProp
    var title: String? = null

    @set:ModelProp
    var valuePaddingTop: Int? = null

    @set:ModelProp
    var valuePaddingBottom: Int? = null

    @set:ModelProp
    var showMore: Boolean = false

    @set:CallbackProp
    var moreClickListener: View.OnClickListener? = null

    init {
        ViewHelper.applyStyle(binding.titleText)
    }

    @AfterPropsSet
    fun bindViews() {
        // Applied on every bind as well as in init.
        ViewHelper.applyStyle(binding.titleText)
        binding.titleText.text = title
        binding.moreText.setVisibleOrGone(showMore)
        // The lambda reads moreClickListener at click time, so the listener from the latest bind
        // is used.
        binding.moreText.setOnClickListener { onMoreClicked(it) }
        // A null value restores the layout's default top padding.
        run {
            val top = valuePaddingTop ?: defaultPaddingTop
            binding.rootLayout.setPadding(
                binding.rootLayout.paddingLeft,
                top,
                binding.rootLayout.paddingRight,
                binding.rootLayout.paddingBottom
            )
        }
        // Reads the paddingTop set just above, so both overrides apply. For example, top 8 with a
        // null bottom and a default bottom of 12 yields padding 8 and 12.
        run {
            val bottom = valuePaddingBottom ?: defaultPaddingBottom
            binding.rootLayout.setPadding(
                binding.rootLayout.paddingLeft,
                binding.rootLayout.paddingTop,
                binding.rootLayout.paddingRight,
                bottom
            )
        }
    }

    @SensorsDataInstrumented
    private fun onMoreClicked(v: View?) {
        // With a null listener, only the tracking call runs.
        moreClickListener?.onClick(v)
        SensorsDataAutoTrackHelper.trackViewOnClick(v)
    }
}
