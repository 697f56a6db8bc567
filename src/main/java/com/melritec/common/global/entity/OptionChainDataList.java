/*
 * Holds an option chain's list of expiry keys, a default expiry and a map from expiry key to a
 * data string, and answers lookups on them. Position lookups scan expire_date, and data lookups go
 * through getPriceInfoStr on strike_price_info, so each must be set before the methods that use
 * it. The default_date helpers just pass default_date into those two lookups.
 */
package com.melritec.common.global.entity;

import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.StringHelper2;

import java.util.ArrayList;
import java.util.List;
import java.util.Map;

/**
 * 期权字段数据列表（日期，数据对应关系）
 */
public class OptionChainDataList {


    private String default_date;

    private List<String> expire_date;

    private Map<String, String> strike_price_info;

    /**
     * 数据列表是否为空
     */
    public boolean dataListEmpty() {
        if(CollectionUtils.isEmpty(expire_date)) return true;
        return false;
    }

    /**
     * 通过某个日期字符串获取列表中的索引值，找不到时返回0
     */
    public int getAssignDatePosition(String date) {
        // Starting at 0 means a match at the first entry and no match at all both return 0.
        int index = 0;
        for (int i = 0; i < expire_date.size(); i++) {
            // Matching ignores case, and the break keeps the first hit; a null date never matches,
            // so it yields 0.
            if (expire_date.get(i).equalsIgnoreCase(date)) {
                index = i;
                break;
            }
        }
        return index;
    }

    /**
     * 获取默认日期在列表中的索引位置
     */
    public int getDefaultDatePosition() {
        return getAssignDatePosition(default_date);
    }

    /**
     * 获取默认日期对应的期权数据
     */
    public String getDefaultPriceInfoStr() {
        return getPriceInfoStr(default_date);
    }

    public String getDefault_date() {
        return default_date;
    }

    public List<String> getExpire_date() {
        return expire_date;
    }

    /**
     * 获取格式化之后的时间列表
     */
    public List<String> getFormatExpireDate() {
        List<String> dateList = new ArrayList<>();
        for (String date : expire_date) {
            // Null entries and entries shorter than eight characters are dropped, so the result
            // can be shorter than expire_date and its indexes need not line up with it.
            if (date != null && date.length() >= 8) {
                // Takes characters 2 to 7 as three pairs joined by slashes, e.g. "ABCDEFGH"
                // becomes "CD/EF/GH"; anything after the eighth character is ignored.
                dateList.add(date.substring(2, 4).concat("/").concat(date.substring(4, 6)).concat("/").concat(date.substring(6, 8)));
            }
        }
        return dateList;
    }

    /**
     * 通过某一个日期获取对应的数据
     */
    public String getPriceInfoStr(String key) {
        // strike_price_info must be non-null because size() is called on it first; an empty map, a
        // key StringHelper2 reports empty, or an absent key all give "".
        if (strike_price_info.size() > 0 && !StringHelper2.isEmpty(key) && strike_price_info.containsKey(key)) {
            return strike_price_info.get(key);
        }
        return "";
    }

    public Map<String, String> getStrike_price_info() {
        return strike_price_info;
    }

    public void setDefault_date(String default_date) {
        this.default_date = default_date;
    }

    public void setExpire_date(List<String> expire_date) {
        this.expire_date = expire_date;
    }

    public void setStrike_price_info(Map<String, String> strike_price_info) {
        this.strike_price_info = strike_price_info;
    }

}
