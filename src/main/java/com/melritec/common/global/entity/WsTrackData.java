/*
 * Records a start and an end timestamp with a type, and reports their difference.
 */
package com.melritec.common.global.entity;

public class WsTrackData {

    private long startTimeStamp;
    private long endTimeStamp;
    private String wsType;

    public long getEndTimeStamp() {
        return endTimeStamp;
    }

    /**
     * Both timestamps default to 0, so if only the end is set the result equals the end value
     * itself. The units are whatever the caller stored.
     */
    public long getTimeDuring() {
        return endTimeStamp - startTimeStamp;
    }

    public String getWsType() {
        return wsType;
    }

    public void setEndTimeStamp(long endTimeStamp) {
        this.endTimeStamp = endTimeStamp;
    }

    public void setStartTimeStamp(long startTimeStamp) {
        this.startTimeStamp = startTimeStamp;
    }

    public void setWsType(String wsType) {
        this.wsType = wsType;
    }

    public static class WS_TYPE {
        public static final String ORDER_CANCEL = "0";
        public static final String ORDER_DEAL = "1";

    }
}
