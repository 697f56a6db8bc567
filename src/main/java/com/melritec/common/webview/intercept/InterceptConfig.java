/*
 * Settings for intercepting resources: an on/off switch, file extensions, scheme, URL prefix and
 * charset.
 */
package com.melritec.common.webview.intercept;

import java.util.Set;

public interface InterceptConfig {

    boolean isEnabled();

    Set<String> getExtensions();

    String getScheme();

    String getUrlPrefix();

    String getCharset();

}
