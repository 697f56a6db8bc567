package global.longbridge.libpierui.performance;

/**
 * Callback that the PContainer layouts fire on every draw pass, once their children are drawn.
 */
public interface PContainerListener {

    /**
     * Called after the container has drawn its children.
     */
    void onContainerDraw();
}
