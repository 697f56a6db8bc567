/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth;

import android.net.Uri;
import org.json.JSONException;
import org.json.JSONObject;

public class AuthorizationServiceConfiguration {
    public final Uri authorizationEndpoint;
    public final Uri tokenEndpoint;

    public AuthorizationServiceConfiguration(Uri authorizationEndpoint, Uri tokenEndpoint) {
        this.authorizationEndpoint = authorizationEndpoint;
        this.tokenEndpoint = tokenEndpoint;
    }

    public static AuthorizationServiceConfiguration fromJson(String json) throws JSONException {
        JSONObject o = new JSONObject(json);
        return new AuthorizationServiceConfiguration(Uri.parse(o.getString("authorizationEndpoint")),
                Uri.parse(o.getString("tokenEndpoint")));
    }
}
