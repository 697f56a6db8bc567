/*
 * Groups holding events into two lists and derives from them a short list of icons for display.
 * getShowIcons builds that list once, taking the first non-empty icon from reportDateList and then
 * the first from actionList, and caches it so later calls return the same list. isValid reports
 * whether either list has entries. Only the two event lists are parceled, so the icon cache starts
 * empty after unparceling and is rebuilt on first use.
 */
package com.melritec.common.global.entity.wealth;

import android.os.Parcel;
import android.os.Parcelable;
import android.text.TextUtils;

import com.melritec.core.uitls.CollectionUtils;

import java.util.ArrayList;
import java.util.List;

/**
 * 近期持仓动向 汇总
 */
public class StockHoldActionSummary implements Parcelable {


    public List<StockHoldAction> reportDateList = new ArrayList<StockHoldAction>();
    public List<StockHoldAction> actionList = new ArrayList<StockHoldAction>();
    /**
     * Lazily built cache for getShowIcons; null until the first call and never parceled.
     */
    private List<String> iconList;

    public StockHoldActionSummary() {

    }

    @Override
    public int describeContents() {
        return 0;
    }

    public List<String> getShowIcons(){
        if(iconList == null){
            iconList = new ArrayList<>();
        }
        // Rebuilds only when empty, so the result holds at most two icons, and later edits to the
        // lists are not reflected once it is filled; if no icon is found it stays empty and is
        // recomputed on each call. Example: report icons "" and "a" with action icon "b" give the
        // list a, b.
        if(iconList.isEmpty()){

            if(reportDateList != null){
                for(StockHoldAction action:reportDateList){
                    if(!TextUtils.isEmpty(action.icon)){
                        iconList.add(action.icon);
                        // break keeps only the first usable icon from this list.
                        break;
                    }
                }
            }


            if(actionList != null){
                for(StockHoldAction action:actionList){
                    if(!TextUtils.isEmpty(action.icon)){
                        iconList.add(action.icon);
                        break;
                    }
                }
            }

        }
        return iconList;
    }

    public boolean isValid(){
        // True when at least one of the two lists has entries.
        return !CollectionUtils.isEmpty(reportDateList) || !CollectionUtils.isEmpty(actionList);
    }
    public void readFromParcel(Parcel source) {

        // Reads reportDateList, then actionList, matching writeToParcel; a list written as null
        // comes back null, which is why getShowIcons checks both for null.
        this.reportDateList = source.createTypedArrayList(StockHoldAction.CREATOR);
        this.actionList = source.createTypedArrayList(StockHoldAction.CREATOR);
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // Written in the same order both readers expect: reportDateList first, then actionList.
        dest.writeTypedList(this.reportDateList);
        dest.writeTypedList(this.actionList);
    }

    protected StockHoldActionSummary(Parcel in) {

        this.reportDateList = in.createTypedArrayList(StockHoldAction.CREATOR);
        this.actionList = in.createTypedArrayList(StockHoldAction.CREATOR);
    }

    public static final Creator<StockHoldActionSummary> CREATOR = new Creator<StockHoldActionSummary>() {
        @Override
        public StockHoldActionSummary createFromParcel(Parcel source) {
            return new StockHoldActionSummary(source);
        }

        @Override
        public StockHoldActionSummary[] newArray(int size) {
            return new StockHoldActionSummary[size];
        }
    };

}
