/*
 * Event payload with a mutable, nullable Boolean; null is a third state.
 */
package event2

data class EventUsOptionsBeforeSwitch(
  var checkedBeforeStatus: Boolean?
)
