package oauth;

/**
 * The user a social login signed in: id and name, and the app id the login was made for.
 */
public class UserInfo {
    private final String userId;
    private final String userName;
    private final String appId;

    public UserInfo(String userId, String userName, String appId) {
        this.userId = userId;
        this.userName = userName;
        this.appId = appId;
    }

    public String getUserId() {
        return userId;
    }

    public String getUserName() {
        return userName;
    }

    public String getAppId() {
        return appId;
    }

    /** The token the server checks the login with; none for a plain user. */
    public String getToken() {
        return null;
    }

    /** The code that goes with the token; none for a plain user. */
    public String getAuthCode() {
        return null;
    }
}
