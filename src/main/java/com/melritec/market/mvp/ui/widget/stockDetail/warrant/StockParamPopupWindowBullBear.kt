/*
 * Shows a bull/bear warrant's quote parameters in a panel that inflates its own layout and passes
 * taps on the panel or its shadow to a replaceable listener. A host drives it through the
 * WarrantActionListener calls. onWarrantAction writes the fields that come from the warrant alone,
 * such as high, low, turnover, outstanding figures, dates and entitlement price, and then calls
 * loadUnderlyStockDetail. That method fetches the underlying stock once through QuoteDataCenter,
 * keeps it in underlyStock, and passes the warrant and the underlying to onWarrantChosen.
 * onWarrantChosen fills the fields that need both prices: premium, leverage, moneyness, distance
 * to call price and break-even point.
 */
package com.melritec.market.mvp.ui.widget.stockDetail.warrant

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.appcompat.widget.AppCompatTextView
import androidx.constraintlayout.widget.ConstraintLayout
import app.warrant.detail.DataCallback
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.bindView
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.ConfigManager
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.quoteCenter.entity.WarrantDetail
import com.melritec.common.router.RouterTable
import com.melritec.common.uiLib.listener.ClickListener
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.TextViewHelper
import com.melritec.market.R
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailFormatter
import com.melritec.market.util.ChartColorHelper
import com.ll.chart.compat.ChartNumberFormat

