/*
 * Shows a no-quote stock's product list inside a rounded card and hides itself when there are no
 * products. Data arrives through loadData, which takes counterId and the UnQuoteDetail from
 * stockDetailInterface and then calls updateProducts.
 */
package com.melritec.market.mvp.ui.widget.stocknoquote

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewDetailNoQuoteCompanyProductBinding
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvvm.entity.UnQuoteDetail

class StockDetailNoQuoteCompanyProductView(context: Context, attrs: AttributeSet?) : BaseStockDetailView(context, attrs) {
    private val binding = DataBindingUtil.inflate<MarketViewDetailNoQuoteCompanyProductBinding>(LayoutInflater.from(context), R.layout.market_view_detail_no_quote_company_product, this, false)
    private lateinit var mUnQuoteInfo: UnQuoteDetail
    private var counterId: String = ""

    init {
        addView(binding.root)
        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
    }

    /**
     * Returns early until loadData has set a non-empty counterId. Otherwise it hands the products
     * to layoutProducts and hides both the header and this whole view when CollectionUtils reports
     * the list empty.
     */
    private fun updateProducts() {
        if (TextUtils.isEmpty(counterId)) {
            return
        }
        binding.layoutProducts.bindProducts(mUnQuoteInfo.products)
        binding.productsHeader.visibility = if (CollectionUtils.isEmpty(mUnQuoteInfo.products)) View.GONE else View.VISIBLE
        visibility = if (CollectionUtils.isEmpty(mUnQuoteInfo.products)) View.GONE else View.VISIBLE
    }

    override fun applySkin() {
        super.applySkin()
        // The background is rebuilt on skin change so the fill follows the current skin.
        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(8))
    }

    /**
     * This view refreshes in loadData rather than onCounterIdChanged. Nothing happens without an
     * interface or a stock detail, and the counterId argument is ignored in favour of the
     * interface's own.
     */
    override fun loadData(counterId: String) {
        stockDetailInterface?.let {
            if (it.getStockDetail() != null) {
                this@StockDetailNoQuoteCompanyProductView.counterId = it.getCounterId()
                mUnQuoteInfo = it.getUnQuoteDetail()
                updateProducts()
            }
        }
    }

    override fun refreshData() {
    }
}
