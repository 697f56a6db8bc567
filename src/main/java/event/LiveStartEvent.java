package event;

/** A booked live's countdown has run out: the live page shows it starting (or its waiting state). */
public class LiveStartEvent {
}
