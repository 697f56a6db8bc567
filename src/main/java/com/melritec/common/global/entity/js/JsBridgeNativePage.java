/*
 * Request payload for opening a native page, naming the target page, redirect and close-others
 * flags, and an untyped configuration map.
 */
package com.melritec.common.global.entity.js;

import com.alibaba.fastjson.annotation.JSONField;

import java.util.Map;

public class JsBridgeNativePage {

    /**
     * 目标页面
     */
    public String page;
    /**
     * 是否需要重定向页面
     */
    public boolean redirect;
    /**
     * 是否需要关闭其他页面
     */
    public boolean closeOthers;
    /**
     * When parsing, fastjson also fills this map from a "params" key.
     */
    @JSONField(alternateNames = "params")
    public Map<String, Object> pageConfig;
    /**
     * Not serialized as a property. Returns true only for a real Boolean true under
     * disableAnimation; a string "true" yields false.
     */
    @JSONField(serialize = false)
    public boolean isAnimationDisabled() {
        if( pageConfig != null ) {
            Object v = pageConfig.get( "disableAnimation" );
            if( v instanceof Boolean)
                return (boolean)v;
        }
        return false;
    }
}
