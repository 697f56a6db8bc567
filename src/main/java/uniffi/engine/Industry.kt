/*
 * Mutable value type describing a sector by counter id, market, name and code.
 */
package uniffi.engine

// 板块
data class Industry (
    var counterId: String,
    var market: String,
    var name: String,
    var code: String,
) {
    companion object
}
