/*
 * Beacon setting: either NoOp, or Http carrying a target url.
 */
package uniffi.engine

sealed class BeaconConfig {
    object NoOp : BeaconConfig()
    
    data class Http(
        val `url`: kotlin.String
    ) : BeaconConfig() {
        companion object
    }
    
    companion object
}
