package app.shim;

/**
 * EventBus event posted after the app switched to another logged-in account.
 */
public class SwitchAccountEvent {
}
