/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth.browser;

import java.util.Set;

public class VersionedBrowserMatcher implements BrowserMatcher {
    private final String packageName;

    public VersionedBrowserMatcher(String packageName, Set<String> signatureHashes, boolean usingCustomTab, VersionRange versionRange) {
        this.packageName = packageName;
    }

    @Override
    public boolean matches(BrowserDescriptor descriptor) {
        return packageName.equals(descriptor.packageName);
    }
}
