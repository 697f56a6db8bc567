package event;

/**
 * Posted when the money-market fund's status comes back as -1 (MmfNavigator opens no page for
 * it); it carries nothing.
 */
public class MmfStatusEvent {
}
