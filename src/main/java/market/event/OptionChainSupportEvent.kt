/*
 * Event pairing a read-only support flag with an integer trade status.
 */
package market.event

data class OptionChainSupportEvent(val support: Boolean, val tradeStatus: Int)
