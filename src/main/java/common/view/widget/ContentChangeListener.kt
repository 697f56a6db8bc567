/*
 * Callback pair notified on attach and whenever the content changes.
 */
package common.view.widget

interface ContentChangeListener {
    fun onAttach()
    fun onContentChanged()
}
