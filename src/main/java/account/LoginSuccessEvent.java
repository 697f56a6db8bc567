package account;

/**
 * Posted after a successful login from the one-click login page, so the welcome page reloads.
 */
public class LoginSuccessEvent {
    /** Whether the welcome page still waits for a second-factor step after the reload. */
    public boolean reload;
}
