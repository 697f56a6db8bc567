package uniffi.engine_uniffi

/**
 * Marker used to construct objects that are not backed by a Rust handle.
 */
object NoHandle {
}
