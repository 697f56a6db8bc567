/*
 * Carries profile header data as four nested value types plus an account object, and moves the
 * whole tree through Android Parcel. Each nested class writes its own fields in a fixed order in
 * writeToParcel. It reads them back in that same order in its protected Parcel constructor, which
 * its CREATOR calls. The outer writeToParcel hands each child to writeParcelable, and the outer
 * Parcel constructor restores the children in the same sequence with readParcelable. Getters and
 * setters only store and return fields; no value is checked or derived.
 */
package com.melritec.common.global.entity;

import android.os.Parcel;
import android.os.Parcelable;

public class ProfileTitle implements Parcelable {

    /**
     * holding : {"label": "我的持仓","rank": "A", "hide_setting": true,"exist": false,"displayable": true}
     * profit : {"label": "带持仓机会","rank": "AAA", "hide_setting": true,"exist": false,"displayable": true}
     * cert_Info : {"label": "我的持仓","name": "账户认证","desc": "认证描述","icon": ""}
     * invest_style : {"invest_style_grid": 0,"invest_style_description": "我是散户","invest_style_name": "我是散户","invest_style_text": "我是散户","invest_scale_name": "账户规模我是散户","invest_scale_text": "账户规模我是散户文案", "show_invest_style": 1}
     */

    private Holding holding;
    private Profit profit;
    private CertInfo cert_Info;
    private InvestStyle invest_style;
    /**
     * Absent from the sample payload above. Because it is passed to writeParcelable, its type must
     * implement Parcelable, and it is written last, after invest_style.
     */
    private BadgeAccountInfo account;

    public BadgeAccountInfo getAccount() {
        return account;
    }

    public void setAccount(BadgeAccountInfo account) {
        this.account = account;
    }

    public CertInfo getCert_Info() {
        return cert_Info;
    }

    public void setCert_Info(CertInfo cert_Info) {
        this.cert_Info = cert_Info;
    }

    public Holding getHolding() {
        return holding;
    }

    public void setHolding(Holding holding) {
        this.holding = holding;
    }

    public InvestStyle getInvest_style() {
        return invest_style;
    }

    public void setInvest_style(InvestStyle invest_style) {
        this.invest_style = invest_style;
    }

    public Profit getProfit() {
        return profit;
    }

    public void setProfit(Profit profit) {
        this.profit = profit;
    }

    /**
     * Parcel layout is label and rank as strings, then hide_setting, exist and displayable as one
     * byte each, five entries in total.
     */
    public static class Holding implements Parcelable {
        /**
         * label : 我的持仓
         * rank : A
         * hide_setting : true
         * exist : false
         * displayable : true
         */

        private String label;
        private String rank;
        private boolean hide_setting;
        private boolean exist;
        private boolean displayable;

        public boolean getDisplayable() {
            return displayable;
        }

        public void setDisplayable(boolean displayable) {
            this.displayable = displayable;
        }

        public boolean getExist() {
            return exist;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
        }

        public boolean getHide_setting() {
            return hide_setting;
        }

        public void setHide_setting(boolean hide_setting) {
            this.hide_setting = hide_setting;
        }

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        /**
         * Leaves both strings null and all three flags false until setters or a parser fill them.
         */
        public Holding() {
        }

        @Override
        public int describeContents() {
            // Zero declares that the parcel holds no file descriptors, which matches the writes
            // below since only strings and bytes are stored.
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // This sequence is the wire format. The Parcel constructor reads the same five entries
            // in this order, so adding, removing or reordering a write here without the matching
            // read change shifts every later field.
            dest.writeString(this.label);
            dest.writeString(this.rank);
            // Each flag is stored as a byte, 1 for true and 0 for false.
            dest.writeByte(this.hide_setting ? (byte) 1 : (byte) 0);
            dest.writeByte(this.exist ? (byte) 1 : (byte) 0);
            dest.writeByte(this.displayable ? (byte) 1 : (byte) 0);
        }

        protected Holding(Parcel in) {
            this.label = in.readString();
            this.rank = in.readString();
            // Any nonzero byte reads as true, so the 1 written above comes back true and 0 comes
            // back false.
            this.hide_setting = in.readByte() != 0;
            this.exist = in.readByte() != 0;
            this.displayable = in.readByte() != 0;
        }

        /**
         * Android uses this static CREATOR to rebuild instances, and ProfileTitle's readParcelable
         * call reaches it to restore the holding field. newArray only allocates an array of nulls
         * of the requested size.
         */
        public static final Creator<Holding> CREATOR = new Creator<Holding>() {
            @Override
            public Holding createFromParcel(Parcel source) {
                return new Holding(source);
            }

            @Override
            public Holding[] newArray(int size) {
                return new Holding[size];
            }
        };
    }

