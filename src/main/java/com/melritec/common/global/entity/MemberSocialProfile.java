/*
 * Extends User with social counters, a status code, an invite code, a cover, a nickname and a
 * trade-record flag, and derives two checks from the status. It is Parcelable: User writes its
 * part first, then this class writes its own fields. Those fields go out in an order that differs
 * from their declaration order. The Parcel constructor follows the write order, not the
 * declaration order.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class MemberSocialProfile extends User implements Parcelable {


    /**
     * status : 0
     * following_count : 1
     * bookmarks_count : 3
     * activities_count : 6
     * bookmarked_count : 2
     * liked_count : 4
     * views_count : 5
     */

    private int status;
    private int following_count;
    private int bookmarks_count;
    private int bookmarked_count;
    private int liked_count;
    private int views_count;
    private String invite_code;
    /**
     * activities_count is a String while the other counts are ints, so it goes through writeString
     * and readString rather than writeInt and readInt.
     */
    private String activities_count;
    private String cover;
    public String nickname;
    private boolean trade_record_authorized;

    public MemberSocialProfile() {
    }

    public int getStatus() {
        return status;
    }

    public int getFollowing_count() {
        return following_count;
    }

    public int getBookmarks_count() {
        return bookmarks_count;
    }

    public String getInvite_code() {
        return invite_code;
    }

    public String getActivities_count() {
        return activities_count;
    }

    public int getBookmarked_count() {
        return bookmarked_count;
    }

    public int getLiked_count() {
        return liked_count;
    }

    public int getViews_count() {
        return views_count;
    }

    public String getCover() {
        return cover;
    }

    public String getNickname() {
        return nickname;
    }

    public boolean isTrade_record_authorized() {
        return trade_record_authorized;
    }

    public void setActivities_count(String activities_count) {
        this.activities_count = activities_count;
    }

    public void setBookmarked_count(int bookmarked_count) {
        this.bookmarked_count = bookmarked_count;
    }

    public void setBookmarks_count(int bookmarks_count) {
        this.bookmarks_count = bookmarks_count;
    }

    public void setCover(String cover) {
        this.cover = cover;
    }

    public void setFollowing_count(int following_count) {
        this.following_count = following_count;
    }

    public void setInvite_code(String invite_code) {
        this.invite_code = invite_code;
    }

    public void setLiked_count(int liked_count) {
        this.liked_count = liked_count;
    }

    public void setNickname(String nickname) {
        this.nickname = nickname;
    }

    public void setStatus(int status) {
        this.status = status;
    }

    public void setTrade_record_authorized(boolean trade_record_authorized) {
        this.trade_record_authorized = trade_record_authorized;
    }

    public void setViews_count(int views_count) {
        this.views_count = views_count;
    }

    /**
     * True only when status equals -3. The sample status 0 makes both this and isMuted false. A
     * status of 2 makes isMuted true and this false, so the two checks never hold at once.
     */
    public boolean isBaned(){
        return status == -3;
    }

    /**
     * True only for status 2; every other value, negatives included, gives false.
     */
    public boolean isMuted(){
        return status == 2;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * After User's part the order is status, following_count, bookmarks_count, invite_code,
     * activities_count, bookmarked_count, liked_count, views_count, cover, nickname, then the flag
     * as a 1 or 0 byte. Moving any write here means moving the matching read in the constructor.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        super.writeToParcel(dest, flags);
        dest.writeInt(this.status);
        dest.writeInt(this.following_count);
        dest.writeInt(this.bookmarks_count);
        dest.writeString(this.invite_code);
        dest.writeString(this.activities_count);
        dest.writeInt(this.bookmarked_count);
        dest.writeInt(this.liked_count);
        dest.writeInt(this.views_count);
        dest.writeString(this.cover);
        dest.writeString(this.nickname);
        dest.writeByte(this.trade_record_authorized ? (byte) 1 : (byte) 0);
    }

    /**
     * Reads in the write order, not the field order; a flag byte of any non-zero value is taken as
     * true.
     */
    protected MemberSocialProfile(Parcel in) {
        super(in);
        this.status = in.readInt();
        this.following_count = in.readInt();
        this.bookmarks_count = in.readInt();
        this.invite_code = in.readString();
        this.activities_count = in.readString();
        this.bookmarked_count = in.readInt();
        this.liked_count = in.readInt();
        this.views_count = in.readInt();
        this.cover = in.readString();
        this.nickname = in.readString();
        this.trade_record_authorized = in.readByte() != 0;
    }

    /**
     * createFromParcel delegates to the protected constructor, which calls super(in) before
     * reading this class's fields.
     */
    public static final Creator<MemberSocialProfile> CREATOR = new Creator<MemberSocialProfile>() {
        @Override
        public MemberSocialProfile createFromParcel(Parcel source) {
            return new MemberSocialProfile(source);
        }

        @Override
        public MemberSocialProfile[] newArray(int size) {
            return new MemberSocialProfile[size];
        }
    };
}
