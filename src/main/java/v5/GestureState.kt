package v5

/**
 * Gesture state a web page or chart posts on the EventBus: whether its own gestures are enabled
 * (the host then lets it keep the touches) and whether a drag has gone past its edge.
 */
class GestureState {
    private var enabled = false
    private var over = false

    fun setEnabled(enabled: Boolean) {
        this.enabled = enabled
    }

    fun setGestureEnabled(enabled: Boolean) = setEnabled(enabled)

    fun enabled(): Boolean = enabled

    fun isDisallowIntercept(): Boolean = enabled

    fun setOver(over: Boolean) {
        this.over = over
    }
}
