package events;

/**
 * Posted on EventBus when a web page reports that the user's account status changed (account
 * opened, registered by email), so screens showing it reload.
 */
public class AccountStatusEvent {
}
