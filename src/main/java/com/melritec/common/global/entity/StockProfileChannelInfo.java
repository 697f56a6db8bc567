/*
 * Describes one trading channel of a security as a serializable bean and serves as the value type
 * of StockProfile's channel map.
 */
package com.melritec.common.global.entity;

import java.io.Serializable;

public class StockProfileChannelInfo implements Serializable {
    private String channel;
    /**
     * tradeable and restricted are int codes that read 0 until set, margin is a boolean that reads
     * false, and sip_status stays a raw String.
     */
    private int tradeable;
    private boolean margin;
    private int restricted;
    private String sip_status;

    public String getChannel() {
        return channel;
    }

    public int getRestricted() {
        return restricted;
    }

    public String getSip_status() {
        return sip_status;
    }

    public int getTradeable() {
        return tradeable;
    }

    public boolean isMargin() {
        return margin;
    }

    public void setChannel(String channel) {
        this.channel = channel;
    }

    public void setMargin(boolean margin) {
        this.margin = margin;
    }

    public void setRestricted(int restricted) {
        this.restricted = restricted;
    }

    public void setSip_status(String sip_status) {
        this.sip_status = sip_status;
    }

    public void setTradeable(int tradeable) {
        this.tradeable = tradeable;
    }
}
