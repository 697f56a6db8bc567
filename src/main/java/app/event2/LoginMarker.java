package app.event2;

/**
 * Posted after a one-click login so the welcome page behind it closes; only its class is meaningful.
 */
public class LoginMarker {
}
