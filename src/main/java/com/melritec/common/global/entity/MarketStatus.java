/*
 * Describes one market's trading state as a mutable bean. It holds a name in two languages,
 * numeric category, level, status and time-type codes, and a half-day flag. It also holds a
 * latency flag, a timestamp, the available levels and a list of StockIndex entries. It is not
 * Parcelable, unlike several neighbouring entities, and has no logic beyond getters and setters.
 */
package com.melritec.common.global.entity;

import java.util.List;

public class MarketStatus {

    /**
     * name : US
     * category : 2
     * time_name_cn : 美股
     * time_name_en : US Stocks
     * level : 1
     * half_day : false
     * market_status : 2
     * available_levels : ["L1"]
     * is_latency : true
     * timestamp : 1539898316
     * time_type : 2
     * indexes : [{"counter_id":".DJI.US","name_cn":"道琼斯","name_en":"Dow Jones","quote":{"prev_close":"24445.23","last_done":"24404.78"},"active":true},{"counter_id":".IXIC.US","name_cn":"纳斯达克","name_en":"NASDAQ Composite","quote":{"prev_close":"7384.44","last_done":"7382.38"},"active":true}]
     */

    private String             name;
    /**
     * category, level, market_status and time_type are raw ints; the class defines no constants
     * for them and does no range checks.
     */
    private int                category;
    private String             time_name_cn;
    private String             time_name_en;
    private int                level;
    private boolean            half_day;
    private int                market_status;
    /**
     * Read through isIs_latency and written through setIs_latency, names formed from the field
     * name as it stands.
     */
    private boolean            is_latency;
    /**
     * Held as a long, so a value beyond the int range does not overflow.
     */
    private long               timestamp;
    private int                time_type;
    /**
     * indexes and available_levels are null until set. Their setters store the given list itself
     * without copying, so later changes to that list show through the getters.
     */
    private List<StockIndex>   indexes;
    private List<String>       available_levels;

    public String getName() {
        return name;
    }

    public int getCategory() {
        return category;
    }

    public String getTime_name_cn() {
        return time_name_cn;
    }

    public String getTime_name_en() {
        return time_name_en;
    }

    public int getLevel() {
        return level;
    }

    public boolean isHalf_day() {
        return half_day;
    }

    public int getMarket_status() {
        return market_status;
    }

    public boolean isIs_latency() {
        return is_latency;
    }

    public long getTimestamp() {
        return timestamp;
    }

    public int getTime_type() {
        return time_type;
    }

    public List<StockIndex> getIndexes() {
        return indexes;
    }

    public List<String> getAvailable_levels() {
        return available_levels;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setCategory(int category) {
        this.category = category;
    }

    public void setTime_name_cn(String time_name_cn) {
        this.time_name_cn = time_name_cn;
    }

    public void setTime_name_en(String time_name_en) {
        this.time_name_en = time_name_en;
    }

    public void setLevel(int level) {
        this.level = level;
    }

    public void setHalf_day(boolean half_day) {
        this.half_day = half_day;
    }

    public void setMarket_status(int market_status) {
        this.market_status = market_status;
    }

    public void setIs_latency(boolean is_latency) {
        this.is_latency = is_latency;
    }

    public void setTimestamp(long timestamp) {
        this.timestamp = timestamp;
    }

    public void setTime_type(int time_type) {
        this.time_type = time_type;
    }

    public void setIndexes(List<StockIndex> indexes) {
        this.indexes = indexes;
    }

    public void setAvailable_levels(List<String> available_levels) {
        this.available_levels = available_levels;
    }

}
