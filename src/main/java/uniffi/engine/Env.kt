package uniffi.engine

/**
 * Server environment the engine talks to.
 */
enum class Env {
    PROD,
    PRE,
    CANARY,
    SIT;
    companion object
}
