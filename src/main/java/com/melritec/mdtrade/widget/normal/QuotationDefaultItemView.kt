/*
 * A quote row that shows a market price, its change from a base price and the change rate, or a
 * placeholder when no price is given. The layout is inflated on first need: each lazy TextView and
 * setVisibility(VISIBLE) call inflateItemIfNeeded(), which inflates only while the view has no
 * children and hooks the price text to priceClickListener. The rise, flat and fall colors are read
 * once from the account service during construction.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.melritec.common.quoteCenter.CounterIdFormatter
import com.melritec.common.router.Router
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.PriceUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.core.uitls.TextViewUtils
import com.melritec.trade.R
import skin.support.constraint.SkinCompatConstraintLayout

class QuotationDefaultItemView @JvmOverloads constructor(
        context: Context?,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = -1) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    var priceClickListener: OnClickListener? = null
    private val tv_quote_item_status: TextView by lazy {
        inflateItemIfNeeded()
        findViewById<TextView>(R.id.tv_quote_item_status)
    }
    private val tv_quote_item_null: TextView by lazy {
        inflateItemIfNeeded()
        findViewById<TextView>(R.id.tv_quote_item_null)
    }
    val tv_quote_item_price:TextView by lazy {
        inflateItemIfNeeded()
        findViewById<TextView>(R.id.tv_quote_item_price)
    }
    private val tv_quote_item_amount: TextView by lazy {
        inflateItemIfNeeded()
        findViewById<TextView>(R.id.tv_quote_item_amount)
    }
    private val tv_quote_item_rate: TextView by lazy {
        inflateItemIfNeeded()
        findViewById<TextView>(R.id.tv_quote_item_rate)
    }

    private fun inflateItemIfNeeded() {
        if (childCount == 0) {
            inflate(context, R.layout.trade_default_quotation_item, this)
            // The listener is looked up at click time, so a priceClickListener assigned after
            // inflation still receives clicks.
            findViewById<TextView>(R.id.tv_quote_item_price).setOnClickListener {
                priceClickListener?.onClick(it)
            }
        }
    }

    /**
     * Resolved during construction, and the cast throws if the router returns something other than
     * a non-null AccountService.
     */
    val mAccountService: AccountService = Router.instance.account().service().get() as AccountService
    val upColor: Int = mAccountService.riseColor()
    val normalColor: Int = mAccountService.defaultColor
    val downColor: Int = mAccountService.fallColor()

    /**
     * Colors every given view by the sign of the change: a positive value uses upColor, exactly
     * 0.0 uses normalColor and a negative value uses downColor.
     */
    private fun applyChangeColor(changeAmount: Double, vararg textViews: TextView) {
        textViews.forEach {
            when {
                changeAmount > 0 -> {
                    it.setTextColor(upColor)
                }
                changeAmount == 0.0 -> {
                    it.setTextColor(normalColor)
                }
                else -> {
                    it.setTextColor(downColor)
                }
            }
        }
    }

    fun updatePrices(marketPrice: String?, basePrice: String?) {
        // An empty price hides the price, change and rate, and shows the placeholder instead.
        if (StringUtils.isEmpty(marketPrice)) {
            tv_quote_item_null.visibility = View.VISIBLE
            tv_quote_item_price.visibility = View.GONE
            tv_quote_item_amount.visibility = View.GONE
            tv_quote_item_rate.visibility = View.GONE
        } else {
            tv_quote_item_null.visibility = View.GONE
            tv_quote_item_price.visibility = View.VISIBLE
            tv_quote_item_amount.visibility = View.VISIBLE
            tv_quote_item_rate.visibility = View.VISIBLE
            // For example, a market price of 10.50 against a base of 10.00 gives an amount of 0.5
            // and a rate of 0.05. The change is formatted with the market price's decimal count,
            // and the positive amount colors all three texts with upColor.
            val amount = PriceUtils.subtract(marketPrice, basePrice)
            val rate = PriceUtils.divide(amount.toString(),basePrice)
            val amountTextValue = CounterIdFormatter.formatChange(amount,CounterIdFormatter.getDecimalCount(marketPrice))
            val rateTextValue = CounterIdFormatter.formatChangeRate(rate,context)
            TextViewUtils.setText(tv_quote_item_price, marketPrice)
            TextViewUtils.setText(tv_quote_item_amount, amountTextValue)
            TextViewUtils.setText(tv_quote_item_rate, rateTextValue)
            applyChangeColor(amount,tv_quote_item_price,tv_quote_item_amount,tv_quote_item_rate)
        }
    }

    fun setTagStatus(status: String?) {
        tv_quote_item_status?.text = status
        if (status.isNullOrEmpty()) {
            tv_quote_item_status.visibility = View.GONE
        } else {
            tv_quote_item_status.visibility = View.VISIBLE
        }
    }

    /**
     * Showing the row inflates the layout first so its children exist, while hiding it does not
     * inflate anything.
     */
    override fun setVisibility(visibility: Int) {
        if (visibility == View.VISIBLE) {
            inflateItemIfNeeded()
        }
        super.setVisibility(visibility)
    }
}
