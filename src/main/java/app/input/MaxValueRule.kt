/*
 * Caps the parsed input at a maximum. The provider is read on every call, so the limit can change
 * at runtime.
 */
package app.input

import com.melritec.core.uitls.NumberUtils

class MaxValueRule(private val maxValueProvider: () -> Double) : InputRule {

    override fun apply(input: String): String {
        val value = NumberUtils.parseDouble(input)
        val maxValue = maxValueProvider()
        if (value > maxValue) {
            // The limit replaces the typed text, so a cap of 100.0 yields "100.0" rather than
            // "100".
            return maxValue.toString()
        }
        return input
    }
}
