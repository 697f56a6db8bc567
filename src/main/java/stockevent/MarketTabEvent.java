package stockevent;

/** Posted when the market tab of the main screen is tapped again while selected. */
public class MarketTabEvent {
}
