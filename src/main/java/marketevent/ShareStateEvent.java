package marketevent;

/**
 * Posted on the EventBus when the stock detail page starts (or ends) capturing itself for sharing.
 */
public class ShareStateEvent {

    public final boolean sharing;

    public ShareStateEvent(boolean sharing) {
        this.sharing = sharing;
    }
}
