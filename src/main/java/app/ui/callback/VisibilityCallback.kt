/*
 * Callback reporting a visibility change as one show-or-hide flag.
 */
package app.ui.callback

interface VisibilityCallback {
    fun onVisibilityChanged(show: Boolean)
}
