/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth;

import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import androidx.browser.customtabs.CustomTabsIntent;

public class AuthorizationService {
    public AuthorizationService(Context context, AppAuthConfiguration configuration) {
    }

    public CustomTabsIntent.Builder createCustomTabsIntentBuilder(Uri... possibleUris) {
        return new CustomTabsIntent.Builder();
    }

    /** No browser sign-in runs here: there is no request Intent, so callers take their error path. */
    public Intent getAuthorizationRequestIntent(AuthorizationRequest request, CustomTabsIntent customTabsIntent) {
        return null;
    }

    public void dispose() {
    }
}
