package app.albedor

/**
 * Receives page-start and page-duration events keyed by the page object's hash code.
 */
interface PageLifecycleListener {
    fun onPageStart(hashCode: Int , pageClass: String?, view: Any?)
    fun onPageDuration(hashCode: Int , pageClass: String?, view: Any?, duration: Long)
}
