package uniffi.engine_uniffi

import uniffi.engine.ApiError2

/**
 * Key-value store the HTTP client keeps its session in (tokens and the like), implemented in
 * Kotlin.
 */
public interface Session {
    
    @Throws(ApiError2::class)
    fun `get`(`key`: kotlin.String): kotlin.String?
    
    @Throws(ApiError2::class)
    fun `set`(`key`: kotlin.String, `value`: kotlin.String)
    
    @Throws(ApiError2::class)
    fun `remove`(`key`: kotlin.String)
    
    companion object
}
