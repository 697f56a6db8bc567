/*
 * Carries one filter indicator: its definition (id, key, name, unit, date range, value ranges, sub
 * and tech indicator options, default ranges, category) and the current selection against it
 * (picked date, min, max, industries, plate, market, and chosen sub and tech indicators). The
 * selection is built through the setters and the two addPicked methods, and either reset overload
 * clears it. The definition fields change only through their setters. Instances cross Android
 * component boundaries as a Parcelable, so writeToParcel and the Parcel constructor must walk the
 * same fields in the same order. clone yields a copy whose picks and nested lists can be edited
 * without touching the original.
 */
package com.melritec.market.mvp.model.entity;

import android.os.Parcel;
import android.os.Parcelable;

import androidx.annotation.NonNull;

import com.melritec.market.mvvm.entity.SupplyMarket;

import java.util.ArrayList;
import java.util.List;

public class FilterIndicator implements Parcelable, Cloneable {

    /**
     * These are the values meant for category, but setCategory stores any int without checking it
     * against them.
     */
    public static final int CATEGORY_FIXED = 0;
    public static final int CATEGORY_NORMAL = 1;
    public static final int CATEGORY_TECH = 2;
    public static final int CATEGORY_SUB = 3;

    private int id;
    private boolean default_selected;
    private String key;
    private String name;
    private String unit;
    private String[] date_range;
    private List<FilterIndicatorRange> value_ranges;
    /**
     * The three picked strings start as empty strings, and both reset overloads set them back to
     * that same value rather than to null.
     */
    private String pickedDate = "";
    private String pickedMin = "";
    private String pickedMax = "";
    /**
     * Only reset() sets this back to false; reset(SupplyMarket) leaves it as it is.
     */
    private boolean picked;
    private Industries pickedIndustries;
    private Industries pickedPlate;
    private SupplyMarket pickedMarket;
    private String description;
    private List<SubIndicator> sub_indicators;
    private List<TechIndicator> tech_indicators;
    private int category;
    /**
     * Both picked lists start empty so reset and the add methods can use them at once.
     * setPickedSubIndicator and setPickedTechIndicator replace them with whatever list is passed,
     * null included, which is why the add methods check for null again.
     */
    private List<SubIndicator> pickedSubIndicator = new ArrayList<>();
    private List<TechIndicator> pickedTechIndicator = new ArrayList<>();
    private List<DefaultRange> default_range;

    public FilterIndicator() {
    }

    /**
     * Appends to the picked list, ignores null, and creates the list first if a setter left it
     * null. Duplicates are not checked, so adding the same sub-indicator twice stores it twice.
     */
    public void addPickedSubIndicator(SubIndicator subIndicator) {
        if (null == subIndicator) return;
        if (null == pickedSubIndicator) {
            pickedSubIndicator = new ArrayList<>();
        }
        pickedSubIndicator.add(subIndicator);

    }

    /**
     * Follows the same rules as addPickedSubIndicator: null is ignored, a missing list is created,
     * and duplicates are kept.
     */
    public void addPickedTechIndicator(TechIndicator techIndicator) {
        if (null == techIndicator) return;
        if (null == pickedTechIndicator) {
            pickedTechIndicator = new ArrayList<>();
        }
        pickedTechIndicator.add(techIndicator);
    }

    /**
     * Returns 0 because no file descriptors are written into the Parcel.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    public int getCategory() {
        return this.category;
    }

    /**
     * The getters hand back the stored arrays and lists themselves, not copies, so a caller that
     * mutates one changes this object's state.
     */
    public String[] getDate_range() {
        return date_range;
    }

    public List<DefaultRange> getDefault_range() {
        return default_range;
    }

    public String getDescription() {
        return description;
    }

    public int getId() {
        return id;
    }

    public String getKey() {
        return key;
    }

    public String getName() {
        return name;
    }

    public String getPickedDate() {
        return pickedDate;
    }

    public Industries getPickedIndustries() {
        return pickedIndustries;
    }

    public SupplyMarket getPickedMarket() {
        return pickedMarket;
    }

    public String getPickedMax() {
        return pickedMax;
    }

    public String getPickedMin() {
        return pickedMin;
    }

    public Industries getPickedPlate() {
        return pickedPlate;
    }

    public List<SubIndicator> getPickedSubIndicator() {
        return pickedSubIndicator;
    }

    public List<TechIndicator> getPickedTechIndicator() {
        return pickedTechIndicator;
    }

    public List<SubIndicator> getSub_indicators() {
        return sub_indicators;
    }

    public List<TechIndicator> getTech_indicators() {
        return tech_indicators;
    }

    public String getUnit() {
        return unit;
    }

    public List<FilterIndicatorRange> getValue_ranges() {
        return value_ranges;
    }

