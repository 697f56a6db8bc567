/*
 * Limits digits after the decimal point, using a precision read on every call and formatted by
 * StockMarketUtils.
 */
package app.input

import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.LogUtils2

class PrecisionRule(private val precisionProvider: () -> Int) : InputRule {

    override fun apply(input: String): String {
        val countAfterPoint = precisionProvider()
        LogUtils2.log(ruleName, "before text : $input, countAfterPoint : $countAfterPoint")
        if (input.contains(".")) {
            // Counts the digits after the dot: "1.2345" gives 6 - 1 - 1 = 4, which exceeds a
            // precision of 2.
            if (input.length - input.indexOf(".") - 1 > countAfterPoint) {
                val formatValue = StockMarketUtils.formatFixedDecimals(input, countAfterPoint)
                LogUtils2.log(ruleName, "apply precision rule after text : $formatValue")
                // A null from the formatter throws here, and RuleTextWatcher's catch absorbs it.
                return formatValue!!
            }
        }
        return input
    }
}
