package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.lifecycle.LifecycleOwner
import com.melritec.android.mdtrade.export.viewmodel.StockDealViewModel
import com.melritec.core.uitls.AmountFormatUtils
import com.melritec.trade.R
import com.melritec.trade.databinding.DealOptionLegQuantityEnableBinding

/**
 * The option leg page's row of what the order may take (DealFragmentDealOptionLegBinding's
 * dealQuantityEnable), on its own binding: the legs' available open quantity for a buy and for a
 * sell, and the margin one unit takes, as the view model's leg quantities hold them.
 */
class DealOptionLegQuantityEnableView(context: Context, attrs: AttributeSet?) : DealStockBaseView(context, attrs) {

    private val binding = DealOptionLegQuantityEnableBinding.inflate(LayoutInflater.from(context), this, true)

    override fun initViews() {
        binding.firstText.setText(R.string.market_currecy_can_buy_tip)
        binding.secondText.setText(R.string.market_currecy_can_sell)
        binding.thirdText.setText(R.string.trade_margin_requirement_details)
        refreshRows()
    }

    override fun onDealReady(stockDealViewModel: StockDealViewModel?, lifecycleOwner: LifecycleOwner) {
        super.onDealReady(stockDealViewModel, lifecycleOwner)
        stockDealViewModel?.mlegQuantityLive?.observe(lifecycleOwner) { refreshRows() }
        stockDealViewModel?.mlegSellQuantityLive?.observe(lifecycleOwner) { refreshRows() }
    }

    private fun refreshRows() {
        val viewModel = dealInterface?.driver
        val placeholder = context.getString(R.string.common_text_placeholder)
        binding.firstValue.text = viewModel?.mlegQuantityLive?.value?.max_qty?.let { AmountFormatUtils.formatQuantity(it) } ?: placeholder
        binding.secondValue.text = viewModel?.mlegSellQuantityLive?.value?.max_qty?.let { AmountFormatUtils.formatQuantity(it) } ?: placeholder
        binding.thirdValue.text = viewModel?.mlegQuantityLive?.value?.unit_margin?.let { AmountFormatUtils.formatAmount(it, 2) } ?: placeholder
    }
}
