/*
 * Five log severities, passed to LogCallback.log and lowered by FfiConverterTypeLevel.
 */
package uniffi.engine_uniffi

enum class Level {
    TRACE,
    DEBUG,
    INFO,
    WARN,
    ERROR;

    companion object
}
