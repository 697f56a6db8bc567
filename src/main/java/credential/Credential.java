package credential;

/**
 * The app's API credentials: the key sent as "x-api-key" and the secret requests are signed with.
 */
public interface Credential {

    String getApiKey();

    String getApiSecret();
}
