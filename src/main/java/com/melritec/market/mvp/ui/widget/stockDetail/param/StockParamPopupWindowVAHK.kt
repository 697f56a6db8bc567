/*
 * Shows a quote panel for a stock through a generated view binding, filling each field with a
 * StockDetailFormatter helper. The binding is inflated when the object is built. init then rounds
 * the panel and routes taps on the shadow and the panel to one optional listener. bindStockDetail
 * always rewrites high, low, amount, amplitude, the 52-week values and the bid/ask ratio. The
 * share, float, circulation-ratio and currency rows are written only when their source strings are
 * present, so rows with missing data keep their earlier text.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater

import androidx.constraintlayout.widget.ConstraintLayout

import com.melritec.common.R
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.databinding.MarketViewParamPopupwindowVahkBinding
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter

import java.text.DecimalFormat

import kotlin.text.split

class StockParamPopupWindowVAHK(context: Context, attrs: AttributeSet?) : ConstraintLayout(context, attrs) {
    /**
     * This initializer must stay above the init block, because Kotlin runs initializers in
     * declaration order and init reads binding.
     */
    private val binding: MarketViewParamPopupwindowVahkBinding =
        MarketViewParamPopupwindowVahkBinding.inflate(LayoutInflater.from(context), this)
    private var emptyClickListener: ClickListener? = null

    /**
     * R here is the common module's R, so the colour comes from there. Market strings below need
     * the fully qualified market R.
     */
    init {
        binding.clContent.background = ShapeDrawables.createCornerRadiiDrawable(
            R.color.front_bg_color_1, floatArrayOf(
                0F, 0F, 0F, 0F,
                intDpToPx(20), intDpToPx(20), intDpToPx(20), intDpToPx(20)
            )
        )
        binding.viewShadow.setOnClickListener {
            emptyClickListener?.onClick()
        }
        binding.clContent.setOnClickListener {
            emptyClickListener?.onClick()
        }
    }

    fun bindStockDetail(counterId: String, stockDetail: StockDetail, decimalFormat: DecimalFormat) {
        StockDetailFormatter.setStrText(binding.tvHigh, stockDetail.high)
        StockDetailFormatter.setValueText(binding.tvLow, stockDetail.low)
        // Unlike the ST panel, the amount is scaled with amount_precision from the detail itself.
        StockDetailFormatter.setUnitValueScaled(
            binding.tvAmount,
            stockDetail.amount,
            counterId,
            context,
            stockDetail.amount_precision
        )
        // An empty balance shows the placeholder string instead of calling the formatter.
        if (TextUtils.isEmpty(stockDetail.balance)) {
            binding.tvBalance.setText(com.melritec.market.R.string.common_text_placeholder)
        } else {
            StockDetailFormatter.setFormattedAmount(binding.tvBalance, stockDetail.balance, context)
        }
        //振幅
        StockDetailFormatter.setRatioPercent(
            binding.tvAmplitude,
            stockDetail.high,
            stockDetail.low,
            stockDetail.prev_close
        )
        StockDetailFormatter.setYearHighText(context, binding.tvYearHigh, stockDetail, decimalFormat)
        // A missing stock_name is treated as empty. A name such as "A/B" puts the part before the slash
        // as the corner mark on the shares title.
        val name = stockDetail.stock_name.orEmpty()
        // Without a slash the corner mark is not touched, so it keeps any value from an earlier
        // bind.
        if (name.contains("/")) {
            binding.titleShares.setCornerMarkValue(name.split("/").getOrDefault(0))
        }
        StockDetailFormatter.setYearLowText(context, binding.tvYearLow, stockDetail, decimalFormat)
        //委比
        StockDetailFormatter.setOptionalPercentText(binding.tvBidAskRatio, stockDetail.depth_rate, context)

        //已发行股数
        if (!TextUtils.isEmpty(stockDetail.total_shares)) {
            // A total_shares that parses to zero, such as "0", shows "--". The market value below
            // is still computed from it.
            if (NumberUtils.parseFloatSafe(stockDetail.total_shares) == 0F) {
                binding.tvShares.text = "--"
            } else {
                StockDetailFormatter.setUnitValueDefault(
                    binding.tvShares,
                    stockDetail.total_shares,
                    counterId,
                    context
                )
            }
            // Market value is written only inside this block, so an empty total_shares leaves both
            // tvShares and tvMarketValue unchanged.
            StockDetailFormatter.setPositiveChangeValue(
                binding.tvMarketValue,
                stockDetail.last_done,
                stockDetail.total_shares,
                context
            )
        }

        //流通股
        if (!TextUtils.isEmpty(stockDetail.circulating_shares)) {
            // The same rule as total_shares applies here: a value that parses to zero shows "--"
            // while the float cap is still written.
            if (NumberUtils.parseFloatSafe(stockDetail.circulating_shares) == 0F) {
                binding.tvSharesFloat.text = "--"
            } else {
                StockDetailFormatter.setUnitValueDefault(
                    binding.tvSharesFloat,
                    stockDetail.circulating_shares,
                    counterId,
                    context
                )
            }
            StockDetailFormatter.setPositiveChangeValue(
                binding.tvFloatCap,
                stockDetail.last_done,
                stockDetail.circulating_shares,
                context
            )
        }

        // The circulation ratio needs both share counts. Circulating shares are passed first and
        // total shares second.
        if (!TextUtils.isEmpty(stockDetail.circulating_shares) &&
            !TextUtils.isEmpty(stockDetail.total_shares)
        ) {
            StockDetailFormatter.setPercentScaledText(
                binding.tvCirculationRatio,
                stockDetail.circulating_shares,
                stockDetail.total_shares,
                counterId
            )
        }

        if (!TextUtils.isEmpty(stockDetail.currency)) {
            // Locale.ROOT keeps the uppercasing the same on every device. Unlike the quote label,
            // the corner mark is not cleared when currency is empty.
            binding.titleMarketValue.setCornerMarkValue((stockDetail.currency).uppercase(java.util.Locale.ROOT))
            binding.tvQuoteCurrency.text =
                "（" + context.getString(com.melritec.market.R.string.market_stock_quote_currency) + "：" + (stockDetail.currency).uppercase(
                    java.util.Locale.ROOT
                ) + "）"
            // Tapping opens a web view at the URL held under the "VirtualAsset_Fields" config key.
            binding.tvQuoteCurrency.setOnClickListener {
                RouterTable.openWebviewApi(
                    ConfigManager.getInstance().getStringConfig("VirtualAsset_Fields"),
                    LBJsApi::class.java
                ).navigate()
            }
        } else {
            // Clearing the listener stops a reused view from opening the earlier stock's page.
            binding.tvQuoteCurrency.text = ""
            binding.tvQuoteCurrency.setOnClickListener(null)
        }
    }

    /**
     * Replaces any earlier listener, because only one is held for both click targets.
     */
    fun setEmptyClickListener(listener: ClickListener) {
        this.emptyClickListener = listener
    }
}
