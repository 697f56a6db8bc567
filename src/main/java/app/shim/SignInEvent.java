package app.shim;

/**
 * EventBus event posted by the account once a member has logged in and the session is stored.
 */
public class SignInEvent {
}
