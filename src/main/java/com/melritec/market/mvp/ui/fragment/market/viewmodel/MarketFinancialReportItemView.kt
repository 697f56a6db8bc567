/*
 * Fills one market-list row for a financial-report entry with stock name, market code, market tag,
 * last price, change rate, a pre/post-market badge, and the report's description and date. Epoxy
 * sets the props and then calls refresh. refresh first fills the row from the entry's quote, then
 * overwrites price and rate from a cached Stock with the same counter id when one exists. For
 * markets StockMarketUtils.isUsMarket accepts, setMarketPrice can overwrite them again from the
 * market price. A live bus event carrying a set of counter ids runs refresh again when the row's
 * own id is in that set.
 */
package com.melritec.market.mvp.ui.fragment.market.viewmodel

import android.annotation.SuppressLint
import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.LifecycleOwner
import helper.ViewHelper
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.global.entity.Stock
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.MarketFinancialReportItem
import com.melritec.market.mvp.ui.fragment.market.entity.Quote
import skin.support.constraint.SkinCompatConstraintLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 15688)
class MarketFinancialReportItemView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {
    /**
     * Each view is found on first access and then reused, so repeated refresh calls do not search
     * the layout again.
     */
    private val nameTv: TextView by lazy { findViewById(R.id.tv_name) }
    private val typeIv: TextView by lazy { findViewById(R.id.market_iv_market_item_type) }
    private val counterIdTv: TextView by lazy { findViewById(R.id.market_tv_market_item_counter_id) }
    private val priceTv: TextView by lazy { findViewById(R.id.tv_price) }
    private val rateTv: TextView by lazy { findViewById(R.id.tv_change) }
    private val preAfterStatusTv: TextView by lazy { findViewById(R.id.market_tv_market_item_pre_after) }
    private val tvFinancialTitle: TextView by lazy { findViewById(R.id.tv_financial_title) }
    private val tvFinancialDec: TextView by lazy { findViewById(R.id.tv_financial_dec) }

    /**
     * Resolved once per view through the router; the cast throws ClassCastException if the router
     * returns another type.
     */
    private val accountService: AccountService =
        RouterTable.openAccountService().build().get() as AccountService

    /**
     * Lets Epoxy accept the entity type as a prop without requiring it to implement hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var financialReportData: MarketFinancialReportItem? = null

    /**
     * Epoxy sets this back to null when the view is unbound, so a click at that point does
     * nothing.
     */
    @set:CallbackProp
    var clickListener: View.OnClickListener? = null

    /**
     * A changed value makes Epoxy see the model as changed and rebind it, which runs refresh
     * again.
     */
    @set:ModelProp
    var refreshFlagByScreen: String

    var redUp: Boolean = false
        @ModelProp set

    init {
        setOnClickListener { v: View? -> onViewClick(v) }
        // The cast throws if the view is created with a context that is not a LifecycleOwner. The
        // subscription follows that owner's lifecycle, not this view's attachment.
        LiveEventBusUtils.observeEvent(context as LifecycleOwner, "market_financial_report_stock_update",
            HashSet::class.java) { counterIds -> onCounterIdsUpdated(counterIds) }
        // The property has no initializer, so it gets its empty default here.
        refreshFlagByScreen = ""
        redUp = accountService.isNewUser()
    }

    /**
     * Also called from onCounterIdsUpdated, so it must rebuild every field from the current props
     * and the quote cache each time.
     */
    @AfterPropsSet
    fun refresh() {
        // Price and rate start in the flat colour. updatePrice and setRate recolour them only when
        // they get a non-null value.
        val highLightColor = accountService.getFlatColor()
        priceTv.setTextColor(highLightColor)
        rateTv.setTextColor(highLightColor)
        ViewHelper.applyTextFont(nameTv)
        ViewHelper.applyTextFont(counterIdTv)
        ViewHelper.applyTextFont(typeIv)
        // With no data, every field shows a placeholder and the title and date are cleared by
        // bindTitleAndDate before the method returns.
        if (financialReportData == null) {
            nameTv.setText(R.string.common_text_placeholder)
            counterIdTv.setText(R.string.common_text_placeholder)
            typeIv.setTextColor(ContextCompat.getColor(context, R.color.text_color_2))
            typeIv.setText(R.string.common_text_placeholder)
            priceTv.setText(R.string.common_text_placeholder)
            rateTv.setText(R.string.common_text_placeholder)
            preAfterStatusTv.visibility = View.GONE
            bindTitleAndDate()
            return
        }
        val quoteItem: Quote? = financialReportData?.quote
        //股票名字
        val name: String? = quoteItem?.name

        if (!TextUtils.isEmpty(name)) {
            nameTv.text = name
        } else {
            nameTv.setText(R.string.common_text_placeholder)
        }
        //股票代码
        val counterId: String =
            if (quoteItem?.counter_id != null) StockMarketUtils.getMarketPrefix(quoteItem.counter_id) else ""
        setCode(counterId)
        StockMarketUtils.setTextWithDefaultSize(typeIv, quoteItem?.market)
        // These quote values are only a fallback; the cached stock below replaces them when
        // present.
        updatePrice(quoteItem?.last_done, quoteItem?.change)
        setRate(quoteItem?.change)
        // The cache is keyed by the raw counter_id, not the prefixed code shown in the row.
        val cacheKey: String? = financialReportData?.quote?.counter_id
        val it: Stock? = QuoteDataCenter.getInstance().getCachedStock(cacheKey)
        if (it != null) {
            // Copies the quote's market onto the stock so setMarketPrice can check whether it is a
            // US-market stock.
            it.market = quoteItem?.market
            // The change is recomputed from prev_close and last_done, so the quote's own change
            // field is no longer used.
            val change: String = StockMarketUtils.getScaledChange(it.prev_close, it.last_done).toString()
            updatePrice(it.last_done, change)
            setRate(change)
            setMarketPrice(it)
        }
        // Runs after every price update, so for this status the rate text is replaced by the halt
        // label in the flat colour.
        if (StockMarketUtils.isStatus1004(quoteItem?.trade_status.parseIntOrZero())) {
            rateTv.setTextColor(accountService.getFlatColor())
            rateTv.setText(R.string.common_trade_status_hk_stop)
        }
        bindTitleAndDate()
    }

