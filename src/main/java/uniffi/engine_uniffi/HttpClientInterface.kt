/*
 * Declares an HTTP client with suspending get, post, put and delete calls and a blocking request,
 * each returning an ApiResponse, plus setters for the base URL, headers, language, credentials and
 * underlying client settings.
 */
package uniffi.engine_uniffi

import uniffi.engine.ApiResponse

public interface HttpClientInterface {
    suspend fun get(path: String, query: String? = null, options: HttpRequestOption? = null): ApiResponse

    suspend fun post(path: String, payload: String?, options: HttpRequestOption? = null): ApiResponse

    suspend fun put(path: String, payload: String?, options: HttpRequestOption? = null): ApiResponse

    suspend fun delete(path: String, payload: String? = null, options: HttpRequestOption? = null): ApiResponse

    /**
     * Non-suspending form of the verb methods, with the verb given through Method.
     */
    fun blockingRequest(method: Method, path: String, payload: String? = null, options: HttpRequestOption? = null): ApiResponse
    
    suspend fun getCert(checksum: String? = null): String

    fun setUrl(baseUrl: String)

    fun setHeader(key: String, value: String)

    fun setLanguage(language: String)

    fun setCredential(appKey: String, appSecret: String)

    fun markPrimary()

    /**
     * Default arguments give no proxy and an empty list of pinned certificates.
     */
    fun setClient(flags: Map<String, Boolean>, proxy: String? = null, pinCerts: List<ByteArray> = emptyList())

    fun renew()

    fun hijack(method: Method, url: String, body: String?)

    companion object
}
