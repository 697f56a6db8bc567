/*
 * Models a saved stock screener: its identity, optional industry, plate and market context, groups
 * of indicator conditions and the matching stocks. getFilterIndicator flattens the groups into
 * request bodies holding key, min and max, skipping indicators that stand for plate, market or
 * industry selection. getRequestReturns turns such a body list into the array of column keys to
 * fetch. equals and hashCode cover the same eleven fields, so screeners compare by value, and the
 * Parcelable methods carry all fields in one fixed order.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import com.melritec.market.mvp.model.FilterIndicatorsBody;
import com.melritec.market.mvp.ui.utils.StockFilterUtils;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

public class UserScreener implements Parcelable {

    private int id;
    private String name;
    private int industryId;
    private String average_day_chg;
    private String industryName;
    private String plateName;
    private int plateId;
    private String description;
    private String market;
    private List<UserScreenerGroup> groups;
    private List<UserScreenerStock> stocks;

    public UserScreener() {
    }

    /**
     * Value equality over every field. groups and stocks are compared as lists, so the same
     * elements in a different order make two screeners unequal.
     */
    @Override
    public boolean equals(Object o) {
        if (this == o) return true;
        if (o == null || getClass() != o.getClass()) return false;
        UserScreener screener = (UserScreener) o;
        if (id != screener.id) return false;
        if (industryId != screener.industryId) return false;
        if (plateId != screener.plateId) return false;
        if (!Objects.equals(name, screener.name)) return false;
        if (!Objects.equals(average_day_chg, screener.average_day_chg))
            return false;
        if (!Objects.equals(groups, screener.groups)) return false;
        if (!Objects.equals(stocks, screener.stocks)) return false;
        if (!Objects.equals(market, screener.market)) return false;
        if (!Objects.equals(industryName, screener.industryName))
            return false;
        if (!Objects.equals(plateName, screener.plateName))
            return false;
        return Objects.equals(description, screener.description);
    }

    /**
     * Folds the fields by multiplying by 31 and using 0 for null. It uses the same fields as
     * equals, so equal screeners hash alike; the order differing from equals does not affect that.
     */
    @Override
    public int hashCode() {
        int result = id;
        result = 31 * result + (name != null ? name.hashCode() : 0);
        result = 31 * result + (average_day_chg != null ? average_day_chg.hashCode() : 0);
        result = 31 * result + (groups != null ? groups.hashCode() : 0);
        result = 31 * result + (stocks != null ? stocks.hashCode() : 0);
        result = 31 * result + (market != null ? market.hashCode() : 0);
        result = 31 * result + industryId;
        result = 31 * result + plateId;
        result = 31 * result + (industryName != null ? industryName.hashCode() : 0);
        result = 31 * result + (plateName != null ? plateName.hashCode() : 0);
        result = 31 * result + (description != null ? description.hashCode() : 0);
        return result;
    }

    public String getAverage_day_chg() {
        return average_day_chg;
    }

    public String getDescription() {
        return description;
    }

    /**
     * groups and each group's indicator list must be non-null, since both are iterated without a
     * check. An indicator is kept only when none of the three StockFilterUtils id checks matches.
     * Example: a group holding a market-id indicator and one with key "pe", min "0", max "20"
     * yields a single body {pe, 0, 20}.
     */
    public List<FilterIndicatorsBody> getFilterIndicator() {
        List<FilterIndicatorsBody> bodies = new ArrayList<>();
        for (UserScreenerGroup group : groups) {
            for (UserScreenerIndicator indicator : group.getIndicators()) {
                if (!StockFilterUtils.isPlateId(indicator.getId()) && !StockFilterUtils.isMarketId(indicator.getId()) && !StockFilterUtils.isIndustryId(indicator.getId())){
                    FilterIndicatorsBody body = new FilterIndicatorsBody();
                    body.setKey(indicator.getKey());
                    body.setMin(indicator.getMin());
                    body.setMax(indicator.getMax());
                    // Min and max pass through as the indicator's strings, null when a bound is
                    // unset.
                    bodies.add(body);
                }
            }
        }
        return bodies;
    }

    public List<UserScreenerGroup> getGroups() {
        return groups;
    }

    public int getId() {
        return id;
    }

    public int getIndustryId() {
        return industryId;
    }

    public String getIndustryName() {
        return industryName;
    }

    public String getMarket() {
        return market;
    }

    public String getName() {
        return name;
    }

    public int getPlateId() {
        return plateId;
    }

    public String getPlateName() {
        return plateName;
    }

    /**
     * Reads no state of this screener. The two fixed keys always come first, then each body's key
     * in list order. For keys "pe" and "pb" the result is {"filter_prevclose", "filter_prevchg",
     * "pe", "pb"}; a null or empty list gives only the two fixed keys.
     */
    public String[] getRequestReturns(List<FilterIndicatorsBody> filterIndicatorsBodies) {
        int listSize = filterIndicatorsBodies == null ? 0 : filterIndicatorsBodies.size();
        String[] strings = new String[listSize + 2];
        strings[0] = "filter_prevclose";
        strings[1] = "filter_prevchg";
        for (int i = 0; i < listSize; i++) {
            strings[i + 2] = filterIndicatorsBodies.get(i).getKey();
        }
        return strings;
    }

    public List<UserScreenerStock> getStocks() {
        return stocks;
    }

    public void setAverage_day_chg(String average_day_chg) {
        this.average_day_chg = average_day_chg;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setGroups(List<UserScreenerGroup> groups) {
        this.groups = groups;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIndustryId(int industryId) {
        this.industryId = industryId;
    }

    public void setIndustryName(String industryName) {
        this.industryName = industryName;
    }

    public void setMarket(String market) {
        this.market = market;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPlateId(int plateId) {
        this.plateId = plateId;
    }

    public void setPlateName(String plateName) {
        this.plateName = plateName;
    }

    public void setStocks(List<UserScreenerStock> stocks) {
        this.stocks = stocks;
    }

    @Override
    public int describeContents() {
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // The parcel layout is id, name, description, groups, stocks, market, industryId, plateId,
        // industryName, plateName, average_day_chg. This differs from the declaration order, and
        // the Parcel constructor reads in exactly this order.
        dest.writeInt(this.id);
        dest.writeString(this.name);
        dest.writeString(this.description);
        // writeTypedList records a null list with a marker that createTypedArrayList reads back as
        // null, so a null groups or stocks survives a round trip.
        dest.writeTypedList(this.groups);
        dest.writeTypedList(this.stocks);
        dest.writeString(this.market);
        dest.writeInt(this.industryId);
        dest.writeInt(this.plateId);
        dest.writeString(this.industryName);
        dest.writeString(this.plateName);
        dest.writeString(this.average_day_chg);
    }

    /**
     * Rebuilds the nested groups and stocks through their CREATOR fields, which in turn rebuild
     * the indicators.
     */
    protected UserScreener(Parcel in) {
        this.id = in.readInt();
        this.name = in.readString();
        this.description = in.readString();
        this.groups = in.createTypedArrayList(UserScreenerGroup.CREATOR);
        this.stocks = in.createTypedArrayList(UserScreenerStock.CREATOR);
        this.market = in.readString();
        this.industryId = in.readInt();
        this.plateId = in.readInt();
        this.industryName = in.readString();
        this.plateName = in.readString();
        this.average_day_chg = in.readString();
    }

    public static final Creator<UserScreener> CREATOR = new Creator<UserScreener>() {
        @Override
        public UserScreener createFromParcel(Parcel source) {
            return new UserScreener(source);
        }

        @Override
        public UserScreener[] newArray(int size) {
            return new UserScreener[size];
        }
    };
}
