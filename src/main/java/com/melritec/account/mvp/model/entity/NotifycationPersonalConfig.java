/*
 * One personal notification config item: title, code, channel options, flags named more and
 * switcher, a channel description and a list of integer values. It is Parcelable, and
 * writeToParcel and the Parcel constructor share one order that differs from the order the fields
 * are declared. toString gives a readable dump of the item.
 */
package com.melritec.account.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.ArrayList;
import java.util.List;

public class NotifycationPersonalConfig implements Parcelable {
    private String title;
    private String code;
    private List<NotifycationPersonalConfigChannel> channel;
    private boolean more;
    private boolean switcher;
    private String channel_desc;
    private List<Integer> values;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getCode() {
        return code;
    }

    public void setCode(String code) {
        this.code = code;
    }

    public List<NotifycationPersonalConfigChannel> getChannel() {
        return channel;
    }

    public void setChannel(List<NotifycationPersonalConfigChannel> channel) {
        this.channel = channel;
    }

    public boolean isMore() {
        return more;
    }

    public void setMore(boolean more) {
        this.more = more;
    }

    public boolean isSwitcher() {
        return switcher;
    }

    public void setSwitcher(boolean switcher) {
        this.switcher = switcher;
    }

    public String getChannel_desc() {
        return channel_desc;
    }

    public void setChannel_desc(String channel_desc) {
        this.channel_desc = channel_desc;
    }

    public List<Integer> getValues() {
        return values;
    }

    public void setValues(List<Integer> values) {
        this.values = values;
    }

    @Override
    public String toString() {
        return "NotifycationPersonalConfig{" +
                "title='" + title + '\'' +
                ", code='" + code + '\'' +
                ", channel=" + channel +
                ", more=" + more +
                ", channel_desc=" + channel_desc +
                ", values=" + values +
                '}';
    }

    public NotifycationPersonalConfig() {
    }

    public static final Creator<NotifycationPersonalConfig> CREATOR = new Creator<NotifycationPersonalConfig>() {
        @Override
        public NotifycationPersonalConfig createFromParcel(Parcel source) {
            return new NotifycationPersonalConfig(source);
        }

        @Override
        public NotifycationPersonalConfig[] newArray(int size) {
            return new NotifycationPersonalConfig[size];
        }
    };

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * The order on the wire is title, code, channel_desc, channel, more, switcher, values.
     * Reordering only one side would shift every later read. The channel list is written with
     * writeTypedList, so its items carry no class names and are rebuilt through the channel
     * CREATOR.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.title);
        dest.writeString(this.code);
        dest.writeString(this.channel_desc);
        dest.writeTypedList(this.channel);
        dest.writeByte(this.more ? (byte) 1 : (byte) 0);
        dest.writeByte(this.switcher ? (byte) 1 : (byte) 0);
        // writeList tags each element with its type, so Integer elements read back as Integer.
        dest.writeList(this.values);
    }

    /**
     * Mirrors writeToParcel step by step, so both must change together.
     */
    protected NotifycationPersonalConfig(Parcel in) {
        this.title = in.readString();
        this.code = in.readString();
        this.channel_desc = in.readString();
        // createTypedArrayList builds a new ArrayList through the channel CREATOR, and a list
        // written as null reads back as null.
        this.channel = in.createTypedArrayList(NotifycationPersonalConfigChannel.CREATOR);
        this.more = in.readByte() != 0;
        this.switcher = in.readByte() != 0;
        // values is always a fresh ArrayList before readList fills it, so after unparceling it is
        // never null, and a list written as null reads back empty.
        this.values = new ArrayList<Integer>();
        in.readList(this.values, Integer.class.getClassLoader());
    }
}
