package credential;

/**
 * No credentials: requests go out without an API key and are signed with an empty secret.
 */
public class DefaultCredential implements Credential {

    @Override
    public String getApiKey() {
        return "";
    }

    @Override
    public String getApiSecret() {
        return "";
    }
}
