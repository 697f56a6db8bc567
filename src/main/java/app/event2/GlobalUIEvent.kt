/*
 * Carries a module key and its new width; WealthTabModules posts it when a module's recorded width
 * changes.
 */
package app.event2

data class GlobalUIEvent(
    val module: String,
    val width: Int
)
