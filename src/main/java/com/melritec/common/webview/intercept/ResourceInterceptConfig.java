/*
 * Partial InterceptConfig with interception switched off, no charset and a default set of web
 * asset extensions; subclasses must supply the scheme and URL prefix.
 */
package com.melritec.common.webview.intercept;

import java.util.HashSet;
import java.util.Set;

public abstract class ResourceInterceptConfig implements InterceptConfig {

    /**
     * The instance initializer below fills this, so every instance starts with the same nine
     * extensions; it is package-private, so code in this package can change it.
     */
    Set<String> extensions;

    {
        extensions = new HashSet<>();
        extensions.add("js");
        extensions.add("png");
        extensions.add("jpg");
        extensions.add("html");
        extensions.add("css");
        extensions.add("jpeg");
        extensions.add("ico");
        extensions.add("gif");
        extensions.add("otf");
    }

    @Override
    public boolean isEnabled() {
        return false;
    }

    @Override
    public Set<String> getExtensions() {
        // Returns the live set, so a caller that changes it changes this config.
        return extensions;
    }

    @Override
    public String getCharset() {
        return null;
    }
}
