package event;

/**
 * EventBus event: every web page except the one on top closes itself.
 */
public class CloseNotTopWebEvent {
}
