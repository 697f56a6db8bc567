package credential;

/**
 * The app's API credentials: the key sent as "x-api-key" and the secret requests are signed with.
 */
public interface Credential {

    String getApiKey();

    String getApiSecret();

    /**
     * Called with a failed response that carries a server message (see RequestResultKt); the
     * default handler leaves it to the caller.
     */
    default void handleError(Object response, int code, String message) {
    }
}
