package account;

/**
 * Posted by the new user guide's pages (AccountLike*View) to the guide: code -1 (the default) goes
 * to the next step, 1/2 show/hide the loading, 3 ends the guide.
 */
public class AccountEvent {

    private final int code;

    public AccountEvent() {
        this(-1);
    }

    public AccountEvent(int code) {
        this.code = code;
    }

    public int getCode() {
        return code;
    }
}
