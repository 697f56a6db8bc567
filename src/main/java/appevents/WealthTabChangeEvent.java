package appevents;

/** Asks the main screen to select its portfolio (wealth) tab. */
public class WealthTabChangeEvent {
}