class StockParamPopupWindowBullBear constructor(context: Context, attrs: AttributeSet?)
    : ConstraintLayout(context, attrs), WarrantActionListener {
    /**
     * Each view below is resolved through the bindView delegate against ids in the layout that
     * init inflates into this view, and init inflates before it first touches one.
     */
    private val clContent: ConstraintLayout by bindView(R.id.cl_content)
    private val viewShadow: View by bindView(R.id.view_shadow)
    private val tvHigh: TextView by bindView(R.id.tv_high)

    private val tvLow: TextView by bindView(R.id.tv_low)
    private val tvAmount: TextView by bindView(R.id.tv_amount)

    private val tvOpen: TextView by bindView(R.id.tv_open)
    private val tvPrevClose: TextView by bindView(R.id.tv_prev_close)
    private val tvQuoteCurrency: TextView by bindView(R.id.tv_quote_currency)
    private val tvBalance: TextView by bindView(R.id.tv_balance)
    private val tvWarrantOutstandingQty: AppCompatTextView by bindView(R.id.tv_warrant_outstanding_qty)
    private val tvWarrantOutstandingRatio: AppCompatTextView by bindView(R.id.tv_warrant_outstanding_ratio)
    private val tvWarrantContractSize: AppCompatTextView by bindView(R.id.tv_warrant_contract_size)
    /**
     * Despite its name, this view receives the formatted last trade date value in onWarrantAction.
     */
    private val tvTitleWarrantLastTradeDate: AppCompatTextView by bindView(R.id.tv_title_warrant_last_trade_date)

    private val tvWarrantExpiryDate: AppCompatTextView by bindView(R.id.tv_warrant_expiry_date)
    private val tvWarrantLeverageRatio: AppCompatTextView by bindView(R.id.tv_warrant_leverage_ratio)
    private val tvWarrantPremium: AppCompatTextView by bindView(R.id.tv_warrant_premium)

    private val tvWarrantCallPrice: AppCompatTextView by bindView(R.id.tv_warrant_call_price)
    private val tvWarrantExercisePrice: AppCompatTextView by bindView(R.id.tv_warrant_exercise_price)
    private val tvWarrantExchangeStockPrice: AppCompatTextView by bindView(R.id.tv_warrant_exchange_stock_price)
    /**
     * Receives the warrant's min_trading_unit value.
     */
    private val tvTitleWarrantLotsize: AppCompatTextView by bindView(R.id.tv_title_warrant_lotsize)
    private val tvWarrantInOutPrice: AppCompatTextView by bindView(R.id.tv_warrant_in_out_price)

    private val tvWarrantCallToPrice: AppCompatTextView by bindView(R.id.tv_warrant_call_to_price)
    private val tvWarrantBreakEvenPoint: AppCompatTextView by bindView(R.id.tv_warrant_break_even_point)

    /**
     * Null until setEmptyClickListener is called; the click handlers use a safe call, so taps
     * before then do nothing.
     */
    private var emptyClickListener: ClickListener? = null

    // 相关正股信息
    private var underlyStock: StockDetail? = null


    init {
        LayoutInflater.from(context).inflate(R.layout.market_view_parma_popupwindow_bullbear, this, true)
        // The eight radii are read as x/y pairs; the first two pairs are zero and the last two are
        // 20dp, so only two corners are rounded.
        clContent.background = ShapeDrawables.createCornerRadiiDrawable(com.melritec.common.R.color.front_bg_color_1, floatArrayOf(0F, 0F, 0F, 0F, intDpToPx(20), intDpToPx(20), intDpToPx(20), intDpToPx(20)))
        viewShadow.setOnClickListener {
            emptyClickListener?.onClick()

        }
        // Taps on the content panel also reach the listener unless a child view consumes them, so
        // the shadow and the panel fire it alike.
        clContent.setOnClickListener {
            emptyClickListener?.onClick()
        }
        // The quote currency is fixed to HKD and is not read from the warrant; the label sits in
        // full-width parentheses.
        tvQuoteCurrency.text = "（${context.getString(R.string.market_stock_quote_currency)}：HKD）"
        tvQuoteCurrency.setOnClickListener {
            // The link target is read from the config key "wt-fields-intro" on each tap, so a
            // changed config applies on the next tap.
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("wt-fields-intro"),

                    LBJsApi::class.java).start()
        }

    }

    /**
     * Fetches the underlying stock only once; later warrant updates reuse underlyStock, which
     * onWarrantChosen replaces with the underlying the host keeps current from pushes. Returns
     * without doing anything when the warrant or its underlying_counter_id is missing or empty.
     */
    private fun loadUnderlyStockDetail(warrantDetail: WarrantDetail?) {
        if (warrantDetail == null || TextUtils.isEmpty(warrantDetail.underlying_counter_id)) {
            return
        }
        val stock = underlyStock
        if (stock == null) {
            QuoteDataCenter.getInstance().getStockDetail(warrantDetail.underlying_counter_id, object : DataCallback<StockDetail>() {
                override fun onSuccess(netData: StockDetail?) {
                    // If netData is null, underlyStock stays null, onWarrantChosen returns without
                    // drawing, and the next warrant update requests the stock again.
                    setUnderlyStockDetail(netData)
                    onWarrantChosen(warrantDetail, getUnderlyStockDetail())
                }
            })
        } else {
            onWarrantChosen(warrantDetail, stock)
        }
    }

    /**
     * Draws only when both arguments are non-null, but a non-null stockDetail is stored even when
     * the warrant is null, so later loadUnderlyStockDetail calls skip the fetch.
     */
    override fun onWarrantChosen(warrantDetail: WarrantDetail?, stockDetail: StockDetail?) {
        stockDetail?.let { underlyStock = it }
        warrantDetail?.apply {
            stockDetail?.apply {
                // Inside the nested apply the innermost receiver is the stock, so unqualified
                // last_done is the underlying price; for this reason each warrant field is read
                // through warrantDetail explicitly.
                val stockPrice = NumberUtils.toFloatValue(last_done)
                val warrantPrice = NumberUtils.toFloatValue(warrantDetail.last_done)
                val exercisePrice = NumberUtils.toFloatValue(warrantDetail.strike_price)
                val conversionRatio = NumberUtils.toFloatValue(warrantDetail.conversion_ratio)
                val category = warrantDetail.category
                // The raw call price string is shown as is and is also parsed to a float for the
                // distance calculation below.
                val callPrice = warrantDetail.call_price

                TextViewHelper.setTextIfDifferent(tvWarrantCallPrice, callPrice)
                // 溢价
                val premium = ChartColorHelper.calcPremium(warrantPrice, conversionRatio, exercisePrice,
                        stockPrice, category)
                tvWarrantPremium.text = (premium)
                // 杠杆比率
                val leverage = ChartColorHelper.calcLeverageRatio(stockPrice, warrantPrice, conversionRatio)
                TextViewHelper.setTextIfDifferent(tvWarrantLeverageRatio, leverage)
                //价内价外
                val inOut = ChartColorHelper.calcInOutPrice(stockPrice, exercisePrice, category)
                TextViewHelper.setTextIfDifferent(tvWarrantInOutPrice, inOut)
                //向上行权 向下行权
                val callToPrice = ChartColorHelper.calcToCallPrice(stockPrice, NumberUtils.toFloatValue(callPrice))
                TextViewHelper.setTextIfDifferent(tvWarrantCallToPrice,
                        callToPrice)
                //盈亏平衡点
                tvWarrantBreakEvenPoint.text =
                        ChartNumberFormat.formatFixed(ChartColorHelper.calcBreakEvenPoint(exercisePrice,
                                warrantPrice, conversionRatio, category), 3)
            }
        }
    }

    /**
     * Read by the fetch callback right after setUnderlyStockDetail, so onWarrantChosen gets the
     * instance that was just stored.
     */
    fun getUnderlyStockDetail(): StockDetail? {
        return underlyStock
    }

    /**
     * A host that sets this before the first onWarrantAction lets loadUnderlyStockDetail skip the
     * network fetch.
     */
    fun setUnderlyStockDetail(y: StockDetail?) {
        this.underlyStock = y
    }

    /**
     * Fills the warrant-only fields first so they show while the underlying may still be loading;
     * the derived fields follow through loadUnderlyStockDetail at the end.
     */
    override fun onWarrantAction(warrantDetail: WarrantDetail) {
        StockDetailFormatter.setValueText(tvHigh, warrantDetail.high)
        StockDetailFormatter.setStrText(tvLow, warrantDetail.low)
        StockDetailFormatter.setDisplayText(tvOpen, warrantDetail.open)
        StockDetailFormatter.setCaptionText(tvPrevClose, warrantDetail.prev_close)
        StockDetailFormatter.setUnitValueDefault(tvAmount, warrantDetail.amount.toString(),
                warrantDetail.counter_id, context)
        // A zero quantity leaves the view's previous text in place instead of writing zero; the
        // ratio below follows the same rule for empty or zero values.
        if (warrantDetail.outstanding_qty != 0){
            StockDetailFormatter.setFormattedAmount(tvWarrantOutstandingQty,
                    warrantDetail.outstanding_qty.toString(), context)
        }
        if (!TextUtils.isEmpty(warrantDetail.outstanding_ratio) &&
                NumberUtils.toFloatValue(warrantDetail.outstanding_ratio) != 0F){
            tvWarrantOutstandingRatio.text = StockMarketUtils.formatPercent2(NumberUtils
                    .toDoubleValue(warrantDetail.outstanding_ratio))

        }
        StockDetailFormatter.setFormattedAmount(tvBalance, warrantDetail.balance, context)

        // The strike price string is shown without formatting.
        tvWarrantExercisePrice.text = warrantDetail.strike_price

        // expire_date is parsed with the pattern yyyyMMdd and then rendered through
        // DateUtils.formatDate; the last trade date below is handled the same way.
        TextViewHelper.setTextIfDifferent(
                tvWarrantExpiryDate, DateUtils.formatDate(DateUtils.parseDate(warrantDetail.expire_date
                , "yyyyMMdd")))
        // Entitlement price is the warrant price times the conversion ratio; for example last_done
        // "0.25" and conversion_ratio "10" give 2.5, which is formatted with 3 as the fixed digit
        // count.
        TextViewHelper.setTextIfDifferent(tvWarrantExchangeStockPrice,
                ChartNumberFormat.formatFixed(
                        (NumberUtils.toFloatValue(warrantDetail.last_done) *
                                NumberUtils.toFloatValue(warrantDetail.conversion_ratio)).toDouble(), 3))

        TextViewHelper.setTextIfDifferent(
                tvTitleWarrantLastTradeDate, DateUtils.formatDate(DateUtils.parseDate(warrantDetail.last_trade_date
                , "yyyyMMdd")))

        // Contract size shows the conversion ratio string unchanged.
        TextViewHelper.setTextIfDifferent(tvWarrantContractSize,
                warrantDetail.conversion_ratio)

        TextViewHelper.setTextIfDifferent(tvTitleWarrantLotsize, warrantDetail.min_trading_unit)

        // Runs last because it may call onWarrantChosen at once when underlyStock is already set,
        // or later from the fetch callback.
        loadUnderlyStockDetail(warrantDetail)
    }

    /**
     * Replaces any earlier listener, so only one is kept.
     */
    override fun setEmptyClickListener(listener: ClickListener) {
        emptyClickListener = listener
    }
}
