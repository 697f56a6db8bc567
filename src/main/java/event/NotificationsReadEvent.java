package event;

/**
 * EventBus event posted after notifications were marked read on the server: unread counts are
 * fetched again.
 */
public class NotificationsReadEvent {
}
