package event2;

/**
 * Posted by the OpenGL chart renderer; type 1 tells the quote tab to reload its module list if it
 * is not ready yet.
 */
public class RenderEvent {
    public final int type;

    public RenderEvent(int type) {
        this.type = type;
    }
}
