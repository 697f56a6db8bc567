/*
 * Keeps typed trade quantities tidy. Text first passes a DecimalInputFilter built with the upper
 * bound. After each change, the watcher parses the text into mValue, strips a redundant leading
 * zero and clamps the value to the bounds. Any text it rewrites fires the watcher again, so the
 * new text is checked the same way.
 */
package com.melritec.mdtrade.widget.normal

/**
 * 用于交易时的数量输入框
 */
class DealQuantityEditText @kotlin.jvm.JvmOverloads constructor(context: android.content.Context, attrs: android.util.AttributeSet? = null, defStyleAttr: Int = -1) : com.melritec.mdtrade.widget.normal.DealEditText2(context, attrs, defStyleAttr) {
    private val maxValue = 9999999999.0//最大数值
    private val minValue = -9999999.0//最小数值
    protected var mValue: Double = 0.0//当前数值

    init {
        // The filter is given the upper bound.
        filters = arrayOf(com.melritec.mdtrade.widget.normal.DecimalInputFilter(maxValue))
        addTextChangedListener(object : android.text.TextWatcher {
            override fun afterTextChanged(editable: android.text.Editable?) {
                val s = editable.toString()
                // Empty text counts as zero.
                if (com.melritec.core.uitls.StringHelper2.isEmpty(s)) {
                    this@DealQuantityEditText.mValue = 0.toDouble()
                } else {
                    this@DealQuantityEditText.mValue = com.melritec.core.uitls.NumberUtils.parseDouble(s)
                }
                // Example: "05" parses to 5 and becomes "5"; "007" becomes "07", and the next pass
                // turns that into "7".
                if (mValue >= 1 && s.startsWith("0")) {//输入数量开头不能为0
                    setText(s.substring(1))
                    // Moves the caret to the end of the rewritten text so typing carries on from
                    // there.
                    setSelection(length())
                }
                // A zero value such as "00" loses one leading zero. "0." and "0.5" are left alone
                // so a decimal can still be typed.
                if (mValue == 0.toDouble() && s.startsWith("0") && s.length > 1 && !s.contains(".")) {//输入数量开头不能为0
                    setText(s.substring(1))
                    setSelection(length())
                }
                // Out-of-range values are replaced by the bound, formatted with no decimals.
                if (mValue > maxValue) {
                    this@DealQuantityEditText.mValue = maxValue
                    setText(com.melritec.common.quoteCenter.StockMarketUtils.formatFixedDecimals(this@DealQuantityEditText.mValue.toString(), 0))
                    setSelection(length())
                } else if (mValue < minValue) {
                    this@DealQuantityEditText.mValue = minValue
                    setText(com.melritec.common.quoteCenter.StockMarketUtils.formatFixedDecimals(this@DealQuantityEditText.mValue.toString(), 0))
                    setSelection(length())
                }
            }

            override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {
            }

            override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
            }
        })
    }
}
