package account;

/**
 * Posted by the mine tab's like/interest views when the user's likes change; type tells what
 * changed (0 when not given).
 */
public class AccountEvent {

    private final int type;

    public AccountEvent() {
        this(0);
    }

    public AccountEvent(int type) {
        this.type = type;
    }

    public int getType() {
        return type;
    }
}
