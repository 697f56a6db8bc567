/*
 * Plain payload carrying a single public background colour string, stored unparsed.
 */
package com.melritec.common.global.entity.js;

public class JsBridgeConfigContainer {
    /**
     * 背景色，如果是透明可以使用 tranparent
     */
    public String backgroundColor;
}
