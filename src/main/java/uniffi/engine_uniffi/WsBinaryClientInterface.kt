package uniffi.engine_uniffi

import java.time.Duration
import uniffi.engine.ReadyState

/**
 * A binary (protobuf) WebSocket connection run by the engine: request/response by command id,
 * pushes and state through the WsCallback given at construction.
 */
public interface WsBinaryClientInterface {
    
    suspend fun `ping`()
    
    suspend fun `sendRequest`(`requestId`: kotlin.UInt, `data`: kotlin.ByteArray, `headers`: Map<kotlin.String, kotlin.String>?, `timeout`: Duration?): kotlin.ByteArray
    
    fun `readyState`(): ReadyState
    
    fun `reconnect`(): Unit
    
    fun `closeConn`(): Unit
    
    companion object
}
