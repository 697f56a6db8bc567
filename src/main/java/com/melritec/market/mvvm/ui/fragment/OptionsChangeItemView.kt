/*
 * Renders one options-change row as an Epoxy model view inflated from
 * market_item_options_change_list. Epoxy sets itemData and clickMoreListener, then calls bind,
 * which fills the name, market, code, last price, change rate and change count views. A tap on the
 * name opens the underlying's stock detail screen, and a tap anywhere else on the row goes to the
 * supplied listener. The rate text is colored with the account service's rise, fall or flat color.
 */
package com.melritec.market.mvvm.ui.fragment

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import androidx.core.widget.TextViewCompat
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.kotlin.extends_.toDoubleOrDefault
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.market.entity.OptionsChangeItem

@ModelView(autoLayout = ModelView.Size.MATCH_WIDTH_WRAP_HEIGHT)
class OptionsChangeItemView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : FrameLayout(context, attrs, defStyleAttr) {

    /**
     * Looked up lazily on first use in bind, which runs after init has inflated the layout into
     * this view, so the ids resolve.
     */
    private val tvName by lazy { findViewById<TextView>(R.id.tv_name) }
    private val tvMarket by lazy { findViewById<TextView>(R.id.tv_market) }
    private val tvCode by lazy { findViewById<TextView>(R.id.tv_code) }
    private val tvStockPrice by lazy { findViewById<TextView>(R.id.tv_stock_price) }
    private val tvStockRate by lazy { findViewById<TextView>(R.id.tv_stock_rate) }
    private val tvChangeCount by lazy { findViewById<TextView>(R.id.tv_change_count) }
    private val llMore by lazy { findViewById<View>(R.id.ll_more) }


    /**
     * The option tells Epoxy not to require a hashCode implementation on this prop's type.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var itemData: OptionsChangeItem? = null

    @set:CallbackProp
    var clickMoreListener: View.OnClickListener? = null

    /**
     * Resolved once at construction; the !! throws if the router returns no account service.
     */
    private val accountService = RouterTable.openAccountService().get()!!

    init {
        View.inflate(context, R.layout.market_item_options_change_list, this)
    }


    @AfterPropsSet
    fun bind() {
        // With no item, bind returns at once and leaves the views as they were.
        val item = itemData ?: return
        val countCode = StockMarketUtils.getMarketCode(item.underlying_counter_id)
        // Auto-size is turned off and the size reset to 14sp before the text changes, so a reused
        // row starts from 14sp; the posted call turns uniform 10–14sp auto-size back on after the
        // next layout pass.
        TextViewCompat.setAutoSizeTextTypeWithDefaults(tvName, TextViewCompat.AUTO_SIZE_TEXT_TYPE_NONE)
        tvName.setTextSize(TypedValue.COMPLEX_UNIT_SP, 14.toFloat())
        tvName.text = item.underlying_name
        tvName.post {
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(tvName, 10, 14, 1, TypedValue.COMPLEX_UNIT_SP)
        }
        tvName.text = item.underlying_name
        tvCode.text = StockMarketUtils.getMarketPrefix(item.underlying_counter_id)
        tvName.setOnClickListener {

            openUnderlyingDetail(item)
        }

        StockMarketUtils.setTextWithDefaultSize(tvMarket, countCode)
        tvStockPrice.text = item.last_done
        setRate(item.chg)
        tvChangeCount.text = item.count
        // Passing a null listener clears any row click handler left from earlier binds.
        setOnClickListener(clickMoreListener)
    }

    /**
     * Opens the detail route at index 0 of a one-element list that holds the underlying's counter
     * id.
     */
    private fun openUnderlyingDetail(bean: OptionsChangeItem) {
        RouterTable
                .openStockDetailPlain(0, arrayListOf(bean.underlying_counter_id))
                .navigate()
    }

    /**
     * Null or empty chg shows the placeholder in the flat color. Otherwise the sign picks the
     * color: "-0.8" parses to -0.8 and gets the fall color, and "0" gets the flat color.
     */
    private fun setRate(chg: String?) {
        if (chg.isNullOrEmpty()) {
            tvStockRate.text = resources.getString(R.string.market_text_placeholder)
            tvStockRate.setTextColor(accountService.getFlatColor())
        } else {
            val rate = chg.toDoubleOrDefault()
            val rateText = StockMarketUtils.formatSignedPercent2(rate)
            val textColor = when {
                rate > 0.0 -> accountService.getRiseColor()
                rate < 0.0 -> accountService.getFallColor()
                else -> accountService.getFlatColor()
            }
            tvStockRate.text = rateText
            tvStockRate.setTextColor(textColor)
        }
    }

}
