package app.shim;

/**
 * EventBus event for a completed login, which watchers of the account's data reload on.
 */
public class LoginCompleteEvent {
}
