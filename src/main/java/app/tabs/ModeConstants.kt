/*
 * Two mode values, each a single distinct bit.
 */
package app.tabs

class ModeConstants {
    companion object {
        const val modeOne = 0x1
        const val modeTwo = 0x2
    }
}
