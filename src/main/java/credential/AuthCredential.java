package credential;

import oauth.UserInfo;

/**
 * A Google sign-in: the account id, its ID token and the client id the token was issued for
 * (handed on as the login's code, the server checks the token against it).
 */
public class AuthCredential extends UserInfo {
    private final String clientId;
    private final String idToken;

    public AuthCredential(String clientId, String idToken, String userId) {
        super(userId, null, clientId);
        this.clientId = clientId;
        this.idToken = idToken;
    }

    @Override
    public String getToken() {
        return idToken;
    }

    @Override
    public String getAuthCode() {
        return clientId;
    }
}
