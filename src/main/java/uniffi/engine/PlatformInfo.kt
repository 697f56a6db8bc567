/*
 * Mutable platform name and system version, both optional to pass since each has a default.
 */
package uniffi.engine

// Platform information.
data class PlatformInfo (
    var name: String = "",
    var systemVersion: String = "",
) {
    companion object
}
