/*
 * Declares the operations WsTextClient implements: suspending sendMessage and ping, plus
 * non-suspending readyState, reconnect and closeConn.
 */
package uniffi.engine_uniffi

import uniffi.engine.ReadyState

public interface WsTextClientInterface {
    
    suspend fun `sendMessage`(`payload`: kotlin.String)
    
    suspend fun `ping`()
    
    fun `readyState`(): ReadyState
    
    fun `reconnect`(): Unit
    
    fun `closeConn`(): Unit
    
    companion object
}
