package oauth;

/**
 * An OAuth 1 access token and its secret, as a social platform hands them over after login.
 */
public class OAuthToken {
    private final String token;
    private final String secret;

    public OAuthToken(String token, String secret) {
        this.token = token;
        this.secret = secret;
    }

    public String getToken() {
        return token;
    }

    public String getSecret() {
        return secret;
    }
}
