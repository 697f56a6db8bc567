/*
 * Shows a warrant's quote fields in an inline panel whose content area has rounded bottom corners
 * and sits over a shadow view. An owner pushes a WarrantDetail into onWarrantAction, which fills
 * the price, amount, limit and date rows and then calls fetchUnderlyStockDetail. That call either
 * reuses the cached underlying StockDetail or loads it from QuoteDataCenter, and in both cases
 * passes the warrant and stock to onWarrantChosen, which fills premium, in/out line and leverage.
 * The cache in underlyStockDetail is kept across calls and is not compared with the warrant's
 * underlying_counter_id. Taps on the shadow or the content go to the listener set through
 * setEmptyClickListener.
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

class StockParamPopupWindowInline @JvmOverloads constructor(
    context: Context, attrs: AttributeSet?
    ) : ConstraintLayout(context, attrs), WarrantActionListener {
    /**
     * These ids live in the layout inflated in init, and init uses them only after that inflate
     * call.
     */
    private val clContent: ConstraintLayout by bindView(R.id.cl_content)//内容布局
    private val viewShadow: View by bindView(R.id.view_shadow)//阴影

    //窝轮详情
    private val tvHigh: TextView by bindView(R.id.tv_high)
    private val tvLow: TextView by bindView(R.id.tv_low)
    private val tvAmount: TextView by bindView(R.id.tv_amount)
    private val tvOpen: TextView by bindView(R.id.tv_open)
    private val tvPrevClose: TextView by bindView(R.id.tv_prev_close)

    private val tvQuoteCurrency: TextView by bindView(R.id.tv_quote_currency)//报价币种

    private val tvBalance: TextView by bindView(R.id.tv_balance)
    private val tvWarrantOutstandingQty: AppCompatTextView by bindView(R.id.tv_warrant_outstanding_qty)
    private val tvWarrantOutstandingRatio: AppCompatTextView by bindView(R.id.tv_warrant_outstanding_ratio)
    private val tvWarrantContractSize: AppCompatTextView by bindView(R.id.tv_warrant_contract_size)
    private val tvWarrantLimitupPrice: AppCompatTextView by bindView(R.id.tv_warrant_limitup_price)
    private val tvWarrantLimitDownPrice: AppCompatTextView by bindView(R.id.tv_warrant_limit_down_price)

    private val tvTitleWarrantLastTradeDate: AppCompatTextView by bindView(R.id.tv_title_warrant_last_trade_date)
    private val tvWarrantExpiryDate: AppCompatTextView by bindView(R.id.tv_warrant_expiry_date)
    private val tvWarrantLeverageRatio: AppCompatTextView by bindView(R.id.tv_warrant_leverage_ratio)
    private val tvWarrantWarrantPremium: AppCompatTextView by bindView(R.id.tv_warrant_warrant_premium)
    private val tvWarrantInoutLine: AppCompatTextView by bindView(R.id.tv_warrant_inout_line)


    /**
     * Stays null until setEmptyClickListener is called; taps before then do nothing.
     */
    private var emptyClickListener: ClickListener? = null
    /**
     * Public cache of the underlying stock; once non-null, fetchUnderlyStockDetail stops
     * requesting it and reuses this value.
     */
    var underlyStockDetail: StockDetail? = null

    init {
        // attachToRoot is true, so the layout's children are added directly under this
        // ConstraintLayout.
        LayoutInflater.from(context).inflate(R.layout.market_view_parma_popupwindow_inline, this, true)

        // only the bottom corners are rounded
        clContent.background =
            ShapeDrawables.createCornerRadiiDrawable(
            com.melritec.common.R.color.front_bg_color_1, floatArrayOf(
                0f, 0f, 0f, 0f,
                20.intDpToPx(), 20.intDpToPx(), 20.intDpToPx(), 20.intDpToPx()
            )
        )
        //点击阴影触发
        viewShadow.setOnClickListener {
            // The null check guards the !! below, since a listener only arrives through
            // setEmptyClickListener.
            if (emptyClickListener != null) {
                emptyClickListener!!.onClick()

                }
            }

        // The content area forwards to the same listener, so a tap anywhere on the panel reaches
        // it, not only a tap on the shadow.
        clContent.setOnClickListener {
            if (emptyClickListener != null) {
                emptyClickListener!!.onClick()
            }
        }

        // The currency is fixed text here and does not follow the warrant's market; the caption is
        // wrapped in full-width parentheses.
        tvQuoteCurrency.text = "（" + context.getString(R.string.market_stock_quote_currency) + "：HKD）"

        tvQuoteCurrency.setOnClickListener{
            // The page address is read at tap time from the config key "wt-fields-intro" and
            // opened with the LBJsApi bridge.
            RouterTable.openWebviewApi(ConfigManager.getInstance().getStringConfig("wt-fields-intro"), LBJsApi::class.java)
                    .execute()
        }

    }


    /**
     * Does nothing when the warrant is null or has an empty underlying_counter_id, so premium,
     * in/out line and leverage then keep their earlier text.
     */
    private fun fetchUnderlyStockDetail(warrantDetail: WarrantDetail?) {
        if (warrantDetail != null && !TextUtils.isEmpty(warrantDetail.underlying_counter_id)) {
            if (this.underlyStockDetail == null) {
                // Only onSuccess is overridden, so nothing here reacts to a failed load; the cache
                // stays null and the next onWarrantAction requests it again.
                QuoteDataCenter.getInstance().getStockDetail(warrantDetail.underlying_counter_id, object : DataCallback<StockDetail>() {
                    override fun onSuccess(netData: StockDetail?) {
                        underlyStockDetail = netData
                        onWarrantChosen(warrantDetail, underlyStockDetail)
                    }
                })
            } else {
                onWarrantChosen(warrantDetail, underlyStockDetail)
            }
        }
    }

    /**
     * Returns early if either argument is null, leaving the three derived rows untouched. It also
     * overwrites the cache with the given stock, so a caller can supply the underlying directly
     * and skip the network load.
     */
    override fun onWarrantChosen(warrantDetail: WarrantDetail?, stockDetail: StockDetail?) {
        if (warrantDetail == null || stockDetail == null) {
            return
        }
        underlyStockDetail = stockDetail
        val stockLastDone = NumberUtils.toFloat(stockDetail!!.getLast_done())
        val warrantLastDone = NumberUtils.toFloat(warrantDetail!!.getLast_done())

        val strikePrice = NumberUtils.toFloat(warrantDetail!!.getStrike_price())

        val mWarrantConversionRatio = NumberUtils.toFloat(warrantDetail!!.getConversion_ratio())


        val chartColorHelper = ChartColorHelper

        // The premium uses the warrant's strike ceiling and floor together with the underlying's
        // last done price.
        tvWarrantWarrantPremium.text=(
                chartColorHelper.calculatePremium(
                    NumberUtils.toFloat(warrantDetail!!.getStrike_price_ceiling()),
                    NumberUtils.toFloat(warrantDetail!!.getStrike_price_floor()),
                    stockLastDone))//溢价
        // Reads the cached underlyStockDetail, which was set to the stockDetail parameter above,
        // so the two are the same object.
        tvWarrantInoutLine.text=(
                chartColorHelper.calculateInOutLine(
                    NumberUtils.toFloat(underlyStockDetail?.last_done),
                    NumberUtils.toFloat(warrantDetail!!.getStrike_price_ceiling()),
                    NumberUtils.toFloat(warrantDetail!!.getStrike_price_floor()),
                    warrantDetail!!.getCategory()
                )
                )//状态
        // Leverage text is derived from the warrant's own last done price alone.
        val leverageText: String = chartColorHelper.formatLeverageRatio(warrantLastDone)

        TextViewHelper.setTextIfDifferent(
            tvWarrantLeverageRatio,  //杠杆比率
            leverageText
        )

    }

    /**
     * Each field goes through its own StockDetailFormatter call. The underlying fetch is left to
     * the end, so these rows are filled before any network wait.
     */
    override fun onWarrantAction(warrantDetail: WarrantDetail) {
        StockDetailFormatter.setStrText(tvHigh, warrantDetail.high)                         //high
        StockDetailFormatter.setValueText(tvLow, warrantDetail.low)
        StockDetailFormatter.setDisplayText(tvOpen, warrantDetail.open)   //open
        StockDetailFormatter.setCaptionText(tvPrevClose, warrantDetail.prev_close)   //prev_close
        StockDetailFormatter.setUnitValueDefault(tvAmount, warrantDetail.amount.toString(), warrantDetail.counter_id, context)  //amount


        // A zero count skips the update, so the view keeps whatever it showed before, either the
        // layout default or the previous warrant's value.
        if (warrantDetail.outstanding_qty != 0) {
            StockDetailFormatter.setFormattedAmount(
                tvWarrantOutstandingQty,
                warrantDetail.outstanding_qty.toString(),
                context
            )
        }
        // Both an empty string and a value that parses to zero skip the update, again leaving
        // earlier text in place.
        if (!TextUtils.isEmpty(warrantDetail.outstanding_ratio) && NumberUtils.toFloat(warrantDetail.outstanding_ratio) != 0f) {
            tvWarrantOutstandingRatio.text = StockMarketUtils.formatPercent2(NumberUtils.toDouble(warrantDetail.outstanding_ratio))
        }

        StockDetailFormatter.setFormattedAmount(tvBalance, warrantDetail.balance, context)   //balance

        TextViewHelper.setTextIfDifferent(
            tvWarrantContractSize,
            warrantDetail.min_trading_unit
        )   //min_trading_unit

        TextViewHelper.setTextIfDifferent(
            tvWarrantLimitupPrice,
            warrantDetail.strike_price_ceiling
        )   //strike_price_ceiling
        TextViewHelper.setTextIfDifferent(
            tvWarrantLimitDownPrice,
            warrantDetail.strike_price_floor
        )   //strike_price_floor

        // Both dates arrive as compact eight-digit year-month-day strings and are parsed with that
        // pattern before being formatted for display.
        TextViewHelper.setTextIfDifferent(
            tvTitleWarrantLastTradeDate,
            DateUtils.formatDateForDisplay(
                DateUtils.parseDate(
                    warrantDetail.last_trade_date,
                    "yyyyMMdd"
                )
            )
        ) //last_trade_date

        TextViewHelper.setTextIfDifferent(
            tvWarrantExpiryDate, DateUtils.formatDateForDisplay(
                DateUtils.parseDate(
                    warrantDetail.expire_date,
                    "yyyyMMdd"
                )
            )
        )   //expire_date


        // Runs last and leads to onWarrantChosen, either at once from the cache or later from the
        // QuoteDataCenter callback.
        fetchUnderlyStockDetail(warrantDetail)
    }

    /**
     * Replaces any earlier listener; the shadow and content click handlers read this field at tap
     * time.
     */
    override fun setEmptyClickListener(listener: ClickListener) {
        emptyClickListener = listener
    }

}
