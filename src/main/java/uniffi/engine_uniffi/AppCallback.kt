/*
 * Receives error and message strings; each App is constructed from one.
 */
package uniffi.engine_uniffi

public interface AppCallback {
    
    
     fun `onError`(`data`: kotlin.String)
    
     fun `onMessage`(`data`: kotlin.String)
    
    companion object
}
