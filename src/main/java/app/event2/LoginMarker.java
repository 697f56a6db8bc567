package app.event2;

/**
 * Empty type with no fields; only its class is meaningful.
 */
public class LoginMarker {
}
