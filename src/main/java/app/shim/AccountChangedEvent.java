package app.shim;

/**
 * EventBus event posted when the account changed (a guest logged in or registered); registered is
 * true when the change was a registration.
 */
public class AccountChangedEvent {
    public final boolean registered;

    public AccountChangedEvent() {
        this(false);
    }

    public AccountChangedEvent(boolean registered) {
        this.registered = registered;
    }
}
