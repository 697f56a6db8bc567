package stockevent;

/** Posted when the home (watchlist) tab of the main screen is tapped again while selected. */
public class HomeTabEvent {
}
