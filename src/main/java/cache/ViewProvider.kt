package cache

import android.view.View

/**
 * A provider of [View].
 */
interface ViewProvider {

    /**
     * Returns the [View], or null if there is none.
     */
    fun getView(): View?
}
