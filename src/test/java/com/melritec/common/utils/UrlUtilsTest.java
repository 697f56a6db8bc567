/*
 * Checks UrlUtils' query editing and path helpers on fixed URLs. appendParams adds only the keys
 * the URL lacks, and appendQueryParams with true also replaces existing values. A mailto address
 * passes through unchanged, and the root domain comes back with a leading dot. A slash inside the
 * query must not change the last path name.
 */
package com.melritec.common.utils;

import static org.junit.Assert.assertEquals;

import java.util.LinkedHashMap;
import java.util.Map;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** Web pages get the app's parameters: added when absent, replaced only when asked; trusted by root domain. */
@RunWith(RobolectricTestRunner.class)
public class UrlUtilsTest {

    @Test
    public void pageParametersAreAddedKeptOrReplaced() {
        Map<String, String> params = new LinkedHashMap<>();
        params.put("lbtheme", "dark");
        params.put("lblang", "en");
        String url = "https://m.example.com/spa/funds?lbtheme=light";
        // lbtheme is already present as light, so only lblang is appended; with replacing on,
        // light becomes dark.
        assertEquals("https://m.example.com/spa/funds?lbtheme=light&lblang=en", UrlUtils.appendParams(url, params));
        assertEquals("https://m.example.com/spa/funds?lbtheme=dark&lblang=en", UrlUtils.appendQueryParams(url, params, true));
        assertEquals("opaque addresses are left alone", "mailto:a@example.com", UrlUtils.appendParams("mailto:a@example.com", params));
        assertEquals(".example.com", UrlUtils.getRootDomain(url));
    }

    @Test
    public void aSlashInTheQueryKeepsTheFileName() {
        // The query holds /spa/funds, which must not be taken as the path's last segment.
        String url = "https://cdn.example.com/web/app.js?from=/spa/funds";
        assertEquals("app.js", UrlUtils.getLastPathName(url));
        assertEquals("app.js", UrlUtils.getLastPathSegment(url));
    }
}