    /**
     * Same shape as Holding with one extra string, profit, so its parcel layout has six entries
     * rather than five.
     */
    public static class Profit implements Parcelable {
        /**
         * label : 带持仓机会
         * rank : AAA
         * hide_setting : true
         * exist : false
         * displayable : true
         */

        private String label;
        private String rank;
        /**
         * Missing from the sample above but serialized like the other strings.
         */
        private String profit;
        private boolean hide_setting;
        private boolean exist;
        private boolean displayable;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getRank() {
            return rank;
        }

        public void setRank(String rank) {
            this.rank = rank;
        }

        public String getProfit() {
            return profit;
        }

        public void setProfit(String profit) {
            this.profit = profit;
        }

        public boolean getHide_setting() {
            return hide_setting;
        }

        public void setHide_setting(boolean hide_setting) {
            this.hide_setting = hide_setting;
        }

        public boolean getExist() {
            return exist;
        }

        public void setExist(boolean exist) {
            this.exist = exist;
        }

        public boolean getDisplayable() {
            return displayable;
        }

        public void setDisplayable(boolean displayable) {
            this.displayable = displayable;
        }

        public Profit() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            dest.writeString(this.label);
            dest.writeString(this.rank);
            // profit sits between rank and the three flag bytes, which is where this layout
            // departs from Holding's; the constructor below reads it at the same position.
            dest.writeString(this.profit);
            dest.writeByte(this.hide_setting ? (byte) 1 : (byte) 0);
            dest.writeByte(this.exist ? (byte) 1 : (byte) 0);
            dest.writeByte(this.displayable ? (byte) 1 : (byte) 0);
        }

        /**
         * Mirrors writeToParcel: three strings, then three bytes decoded with != 0.
         */
        protected Profit(Parcel in) {
            this.label = in.readString();
            this.rank = in.readString();
            this.profit = in.readString();
            this.hide_setting = in.readByte() != 0;
            this.exist = in.readByte() != 0;
            this.displayable = in.readByte() != 0;
        }

