/*
 * Data class whose single key is optional and defaulted when omitted.
 */
package app.event2

data class ReloadEvent(
        val key: String = ""

)
