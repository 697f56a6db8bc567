/*
 * Holds one defaulted name string, so it can be built with no arguments.
 */
package events

data class OnRefreshEvent(val name: String="") {

}
