/*
 * Describes a mentioned member by id, nickname and avatar, parceled for Android and mapped by
 * fastjson. The annotations bind memberId to the key member_id and nickName to nickname, while
 * avatar keeps its plain property name. writeToParcel emits memberId, nickName, avatar, and the
 * Parcel constructor reads them back in that order.
 */
package com.melritec.common.global.entity.re;

import android.os.Parcel;
import android.os.Parcelable;

import com.alibaba.fastjson.annotation.JSONField;

public class SelectMentionEvent implements Parcelable {

    private String memberId;
    private String avatar;
    private String nickName;

    @Override
    public int describeContents() {
        return 0;
    }

    public SelectMentionEvent() {
    }

    public String getAvatar() {
        return avatar;
    }

    @JSONField(name = "member_id")
    public String getMemberId() {
        return memberId;
    }

    @JSONField(name = "nickname")
    public String getNickName() {
        return nickName;
    }

    /**
     * No annotation, so fastjson maps it under the default property name avatar.
     */
    public void setAvatar(String avatar) {
        this.avatar = avatar;
    }

    @JSONField(name = "member_id")
    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    @JSONField(name = "nickname")
    public void setNickName(String nickName) {
        this.nickName = nickName;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Write order is memberId, nickName, avatar; reading in any other order would put the
        // strings into the wrong fields.
        dest.writeString(this.memberId);
        dest.writeString(this.nickName);
        dest.writeString(this.avatar);
    }

    /**
     * Leaves avatar null; writeString and readString carry that null through parceling unchanged.
     */
    public SelectMentionEvent(String memberId, String nickName) {
        this.memberId = memberId;
        this.nickName = nickName;
    }

    protected SelectMentionEvent(Parcel in) {
        this.memberId = in.readString();
        this.nickName = in.readString();
        this.avatar = in.readString();
    }

    public static final Creator<SelectMentionEvent> CREATOR = new Creator<SelectMentionEvent>() {
        @Override
        public SelectMentionEvent createFromParcel(Parcel source) {
            return new SelectMentionEvent(source);
        }

        @Override
        public SelectMentionEvent[] newArray(int size) {
            return new SelectMentionEvent[size];
        }
    };
}
