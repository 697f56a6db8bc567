/*
 * Single-method callback invoked with no arguments to signal an action.
 */
package app.ui.callback

interface ActionCallback {
    fun onAction()
}
