/*
 * Shows a stock's market value row and an optional collapsible introduction text on the stock
 * detail page. loadData reads the counter id and template from stockDetailInterface and draws the
 * market value, with a title chosen from the StockDetail's tpl. It then asks the shared
 * StockDetailDataViewModel for the industry brief. Most templates take the value from market_cap,
 * while templates 11 and 12 load IPO prices and show a range built from the highest and lowest
 * price times total shares. onStockUpdate redraws the value while marketCap is still 0.0, which
 * covers a loadData that ran before any StockDetail arrived.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewScore2Binding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import unnamed.setVisibleOrGone

class StockDetailScoreInfo2View(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    /**
     * Obtained only when the context is an FBaseActivity; otherwise it stays null and every load
     * made through it is skipped.
     */
    private var viewModel: StockDetailDataViewModel? = null
    private val binding: StockNewDetailviewScore2Binding = DataBindingUtil
            .inflate(LayoutInflater.from(context), R.layout.stock_new_detailview_score_2, this, true)
    private var template = 0
    private var counterId: String? = null

    /**
     * Besides holding the shown value, 0.0 means nothing has been drawn yet, which onStockUpdate
     * checks before redrawing.
     */
    private var marketCap: Double = 0.toDouble()
    /**
     * Set in loadData before refreshMarketValueTitle runs, because the IPO branch compares the
     * formatted range ends against it.
     */
    private var placeholder: String? = null
    private var marketValueText: String? = null

    init {
        orientation = VERTICAL
        StockDetailUtils.setItemPadding(this)
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context as ViewModelStoreOwner).get(StockDetailDataViewModel::class.java)
        }
    }

    private fun refreshMarketValueTitle() {
        // counterId is assigned before the early return below, so the brief request in loadData
        // gets it even when no StockDetail is present.
        counterId = stockDetailInterface?.counterId ?: ""
        template = stockDetailInterface?.tpl ?: 0
        // Nothing is drawn until a StockDetail has arrived; onStockUpdate calls back in
        // once it does.
        val stockDetail = stockDetail ?: return
        binding.marketValueView.setMaxValueWidth(300f)
        // The branch uses the tpl of the StockDetail itself, not the template value read from
        // stockDetailInterface above.
        when (stockDetail.tpl) {
            //行业
            5 -> {
                val str = context.getString(R.string.market_industry_value_total)
                updateMarketValue(str)
            }
            //概念
            6 -> {
                val str = context.getString(R.string.stock_detail_concept_market_value)
                updateMarketValue(str)
            }
            //估值
            11, 12 -> {
                val str = context.getString(R.string.stock_detail_estimate_market_value)
                // The IPO data comes back through a callback, and this branch never sets
                // marketCap, so it stays 0.0 and every later non-null onStockUpdate runs this load
                // again.
                viewModel?.loadIpoBaseInfo(counterId) {
                    StockDetailUtils.computeMarketValue(it.max_price, it.total_shares)
                    // Example: if the max end formats to the placeholder and the min end does not,
                    // only minStr is shown; if both ends format to real values the text is
                    // minStr-maxStr; if both equal the placeholder, the placeholder itself is
                    // used.
                    marketValueText = if (it.max_price == it.min_price) {
                        StockDetailUtils.formatRatioString(it.max_price, it.total_shares)
                    } else {
                        val maxStr = StockDetailUtils.formatRatioString(it.max_price, it.total_shares)
                        val minStr = StockDetailUtils.formatRatioString(it.min_price, it.total_shares)
                        if (StringHelper2.equalsNotEmpty(maxStr, placeholder) && StringHelper2.equalsNotEmpty(minStr, placeholder)) {
                            placeholder
                        } else if (StringHelper2.equalsNotEmpty(maxStr, placeholder)) {
                            minStr
                        } else if (StringHelper2.equalsNotEmpty(minStr, placeholder)) {
                            maxStr
                        } else {
                            minStr + "-" + maxStr
                        }
                    }
                    // The value passed is the max price times total shares, and the product of the
                    // min price and total shares goes last as the low end of the range.
                    binding.marketValueView.setMarketValueInfo(counterId, DecimalUtils.multiplyStrings(it.max_price, it.total_shares), str, StockDetailUtils.getCurrencyOrDefault(stockDetail), false, stockDetailInterface?.getActivityFragmentManager(), DecimalUtils.multiplyStrings(it.min_price, it.total_shares))
                }
            }
            15 -> {
                val str = context.getString(R.string.stock_detail_estimate_market_value)
                updateMarketValue(str)
            }
            16 -> {
                val str = context.getString(R.string.market_stock_market_value)
                updateMarketValue(str)
            }
            else -> {
                val str = context.getString(R.string.market_stock_market_value)
                updateMarketValue(str)
            }
        }
    }

    private fun updateMarketValue(title: String) {
        // A missing or unparsable market_cap becomes 0.0, which lets onStockUpdate retry
        // the title later.
        marketCap = stockDetail?.market_cap?.toDoubleOrDefault() ?: 0.0
        binding.marketValueView.setMarketValueInfo(counterId, marketCap,
                title, StockDetailUtils.getCurrencyOrDefault(stockDetail), fragmentManager = stockDetailInterface?.getActivityFragmentManager())
    }

    override fun loadData(counterId: String) {
        StockDetailUtils.refreshViewSkin(this)
        if (stockDetailInterface == null) {
            return
        }
        // Falls back to -- when resources are unavailable, and must be set before
        // refreshMarketValueTitle uses it.
        placeholder = resources?.getString(R.string.common_text_placeholder) ?: "--"

        // Also sets this.counterId, which the brief request below uses instead of the counterId
        // parameter.
        refreshMarketValueTitle()

        // The intro view is hidden when the brief is null or its intro is null or empty.
        viewModel?.loadIndustryBrief(this.counterId) { result ->
            binding.collapsibleText.setVisibleOrGone(!result?.intro.isNullOrEmpty())
            // A new listener is set on every load, replacing the previous one.
            binding.collapsibleText.setOnClickListener {
                binding.collapsibleText.toggleState(0)
            }
            // The text is set in a posted runnable, so it is applied on a later UI-thread pass,
            // after the visibility change above.
            binding.collapsibleText.post {
                binding.collapsibleText.text = result?.intro
            }
        }
    }

    override fun refreshData() {

    }

    override fun onStockUpdate(stockDetail: StockDetail?) {
        // super runs first, and refreshMarketValueTitle reads the stockDetail property rather than
        // this parameter.
        super.onStockUpdate(stockDetail)
        if (stockDetail == null) return
        // Once a non-zero market_cap has been shown, later updates leave the row alone, while a
        // stock whose market_cap is missing or zero is redrawn on every update.
        if (marketCap != 0.0) return
        refreshMarketValueTitle()
    }

    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.refreshViewSkin(this)
    }

    override fun refreshSkin() {
        StockDetailUtils.refreshViewSkin(this)
    }

    override fun applyBackground() {
        background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1)
    }
}
