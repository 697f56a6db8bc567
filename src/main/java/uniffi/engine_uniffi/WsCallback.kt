package uniffi.engine_uniffi

import uniffi.engine.ReadyState

/**
 * What a WebSocket client reports back: single and batched pushes, and connection state.
 */
public interface WsCallback {
    
    fun `onPush`(`evt`: PushEvent)
    
    fun `onPushes`(`evt`: List<PushEvent>)
    
    fun `onState`(`state`: ReadyState)
    
    companion object
}
