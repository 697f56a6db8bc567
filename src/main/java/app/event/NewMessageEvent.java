package app.event;

/** A push message arrived: the message center's unread state may have changed. */
public class NewMessageEvent {
}
