/*
 * Bundles a TradeToken with four boolean flags, each read through an is-prefixed getter and
 * written through a matching setter. The flags are independent primitives that default to false,
 * so a new instance reports none of them set and a null token until setToken is called. The class
 * never combines the flags or checks them against one another.
 */
package com.melritec.common.global.entity.re;

import com.melritec.common.global.entity.TradeToken;

public class ReTradeToken {
    private boolean need_totp_two_factors;
    private boolean tfa_guide;
    private boolean need_two_factors;
    private boolean need_device_totp_two_factors;
    /**
     * Null until setToken runs; getToken returns the stored reference as is.
     */
    private TradeToken token;

    public TradeToken getToken() {
        return token;
    }

    public boolean isNeed_device_totp_two_factors() {
        return need_device_totp_two_factors;
    }

    public boolean isNeed_totp_two_factors() {
        return need_totp_two_factors;
    }

    public boolean isNeed_two_factors() {
        return need_two_factors;
    }

    public boolean isTfa_guide() {
        return tfa_guide;
    }

    public void setNeed_device_totp_two_factors(boolean need_device_totp_two_factors) {
        this.need_device_totp_two_factors = need_device_totp_two_factors;
    }

    public void setNeed_totp_two_factors(boolean need_totp_two_factors) {
        this.need_totp_two_factors = need_totp_two_factors;
    }

    public void setNeed_two_factors(boolean need_two_factors) {
        this.need_two_factors = need_two_factors;
    }

    public void setTfa_guide(boolean tfa_guide) {
        this.tfa_guide = tfa_guide;
    }

    public void setToken(TradeToken token) {
        this.token = token;
    }
}
