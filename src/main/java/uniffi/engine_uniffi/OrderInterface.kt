/*
 * Declares the three suspending order operations, each taking and returning raw bytes; Order
 * implements them through calls into the Rust library.
 */
package uniffi.engine_uniffi

interface OrderInterface {
    
    suspend fun `replace`(`req`: kotlin.ByteArray): kotlin.ByteArray
    
    suspend fun `submit`(`req`: kotlin.ByteArray): kotlin.ByteArray
    
    suspend fun `withdraw`(`req`: kotlin.ByteArray): kotlin.ByteArray

    companion object
}
