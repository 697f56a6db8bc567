/*
 * Records one member's claim from a red packet: the record id, the member's profile, the balance
 * as a string and two flags. It is Parcelable. The Parcel constructor, readFromParcel and
 * writeToParcel all use the order id, member_profile, balance, luckiest, self, which differs from
 * the field declaration order. Changing one of the three without the others misreads every later
 * value.
 */
package com.melritec.libnews.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.common.global.entity.User;

public class RedPacketGrabbedRecordEntity implements Parcelable {
    private String balance;
    private User member_profile;
    private String id;
    private boolean luckiest;//luckiest: 是否手气最好
    private boolean self;//self: 是否是用户本身

    public RedPacketGrabbedRecordEntity() {
    }

    protected RedPacketGrabbedRecordEntity(Parcel in) {
        id = in.readString();
        member_profile = in.readParcelable(User.class.getClassLoader());
        balance = in.readString();
        // Each flag is read as a byte in which any nonzero value means true, matching the 1 or 0
        // that writeToParcel writes.
        luckiest = in.readByte() != 0;
        self = in.readByte() != 0;
    }

    public static final Creator<RedPacketGrabbedRecordEntity> CREATOR = new Creator<RedPacketGrabbedRecordEntity>() {
        @Override
        public RedPacketGrabbedRecordEntity createFromParcel(Parcel in) {
            return new RedPacketGrabbedRecordEntity(in);
        }

        @Override
        public RedPacketGrabbedRecordEntity[] newArray(int size) {
            return new RedPacketGrabbedRecordEntity[size];
        }
    };

    public String getBalance() {
        return balance;
    }

    public String getId() {
        return id;
    }

    public User getMember_profile() {
        return member_profile;
    }

    public boolean isLuckiest() {
        return luckiest;
    }

    public boolean isSelf() {
        return self;
    }

    /**
     * Refills an existing instance from a Parcel with the same steps as the Parcel constructor,
     * overwriting all five fields.
     */
    public void readFromParcel(Parcel in) {
        id = in.readString();
        member_profile = in.readParcelable(User.class.getClassLoader());
        balance = in.readString();
        luckiest = in.readByte() != 0;
        self = in.readByte() != 0;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setLuckiest(boolean luckiest) {
        this.luckiest = luckiest;
    }

    public void setMember_profile(User member_profile) {
        this.member_profile = member_profile;
    }

    public void setSelf(boolean self) {
        this.self = self;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(id);
        // writeParcelable records the profile's class name before its data, so the matching
        // readParcelable with User's class loader can rebuild it; a null profile reads back as
        // null.
        dest.writeParcelable(member_profile, flags);
        dest.writeString(balance);
        dest.writeByte((byte) (luckiest ? 1 : 0));
        dest.writeByte((byte) (self ? 1 : 0));
    }
}
