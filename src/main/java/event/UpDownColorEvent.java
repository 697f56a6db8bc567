package event;

/**
 * EventBus event posted when the rise/fall colour setting changes: quote views redraw their
 * colours.
 */
public class UpDownColorEvent {
}
