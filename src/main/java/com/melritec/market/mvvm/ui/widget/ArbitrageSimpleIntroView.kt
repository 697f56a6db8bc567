/*
 * Shows an arbitrage intro panel with a data-bound layout, a collapsible intro text and a button
 * that opens the compare list screen. The button works from construction, but the view model,
 * intro text, tap toggle and button outline are only set up once setViewModel is called. That call
 * triggers initView, and viewModel is lateinit, so setViewModel must come first. The shared
 * expanded flag records which of the two intro lengths is shown.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.databinding.ArbitrageSimpleIntroBinding
import com.melritec.market.mvp.ui.activity.AHCompareListActivity
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel
import skin.support.widget.SkinCompatLinearLayout

class ArbitrageSimpleIntroView(context: Context, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs) {

    private lateinit var viewModel: ArbitrageViewModel
    /**
     * The layout is inflated without attaching, so init has to add binding.root itself.
     */
    private val binding = DataBindingUtil.inflate<ArbitrageSimpleIntroBinding>(LayoutInflater.from(context), R.layout.arbitrage_simple_intro, this, false)
    /**
     * False means the collapsed three-line state. Calling initView again does not reset it.
     */
    private var expanded = false

    init {
        addView(binding.root)
        binding.btnCompareList.setOnClickListener {
            AHCompareListActivity.startActivity(context)
        }
    }

    fun initView() {
        binding.tvIntro.text = context.getString(R.string.market_ah_arbitrage_intro)
        // Tapping the intro switches between the three-line preview and the full text
        binding.tvIntro.setOnClickListener {
            if (expanded) {
                binding.tvIntro.maxLines = 3
            } else {
                binding.tvIntro.maxLines = Int.MAX_VALUE
            }
            expanded = !expanded
        }
        // The account service is fetched through the router on every initView call. The `as` cast
        // throws if the returned object is not an AccountService.
        val accountService = RouterTable.openAccountService().navigate().get() as AccountService
        // The button outline drawable depends only on whether dark mode is on.
        if (accountService.isDarkMode) {
            binding.btnCompareList.background = ContextCompat.getDrawable(context, R.drawable.radius_half_stroke_1_a33e12)
        } else {
            binding.btnCompareList.background = ContextCompat.getDrawable(context, R.drawable.radius_half_stroke_1_ff9666)
        }
    }

    fun setViewModel(viewModel: ArbitrageViewModel) {
        this.viewModel = viewModel
        binding.viewModel = viewModel
        // initView runs on every call, so a second view model replaces the click listener and
        // reapplies the dark-mode outline.
        initView()
    }
}
