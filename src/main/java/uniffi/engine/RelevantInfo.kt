/*
 * Mutable string key-value pair whose equality and hashing come from both fields.
 */
package uniffi.engine

// 关联属性（键值对）
data class RelevantInfo (
    var key: String,
    var value: String,
) {
    companion object
}
