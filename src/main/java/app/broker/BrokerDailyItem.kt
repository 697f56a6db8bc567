/*
 * Holds one daily row whose four text fields are vars, so equals and hashCode can change after
 * creation.
 */
package app.broker

data class BrokerDailyItem(
    var chg: String,
    var date: String,
    var holding: String,
    var ratio: String
) {
    override fun toString(): String =
        """BrokerDailyItem(chg=$chg, date=$date, holding=$holding, ratio=$ratio)"""
}
