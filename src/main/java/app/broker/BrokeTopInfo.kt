/*
 * Holds one broker entry: chg, name and parti_number text plus a strong flag.
 */
package app.broker

data class BrokeTopInfo(
    val chg: String,
    val name: String,
    val parti_number: String,
    val strong: Boolean
) {
    /**
     * Gives the same Name(field=value, ...) text as a generated data-class toString.
     */
    override fun toString(): String {
        return buildString {
            append("BrokeTopInfo(")
            append("chg=$chg, ")
            append("name=$name, ")
            append("parti_number=$parti_number, ")
            append("strong=$strong")
            append(")")
        }
    }
}
