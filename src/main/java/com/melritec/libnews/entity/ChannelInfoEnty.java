/*
 * Holds a list of ChannelInfos records, stored and returned exactly as set, with no null check.
 */
package com.melritec.libnews.entity;

import java.util.List;

public class ChannelInfoEnty {
    private List<ChannelInfos> infos;

    public List<ChannelInfos> getInfos() {
        return infos;
    }

    public void setInfos(List<ChannelInfos> infos) {
        this.infos = infos;
    }
}
