/*
 * Mutable device record whose three fields can all be omitted at construction.
 */
package uniffi.engine

data class DeviceInfo(
    var `deviceId`: kotlin.String = "", 
    var `name`: kotlin.String = "", 
    var `model`: kotlin.String = ""
) {
    companion object
}
