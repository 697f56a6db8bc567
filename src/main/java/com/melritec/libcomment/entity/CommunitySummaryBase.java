/*
 * Holds one community summary entry: an id, two target objects, the acting users, two status codes
 * and display strings such as title, text, link, avatar and button text. fastjson fills it from
 * JSON, sending both target fields through CommunityTargetDeserializer, and it moves between
 * Android components as a Parcelable. writeToParcel, the Parcel constructor and readFromParcel all
 * walk the fields in one fixed order. A field added to one of them must go at the same position in
 * all three, or every later field is read from the wrong bytes.
 */
package com.melritec.libcomment.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.libcomment.entity.community.BaseCommunityTarget;
import com.melritec.libcomment.entity.community.CommunityUser;
import com.melritec.libcomment.util.CommunityTargetDeserializer;

import java.util.List;

public class CommunitySummaryBase implements Parcelable {
    private String id;
    /**
     * fastjson passes the JSON value of this field to CommunityTargetDeserializer instead of
     * mapping it as a plain bean; second_target below uses the same deserializer.
     */
    @JSONField(deserializeUsing = CommunityTargetDeserializer.class)
    private BaseCommunityTarget target;
    @JSONField(deserializeUsing = CommunityTargetDeserializer.class)
    private BaseCommunityTarget second_target;
    /**
     * Stored as the raw long it arrives as; nothing in this class converts or interprets it.
     */
    private long created_at;
    private String action;
    private List<CommunityUser> actors;
    private int status;
    private int process_status;
    private String title;
    private String text;
    private String payload;
    private String link;
    private String sub_title;
    private String avatar;
    private String btn_text;

    public CommunitySummaryBase() {
    }

    /**
     * Rebuilds an instance for CREATOR by reading the fields in exactly the order writeToParcel
     * wrote them. Both targets are read with BaseCommunityTarget's class loader, so the class name
     * stored by writeParcelable can be resolved.
     */
    protected CommunitySummaryBase(Parcel in) {
        this.id = in.readString();
        this.target = in.readParcelable(BaseCommunityTarget.class.getClassLoader());
        this.second_target = in.readParcelable(BaseCommunityTarget.class.getClassLoader());
        this.created_at = in.readLong();
        this.action = in.readString();
        // actors is rebuilt one element at a time through CommunityUser.CREATOR, matching
        // writeTypedList on the write side.
        this.actors = in.createTypedArrayList(CommunityUser.CREATOR);
        this.status = in.readInt();
        this.process_status = in.readInt();
        this.title = in.readString();
        this.text = in.readString();
        this.payload = in.readString();
        this.link = in.readString();
        this.sub_title = in.readString();
        this.avatar = in.readString();
        this.btn_text = in.readString();
    }

    /**
     * The Android framework uses this to recreate instances and arrays when the object is read
     * from a Parcel or Bundle.
     */
    public static final Creator<CommunitySummaryBase> CREATOR = new Creator<CommunitySummaryBase>() {
        @Override
        public CommunitySummaryBase createFromParcel(Parcel in) {
            return new CommunitySummaryBase(in);
        }

        @Override
        public CommunitySummaryBase[] newArray(int size) {
            return new CommunitySummaryBase[size];
        }
    };

    public String getAction() {
        return action;
    }

    public List<CommunityUser> getActors() {
        return actors;
    }

    public String getAvatar() {
        return avatar;
    }

    public String getBtn_text() {
        return btn_text;
    }

    public long getCreated_at() {
        return created_at;
    }

    public String getId() {
        return id;
    }

    public String getLink() {
        return link;
    }

    public String getPayload() {
        return payload;
    }

    public int getProcess_status() {
        return process_status;
    }

    public BaseCommunityTarget getSecond_target() {
        return second_target;
    }

    public int getStatus() {
        return status;
    }

    public String getSub_title() {
        return sub_title;
    }

    public BaseCommunityTarget getTarget() {
        return target;
    }

    public String getText() {
        return text;
    }

    public String getTitle() {
        return title;
    }

    public void setAction(String action) {
        this.action = action;
    }

    public void setActors(List<CommunityUser> actors) {
        this.actors = actors;
    }

    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    public void setBtn_text(String btn_text) {
        this.btn_text = btn_text;
    }

    public void setCreated_at(long created_at) {
        this.created_at = created_at;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLink(String link) {
        this.link = link;
    }

    public void setPayload(String payload) {
        this.payload = payload;
    }

    public void setProcess_status(int process_status) {
        this.process_status = process_status;
    }

    public void setSecond_target(BaseCommunityTarget second_target) {
        this.second_target = second_target;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setSub_title(String sub_title) {
        this.sub_title = sub_title;
    }

    public void setTarget(BaseCommunityTarget target) {
        this.target = target;
    }

    public void setText(String text) {
        this.text = text;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    /**
     * No file descriptors are written, so the content flags are 0.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes every field in the order the Parcel constructor and readFromParcel expect. The
     * targets use writeParcelable, so their concrete class name travels with them; actors uses
     * writeTypedList, which stores only the contents of each element.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeParcelable(this.target, flags);
        dest.writeParcelable(this.second_target, flags);
        dest.writeLong(this.created_at);
        dest.writeString(this.action);
        dest.writeTypedList(this.actors);
        dest.writeInt(this.status);
        dest.writeInt(this.process_status);
        dest.writeString(this.title);
        dest.writeString(this.text);
        dest.writeString(this.payload);
        dest.writeString(this.link);
        dest.writeString(this.sub_title);
        dest.writeString(this.avatar);
        dest.writeString(this.btn_text);
    }

    /**
     * Overwrites this existing instance from a Parcel, using the same sequence as the Parcel
     * constructor. The Parcel must be positioned at data produced by writeToParcel, or every field
     * is read out of alignment.
     */
    public void readFromParcel(Parcel source) {
        this.id = source.readString();
        this.target = source.readParcelable(BaseCommunityTarget.class.getClassLoader());
        this.second_target = source.readParcelable(BaseCommunityTarget.class.getClassLoader());
        this.created_at = source.readLong();
        this.action = source.readString();
        this.actors = source.createTypedArrayList(CommunityUser.CREATOR);
        this.status = source.readInt();
        this.process_status = source.readInt();
        this.title = source.readString();
        this.text = source.readString();
        this.payload = source.readString();
        this.link = source.readString();
        this.sub_title = source.readString();
        this.avatar = source.readString();
        this.btn_text = source.readString();
    }

}
