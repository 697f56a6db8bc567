/*
 * A user avatar entry stored as a plain key and value pair.
 */
package com.melritec.common.global.entity;

/**
 *
 * 用户头像：
 *              key(图像的相对地址)
 */
public class ChangQiaoAvatar {
    public String key;
    public String value;
}
