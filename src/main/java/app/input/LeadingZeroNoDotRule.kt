/*
 * Drops one leading zero when the input has no dot: "05" becomes "5", "0.5" stays.
 */
package app.input

class LeadingZeroNoDotRule : InputRule {
    override fun apply(input: String): String {
        return if (input.startsWith("0") && input.length > 1 && !input.contains(".")) {
            input.substring(1)
        } else input
    }
}
