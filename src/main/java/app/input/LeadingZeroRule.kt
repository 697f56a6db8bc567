/*
 * Drops one leading zero unless followed by dot: "05.3" becomes "5.3".
 */
package app.input

class LeadingZeroRule : InputRule {
    override fun apply(input: String): String {
        return if (input.startsWith("0") && input.length > 1 && !input.startsWith("0.")) {
            input.substring(1)
        } else input
    }
}
