/*
 * Event payload holding two Boolean flags, dealPoint and companyAction.
 */
package event2

data class StockContrastSettingEvent(
  val dealPoint: Boolean , val companyAction: Boolean
)
