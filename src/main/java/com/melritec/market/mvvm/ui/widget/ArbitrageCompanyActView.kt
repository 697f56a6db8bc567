/*
 * Hosts a company-action panel with one child widget for the A-share code and one for the H-share
 * code, and arranges dividers and spacers as each child reports that it has content. setViewModel
 * stores and binds the model, then calls initView, which gives each child its profile and market
 * label and registers its show listener. Each listener sets a flag and recomputes the layout. The
 * flags only ever turn on.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melritec.market.R
import com.melritec.market.databinding.ArbitrageDividendsBinding
import com.melritec.market.mvvm.viewmodel.arbitrageviewmodel.ArbitrageViewModel
import skin.support.widget.SkinCompatLinearLayout

class ArbitrageCompanyActView(context: Context, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs) {
    /**
     * Inflated with attachToRoot false and added in init, so the root view gets layout params from
     * this view.
     */
    private val binding = DataBindingUtil.inflate<ArbitrageDividendsBinding>(LayoutInflater.from(context), R.layout.arbitrage_dividends, this, false)
    /**
     * Set to true by the hk child's show callback and never reset afterwards.
     */
    private var hActShown = false
    private var aActShown = false
    private lateinit var model: ArbitrageViewModel

    init {
        addView(binding.root)
        val arrowImage = R.mipmap.market_right_arrow2
        binding.cnCompanyAct.setCheckDividendImageRes(arrowImage)
        binding.hkCompanyAct.setCheckDividendImageRes(arrowImage)
    }

    /**
     * Both shown: the cn divider and cn spacer are hidden and the hk spacer is shown. One shown:
     * only that child's divider is hidden and its spacer shown. Example: cn reports first, so
     * cnActSpace becomes visible; when hk then reports, both flags are true, cnActSpace goes GONE
     * and hkActSpace becomes VISIBLE.
     */
    private fun updateActVisibility() {
        if (hActShown && aActShown) {
            binding.cnCompanyAct.setDividerLineVisible(View.GONE)
            binding.cnActSpace.visibility = View.GONE
            binding.hkActSpace.visibility = View.VISIBLE
        } else {
            if (hActShown) {
                binding.hkCompanyAct.setDividerLineVisible(View.GONE)
                binding.hkActSpace.visibility = View.VISIBLE
            }
            if (aActShown) {
                binding.cnCompanyAct.setDividerLineVisible(View.GONE)
                binding.cnActSpace.visibility = View.VISIBLE
            }
        }
    }

    private fun onAShowAct() {
        aActShown = true
        updateActVisibility()
    }

    private fun onHShowAct() {
        hActShown = true
        updateActVisibility()
    }

    fun initView() {
        if (!TextUtils.isEmpty(model.stockCode)) {
            binding.cnCompanyAct.setProfile(model.stockCode)
            binding.cnCompanyAct.setMarketName(context.getString(R.string.market_ah_cn))
        }
        if (!TextUtils.isEmpty(model.pageTag)) {
            binding.hkCompanyAct.setProfile(model.pageTag)
            binding.hkCompanyAct.setMarketName(context.getString(R.string.market_ah_hk))
        }
        binding.cnCompanyAct.setOnShowActListener(this::onAShowAct)
        binding.hkCompanyAct.setOnShowActListener(this::onHShowAct)
    }

    /**
     * Must run before any direct initView call, because model is lateinit and reading it
     * unassigned throws.
     */
    fun setViewModel(viewModel: ArbitrageViewModel) {
        this.model = viewModel
        binding.viewModel = viewModel
        initView()
    }
}
