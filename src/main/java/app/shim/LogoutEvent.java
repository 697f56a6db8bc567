package app.shim;

/**
 * EventBus event posted by the account after logout, once the tokens are cleared.
 */
public class LogoutEvent {
}
