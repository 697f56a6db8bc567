/*
 * Clears the whole input when it starts with a dot, e.g. ".5".
 */
package app.input

class LeadingDotRule : InputRule {
    override fun apply(input: String): String {
        return if (input.startsWith(".")) "" else input
    }
}
