package uniffi.engine_uniffi

import uniffi.engine.ApiError2

/**
 * Signs request paths for the HTTP client: returns the value sent for path at timestamp.
 */
public interface Binding {
    
    @Throws(ApiError2::class)
    fun `timestamp`(`path`: kotlin.String, `timestamp`: kotlin.String): kotlin.String
    
    companion object
}
