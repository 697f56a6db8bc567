package app.event2;

/**
 * Posted when the app is opened from the scan-QR shortcut; only its class is meaningful.
 */
public class EntityMarkerH {
}
