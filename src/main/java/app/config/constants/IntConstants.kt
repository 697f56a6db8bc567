/*
 * Two adjacent integer codes shared across the app's configuration.
 */
package app.config.constants

object IntConstants {
    const val CODE_LOW = 99
    const val CODE_HIGH = 100
}
