/*
 * Carries a list of bound cards across Android Parcel boundaries. The outer entity writes its list
 * as a typed list, and the nested card type flattens each element with its own writeToParcel.
 * Reading goes the other way through the two CREATOR objects, and the outer constructor hands each
 * element to the card CREATOR. Each card holds six strings, and the read order in its Parcel
 * constructor has to match the write order exactly.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

public class BindCardsEntity implements Parcelable {

    private List<BindCard> list;

    public List<BindCard> getList() {
        return list;
    }

    public void setList(List<BindCard> list) {
        this.list = list;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Writes a count followed by each card. A null list is written as a marker that the read
        // side turns back into null, not into an empty list.
        dest.writeTypedList(this.list);
    }

    public BindCardsEntity() {
    }

    protected BindCardsEntity(Parcel in) {
        // Relies on the card CREATOR to rebuild each element, so this has to stay paired with
        // writeTypedList in writeToParcel.
        this.list = in.createTypedArrayList(BindCard.CREATOR);
    }

    public static final Creator<BindCardsEntity> CREATOR = new Creator<BindCardsEntity>() {
        @Override
        public BindCardsEntity createFromParcel(Parcel source) {
            return new BindCardsEntity(source);
        }

        @Override
        public BindCardsEntity[] newArray(int size) {
            return new BindCardsEntity[size];
        }
    };

    public static class BindCard implements Parcelable {

        private String cert_no;
        private String name;
        private String mobile;
        private String card_no;
        private String card_id;
        private String bank_name;

        public String getCard_id() {
            return card_id;
        }

        public void setCard_id(String card_id) {
            this.card_id = card_id;
        }

        public String getCert_no() {
            return cert_no;
        }

        public void setCert_no(String cert_no) {
            this.cert_no = cert_no;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getMobile() {
            return mobile;
        }

        public void setMobile(String mobile) {
            this.mobile = mobile;
        }

        public String getCard_no() {
            return card_no;
        }

        public void setCard_no(String card_no) {
            this.card_no = card_no;
        }

        public String getBank_name() {
            return bank_name;
        }

        public void setBank_name(String bank_name) {
            this.bank_name = bank_name;
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // The sequence here is card_id, bank_name, mobile, card_no, name, cert_no, which is
            // not the field declaration order. The Parcel constructor reads in this same sequence,
            // so reordering either side alone shifts every value into the wrong field.
            dest.writeString(this.card_id);
            dest.writeString(this.bank_name);
            dest.writeString(this.mobile);
            dest.writeString(this.card_no);
            dest.writeString(this.name);
            dest.writeString(this.cert_no);
        }

        public BindCard() {
        }

        protected BindCard(Parcel in) {
            // Parcel strings carry no field names, so this order must mirror writeToParcel one for
            // one.
            this.card_id = in.readString();
            this.bank_name = in.readString();
            this.mobile = in.readString();
            this.card_no = in.readString();
            this.name = in.readString();
            this.cert_no = in.readString();
        }

        public static final Creator<BindCard> CREATOR = new Creator<BindCard>() {
            @Override
            public BindCard createFromParcel(Parcel source) {
                return new BindCard(source);
            }

            @Override
            public BindCard[] newArray(int size) {
                return new BindCard[size];
            }
        };
    }
}
