/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth.browser;

public interface BrowserMatcher {
    boolean matches(BrowserDescriptor descriptor);
}
