/*
 * Plain payload holding one public flag, needUpdateLink, read directly.
 */
package com.melritec.common.global.entity.js;

public class JsBridgeCheckUpdate {
    public boolean needUpdateLink;
}
