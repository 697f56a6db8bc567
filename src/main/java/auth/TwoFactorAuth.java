package auth;

/**
 * Two-factor verification of the account (SMS code or an authenticator app's TOTP).
 */
public final class TwoFactorAuth {

    private TwoFactorAuth() {
    }

    /**
     * A screen that follows the account's two-factor verification: it is handed to
     * AccountService.observeAccount as the owner whose lifecycle the verification runs in.
     */
    public interface TwoFactorAuthListener {
    }
}
