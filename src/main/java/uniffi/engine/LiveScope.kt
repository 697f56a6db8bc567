/*
 * Mutable pair of a Long id and an Int status describing a subscription scope.
 */
package uniffi.engine

// 订阅范围
data class LiveScope (
    var id: Long,
    var status: Int,
) {
    companion object
}
