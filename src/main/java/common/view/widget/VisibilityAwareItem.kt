package common.view.widget

abstract class VisibilityAwareItem<T> {
    /**
     * Maps a raw visibility state to a boolean; only states 0 and 1 reach onVisibilityChanged, and
     * any other value is dropped silently.
     */
    fun dispatchVisibility(position: Int?, data: T, visibilityState: Int) {
        // state 0 reports the item as visible, state 1 as hidden; other states are ignored
        when (visibilityState) {
            0 -> onVisibilityChanged(position, data, true)
            1 -> onVisibilityChanged(position, data, false)
        }
    }

    /**
     * Position is nullable, so implementations must cope with an unknown position.
     */
    abstract fun onVisibilityChanged(position: Int?, data: T, visible: Boolean)
}
