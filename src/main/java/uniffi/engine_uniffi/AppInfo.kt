package uniffi.engine_uniffi

import uniffi.engine.Env

/**
 * What the engine is told about the app at start: data directory, environment and build.
 */
data class AppInfo (
    var `directory`: kotlin.String, 
    var `env`: Env, 
    var `version`: kotlin.String, 
    var `build`: kotlin.String, 
    var `bundleId`: kotlin.String, 
    var `brandName`: kotlin.String
) {
    companion object
}
