// Stand-in for OPPO (HeyTap) push (com.heytap.mcssdk), which no registry serves; this device has no HeyTap push service.
package com.heytap.msp.push.mode;

/** One statistics record of a push message, as StatUtil reports it (here: to nobody). */
public class MessageStat {
    private int type;
    private final String appPackage;
    private String globalID;
    private String taskID;
    private final String eventID;
    private String property;
    private String statisticsExtra;
    private String dataExtra;

    public MessageStat(String appPackage, String eventID) {
        this.appPackage = appPackage;
        this.eventID = eventID;
    }

    public MessageStat(int type, String appPackage, String globalID, String taskID, String eventID, String property,
                       String statisticsExtra, String dataExtra) {
        this(appPackage, eventID);
        this.type = type;
        this.globalID = globalID;
        this.taskID = taskID;
        this.property = property;
        this.statisticsExtra = statisticsExtra;
        this.dataExtra = dataExtra;
    }
}
