/*
 * Price entry field for a deal form that keeps a parsed numeric copy of its text in mValue and
 * corrects what the user types. One TextWatcher handles every edit: it parses the text, clears a
 * leading dot, strips a redundant leading zero, trims extra decimals to countPoint and clamps the
 * value to mMaxValue. Each correction calls setText, which runs the watcher again, so the
 * rewritten text is checked once more.
 */
package com.melritec.mdtrade.widget.normal

import android.content.Context
import android.text.Editable
import android.text.InputType
import android.text.TextWatcher
import android.util.AttributeSet
import com.melritec.android.mdtrade.export.entity.DealInfoBean
import com.melritec.android.mdtrade.export.util.DealUtils
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.trade.R

class DealPriceEditText @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1
) : DealEditText2(context, attrs, defStyleAttr) {
    /**
     * Numeric value of the current text. It is 0 when the text is empty or equals the market-price
     * label, and it is also fed into the decimal-place lookup.
     */
    protected var mValue = 0.0

    var dealInfoBean: DealInfoBean? = null

    // 未指定小数位数时按股票规则计算
    private val countPoint: Int
        get() {
            // An explicit countAfterPoint takes precedence. Otherwise DealUtils derives the places
            // from the counter, the current mValue and the bid sizes, so the allowed decimals can
            // change as the price changes.
            return countAfterPoint
                ?: DealUtils.getDecimalPlaces(dealInfoBean?.counterId, mValue, dealInfoBean?.bid_sizes)
        }

    var countAfterPoint: Int? = null

    /**
     * Fixed cap handed to the input filter at construction. The watcher clamps against the
     * separate mMaxValue, which can be changed.
     */
    protected val MAX_VALUE_PRICE = 9999999.9999
    protected var mMaxValue: Double = 9999999.9999

    init {
        setInputType(InputType.TYPE_CLASS_NUMBER or InputType.TYPE_NUMBER_FLAG_DECIMAL)
        filters = arrayOf(DecimalInputFilter(MAX_VALUE_PRICE))
        this.addTextChangedListener(object : TextWatcher {
            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            override fun afterTextChanged(s: Editable?) {
                val input = s.toString()
                if (StringHelper2.isEmpty(input)) {
                    // Empty text counts as zero, so the zero-stripping and clamping checks below
                    // treat it as 0.
                    mValue = 0.00
                } else {
                    if (context.getString(R.string.market_market) == input) {
                        mValue = 0.00
                    } else {
                        mValue = NumberUtils.parseDouble(input)
                    }
                }
                // 以小数点开头时清空
                if (input.startsWith(".")) {
                    setText("")
                    return
                }

                // 去除输入数字的前一个0
                if (mValue >= 1 && input.startsWith("0")) {
                    this@DealPriceEditText.setText(input.substring(1))
                    this@DealPriceEditText.setSelection(this@DealPriceEditText.length())
                }
                // Zero without a dot, for example "00", becomes "0". "0.5" is left alone because
                // it is below 1 and contains a dot.
                if (mValue == 0.0 && input.startsWith("0") && input.length > 1 && !input.contains(
                        "."
                    )
                ) {
                    setText(input.substring(1))
                    this@DealPriceEditText.setSelection(this@DealPriceEditText.length())
                }
                // Read once per edit, because the lookup depends on mValue as it was just parsed.
                val point = countPoint
                // Compares the digits after the dot with the allowed places. "1.23456" has 7 − 1 −
                // 1 = 5 decimals, so with 3 places it is reformatted to 3 decimals.
                if (input.contains(".") && input.length - input.indexOf(".") - 1 > point) {
                    val formatStringValue =
                        StockMarketUtils.formatFixedDecimals(input, point)
                    this@DealPriceEditText.setText(formatStringValue)
                    this@DealPriceEditText.setSelection(this@DealPriceEditText.length())
                }
                if (mValue < 0) {
                    mValue = 0.0
                }
                // An over-cap value is replaced by mMaxValue, formatted to the current number of
                // places.
                if (mValue > mMaxValue) {
                    mValue = mMaxValue
                    val formatStringValue =
                        StockMarketUtils.formatFixedDecimals(mValue.toString(), point)
                    this@DealPriceEditText.setText(formatStringValue)
                    this@DealPriceEditText.setSelection(this@DealPriceEditText.length())
                }
            }
        })
    }

}
