/* Stand-in for the AppAuth library (net.openid:appauth), which no registry here serves: it never
 * signs in; authorization requests end in the error/cancel path. Only the members the app calls. */
package net.openid.appauth.browser;

import java.util.Collections;
import java.util.Set;

public class Browsers {
    public static final class SBrowser {
        public static final Set<String> SIGNATURE_SET = Collections.emptySet();
    }
}
