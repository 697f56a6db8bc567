/*
 * Bundles a live room's display switches and subtitle settings and passes them through a Parcel.
 * Eight boolean switches and three subtitle values are written in one fixed order. Both the Parcel
 * constructor and readFromParcel read them back in that same order. Adding, removing or moving a
 * field means changing all three places together; otherwise every later value is read from the
 * wrong position. Only show_cover_title starts true; the rest start false, zero or null.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveSettingEntity implements Parcelable {
    private boolean subtitle;
    private boolean subtitle_transfy;
    private boolean book_count;
    private boolean live_count;
    private boolean live_message_question;
    private boolean show_counter_ids;

    public boolean isRed_envelope() {
        return red_envelope;
    }

    public void setRed_envelope(boolean red_envelope) {
        this.red_envelope = red_envelope;
    }

    /**
     * Starts true, so an instance made with the no-arg constructor shows the cover title unless
     * told otherwise. The other booleans start false.
     */
    private boolean show_cover_title = true;
    private boolean red_envelope;
    /**
     * A free string with no limit on its values here; it may be null, and the Parcel string write
     * carries that null through.
     */
    private String stt_online_subtitle_align;
    /**
     * Plain int with no range check here; zero until set. The same holds for the duration below.
     */
    private int stt_online_subtitle_rows;
    private int stt_online_subtitle_duration;

    public boolean isSubtitle() {
        return subtitle;
    }

    public void setSubtitle(boolean subtitle) {
        this.subtitle = subtitle;
    }

    public boolean isSubtitle_transfy() {
        return subtitle_transfy;
    }

    public void setSubtitle_transfy(boolean subtitle_transfy) {
        this.subtitle_transfy = subtitle_transfy;
    }

    public String getStt_online_subtitle_align() {
        return stt_online_subtitle_align;
    }

    public void setStt_online_subtitle_align(String stt_online_subtitle_align) {
        this.stt_online_subtitle_align = stt_online_subtitle_align;
    }

    public int getStt_online_subtitle_rows() {
        return stt_online_subtitle_rows;
    }

    public void setStt_online_subtitle_rows(int stt_online_subtitle_rows) {
        this.stt_online_subtitle_rows = stt_online_subtitle_rows;
    }

    public int getStt_online_subtitle_duration() {
        return stt_online_subtitle_duration;
    }

    public void setStt_online_subtitle_duration(int stt_online_subtitle_duration) {
        this.stt_online_subtitle_duration = stt_online_subtitle_duration;
    }

    public boolean isBook_count() {
        return book_count;
    }

    public void setBook_count(boolean book_count) {
        this.book_count = book_count;
    }

    public boolean isLive_count() {
        return live_count;
    }

    public void setLive_count(boolean live_count) {
        this.live_count = live_count;
    }

    public boolean isLive_message_question() {
        return live_message_question;
    }

    public void setLive_message_question(boolean live_message_question) {
        this.live_message_question = live_message_question;
    }

    public boolean isShow_counter_ids() {
        return show_counter_ids;
    }

    public void setShow_counter_ids(boolean show_counter_ids) {
        this.show_counter_ids = show_counter_ids;
    }

    public boolean isShow_cover_title() {
        return show_cover_title;
    }

    public void setShow_cover_title(boolean show_cover_title) {
        this.show_cover_title = show_cover_title;
    }

    /**
     * Reads the eight boolean bytes first: subtitle, subtitle_transfy, book_count, live_count,
     * live_message_question, show_counter_ids, show_cover_title, red_envelope. Then it reads the
     * align string and the two ints.
     */
    protected LiveSettingEntity(Parcel in) {
        subtitle = in.readByte() != 0;
        subtitle_transfy = in.readByte() != 0;
        book_count = in.readByte() != 0;
        live_count = in.readByte() != 0;
        live_message_question = in.readByte() != 0;
        show_counter_ids = in.readByte() != 0;
        show_cover_title = in.readByte() != 0;
        red_envelope = in.readByte() != 0;
        stt_online_subtitle_align = in.readString();
        stt_online_subtitle_rows = in.readInt();
        stt_online_subtitle_duration = in.readInt();
    }

    public static final Creator<LiveSettingEntity> CREATOR = new Creator<LiveSettingEntity>() {
        @Override
        public LiveSettingEntity createFromParcel(Parcel in) {
            return new LiveSettingEntity(in);
        }

        @Override
        public LiveSettingEntity[] newArray(int size) {
            return new LiveSettingEntity[size];
        }
    };

    public LiveSettingEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Refills this instance using the same order as the Parcel constructor, so an existing object
     * can be reused. The parcel must be positioned at data written by writeToParcel.
     */
    public void readFromParcel(Parcel source) {
        subtitle = source.readByte() != 0;
        subtitle_transfy = source.readByte() != 0;
        book_count = source.readByte() != 0;
        live_count = source.readByte() != 0;
        live_message_question = source.readByte() != 0;
        show_counter_ids = source.readByte() != 0;
        show_cover_title = source.readByte() != 0;
        red_envelope = source.readByte() != 0;
        stt_online_subtitle_align = source.readString();
        stt_online_subtitle_rows = source.readInt();
        stt_online_subtitle_duration = source.readInt();
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Each boolean becomes one byte, 1 or 0, and is read back as true for any non-zero byte.
        dest.writeByte((byte) (subtitle ? 1 : 0));
        dest.writeByte((byte) (subtitle_transfy ? 1 : 0));
        dest.writeByte((byte) (book_count ? 1 : 0));
        dest.writeByte((byte) (live_count ? 1 : 0));
        dest.writeByte((byte) (live_message_question ? 1 : 0));
        dest.writeByte((byte) (show_counter_ids ? 1 : 0));
        dest.writeByte((byte) (show_cover_title ? 1 : 0));
        dest.writeByte((byte) (red_envelope ? 1 : 0));
        // The string and the ints come after the booleans. For example, rows 3 and duration 5 are
        // written as two ints after the align string and read back as 3 and 5.
        dest.writeString(stt_online_subtitle_align);
        dest.writeInt(stt_online_subtitle_rows);
        dest.writeInt(stt_online_subtitle_duration);
    }
}
