package app.shim;

/**
 * EventBus event for a completed login, which watchers of the account's data reload on.
 */
public class LoginCompleteEvent {
    /** Set by a watcher that already took the login in hand; the others then skip their own follow-up. */
    public boolean handled;
}
