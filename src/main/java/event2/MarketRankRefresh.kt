/*
 * Event payload pairing a Long update time with a String key.
 */
package event2

data class MarketRankRefresh(
  val updateTime: Long, val key: String
)
