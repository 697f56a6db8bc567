/*
 * Mutable response record made of a body string and a header map.
 */
package uniffi.engine

data class ApiResponse(
    var data: kotlin.String, 
    var headers: kotlin.collections.Map<kotlin.String, kotlin.String>
) {
    companion object
}
