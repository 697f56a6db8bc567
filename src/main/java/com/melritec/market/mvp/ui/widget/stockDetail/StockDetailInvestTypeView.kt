/*
 * A vertical card that shows a stock's investment style: two name/value lines, a description text
 * and a style grid, with an optional expand and collapse toggle. bindData fills the views from
 * StockStyleTextData. When canExpand is set, it also restores the saved expanded state, updates
 * the arrow and wires the header click to onExpandClick. onExpandClick flips the flag, saves it to
 * MarketPreferences and redraws the arrow. For sharing, onShow forces the card open,
 * getShareHideViews lists the arrow, and onHide restores the real state.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import androidx.databinding.DataBindingUtil
import helper.ViewHelper
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.config.MarketPreferences
import com.melritec.market.databinding.StockDetailInvestTypeViewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.base.StockDetailShareContract
import com.melritec.market.mvvm.entity.StockStyleTextData
import com.melritec.market.mvvm.utils.SpanUtils
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import skin.support.content.res.SkinCompatResources

class StockDetailInvestTypeView @JvmOverloads constructor(context: Context?, attrs: AttributeSet?) :
    LinearLayout(context, attrs), StockDetailShareContract {

    private val binding: StockDetailInvestTypeViewBinding
    /**
     * This defaults to true, so a card bound without canExpand stays expanded. bindData overwrites
     * it from preferences only when canExpand is true.
     */
    private var isExpanded = true

    init {
        val inflater = LayoutInflater.from(context)
        // attachToRoot is true here, so no separate addView call is needed.
        binding = DataBindingUtil.inflate(inflater, R.layout.stock_detail_invest_type_view, this, true)
        ViewHelper.setupTextView(binding?.textThree)
        orientation = LinearLayout.VERTICAL
        binding.isExpand = isExpanded
    }

    /**
     * 点击展开收起
     */
    private fun onExpandClick(view: View) {
        isExpanded = !isExpanded
        binding.isExpand = isExpanded
        // The state is saved so the next bindData with canExpand restores what the user last
        // chose.
        MarketPreferences.setOverviewInvestStyleExpand(isExpanded)
        updateArrowIcon()
    }

    @SuppressLint("SetTextI18n")
    fun bindData(data: StockStyleTextData?, isEtf: Boolean = false, canExpand: Boolean = false, call: ((String?) -> Unit)? = null) {
        data?.run {
            // A null name or value falls back to an empty string, so a missing value still leaves
            // the name followed by a space.
            binding.textOne.text = SpanUtils().append(this.scale_txt_name ?: "").append(" ")
                .append(this.scale_txt_value ?: "").setForegroundColor(SkinCompatResources.getColor(context, R.color.text_color_2)).create()
            binding.textTwo.text = SpanUtils().append(this.style_txt_name ?: "").append(" ")
                .append(this.style_txt_value ?: "").setForegroundColor(SkinCompatResources.getColor(context, R.color.text_color_2)).create()

            // In English, a space separates the two descriptions, so "Large cap" and "Growth"
            // become "Large cap Growth". Other languages join them with no space, and a null scale
            // description becomes empty.
            val description = if (LanguageUtils.isEnglish() && !TextUtils.isEmpty(this.scale_description)) {
                this.scale_description + " "
            } else {
                this.scale_description ?: ""
            }
            // ETF cards skip the scale description and show only the style description.
            binding.textThree.text = if (isEtf) {
                this.invest_style_description.toString()
            } else {
                description + this.invest_style_description
            }
            binding.investTypeView.setData(this.invest_style_grid)
            // The callback receives the final text of textThree, after the ETF choice has been
            // applied.
            call?.invoke(binding.textThree?.text?.toString())

            // The saved state, arrow and click listener are applied only when canExpand is true;
            // otherwise isExpanded keeps its current value.
            if (canExpand) {
                isExpanded = MarketPreferences.isOverviewInvestStyleExpand()
                binding.isExpand = isExpanded
                updateArrowIcon()
                binding.relativeLayout?.setOnClickListener {
                    onExpandClick(it)
                }
                StockDetailUtils.setScoreGridIcon(binding.imageTwo, this.invest_style_grid)
            }

        }
        // This runs even when data is null, so the expand controls always follow canExpand.
        binding.showExpand = canExpand
    }

    fun updateArrowIcon() {
        // The arrow points up while expanded and down while collapsed. The resource is resolved
        // through the skin library so the current skin's drawable is used.
        binding.imageOne.setImageResource(
            SkinCompatResources.getTargetResId(
                context,
                if (isExpanded) R.mipmap.common_arrow_up_supplement else R.mipmap.common_arrow_down_supplement
            )
        )
    }

    override fun onHide() {
        // This restores the user's real state after onShow forced the card open.
        binding.isExpand = isExpanded
    }

    override fun getShareHideViews(): MutableList<out View> {
        return arrayListOf(binding.imageOne)
    }

    override fun onShow() {
        // The card opens only through the binding, and isExpanded and the stored preference stay
        // unchanged.
        binding.isExpand = true
    }

    fun setTypeNameTextSize(textSize: Float) {
        binding.textThree.textSize = textSize
    }
}
