/*
 * Fills the industry header card from the detail LiveData. It shows the industry name, which opens
 * that industry's stock detail on tap, and a stock count line whose wording depends on the app
 * language. The counter id captured from each update is what the click handler navigates with.
 */
package com.melritec.market.mvp.ui.widget.container

import android.annotation.SuppressLint
import android.text.TextUtils
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import com.melritec.common.kotlin.extends_.setDrawableCompound
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.IndustryInfoTitleBinding
import com.melritec.market.mvvm.entity.IndustryDetailData
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel

@SuppressLint("SetTextI18n")
class IndustryTitleSection(
        val binding: IndustryInfoTitleBinding,
        val lifecycleOwner: LifecycleOwner,
        val model: StockIndustryRankViewModel
) {
    private val context = binding.root.context
    private val currencyUnit = context.getString(R.string.market_currency)
    /**
     * Empty until the first detail update, so taps before then do nothing.
     */
    private var counterId = ""

    init {
        binding.tvStockIndustryName.setDrawableCompound(R.mipmap.market_arrow_right, 16.intDpToPx(), 16.intDpToPx(), R.color.text_color_3, 3)
        binding.tvStockIndustryName.setOnClickListener {
            if (!TextUtils.isEmpty(counterId))
                RouterTable.openStockDetail(0, arrayListOf(counterId)).navigate()
        }
        model.detailLiveData.observe(lifecycleOwner, Observer {
            onDetailUpdated(it)
        })
        binding.root.background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 8.intDpToPx())
    }

    private fun onDetailUpdated(data: IndustryDetailData) {
        binding.tvStockIndustryName.text = data.industry.name
        counterId = data.industry.counter_id
        binding.tvStockIndustryCount.run {
            // Both Chinese texts insert a market description derived from the model's counter id,
            // not the industry's; other languages show only the count.
            text = if (LanguageUtils.isSimplifiedChinese()) {
                "该行业${getMarketExplain(model.counterId)}共${data.total}只股票"
            } else if (LanguageUtils.isTraditionalChinese()) {
                "該行業${getMarketExplain(model.counterId)}共${data.total}只股票"
            } else {
                "No. of Stocks: ${data.total}"
            }
        }
    }

    private fun getMarketExplain(counterId: String): String {
        // The market code is compared in upper case, e.g. "us" maps to the US string, and any code
        // other than HK, SG or US falls back to the CN string.
        return when (StockMarketUtils.getMarketCode(counterId).uppercase()) {
            "HK" -> R.string.market_stock_flag_explain_hk
            "SG" -> R.string.market_stock_flag_explain_sg
            "US" -> R.string.market_stock_flag_explain_us
            else -> R.string.market_stock_flag_explain_cn
        }.let { context.getString(it) }
    }
}
