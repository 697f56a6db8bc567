/*
 * Parcelable and Serializable model of one live stream: text and URL fields, start time and
 * duration, counter ids, a LiveTeacherEntity user, status codes and three flags. A parcel can be
 * restored in two ways, through CREATOR and the Parcel constructor or through readFromParcel on an
 * existing object, and both must read fields in the order writeToParcel writes them. isDeleted is
 * derived from publish_status and is skipped by fastjson in both directions.
 */
package com.melritec.common.global.entity;

import com.melritec.libcomment.entity.community.BaseCommunityTarget;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

import java.io.Serializable;
import java.util.ArrayList;

/**
 * A live stream entry. The parent BaseCommunityTarget's fields are parcelled first, ahead of
 * this class's own fields.
 */
public class LiveModel extends BaseCommunityTarget implements Parcelable, Serializable {

    private String id;
    private String title;
    private String description;
    private String live_url;
    private String replay_url;
    private String cover;
    private long started_at;
    private String body;
    private ArrayList<String> counter_ids;
    private LiveTeacherEntity user;
    private int status;
    private long duration;
    private boolean booked;
    private int publish_status;
    /**
     * Defaults to true, so JSON without this key still shows the cover title; a parcel, however,
     * always overwrites it with the written byte.
     */
    private boolean show_cover_title = true;
    private boolean red_envelop_flag;

    public boolean isShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(boolean show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    public String getBody() {
        return body;
    }

    public ArrayList<String> getCounter_ids() {
        return counter_ids;
    }

    public String getCover() {
        return cover;
    }

    public String getDescription() {
        return description;
    }

    public long getDuration() {
        return duration;
    }

    public String getId() {
        return id;
    }

    public String getLive_url() {
        return live_url;
    }

    public int getPublish_status() {
        return publish_status;
    }

    public String getReplay_url() {
        return replay_url;
    }

    public long getStarted_at() {
        return started_at;
    }

    public int getStatus() {
        return status;
    }

    public String getTitle() {
        return title;
    }

    public LiveTeacherEntity getUser() {
        return user;
    }

    public boolean isBooked() {
        return booked;
    }

    /**
     * True only when publish_status is exactly 3. With serialize and deserialize off, fastjson
     * neither writes a "deleted" key nor tries to set one.
     */
    @JSONField(serialize = false, deserialize = false)
    public boolean isDeleted() {
        return publish_status == 3;
    }

    public void setBody(String body) {
        this.body = body;
    }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }

    public void setCounter_ids(ArrayList<String> counter_ids) {
        this.counter_ids = counter_ids;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDuration(long duration) {
        this.duration = duration;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLive_url(String live_url) {
        this.live_url = live_url;
    }

    public void setPublish_status(int publish_status) {
        this.publish_status = publish_status;
    }

    public void setReplay_url(String replay_url) {
        this.replay_url = replay_url;
    }

    public void setStarted_at(long started_at) {
        this.started_at = started_at;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public void setUser(LiveTeacherEntity user) {
        this.user = user;
    }

    public boolean isRed_envelop_flag() {
        return red_envelop_flag;
    }

    public void setRed_envelop_flag(boolean red_envelop_flag) {
        this.red_envelop_flag = red_envelop_flag;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Android calls createFromParcel, which runs the protected Parcel constructor, to rebuild a
     * LiveModel; newArray only sizes arrays.
     */
    public static final Creator<LiveModel> CREATOR = new Creator<LiveModel>() {
        @Override
        public LiveModel createFromParcel(Parcel source) {
            return new LiveModel(source);
        }

        @Override
        public LiveModel[] newArray(int size) {
            return new LiveModel[size];
        }
    };

    /**
     * The parent's data comes first and then this class's fields in a fixed order that differs
     * from declaration order, with body written before description. Any field added here must be
     * added at the same position in both readFromParcel and the Parcel constructor, or every later
     * read is shifted.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeString(this.id);
        dest.writeString(this.title);
        dest.writeString(this.body);
        dest.writeString(this.description);
        dest.writeString(this.live_url);
        dest.writeString(this.replay_url);
        dest.writeString(this.cover);
        dest.writeLong(this.started_at);
        // Written with writeStringList and read back with createStringArrayList, which gives a new
        // ArrayList.
        dest.writeStringList(this.counter_ids);
        // The user is written as a Parcelable with its class name, so the reader must pass
        // LiveTeacherEntity's class loader to rebuild it.
        dest.writeParcelable(this.user, flags);
        dest.writeInt(this.status);
        dest.writeLong(this.duration);
        // Each boolean takes one byte, 1 for true and 0 for false; the readers treat any nonzero
        // byte as true.
        dest.writeByte(this.booked ? (byte) 1 : (byte) 0);
        dest.writeInt(this.publish_status);
        dest.writeByte(this.show_cover_title ? (byte) 1 : (byte) 0);
        dest.writeByte(this.red_envelop_flag ? (byte) 1 : (byte) 0);
    }

    public LiveModel() {
    }

    /**
     * Fills an existing object from a parcel and repeats the Parcel constructor's reads one for
     * one; the two must change together.
     */
    @Override
    public void readFromParcel(Parcel in) {
        super.readFromParcel(in);
        this.id = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.description = in.readString();
        this.live_url = in.readString();
        this.replay_url = in.readString();
        this.cover = in.readString();
        this.started_at = in.readLong();
        this.counter_ids = in.createStringArrayList();
        this.user = (LiveTeacherEntity) in.readParcelable(LiveTeacherEntity.class.getClassLoader());
        this.status = in.readInt();
        this.duration = in.readLong();
        this.booked = in.readByte() != 0;
        this.publish_status = in.readInt();
        this.show_cover_title = in.readByte() != 0;
        this.red_envelop_flag = in.readByte() != 0;
    }

    /**
     * super(in) runs before this class's reads, matching writeToParcel writing the parent's data
     * first.
     */
    protected LiveModel(Parcel in) {
        super(in);
        this.id = in.readString();
        this.title = in.readString();
        this.body = in.readString();
        this.description = in.readString();
        this.live_url = in.readString();
        this.replay_url = in.readString();
        this.cover = in.readString();
        this.started_at = in.readLong();
        this.counter_ids = in.createStringArrayList();
        this.user = (LiveTeacherEntity) in.readParcelable(LiveTeacherEntity.class.getClassLoader());
        this.status = in.readInt();
        this.duration = in.readLong();
        this.booked = in.readByte() != 0;
        this.publish_status = in.readInt();
        this.show_cover_title = in.readByte() != 0;
        this.red_envelop_flag = in.readByte() != 0;
    }
}
