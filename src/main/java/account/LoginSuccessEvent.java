package account;

/**
 * Posted after a successful login from the one-click login page, so the welcome page reloads.
 */
public class LoginSuccessEvent {
}
