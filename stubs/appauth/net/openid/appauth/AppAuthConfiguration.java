/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth;

import net.openid.appauth.browser.BrowserMatcher;

public class AppAuthConfiguration {
    public static class Builder {
        public Builder setBrowserMatcher(BrowserMatcher matcher) {
            return this;
        }

        public AppAuthConfiguration build() {
            return new AppAuthConfiguration();
        }
    }
}