        public static final Creator<Profit> CREATOR = new Creator<Profit>() {
            @Override
            public Profit createFromParcel(Parcel source) {
                return new Profit(source);
            }

            @Override
            public Profit[] newArray(int size) {
                return new Profit[size];
            }
        };
    }

    /**
     * Four strings with no flags or numbers; the parcel holds exactly these four entries.
     */
    public static class CertInfo implements Parcelable {
        /**
         * label : 我的持仓
         * name : 账户认证
         * desc : 认证描述
         * icon :
         */

        private String label;
        private String name;
        private String desc;
        private String icon;

        public String getLabel() {
            return label;
        }

        public void setLabel(String label) {
            this.label = label;
        }

        public String getName() {
            return name;
        }

        public void setName(String name) {
            this.name = name;
        }

        public String getDesc() {
            return desc;
        }

        public void setDesc(String desc) {
            this.desc = desc;
        }

        public String getIcon() {
            return icon;
        }

        public void setIcon(String icon) {
            this.icon = icon;
        }

        public CertInfo() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Order is label, name, desc, icon, and the Parcel constructor must read in the same
            // order.
            dest.writeString(this.label);
            dest.writeString(this.name);
            dest.writeString(this.desc);
            dest.writeString(this.icon);
        }

        protected CertInfo(Parcel in) {
            this.label = in.readString();
            this.name = in.readString();
            this.desc = in.readString();
            this.icon = in.readString();
        }

        public static final Creator<CertInfo> CREATOR = new Creator<CertInfo>() {
            @Override
            public CertInfo createFromParcel(Parcel source) {
                return new CertInfo(source);
            }

            @Override
            public CertInfo[] newArray(int size) {
                return new CertInfo[size];
            }
        };
    }

    /**
     * Two ints bracket five strings in the parcel. show_invest_style is an int rather than a
     * boolean, so values other than 0 and 1 survive a round trip unchanged.
     */
    public static class InvestStyle implements Parcelable {
        /**
         * invest_style_grid : 0
         * invest_style_description : 我是散户
         * invest_style_name : 我是散户
         * invest_style_text : 我是散户
         * invest_scale_name : 账户规模我是散户
         * invest_scale_text : 账户规模我是散户文案
         * show_invest_style : 1
         */

        private int invest_style_grid;
        private String invest_style_description;
        private String invest_style_name;
        private String invest_style_text;
        private String invest_scale_name;
        private String invest_scale_text;
        private int show_invest_style;

        public String getInvest_scale_name() {
            return invest_scale_name;
        }

        public void setInvest_scale_name(String invest_scale_name) {
            this.invest_scale_name = invest_scale_name;
        }

        public String getInvest_scale_text() {
            return invest_scale_text;
        }

        public void setInvest_scale_text(String invest_scale_text) {
            this.invest_scale_text = invest_scale_text;
        }

        public String getInvest_style_description() {
            return invest_style_description;
        }

        public void setInvest_style_description(String invest_style_description) {
            this.invest_style_description = invest_style_description;
        }

        public int getInvest_style_grid() {
            return invest_style_grid;
        }

        public void setInvest_style_grid(int invest_style_grid) {
            this.invest_style_grid = invest_style_grid;
        }

        public String getInvest_style_name() {
            return invest_style_name;
        }

        public void setInvest_style_name(String invest_style_name) {
            this.invest_style_name = invest_style_name;
        }

        public String getInvest_style_text() {
            return invest_style_text;
        }

        public void setInvest_style_text(String invest_style_text) {
            this.invest_style_text = invest_style_text;
        }

        public int getShow_invest_style() {
            return show_invest_style;
        }

        public void setShow_invest_style(int show_invest_style) {
            this.show_invest_style = show_invest_style;
        }

        public InvestStyle() {
        }

        @Override
        public int describeContents() {
            return 0;
        }

        @Override
        public void writeToParcel(Parcel dest, int flags) {
            // Write order is grid, description, style_name, scale_name, style_text, scale_text,
            // show flag. scale_name comes before style_text here, unlike the field declarations,
            // so any edit must keep the constructor's reads in this exact order.
            dest.writeInt(this.invest_style_grid);
            dest.writeString(this.invest_style_description);
            dest.writeString(this.invest_style_name);
            dest.writeString(this.invest_scale_name);
            dest.writeString(this.invest_style_text);
            dest.writeString(this.invest_scale_text);
            dest.writeInt(this.show_invest_style);
        }

        /**
         * Reads mirror the writes above, including scale_name before style_text. Swapping only one
         * side would silently exchange those two values, since both are strings and nothing fails.
         */
        protected InvestStyle(Parcel in) {
            this.invest_style_grid = in.readInt();
            this.invest_style_description = in.readString();
            this.invest_style_name = in.readString();
            this.invest_scale_name = in.readString();
            this.invest_style_text = in.readString();
            this.invest_scale_text = in.readString();
            this.show_invest_style = in.readInt();
        }

        public static final Creator<InvestStyle> CREATOR = new Creator<InvestStyle>() {
            @Override
            public InvestStyle createFromParcel(Parcel source) {
                return new InvestStyle(source);
            }

            @Override
            public InvestStyle[] newArray(int size) {
                return new InvestStyle[size];
            }
        };
    }

    /**
     * All five children start null until set. writeParcelable accepts null, so an empty instance
     * can still be written.
     */
    public ProfileTitle() {
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // writeParcelable records each child's class name before calling that child's
        // writeToParcel, and writes a null marker for a null child, so partly filled instances
        // still round-trip.
        dest.writeParcelable(this.holding, flags);
        dest.writeParcelable(this.profit, flags);
        dest.writeParcelable(this.cert_Info, flags);
        dest.writeParcelable(this.invest_style, flags);
        dest.writeParcelable(this.account, flags);
    }

    /**
     * Reads the five children in the write order above. Each readParcelable gets the class loader
     * of the expected type so the stored class name can be resolved to that type's CREATOR.
     */
    protected ProfileTitle(Parcel in) {
        this.holding = in.readParcelable(Holding.class.getClassLoader());
        this.profit = in.readParcelable(Profit.class.getClassLoader());
        this.cert_Info = in.readParcelable(CertInfo.class.getClassLoader());
        this.invest_style = in.readParcelable(InvestStyle.class.getClassLoader());
        this.account = in.readParcelable(BadgeAccountInfo.class.getClassLoader());
    }

    /**
     * Rebuilds a ProfileTitle through the protected Parcel constructor; newArray only allocates an
     * array of nulls.
     */
    public static final Creator<ProfileTitle> CREATOR = new Creator<ProfileTitle>() {
        @Override
        public ProfileTitle createFromParcel(Parcel source) {
            return new ProfileTitle(source);
        }

        @Override
        public ProfileTitle[] newArray(int size) {
            return new ProfileTitle[size];
        }
    };
}
