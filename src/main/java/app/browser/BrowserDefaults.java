/*
 * Holds the blank-page URL as a static, non-final, reassignable field.
 */
package app.browser;

public class BrowserDefaults {
    public static String BLANK_URL = "about:blank";

}
