/*
 * Mutable holder for a nullable tab position string, initially null.
 */
package app.event2

class TabPositionState(
	var tabPosition: String? = null
)
