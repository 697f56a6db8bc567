/*
 * Models one notification group: its id, light and dark icons, name, last message summary, unread
 * count, push switch, config flag and a badge value. Each property maps to the same snake_case key
 * both for Gson, through SerializedName on the fields, and for fastjson, through JSONField on the
 * accessors, so either library reads the same JSON. It is Parcelable, writing and reading its
 * fields in one fixed order. getGroupIconUrl picks the icon variant from the current skin's night
 * mode.
 */
package com.melritec.account.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.google.gson.annotations.SerializedName;
import com.melritec.android.mdaccount.export.entity.Notifycation;
import skin.support.SkinManager;

public class NotificationGroup implements Parcelable {
    @SerializedName("group_id")
    private int groupId;
    /**
     * 推送组ICON 亮色的默认加载
     */
    @SerializedName("group_icon")
    private String groupIcon;
    /**
     * 推送组ICON 暗黑的默认加载
     */
    @SerializedName("group_icon_dark")
    private String groupIconDark;
    @SerializedName("group_name")
    private String groupName;
    @SerializedName("last_message_summary")
    private Notifycation msg;
    @SerializedName("unreads_count")
    private int unread;
    @SerializedName("push_channel_enable")
    private boolean pushChannelEnable;
    @SerializedName("is_config")
    private int isConfig;
    /**
     * Unlike the other fields, badge has no key mapping, so both libraries use the plain name
     * badge. It is still written to the parcel.
     */
    private int badge;

    public NotificationGroup() {
    }

    @JSONField(name = "group_id")
    public int getGroupId() {
        return groupId;
    }

    @JSONField(name = "group_id")
    public void setGroupId(int groupId) {
        this.groupId = groupId;
    }

    @JSONField(name = "group_icon")
    public String getGroupIcon() {
        return groupIcon;
    }

    @JSONField(name = "group_icon")
    public void setGroupIcon(String groupIcon) {
        this.groupIcon = groupIcon;
    }

    @JSONField(name = "group_icon_dark")
    public String getGroupIconDark() {
        return groupIconDark;
    }

    @JSONField(name = "group_icon_dark")
    public void setGroupIconDark(String groupIconDark) {
        this.groupIconDark = groupIconDark;
    }

    /**
     * Kept out of fastjson output so the derived URL is not written as an extra key. It returns
     * groupIconDark in night mode and groupIcon otherwise, even when the chosen one is null.
     */
    @JSONField(serialize = false)
    public String getGroupIconUrl() {
        return SkinManager.getInstance().isNightMode() ? groupIconDark : groupIcon;
    }

    @JSONField(name = "group_name")
    public String getGroupName() {
        return groupName;
    }

    @JSONField(name = "group_name")
    public void setGroupName(String groupName) {
        this.groupName = groupName;
    }

    @JSONField(name = "last_message_summary")
    public Notifycation getMsg() {
        return msg;
    }

    @JSONField(name = "last_message_summary")
    public void setMsg(Notifycation msg) {
        this.msg = msg;
    }

    @JSONField(name = "unreads_count")
    public int getUnread() {
        return unread;
    }

    @JSONField(name = "unreads_count")
    public void setUnread(int unread) {
        this.unread = unread;
    }

    @JSONField(name = "push_channel_enable")
    public boolean isPushChannelEnable() {
        return pushChannelEnable;
    }

    @JSONField(name = "push_channel_enable")
    public void setPushChannelEnable(boolean pushChannelEnable) {
        this.pushChannelEnable = pushChannelEnable;
    }

    @JSONField(name = "is_config")
    public int getIsConfig() {
        return isConfig;
    }

    @JSONField(name = "is_config")
    public void setIsConfig(int isConfig) {
        this.isConfig = isConfig;
    }

    /**
     * Only the value 1 counts as configured, so 0, 2 and -1 all return false.
     */
    public boolean isConfig() {
        return isConfig == 1;
    }

    public int getBadge() {
        return badge;
    }

    public void setBadge(int badge) {
        this.badge = badge;
    }

    public static final Creator<NotificationGroup> CREATOR = new Creator<NotificationGroup>() {
        @Override
        public NotificationGroup createFromParcel(Parcel source) {
            return new NotificationGroup(source);
        }

        @Override
        public NotificationGroup[] newArray(int size) {
            return new NotificationGroup[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order here must match the Parcel constructor exactly: id, light icon, dark icon, name,
     * msg, unread, push byte, config, badge. The boolean is stored as one byte, 1 for true and 0
     * for false.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.groupId);
        dest.writeString(this.groupIcon);
        dest.writeString(this.groupIconDark);
        dest.writeString(this.groupName);
        // writeParcelable records the class name, so reading it back needs a class loader that can
        // find Notifycation.
        dest.writeParcelable(this.msg, flags);
        dest.writeInt(this.unread);
        dest.writeByte(this.pushChannelEnable ? (byte) 1 : (byte) 0);
        dest.writeInt(this.isConfig);
        dest.writeInt(this.badge);
    }

    /**
     * Reads the fields back in the order writeToParcel wrote them. Any nonzero byte becomes true
     * for pushChannelEnable.
     */
    protected NotificationGroup(Parcel in) {
        this.groupId = in.readInt();
        this.groupIcon = in.readString();
        this.groupIconDark = in.readString();
        this.groupName = in.readString();
        this.msg = in.readParcelable(Notifycation.class.getClassLoader());
        this.unread = in.readInt();
        this.pushChannelEnable = in.readByte() != 0;
        this.isConfig = in.readInt();
        this.badge = in.readInt();
    }
}
