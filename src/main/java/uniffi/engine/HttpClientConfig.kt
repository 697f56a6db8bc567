/*
 * Mutable data holder for an HTTP client's base URL, extra headers and session id.
 */
package uniffi.engine

// HTTP 客户端配置
data class HttpClientConfig (
    var baseUrl: String,
    var headers: Map<String, String> = mapOf(),
    var sessionId: String = "",
) {
    companion object
}
