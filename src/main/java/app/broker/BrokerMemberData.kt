/*
 * Wraps a list of BrokerMemberItem entries; an empty list is allowed.
 */
package app.broker

data class BrokerMemberData(
    val list: List<BrokerMemberItem>
) {
    override fun toString(): String = """BrokerMemberData(list=$list)"""
}
