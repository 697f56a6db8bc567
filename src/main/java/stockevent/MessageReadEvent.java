package stockevent;

/** Whether the user's messages are all read; the main screen's tab icons follow it. */
public class MessageReadEvent {
    public final boolean read;

    public MessageReadEvent(boolean read) {
        this.read = read;
    }
}
