/*
 * Raises the parsed input to a minimum. The provider is read on every call, so the limit can
 * change at runtime.
 */
package app.input

import com.melritec.core.uitls.NumberUtils

class MinValueRule(private val minValueProvider: () -> Double) : InputRule {

    override fun apply(input: String): String {
        val value = NumberUtils.parseDouble(input)
        val minValue = minValueProvider()
        if (value < minValue) {
            // The limit replaces the typed text, so a minimum of 1.0 yields "1.0" rather than "1".
            return minValue.toString()
        }
        return input
    }
}
