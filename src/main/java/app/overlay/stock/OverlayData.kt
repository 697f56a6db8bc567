/*
 * Holds a nullable currency and integer type, defaulting to empty string and zero.
 */
package app.overlay.stock

data class OverlayData(

    val currency: String? = "",
    val type: Int? = 0
)
