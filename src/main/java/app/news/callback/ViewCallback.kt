/*
 * Declares bind, unbind and refresh hooks that each take an untyped, nullable view.
 */
package app.news.callback

interface ViewCallback {
    fun bindView(view: Any?)

    fun unbindView(view: Any?)
    fun refreshView(view: Any?)
}
