package uniffi.engine_uniffi

/**
 * Remote configuration handed to the engine with setConfig.
 */
data class AppConfig (
    var `portfolio`: PortfolioConfig
) {
    companion object
}
