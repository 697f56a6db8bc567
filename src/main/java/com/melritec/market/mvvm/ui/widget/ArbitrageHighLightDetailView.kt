/*
 * Renders one A/H pair quote: update time, fx, A and H prices with their change rates, the premium
 * and the price difference. Figures are coloured by sign using the account service's rise, flat
 * and fall colours. setCounterIds must come before bindStock, because each share section is filled
 * only when its counter id is non-empty, and the id also chooses the number of price decimals.
 * Empty strings show the common placeholder text.
 */
package com.melritec.market.mvvm.ui.widget

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import com.melritec.common.global.entity.AHStockEntity
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DecimalFormatUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewArbitrageDetailBinding
import java.util.Date
import skin.support.widget.SkinCompatLinearLayout

class ArbitrageHighLightDetailView(context: Context, attrs: AttributeSet?) : SkinCompatLinearLayout(context, attrs) {
    private val binding = DataBindingUtil.inflate<MarketViewArbitrageDetailBinding>(LayoutInflater.from(context), R.layout.market_view_arbitrage_detail, this, false)
    /**
     * These defaults are 2 decimals for A and 3 for H. bindStock replaces them on every call from
     * the counter id and the price.
     */
    private var aPriceFormat = DecimalFormatUtils.getDecimalFormat(2)
    private var hPriceFormat = DecimalFormatUtils.getDecimalFormat(3)
    private val priceDiffFormat = DecimalFormatUtils.getDecimalFormat(2)
    /**
     * A single Date is reused, and its time is overwritten on each bind.
     */
    private val updateTime = Date()
    private var aCounterId: String? = ""
    private var hCounterId: String? = ""
    /**
     * Resolved through the router when the view is constructed. The result is cast to
     * AccountService.
     */
    private val accountService = RouterTable.openAccountService().navigate().get() as AccountService

    init {
        addView(binding.root)
    }

    /**
     * Null maps to flat. For example, 1.5 gives rise, 0.0 gives flat and -0.2 gives fall.
     */
    private fun colorForRate(rate: Double?): Int {
        rate ?: return accountService.flatColor
        return when {
            rate > 0.0 -> accountService.riseColor
            rate == 0.0 -> accountService.flatColor
            else -> accountService.fallColor
        }
    }

    /**
     * Only stores the ids. Nothing is redrawn until the next bindStock.
     */
    fun setCounterIds(aCounterId: String?, hCounterId: String?) {
        this.aCounterId = aCounterId
        this.hCounterId = hCounterId
    }

    fun bindStock(type: Int, stock: AHStockEntity) {
        // A type of 0 shows a time-of-day format, and any other type shows a date format.
        updateTime.time = stock.time
        binding.tvTime.text = if (type == 0) {
            DateUtils.formatTime(updateTime)

        } else {
            DateUtils.formatDate(updateTime)
        }

        if (!TextUtils.isEmpty(stock.fx)) {
            binding.tvFx.text = stock.fx
        } else {
            binding.tvFx.text = context.getString(R.string.common_text_placeholder)
        }
        //A股数据设置
        if (!TextUtils.isEmpty(aCounterId)) {
            //A股价格
            aPriceFormat = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceDecimals(aCounterId, stock.aPrice))
            // The price colour follows the change rate, not the price. For example, a price of
            // "10.5" with a rate of "-1.2" gets the fall colour.
            if (!TextUtils.isEmpty(stock.aPrice)) {
                binding.tvAPrice.text = DecimalFormatUtils.formatString(stock.aPrice, aPriceFormat)
                binding.tvAPrice.setTextColor(colorForRate(stock.aPriceRate.toDouble()))
            } else {
                binding.tvAPrice.text = context.getString(R.string.common_text_placeholder)
            }

            //价格涨跌幅
            if (!TextUtils.isEmpty(stock.aPriceRate)) {
                // The rate string is parsed to a double and shown as a signed percentage.
                binding.tvAPriceRate.text = StockMarketUtils.formatSignedPercent2(stock.aPriceRate.toDouble())
                binding.tvAPriceRate.setTextColor(colorForRate(stock.aPriceRate.toDouble()))
            } else {
                binding.tvAPriceRate.text = context.getString(R.string.common_text_placeholder)
            }
        }

        //H股数据设置
        if (!TextUtils.isEmpty(hCounterId)) {
            // The H decimal count depends on both the H counter id and the H price string.
            hPriceFormat = DecimalFormatUtils.getDecimalFormat(StockMarketUtils.getPriceDecimals(hCounterId, stock.hPrice))

            // An empty H price shows the placeholder. Otherwise the price is formatted and
            // coloured by hPriceRate.
            if (stock.hPrice.isNullOrEmpty()) {
                binding.tvHPrice.text = context.getString(R.string.common_text_placeholder)
            } else if (!stock.hPrice.isNullOrEmpty()) {
                binding.tvHPrice.text = DecimalFormatUtils.formatString(stock.hPrice, hPriceFormat)
                binding.tvHPrice.setTextColor(colorForRate(stock.hPriceRate.toDouble()))
            } else {
                binding.tvHPrice.text = context.getString(R.string.common_text_placeholder)
            }
            if (!TextUtils.isEmpty(stock.hPriceRate)) {
                binding.tvHPriceRate.text = StockMarketUtils.formatSignedPercent2(stock.hPriceRate.toDouble())
                binding.tvHPriceRate.setTextColor(colorForRate(stock.hPriceRate.toDouble()))
            } else {
                binding.tvHPriceRate.text = context.getString(R.string.common_text_placeholder)
            }
        }
        //AH股溢价
        if (!TextUtils.isEmpty(stock.premium)) {
            // The text comes from NumberUtils.parseDouble, while the colour uses the sign of the
            // raw string. When premium is empty, tvPremium keeps its previous text.
            val premium = NumberUtils.parseDouble(stock.premium)
            binding.tvPremium.text = StockMarketUtils.formatPercent2(premium)
            binding.tvPremium.setTextColor(colorForRate(stock.premium.toDouble()))
        }
        //标准价差
        if (!TextUtils.isEmpty(stock.priceDiff)) {
            // The price difference always uses two decimals, whatever the counter ids are.
            binding.tvPriceDiff.text = DecimalFormatUtils.formatString(stock.priceDiff, priceDiffFormat)
        } else {
            binding.tvPriceDiff.text = context.getString(R.string.common_text_placeholder)
        }
    }
}
