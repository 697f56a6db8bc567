/*
 * Shows the base-info block of a stock detail page for counters without live quotes. It inflates
 * one data-bound layout, and each counter change with a stock detail available runs initView,
 * which reads the stock detail, unquoted detail and counter id from stockDetailInterface and fills
 * the rules link, top news, one-word summary and market-value row. A later setStockDetail
 * refreshes only the market-value row and flags. mStockDetail is lateinit, so updateMarketValue
 * must not run before initView or setStockDetail has assigned it.
 */
package com.melritec.market.mvp.ui.widget.stocknoquote

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.setCompoundDrawableCompat
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewDetailNoQuoteBaseInfoNewBinding
import com.melritec.market.mvp.ui.widget.stockDetail.BaseStockDetailView
import com.melritec.market.mvvm.entity.UnQuoteDetail
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils

@SuppressLint("SetTextI18n")
class StockDetailNoQuoteBaseInfoNewView : BaseStockDetailView {

    /**
     * Inflated with attachToRoot false, so the constructor must add its root with addView or
     * nothing is shown.
     */
    private val binding: MarketViewDetailNoQuoteBaseInfoNewBinding =
        DataBindingUtil.inflate<MarketViewDetailNoQuoteBaseInfoNewBinding>(
            LayoutInflater.from(context), R.layout.market_view_detail_no_quote_base_info_new,
            this, false
        )

    private var unQuoteDetail: UnQuoteDetail? = null
    /**
     * Set in initView from StockMarketUtils.isLbCategory and used there to hide the help link and
     * flag view.
     */
    private var isNoQuoteCounter = false
    /**
     * Reading this before initView or setStockDetail assigns it throws
     * UninitializedPropertyAccessException.
     */
    lateinit var mStockDetail: StockDetail
    /**
     * Starts empty and is filled only by initView, so setStockDetail before the first counter
     * change passes an empty id to the market-value and flag views.
     */
    private var counterId: String = ""

    constructor(context: Context, attrs: AttributeSet?) : super(context, attrs) {
        addView(binding.root)
    }

    private fun updateMarketValue() {
        val marketValueName = resources?.getString(R.string.market_stock_market_value)
        val estimateMarketValueName =
                resources?.getString(R.string.stock_detail_estimate_market_value)
        val displayName = when {
            StockMarketUtils.isLbCategory(counterId) -> {
                estimateMarketValueName
            }
            else -> {
                marketValueName
            }
        }
        val hasVcm = CommonConst.isSubscriptionType(mStockDetail.tpl)
        binding.marketValueView.setMarketValueInfo(
                counterId,
                mStockDetail.market_cap.toDoubleOrDefault(),
                displayName,
                StockDetailUtils.getCurrencyOrDefault(mStockDetail),
                fragmentManager = stockDetailInterface?.getActivityFragmentManager()
        )
        binding.stockFlagView.loadStockFlags(counterId)
    }

    /**
     * Lowercases the market code taken from the counter id, so "JP" and "jp" both give
     * market_lite_market_jp; any other code gives an empty string, and the rules text then starts
     * with the translate string.
     */
    private fun getMarketName() : String{
        return when (StockMarketUtils.getMarketCode(counterId).lowercase()) {
            "de" -> {
                context.getString(R.string.market_lite_market_de)
            }
            "jp" -> {
                context.getString(R.string.market_lite_market_jp)
            }
            "au" -> {
                context.getString(R.string.market_lite_market_au)
            }
            "uk" -> {
                context.getString(R.string.market_lite_market_uk)
            }
            else ->{
                ""
            }
        }
    }
    private fun initView() {
        val stockDetail = stockDetailInterface.getStockDetail()
        mStockDetail = stockDetail
        unQuoteDetail = stockDetailInterface.getUnQuoteDetail()
        counterId = stockDetailInterface.getCounterId()
        isNoQuoteCounter = StockMarketUtils.isLbCategory(counterId)
        // Puts a right arrow, sized 6 by 9 dp and tinted text_color_2, on the help link.
        binding.tvHelpLink.setCompoundDrawableCompat(
                resources.getDrawable(R.mipmap.common_arrow_right_new), intDpToPx(
            6
        ), intDpToPx(
            9
        ), R.color.text_color_2, 3
        )
        if (isNoQuoteCounter) {
            binding.tvHelpLink.visibility = GONE
            binding.stockFlagView.visibility = GONE
        } else {
            binding.tvHelpLink.visibility = View.VISIBLE
            binding.stockFlagView.visibility = View.VISIBLE
        }
        // With translation on, the link reads market name, then translate string, then rules
        // string; otherwise it is the literal "Rules".
        if (LanguageUtils.isTranslateEnabled()) {
            val text =String.format("%s%s%s",getMarketName(),context.getString(R.string.market_translate) ,context.getString(R.string.market_transaction_rules))
            binding.tvHelpLink.text = text
        } else {
            binding.tvHelpLink.text = "Rules"
        }
        with(binding.topNews){
            // The qualified reference passes the view's own stockDetail property, not the local
            // val read above.
            setStockDetail(this@StockDetailNoQuoteBaseInfoNewView.stockDetail)
            loadWithStyle(1) {
                // The top-news section is shown or hidden by the value loadWithStyle reports back.
                binding.showTopNews = it
            }
        }
        with(binding.oneWordView) {
            // Name, desc and icon all become null when the host returned no unquoted detail.
            bindStaticData(
                counterId,
                unQuoteDetail?.name,
                unQuoteDetail?.desc,
                unQuoteDetail?.desc,
                unQuoteDetail?.icon
            )
        }
        binding.tvHelpLink.setOnClickListener {
            // A tap does nothing when unQuoteDetail is null; otherwise rule_url opens in a web
            // view with LBJsApi.
            unQuoteDetail?.apply {
                RouterTable.openWebviewApi(rule_url,LBJsApi::class.java).start()
            }
        }
        updateMarketValue()
    }

    override fun refreshData() {

    }

    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.applyViewSkin(this)
    }

    override fun onSkinChanged() {
        StockDetailUtils.applyViewSkin(this)
    }

    override fun onCounterIdChanged(counterId: String) {
        // Without a stock detail from the host, the view keeps its earlier content and initView is
        // skipped.
        if (stockDetailInterface?.getStockDetail() != null) {
            StockDetailUtils.applyViewSkin(this)
            initView()
        }
    }

    override fun applyBackground() {
        background = ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1)
    }

    override fun setStockDetail(stockDetail: StockDetail?) {
        super.setStockDetail(stockDetail)
        // A null detail is ignored; a non-null one replaces mStockDetail and refreshes only the
        // market-value row and flags.
        if (stockDetail != null) {
            this.mStockDetail = stockDetail
            updateMarketValue()
        }
    }
}
