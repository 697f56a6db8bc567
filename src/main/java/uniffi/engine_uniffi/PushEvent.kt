package uniffi.engine_uniffi

/**
 * A push from a WebSocket: command id, type, the counter it is about, a binary body and/or text
 * data.
 */
data class PushEvent (
    var `command`: kotlin.UInt, 
    var `ty`: kotlin.String, 
    var `counterId`: kotlin.String?, 
    var `body`: kotlin.ByteArray?, 
    var `data`: kotlin.String
) {
    companion object
}
