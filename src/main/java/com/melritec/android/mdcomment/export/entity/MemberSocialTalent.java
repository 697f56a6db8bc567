/*
 * Holds a member's talent data: an id, a kind, a writer flag, a level, level-up progress and
 * channle_id. It carries these through an Android Parcel in the order id, kind, writer, level,
 * levelup_progress, channle_id. writeToParcel and the Parcel constructor must keep that order, and
 * there is no readFromParcel to refill an existing instance.
 */
package com.melritec.android.mdcomment.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberSocialTalent implements Parcelable {
    private String id;
    private int kind;
    private boolean writer;
    private int level;
    private int levelup_progress;
    private String channle_id;

    public MemberSocialTalent() {
    }

    public String getId() {
        return id;
    }

    public void setId(String id) {
        this.id = id;
    }

    public int getKind() {
        return kind;
    }

    public void setKind(int kind) {
        this.kind = kind;
    }

    public boolean isWriter() {
        return writer;
    }

    public void setWriter(boolean writer) {
        this.writer = writer;
    }

    public int getLevel() {
        return level;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public int getLevelup_progress() {
        return levelup_progress;
    }

    public void setLevelup_progress(int levelup_progress) {
        this.levelup_progress = levelup_progress;
    }

    public String getChannle_id() {
        return channle_id;
    }

    public void setChannle_id(String channle_id) {
        this.channle_id = channle_id;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(this.id);
        dest.writeInt(this.kind);
        // The boolean goes out as 1 or 0; the constructor reads any nonzero byte as true.
        dest.writeByte((byte) (this.writer ? 1 : 0));
        // level and levelup_progress are raw ints; no range is checked on either side of the
        // Parcel.
        dest.writeInt(this.level);
        dest.writeInt(this.levelup_progress);
        dest.writeString(this.channle_id);
    }

    /**
     * Used only by CREATOR; any field added to writeToParcel must be read here at the same
     * position.
     */
    protected MemberSocialTalent(Parcel in) {
        this.id = in.readString();
        this.kind = in.readInt();
        this.writer = in.readByte() != 0;
        this.level = in.readInt();
        this.levelup_progress = in.readInt();
        this.channle_id = in.readString();
    }

    /**
     * readParcelable in MemberSocial looks up this static field to rebuild the talent from the
     * Parcel.
     */
    public static final Creator<MemberSocialTalent> CREATOR = new Creator<MemberSocialTalent>() {
        @Override
        public MemberSocialTalent createFromParcel(Parcel source) {
            return new MemberSocialTalent(source);
        }

        @Override
        public MemberSocialTalent[] newArray(int size) {
            return new MemberSocialTalent[size];
        }
    };
}
