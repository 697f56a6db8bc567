/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth.browser;

public class BrowserAllowList implements BrowserMatcher {
    private final BrowserMatcher[] matchers;

    public BrowserAllowList(BrowserMatcher... matchers) {
        this.matchers = matchers;
    }

    @Override
    public boolean matches(BrowserDescriptor descriptor) {
        for (BrowserMatcher m : matchers) if (m.matches(descriptor)) return true;
        return false;
    }
}
