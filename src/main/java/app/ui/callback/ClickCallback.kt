/*
 * Single-method callback for a click, carrying no event data.
 */
package app.ui.callback

interface ClickCallback {
    fun onClick()
}
