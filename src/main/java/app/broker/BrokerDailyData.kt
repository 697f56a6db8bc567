/*
 * Wraps a list of BrokerDailyItem rows; an empty list is allowed.
 */
package app.broker

data class BrokerDailyData(
    val list: List<BrokerDailyItem>
) {
    override fun toString(): String = """BrokerDailyData(list=$list)"""
}
