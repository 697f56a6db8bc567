/*
 * Pairs a broker name with its parti_number, both kept as plain strings.
 */
package app.broker

data class BrokerMemberItem(
    val name: String,
    val parti_number: String
) {
    /**
     * Gives the generated data-class format, with name printed before parti_number.
     */
    override fun toString(): String {
        return buildString {
            append("BrokerMemberItem(")
            append("name=$name, ")
            append("parti_number=$parti_number")
            append(")")
        }
    }
}