    private fun onViewClick(view: View?) {
        clickListener?.onClick(this)

    }

    private fun onCounterIdsUpdated(counterIds: HashSet<*>) {
        val key: String? = financialReportData?.quote?.counter_id
        // If the row has no counter id, the key is null and refresh runs only when the set
        // contains null.
        if (counterIds.contains(key)) {
            refresh()
        }
    }

    //设置股票价格
    private fun updatePrice(lastDone: String?, change: String?) {

        // With no price, the colour stays as refresh set it before the call.
        if (lastDone == null) {
            priceTv.setText(R.string.common_text_placeholder)
            return
        }
        // For example, a change of "0.00" parses to 0.0 and gets the flat colour, while any
        // non-zero value takes one of the two other colours.
        val changeValue: Double = change.toDoubleOrDefault()
        val changeZero: Boolean = changeValue == 0.0
        val rise: Boolean = changeValue > 0.0
        val changeColorRes: Int = if (changeZero) {
            accountService.getFlatColor()
        } else {
            val riseColor: Int = accountService.getFallColor()
            val fallColor: Int = accountService.getRiseColor()
            if (rise) riseColor else fallColor
        }
        priceTv.setTextColor(changeColorRes)
        priceTv.setText(lastDone)
    }


    /**
     * 绑定title和data
     */
    private fun bindTitleAndDate() {
        // With no data both become null, which a TextView shows as empty text.
        tvFinancialTitle.text = financialReportData?.act_desc
        tvFinancialDec.text = financialReportData?.date_str
    }


    private fun setCode(code: String?) {
        if (!TextUtils.isEmpty(code)) {
            counterIdTv.text = code
        } else {
            counterIdTv.setText(R.string.common_text_placeholder)
        }
    }

    /**
     * Only a US-market stock with a non-empty market price changes price and rate here. Their
     * change is measured from the price choosePriceText picks for the trade status to the market
     * price. Every other path hides the badge.
     */
    private fun setMarketPrice(stock: Stock) {
        val market: String? = stock.market
        val marketPrice: String? = stock.market_price
        val tradeStatus: Int = stock.trade_status
        if (StockMarketUtils.isUsMarket(market)) {
            if (!TextUtils.isEmpty(marketPrice)) {
                val selectPrice: String? = StockMarketUtils.choosePriceText(stock.trade_status, stock.pretrade_close, stock.last_done)
                val marketChange: Double = StockMarketUtils.getScaledChange(selectPrice, marketPrice)
                val change: String = marketChange.toString()
                updatePrice(marketPrice, change)
                setRate(change)
                // The badge is shown only for a pre-market or post-market status. Any other status
                // hides it again, but the market price stays displayed.
                preAfterStatusTv.visibility = View.VISIBLE
                if (StockMarketUtils.isPreMarketStatus(tradeStatus)) {
                    preAfterStatusTv.setText(R.string.market_list_trade_status_pre)
                } else if (StockMarketUtils.isPostMarketStatus(tradeStatus)) {
                    preAfterStatusTv.setText(R.string.market_list_trade_status_after)
                } else {
                    preAfterStatusTv.visibility = View.GONE
                }
                return
            }
        }
        preAfterStatusTv.visibility = View.GONE
    }

    //设置涨跌幅
    private fun setRate(changeRate: String?) {
        // A null rate leaves the colour that refresh set earlier.
        if (changeRate == null) {
            rateTv.setText(R.string.common_text_placeholder)
        } else {
            val change: Double = changeRate.toDoubleOrDefault()
            val zero: Boolean = change == 0.0
            val rise: Boolean = change > 0.0
            val changeColorRes: Int = if (zero) {
                accountService.getFlatColor()
            } else {
                val riseColor: Int = accountService.getFallColor()
                val fallColor: Int = accountService.getRiseColor()
                if (rise) riseColor else fallColor
            }
            rateTv.setTextColor(changeColorRes)
            val formatText: String = StockMarketUtils.formatSignedPercent2(change)
            rateTv.text = formatText
        }
    }


}
