package event;

/** The live was shared from its message page; the live page tells the room ("shared the live"). */
public class LiveShareEvent {
}
