/*
 * Shows a panel of quote and valuation fields for one stock. The constructor inflates the layout
 * before any view field is read, because each field is looked up by id on first access. A caller
 * registers a tap listener with setEmptyClickListener and then calls bindStockDetail. That method
 * hands each raw StockDetail value to a StockDetailFormatter helper that writes one TextView, and
 * the market detected from counterId decides how the float-share rows are filled. updateDepthRate
 * can later refresh the bid/ask ratio on its own. Fields that a call does not reach keep whatever
 * text they had before, so a reused view can still show values from an earlier bind.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.param

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.FragmentManager

import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.lazyView
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.StockParamTitleTextView
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter

import java.text.DecimalFormat

class StockParamPopupWindowST : ConstraintLayout {

    /**
     * lazyView resolves each of these views by id on first access, so none of them may be touched
     * before the constructor's inflate call has run.
     */
    private val clContent: ConstraintLayout by lazyView(R.id.cl_content)
    private val viewShadow: View by lazyView(R.id.view_shadow)

    private val tvHigh: TextView by lazyView(R.id.tv_high)
    private val tvLow: TextView by lazyView(R.id.tv_low)
    private val tvAmount: TextView by lazyView(R.id.tv_amount)
    private val tvAmplitude: TextView by lazyView(R.id.tv_amplitude)
    private val tvYearHigh: AppCompatTextView by lazyView(R.id.tv_year_high)
    private val tvYearLow: AppCompatTextView by lazyView(R.id.tv_year_low)
    private val tvOpen: TextView by lazyView(R.id.tv_open)
    private val tvPrevClose: TextView by lazyView(R.id.tv_prev_close)

    private val tvQuoteCurrency: TextView by lazyView(R.id.tv_quote_currency)

    private val tvAveragePrice: TextView by lazyView(R.id.tv_average_price)
    private val tvBalance: TextView by lazyView(R.id.tv_balance)
    private val tvBidAskRatio: TextView by lazyView(R.id.tv_bid_ask_ratio)
    private val tvVolumeRatio: TextView by lazyView(R.id.tv_volume_ratio)
    private val tvEpsTtm: AppCompatTextView by lazyView(R.id.tv_eps_ttm)
    private val tvEpsStatic: AppCompatTextView by lazyView(R.id.tv_eps_static)
    private val tvEpsLyr: AppCompatTextView by lazyView(R.id.tv_eps_lyr)
    private val tvBps: AppCompatTextView by lazyView(R.id.tv_bps)
    private val tvPeRatio: AppCompatTextView by lazyView(R.id.tv_pe_ratio)
    private val tvPeRatioStatic: AppCompatTextView by lazyView(R.id.tv_pe_ratio_static)
    private val tvPeRatioLyr: AppCompatTextView by lazyView(R.id.tv_pe_ratio_lyr)
    private val tvPb: AppCompatTextView by lazyView(R.id.tv_pb)
    private val tvDivYield: AppCompatTextView by lazyView(R.id.tv_div_yield)
    private val tvDividend: AppCompatTextView by lazyView(R.id.tv_dividend)
    private val tvShares: AppCompatTextView by lazyView(R.id.tv_shares)
    private val tvMarketValue: AppCompatTextView by lazyView(R.id.tv_market_value)
    private val titleMarketValue: StockParamTitleTextView by lazyView(R.id.title_market_value)

    private val tvSharesFloat: AppCompatTextView by lazyView(R.id.tv_shares_float)
    private val titleFloatCap: AppCompatTextView by lazyView(R.id.title_float_cap)
    private val titleSharesFloat: AppCompatTextView by lazyView(R.id.title_shares_float)
    private val tvFloatCap: AppCompatTextView by lazyView(R.id.tv_float_cap)
    private val tvTurnoverRatio: AppCompatTextView by lazyView(R.id.tv_turnover_ratio)
    private val tvMinLotSize: AppCompatTextView by lazyView(R.id.tv_min_lot_size)

    /**
     * One target is shared by taps on the shadow and on the content panel. While it is null, both
     * click handlers do nothing.
     */
    private var emptyClickListener: ClickListener? = null

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        // Inflating with attachToRoot set to true puts the layout's views under this view, which
        // the lazy lookups below depend on.
        LayoutInflater.from(context).inflate(R.layout.market_view_parma_popupwindow_st, this, true)
        // The first four radii are zero and the last four are 20dp, so with Android's usual
        // eight-value order (top-left, top-right, bottom-right, bottom-left) only the bottom
        // corners are rounded.
        clContent.background = ShapeDrawables.createCornerRadiiDrawable(
            com.melritec.common.R.color.front_bg_color_1,
            floatArrayOf(
                0F, 0F, 0F, 0F,
                intDpToPx(20), intDpToPx(20), intDpToPx(20), intDpToPx(20)
            )
        )
        viewShadow.setOnClickListener {
            emptyClickListener?.onClick()
        }
        // The content panel forwards to the same listener as the shadow, so a tap inside the panel
        // has the same effect as a tap outside it.
        clContent.setOnClickListener {
            emptyClickListener?.onClick()
        }
    }

    /**
     * Rewrites the fields in a single top-to-bottom pass with no early return. counterId is passed
     * to the helpers for average price, amount and turnover and also picks the float-share branch.
     * decimalFormat only reaches the 52-week high and low.
     */
    fun bindStockDetail(
        counterId: String,
        stockDetail: StockDetail,
        decimalFormat: DecimalFormat,
        fragmentManager: FragmentManager
    ) {
        StockDetailFormatter.setStrText(tvHigh, stockDetail.high)
        StockDetailFormatter.setValueText(tvLow, stockDetail.low)
        StockDetailFormatter.setDisplayText(tvOpen, stockDetail.open)
        StockDetailFormatter.setCaptionText(tvPrevClose, stockDetail.prev_close)
        // Average price is derived from last_done, amount and balance together, with counterId
        // passed along so the helper can vary its result by market.
        StockDetailFormatter.setRatioValue(
            tvAveragePrice,
            counterId,
            stockDetail.last_done,
            stockDetail.amount,
            stockDetail.balance
        )
        StockDetailFormatter.setUnitValueDefault(tvAmount, stockDetail.amount, counterId, context)
        StockDetailFormatter.setFormattedAmount(tvBalance, stockDetail.balance, context)

        //振幅
        StockDetailFormatter.setRatioPercent(
            tvAmplitude,
            stockDetail.high,
            stockDetail.low,
            stockDetail.prev_close
        )

        //52H 52L
        StockDetailFormatter.setYearHighText(context, tvYearHigh, stockDetail, decimalFormat)
        StockDetailFormatter.setYearLowText(context, tvYearLow, stockDetail, decimalFormat)
        //委比
        StockDetailFormatter.setOptionalPercentText(
            tvBidAskRatio,
            stockDetail.depth_rate,
            context
        )
        //量比
        StockDetailFormatter.setSubtitleText(tvVolumeRatio, stockDetail.volume_rate)
        //EPS(TTM)
        StockDetailFormatter.setTurnoverText(tvEpsTtm, stockDetail.eps_ttm, context)
        //预估EPS
        StockDetailFormatter.setVolumeText(tvEpsStatic, stockDetail.eps_forecast, context)
        //EPS(LYR)
        StockDetailFormatter.setCurrencyAmountText(tvEpsLyr, stockDetail.eps, context)
        //每股净资产
        StockDetailFormatter.setAmountText(tvBps, stockDetail.bps, context)
        //PE(TTM) 市盈
        StockDetailFormatter.setSignedChangeText(
            tvPeRatio,
            stockDetail.eps_ttm,
            stockDetail.last_done,
            context
        )
        //预估PE
        StockDetailFormatter.setSignedChangeValue(
            tvPeRatioStatic,
            stockDetail.eps_forecast,
            stockDetail.last_done,
            context
        )
        //PE(LYR) 市盈
        StockDetailFormatter.setSignedChangeLabel(
            tvPeRatioLyr,
            stockDetail.eps,
            stockDetail.last_done,
            context
        )
        //PB
        StockDetailFormatter.setDualValueText(tvPb, stockDetail.bps, stockDetail.last_done, context)
        //股息率
        StockDetailFormatter.setChangePercentText(
            tvDivYield,
            stockDetail.dps_rate,
            stockDetail.dividend_yield,
            stockDetail.last_done,
            context
        )
        //每股股息
        StockDetailFormatter.setRawText(tvDividend, stockDetail.dividend_yield)
        //已发行股数
        StockDetailFormatter.setUnitValueText(tvShares, stockDetail.total_shares, context)
        //总市值
        StockDetailFormatter.setPositiveChangeValue(
            tvMarketValue,
            stockDetail.last_done,
            stockDetail.total_shares,
            context
        )
        // A null or empty currency clears the corner mark on the market-value title. For example,
        // "hkd" becomes "HKD", because uppercase() does not depend on the device locale.
        if (stockDetail.currency.isNullOrEmpty()) {
            titleMarketValue.setCornerMarkValue("")
        } else {
            titleMarketValue.setCornerMarkValue(stockDetail.currency.uppercase())
        }

        when {
            // This when has no else branch. If counterId matches none of the markets,
            // tvSharesFloat and tvFloatCap keep their previous text.
            StockMarketUtils.isUsCounter(counterId) || StockMarketUtils.isSingaporeCounter(counterId) -> {
                stockDetail.total_shares
                StockDetailFormatter.setUnitText(
                    tvSharesFloat,
                    stockDetail.circulating_shares,
                    context
                )
                StockDetailFormatter.setDiffText(
                    tvFloatCap,
                    stockDetail.circulating_shares,
                    stockDetail.last_done,
                    context
                )
            }
            // Only the HK branch sets these two titles. The other branches leave them as inflated
            // or as an earlier HK bind left them.
            StockMarketUtils.isHkCounter(counterId) -> {
                titleFloatCap.setText(R.string.market_stock_params_float_cap)
                titleSharesFloat.setText(R.string.market_stock_params_shares_float)
                // A null circulating_shares becomes "0" for the two rows below only. The turnover
                // ratio after the when block still receives the raw field.
                val circulating_shares = stockDetail.circulating_shares ?: "0"
                //流通股
                StockDetailFormatter.setUnitText(
                    tvSharesFloat,
                    circulating_shares,
                    context
                )
                //流通值
                StockDetailFormatter.setDiffText(
                    tvFloatCap,
                    circulating_shares,
                    stockDetail.last_done,
                    context
                )
            }

            // China stocks pass circulating_shares unchanged, so a null value goes straight to the
            // formatter helpers.
            StockMarketUtils.isChinaStock(counterId) -> {

                stockDetail.circulating_shares
                //流通股
                StockDetailFormatter.setUnitText(
                    tvSharesFloat,
                    stockDetail.circulating_shares,
                    context
                )
                //流通值
                StockDetailFormatter.setDiffText(
                    tvFloatCap,
                    stockDetail.circulating_shares,
                    stockDetail.last_done,
                    context
                )
            }
        }
        //换手率
        StockDetailFormatter.setPercentScaledText(
            tvTurnoverRatio,
            stockDetail.amount,
            stockDetail.circulating_shares,
            counterId
        )
        //每手股数
        StockDetailFormatter.setPositiveIntText(tvMinLotSize, stockDetail.unit, context)

        // When currency is empty, the quote currency label's text and click listener are
        // cleared.
        if (!TextUtils.isEmpty(stockDetail.currency)) {
            // The text is wrapped in full-width brackets and a full-width colon. For example,
            // currency "usd" gives "（" + label + "：USD）".
            tvQuoteCurrency.text =
                "（" + context.getString(R.string.market_stock_quote_currency) + "：" + stockDetail.currency.uppercase() + "）"
            // Tapping opens a web view at the URL held under the "stock-fields" config key. The
            // key is read at tap time, not at bind time.
            tvQuoteCurrency.setOnClickListener {
                RouterTable.openWebviewApi(
                    ConfigManager.getInstance().getStringConfig("stock-fields"),
                    LBJsApi::class.java
                ).navigate()
            }
        } else {
            // Both the text and the listener are cleared, so a reused view does not keep an
            // earlier stock's currency link.
            tvQuoteCurrency.text = ""
            tvQuoteCurrency.setOnClickListener(null)
        }
    }

    /**
     * Refreshes only the bid/ask ratio, using the same helper as bindStockDetail, so callers can
     * update it without rebinding the whole panel.
     */
    fun updateDepthRate(depthRate: String) {
        //委比
        StockDetailFormatter.setOptionalPercentText(
            tvBidAskRatio,
            depthRate,
            context
        )
    }

    /**
     * Replaces any listener set earlier, because only one is held.
     */
    fun setEmptyClickListener(listener: ClickListener) {
        this.emptyClickListener = listener
    }
}
