/*
 * Lifecycle contract offering separate pause and destroy hooks.
 */
package stock.share.ui

interface Pausable {
    fun pause()
    fun destroy()
}
