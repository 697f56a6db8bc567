/*
 * Event that wraps one untyped value, so receivers must cast it.
 */
package app.event.model

data class DraftLongRich(val ready: Any)