    public boolean isDefault_selected() {
        return default_selected;
    }

    public boolean isPicked() {
        return picked;
    }

    /**
     * The picked lists are emptied in place, so any list reference a caller got earlier from the
     * getters also sees them become empty.
     */
    public void reset() {
        setPicked(false);
        setPickedMax("");
        setPickedMin("");
        setPickedDate("");
        pickedTechIndicator.clear();
        pickedSubIndicator.clear();
        setPickedIndustries(null);
        setPickedMarket(null);
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setDate_range(String[] date_range) {
        this.date_range = date_range;
    }

    public void setDefault_range(List<DefaultRange> default_range) {
        this.default_range = default_range;
    }

    public void setDefault_selected(boolean default_selected) {
        this.default_selected = default_selected;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setKey(String key) {
        this.key = key;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setPicked(boolean picked) {
        this.picked = picked;
    }

    public void setPickedDate(String pickedDate) {
        this.pickedDate = pickedDate;
    }

    public void setPickedIndustries(Industries pickedIndustries) {
        this.pickedIndustries = pickedIndustries;
    }

    public void setPickedMarket(SupplyMarket pickedMarket) {
        this.pickedMarket = pickedMarket;
    }

    public void setPickedMax(String pickedMax) {
        this.pickedMax = pickedMax;
    }

    public void setPickedMin(String pickedMin) {
        this.pickedMin = pickedMin;
    }

    public void setPickedPlate(Industries pickedPlate) {
        this.pickedPlate = pickedPlate;
    }

    /**
     * Stores the given list itself, and the list the caller passed stays shared with this object.
     */
    public void setPickedSubIndicator(List<SubIndicator> subIndicators) {
        pickedSubIndicator = subIndicators;
    }

    public void setPickedTechIndicator(List<TechIndicator> techIndicators) {
        pickedTechIndicator = techIndicators;
    }

    public void setSub_indicators(List<SubIndicator> sub_indicators) {
        this.sub_indicators = sub_indicators;
    }

    public void setTech_indicators(List<TechIndicator> tech_indicators) {
        this.tech_indicators = tech_indicators;
    }

    public void setUnit(String unit) {
        this.unit = unit;
    }

    public void setValue_ranges(List<FilterIndicatorRange> value_ranges) {
        this.value_ranges = value_ranges;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeInt(this.id);
        // default_selected is written as an int and picked as a byte; the constructor reads each
        // back with the matching width.
        dest.writeInt(this.default_selected ? 1 : 0);
        dest.writeString(this.key);
        dest.writeString(this.name);
        dest.writeString(this.unit);
        dest.writeStringArray(this.date_range);
        dest.writeTypedList(this.value_ranges);
        dest.writeString(this.pickedDate);
        dest.writeString(this.pickedMin);
        dest.writeString(this.pickedMax);
        dest.writeByte(this.picked ? (byte) 1 : (byte) 0);
        // writeParcelable records the object's class along with its data, which lets the
        // constructor's readParcelable rebuild the right type.
        dest.writeParcelable(this.pickedIndustries, flags);
        dest.writeParcelable(this.pickedPlate, flags);
        dest.writeParcelable(this.pickedMarket, flags);
        dest.writeString(this.description);
        dest.writeTypedList(this.sub_indicators);
        dest.writeTypedList(this.tech_indicators);
        dest.writeInt(this.category);
        dest.writeTypedList(this.pickedSubIndicator);
        dest.writeTypedList(this.pickedTechIndicator);
        dest.writeTypedList(this.default_range);
    }

    /**
     * Deep copy: nested picks and lists are cloned element by element, while date_range, the
     * default_range elements and plain strings are shared.
     */
    @NonNull
    @Override
    public FilterIndicator clone() {
        FilterIndicator filterIndicator = new FilterIndicator();
        filterIndicator.setId(this.id);
        filterIndicator.setKey(this.key);
        filterIndicator.setName(this.name);
        filterIndicator.setUnit(this.unit);
        filterIndicator.setDescription(this.description);
        filterIndicator.setDate_range(this.date_range);
        filterIndicator.setCategory(this.category);
        filterIndicator.setPicked(picked);
        filterIndicator.setPickedMin(pickedMin);
        filterIndicator.setPickedMax(pickedMax);
        filterIndicator.setPickedDate(pickedDate);
        // Each picked object is cloned only when present; a null pick stays null in the copy
        // because the new instance starts with null there.
        if (this.pickedIndustries != null) {
            filterIndicator.setPickedIndustries(this.pickedIndustries.clone());
        }
        if (this.pickedPlate != null) {
            filterIndicator.setPickedPlate(this.pickedPlate.clone());
        }
        if (this.pickedMarket != null) {
            filterIndicator.setPickedMarket(this.pickedMarket.clone());
        }
        List<FilterIndicatorRange> filterIndicatorRanges = new ArrayList<>();
        // A null source list yields an empty list in the copy, not null. With value_ranges null,
        // length is 0, the loop never runs, and an empty ArrayList is set. The same holds for the
        // tech, sub and both picked lists below.
        int length = this.value_ranges == null ? 0 : this.value_ranges.size();
        for (int i = 0; i < length; i++) {
            filterIndicatorRanges.add(this.value_ranges.get(i).clone());
        }
        filterIndicator.setValue_ranges(filterIndicatorRanges);
        length = this.tech_indicators == null ? 0 : this.tech_indicators.size();
        List<TechIndicator> techIndicators = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            techIndicators.add(this.tech_indicators.get(i).clone());
        }
        filterIndicator.setTech_indicators(techIndicators);
        length = this.sub_indicators == null ? 0 : this.sub_indicators.size();
        List<SubIndicator> subIndicatorList = new ArrayList<>();
        for (int i = 0; i < length; i++) {
            subIndicatorList.add(this.sub_indicators.get(i).clone());
        }
        filterIndicator.setSub_indicators(subIndicatorList);

        List<TechIndicator> pickedTechIndicatorList = new ArrayList<>();
        length = this.pickedTechIndicator == null ? 0 : this.pickedTechIndicator.size();
        for (int i = 0; i < length; i++) {
            pickedTechIndicatorList.add(this.pickedTechIndicator.get(i).clone());
        }
        filterIndicator.setPickedTechIndicator(pickedTechIndicatorList);

        List<SubIndicator> pickedSubIndicatorList = new ArrayList<>();
        length = this.pickedSubIndicator == null ? 0 : this.pickedSubIndicator.size();
        for (int i = 0; i < length; i++) {
            pickedSubIndicatorList.add(this.pickedSubIndicator.get(i).clone());
        }
        // default_range is copied into a new list whose elements are shared with this object.
        filterIndicator.setPickedSubIndicator(pickedSubIndicatorList);
        filterIndicator.setDefault_selected(this.default_selected);
        // Unlike the five lists above, a null default_range stays null in the copy.
        filterIndicator.setDefault_range(this.default_range == null ? null : new ArrayList<>(this.default_range));

        return filterIndicator;
    }

    /**
     * Restores the fields in writeToParcel's order and is reached through CREATOR. Each list comes
     * back as a new ArrayList of elements rebuilt by that element type's CREATOR.
     */
    protected FilterIndicator(Parcel in) {
        this.id = in.readInt();
        this.default_selected = in.readInt() == 1;
        this.key = in.readString();
        this.name = in.readString();
        this.unit = in.readString();
        this.date_range = in.createStringArray();
        this.value_ranges = in.createTypedArrayList(FilterIndicatorRange.CREATOR);
        this.pickedDate = in.readString();
        this.pickedMin = in.readString();
        this.pickedMax = in.readString();
        this.picked = in.readByte() != 0;
        // pickedIndustries and pickedPlate both load with the Industries class loader, and
        // pickedMarket with SupplyMarket's.
        this.pickedIndustries = in.readParcelable(Industries.class.getClassLoader());
        this.pickedPlate = in.readParcelable(Industries.class.getClassLoader());
        this.pickedMarket = in.readParcelable(SupplyMarket.class.getClassLoader());
        this.description = in.readString();
        this.sub_indicators = in.createTypedArrayList(SubIndicator.CREATOR);
        this.tech_indicators = in.createTypedArrayList(TechIndicator.CREATOR);
        this.category = in.readInt();
        this.pickedSubIndicator = in.createTypedArrayList(SubIndicator.CREATOR);
        this.pickedTechIndicator = in.createTypedArrayList(TechIndicator.CREATOR);
        this.default_range = in.createTypedArrayList(DefaultRange.CREATOR);
    }

    /**
     * Works like reset(), but leaves the picked flag unchanged and sets pickedMarket to the given
     * market, which may be null, instead of clearing it.
     */
    public void reset(SupplyMarket market) {
        setPickedMax("");
        setPickedMin("");
        setPickedDate("");
        pickedTechIndicator.clear();
        pickedSubIndicator.clear();
        setPickedIndustries(null);
        setPickedMarket(market);
    }

    /**
     * Android uses this to rebuild instances from a Parcel and to allocate arrays of them.
     */
    public static final Parcelable.Creator<FilterIndicator> CREATOR = new Parcelable.Creator<FilterIndicator>() {
        @Override
        public FilterIndicator createFromParcel(Parcel source) {
            return new FilterIndicator(source);
        }

        @Override
        public FilterIndicator[] newArray(int size) {
            return new FilterIndicator[size];
        }
    };


}
