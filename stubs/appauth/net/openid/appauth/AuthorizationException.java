/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth;

import android.content.Intent;

public class AuthorizationException extends Exception {
    public final String error;
    public final String errorDescription;

    public AuthorizationException(String error, String errorDescription) {
        super(errorDescription);
        this.error = error;
        this.errorDescription = errorDescription;
    }

    /** No sign-in ever ran: every result is the user's cancel. */
    public static AuthorizationException fromIntent(Intent data) {
        return new AuthorizationException("access_denied", "Sign-in is not available in this build");
    }
}
