package com.melritec.core.rust

/**
 * Receives the behaviour events the engine reports (page, control id and values).
 */
interface EngineTrackListener {
    fun reportEvent(page: String, controllerId: Int, controlValue: String?, control_value_ext: MutableMap<String, String>?)

    companion object {
        /** The switch for the engine's own page-60001 events; off unless turned on. */
        @JvmStatic
        var trackingEnabled: Boolean = false

        @JvmStatic
        fun isEnabled(): Boolean = trackingEnabled
    }
}
