package com.melritec.common.global.entity.js;

/**
 * Request to close the web page; root picks how far to close.
 */
public class JsBridgeCloseWeb {
    /**
     * 是否关闭到 webview 容器
     */
    public boolean root;
}
