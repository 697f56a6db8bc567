/*
 * Describes one stock by code, counter id, market and name, each nullable, defaulting empty.
 */
package app.overlay.stock

data class OverlayStock(

    val code: String? = "",
    val counter_id: String? = "",
    val market: String? = "",
    val name: String? = ""
)
