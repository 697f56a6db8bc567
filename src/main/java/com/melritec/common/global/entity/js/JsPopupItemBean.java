/*
 * Mutable bean pairing a display string with an optional navigation-bar IconConfig, for one popup
 * entry. Both fields are stored and returned unchanged.
 */
package com.melritec.common.global.entity.js;

public class JsPopupItemBean {
    private JsBridgeNativeBar.IconConfig iconConfig;
    private String displayStr;

    public String getDisplayStr() {
        return displayStr;
    }

    public JsBridgeNativeBar.IconConfig getIconConfig() {
        return iconConfig;
    }

    public void setDisplayStr(String displayStr) {
        this.displayStr = displayStr;
    }

    public void setIconConfig(JsBridgeNativeBar.IconConfig iconConfig) {
        this.iconConfig = iconConfig;
    }
}
