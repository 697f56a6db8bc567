/*
 * Holds a scene record of id, url, version, kind, action type and origin id, and maps its version
 * text to an integer launch type through getMiniProgramType. The ACTION_ and LAUNCH_ constants are
 * string values, and only the LAUNCH_ ones are compared here.
 */
package com.melritec.common.global.entity;

public class WxSceneInfo {
    public static final String ACTION_WX_MINI_PROGRAM = "pull_miniprogram";
    public static final String ACTION_WX_SUBSCRIBE_MSG = "subscribe_msg";

    public static final String LAUNCH_MINI_PROGRAM_DEV = "dev";//开发版
    public static final String LAUNCH_MINI_PROGRAM_PUB = "pub";  //正式版
    public static final String LAUNCH_MINI_PROGRAM_BETA = "beta"; //体验版

    private int id;
    private String url;
    private String version;
    private String error_messages;
    private String kind;
    private String action_type;
    private String origin_id;

    public String getAction_type() {
        return action_type;
    }

    public String getError_messages() {
        return error_messages;
    }

    public int getId() {
        return id;
    }

    public String getKind() {
        return kind;
    }

    /**
     * Delegates with the stored version, so the version must be set before calling.
     */
    public int getMiniProgramType() {
        return getMiniProgramType(version);
    }

    public String getOrigin_id() {
        return origin_id;
    }

    public String getUrl() {
        return url;
    }

    public String getVersion() {
        return version;
    }

    public void setAction_type(String action_type) {
        this.action_type = action_type;
    }

    public void setError_messages(String error_messages) {
        this.error_messages = error_messages;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKind(String kind) {
        this.kind = kind;
    }

    public void setOrigin_id(String origin_id) {
        this.origin_id = origin_id;
    }

    public void setUrl(String url) {
        this.url = url;
    }

    public void setVersion(String version) {
        this.version = version;
    }

    /**
     * Maps beta to 2, pub to 0 and dev to 1; any other text gives -1, including "" or a different
     * case such as "Pub". A null argument throws NullPointerException, because a switch on a
     * String calls hashCode first.
     */
    private int getMiniProgramType(String versionStr) {
        switch (versionStr) {
            case LAUNCH_MINI_PROGRAM_BETA:
                return 2;
            case LAUNCH_MINI_PROGRAM_PUB:
                return 0;
            case LAUNCH_MINI_PROGRAM_DEV:
                return 1;
            default:
                return -1;
        }
    }
}
