/*
 * Holds a mutable, nullable flag whose initial value is true.
 */
package app.event2

class MainChangeFlag(
    var atMainChange: Boolean? = true
)
