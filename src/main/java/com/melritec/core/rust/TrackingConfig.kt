package com.melritec.core.rust

/**
 * Which engine result codes are worth a behaviour event of their own (besides the request timing
 * every response reports); empty unless the app sets them.
 */
object TrackingConfig {
    @JvmStatic
    var trackCodes: Set<Int> = emptySet()
}
