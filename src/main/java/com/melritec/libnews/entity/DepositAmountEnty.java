/*
 * Groups a list of DepositAmount entries with a list of ChannelInfos records; both lists are
 * stored and returned as given, and either may be null.
 */
package com.melritec.libnews.entity;

import java.util.List;

public class DepositAmountEnty {
    private List<DepositAmount> list;
    private List<ChannelInfos> channels;

    public List<ChannelInfos> getChannels() {
        return channels;
    }

    public List<DepositAmount> getList() {
        return list;
    }

    public void setChannels(List<ChannelInfos> channels) {
        this.channels = channels;
    }

    public void setList(List<DepositAmount> list) {
        this.list = list;
    }
}
