/*
 * Plain data holder pairing an id string with an integer status.
 */
package com.melritec.libnews.entity.js;

public class JsBridgeCollegeCourseSubscribe {
    /**
     * 标识
     */
    public String id;
    /**
     * 状态
     */
    public int status;
}
