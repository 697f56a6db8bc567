/*
 * Callback contract with two members: err receives an error type, a message and attributes, while
 * log receives a Level, a target and attributes.
 */
package uniffi.engine_uniffi

interface LogCallback {
    
    fun `err`(`ty`: kotlin.String, `message`: kotlin.String, `attrs`: Map<kotlin.String, kotlin.String>)
    
    fun `log`(`level`: Level, `target`: kotlin.String, `attrs`: Map<kotlin.String, kotlin.String>)
    
    companion object
}
