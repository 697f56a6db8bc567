/*
 * Two public template strings as plain fields, with no methods or checks.
 */
package com.melritec.common.global.entity;

public class SocialConfig {
    public String twitter_template;
    public String sina_template;
}
