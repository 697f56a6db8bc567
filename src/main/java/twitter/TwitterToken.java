package twitter;

import oauth.OAuthToken;

/**
 * The token and secret of a Twitter login.
 */
public class TwitterToken extends OAuthToken {
    public TwitterToken(String token, String secret) {
        super(token, secret);
    }
}
