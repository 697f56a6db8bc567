/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth;

import android.content.Intent;

public class AuthorizationResponse {
    public String authorizationCode;
    public String state;

    /** No authorization server answers: there is never a response. */
    public static AuthorizationResponse fromIntent(Intent data) {
        return null;
    }
}
