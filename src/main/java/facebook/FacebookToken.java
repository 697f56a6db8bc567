package facebook;

import oauth.OAuthToken;

/**
 * The access token of a Facebook login and the token that renews it.
 */
public class FacebookToken extends OAuthToken {
    private final String refreshToken;

    public FacebookToken(String token, String refreshToken) {
        super(token, null);
        this.refreshToken = refreshToken;
    }

    public String getRefreshToken() {
        return refreshToken;
    }
}
