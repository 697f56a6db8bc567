/*
 * Event payload carrying one subTab integer, compared by value.
 */
package event2

data class RankJumpEvent(
  val subTab: Int
)
