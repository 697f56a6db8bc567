/*
 * Contract that turns an ApiResponse into a message string through toMessage.
 */
package uniffi.engine

interface BeaconCallback {
    
    fun `toMessage`(`response`: ApiResponse): kotlin.String;
    companion object
}
