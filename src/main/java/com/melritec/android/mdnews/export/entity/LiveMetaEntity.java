/*
 * Holds per-live state: whether the live is booked, and an optional ban status, written to and
 * read from a Parcel together. The nested BanStatusBean keeps two mute flags. isRoomMuted reads
 * live and isCurrentMuted reads member. Both checks treat a missing ban as not muted, so callers
 * need no null check of their own.
 */
package com.melritec.android.mdnews.export.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class LiveMetaEntity implements Parcelable {
    private boolean booked;

    /**
     * Reads in writeToParcel's order: the booked byte first, then ban as a nested parcelable that
     * may come back null.
     */
    protected LiveMetaEntity(Parcel in) {
        booked = in.readByte() != 0;
        ban = in.readParcelable(BanStatusBean.class.getClassLoader());
    }

    public static final Creator<LiveMetaEntity> CREATOR = new Creator<LiveMetaEntity>() {
        @Override
        public LiveMetaEntity createFromParcel(Parcel in) {
            return new LiveMetaEntity(in);
        }

        @Override
        public LiveMetaEntity[] newArray(int size) {
            return new LiveMetaEntity[size];
        }
    };

    public boolean isBooked() {
        return booked;
    }

    public void setBooked(boolean booked) {
        this.booked = booked;
    }

    private BanStatusBean ban;

    public BanStatusBean getBan() {
        return ban;
    }

    public void setBan(BanStatusBean ban) {
        this.ban = ban;
    }

    public boolean isCurrentMuted() {
        // False when no ban status is present; otherwise the member flag. For example, a ban with
        // member=true and live=false gives true here and false from isRoomMuted.
        return ban != null && BanStatusBean.isMemberMuted(ban);
    }

    public boolean isRoomMuted() {
        return ban != null && BanStatusBean.isLiveMuted(ban);
    }

    public static class BanStatusBean implements Parcelable {
        private boolean live;
        private boolean member;

        protected BanStatusBean(Parcel in) {
            live = in.readByte() != 0;
            member = in.readByte() != 0;
        }

        public static final Creator<BanStatusBean> CREATOR = new Creator<BanStatusBean>() {
            @Override
            public BanStatusBean createFromParcel(Parcel in) {
                return new BanStatusBean(in);
            }

            @Override
            public BanStatusBean[] newArray(int size) {
                return new BanStatusBean[size];
            }
        };

        /**
         * Package-private static readers used by the outer class's null-guarded checks; passed
         * null, they throw NullPointerException.
         */
        static boolean isLiveMuted(BanStatusBean status) {
            return status.live;
        }

        static boolean isMemberMuted(BanStatusBean status) {
            return status.member;
        }

        public boolean isLive() {
            return live;
        }

        public void setLive(boolean live) {
            this.live = live;
        }

        public boolean isMember() {
            return member;
        }

        public void setMember(boolean member) {
            this.member = member;
        }

        public BanStatusBean() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Writes live before member, the order the Parcel constructor reads them back.
            dest.writeByte((byte) (live ? 1 : 0));
            dest.writeByte((byte) (member ? 1 : 0));
        }
    }

    public LiveMetaEntity() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeByte((byte) (booked ? 1 : 0));
        dest.writeParcelable(ban, flags);
    }
}
