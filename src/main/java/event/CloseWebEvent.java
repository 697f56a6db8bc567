package event;

/**
 * EventBus event posted when a web flow is done (e.g. account opening result): pages that
 * subscribe to it close themselves.
 */
public class CloseWebEvent {
}
