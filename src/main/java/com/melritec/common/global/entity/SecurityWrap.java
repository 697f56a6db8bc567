/*
 * Pairs a gateway Security message with a push flag and two depth strings that start empty.
 */
package com.melritec.common.global.entity;

import lb.quote.gateway.OptionFieldsResponseOuterClass;

public class SecurityWrap {

    public OptionFieldsResponseOuterClass.OptionFieldsResponse.Security security;

    public boolean isPush = false;//行情是否推送

    public String depthVolume = "";//档位量

    public String depthPrice = "";//档位价格
}
