/*
 * Prepares main-business history for charting. padDates prepends zero-valued placeholder periods
 * until the list reaches the requested number of years. processMainBusinesses colours the first
 * period's business and regional items from a palette by position, copies those colours by id onto
 * every later period with a default for unmatched ids, and returns the periods in reverse order.
 * groupRemainderAsOther folds the tail of a long item list into one synthetic entry with id "-1".
 */
package com.melritec.market.mvp.ui.widget.stockDetail.utils;

import com.melritec.market.R;
import com.melritec.market.mvp.model.entity.StockBusiness;
import com.melritec.market.mvp.model.entity.StockMainBusinesses;
import com.melritec.market.mvp.ui.utils.DateUtils;
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils;

import appcontext.AppContextHolder;

import com.melritec.core.uitls.NumberUtils;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class StockBusinessProcessor {
    /**
     * The palette is indexed by an item's position in the first period, so it needs at least as
     * many entries as that period has items; only the int constructor sets it.
     */
    int[] colors;
    /**
     * Applied to items in later periods whose id does not occur in the first period.
     */
    int defaultColor;

    public StockBusinessProcessor(int defaultColor) {
        colors = loadDefaultColors();
        this.defaultColor = defaultColor;
    }

    private HashMap<String, Integer> buildColorMap(List<StockBusiness> businesses) {
        HashMap<String, Integer> map = new HashMap<>();
        if (businesses != null) {
            for (StockBusiness business : businesses) {
                // If ids repeat, the later item's colour wins.
                map.put(business.getId(), business.getColor());
            }
        }
        return map;
    }

    /**
     * Null items are dropped, but the palette index still follows the original position: if item 1
     * is null, item 2 still gets colors[2]. The items themselves are changed in place.
     */
    private List<StockBusiness> assignColors(List<StockBusiness> originalBusinesses, boolean assignColor) {
        List<StockBusiness> retBusinesses = new ArrayList<>();
        if (originalBusinesses != null) {
            for (int i = 0; i < originalBusinesses.size(); i++) {
                StockBusiness item = originalBusinesses.get(i);
                if (item != null) {
                    if (assignColor)
                        item.setColor(colors[i]);
                    retBusinesses.add(item);
                }
            }
        }
        return retBusinesses;
    }

    private int[] loadDefaultColors() {
        return StockDetailUtils.INSTANCE.getColorArray(false);
    }

    private void applyColorMap(List<StockBusiness> businesses, HashMap<String, Integer> map) {
        if (businesses != null && map != null) {
            for (int i = 0; i < businesses.size(); i++) {
                StockBusiness item = businesses.get(i);
                // Items are matched by id; any id missing from the map gets defaultColor.
                if (map.containsKey(item.getId())) {
                    item.setColor(map.get(item.getId()));
                } else {
                    item.setColor(defaultColor);
                }
            }
        }
    }

    /**
     * 填充缺多年的数据（虚拟出日期，用0替代）
     */
    public void padDates(List<StockMainBusinesses> businessesList,
                         int maxHistoryYears) {
        // Works only on a non-empty list. If there are more periods than maxHistoryYears,
        // loopCount is negative and nothing is added.
        if (businessesList != null && businessesList.size() != 0) {
            int count = businessesList.size();
            if (count != maxHistoryYears) {
                String lastDate = businessesList.get(0).getDate();
                final int loopCount = maxHistoryYears - count;
                for (int i = 0; i < loopCount; i++) {
                    // Each placeholder is one year before the previous one and is inserted at the
                    // front. For example, with 3 periods, a maximum of 5 and a first date of
                    // "2022-12-31", the list gains "2021-12-31" and then "2020-12-31" at the
                    // front.
                    lastDate = DateUtils.subtractYears(lastDate, new SimpleDateFormat("yyyy-MM-dd"), 1);
                    StockMainBusinesses businesses = new StockMainBusinesses();
                    businesses.setDate(lastDate);
                    businesses.setTotal("0");
                    businesses.setCurrency("");
                    // Marks the period as synthetic, so it can be told apart from real data.
                    businesses.setCopyData(true);
                    businessesList.add(0, businesses);
                }
            }
        }
    }

    /**
     * Keeps the first maxCount-1 items and sums the value and percent of the rest into one entry,
     * so the result has exactly maxCount entries. For example, with 6 items and a maxCount of 5,
     * items 0 to 3 are kept and items 4 and 5 are summed. A list at or below maxCount is returned
     * as the same instance.
     */
    public List<StockBusiness> groupRemainderAsOther(List<StockBusiness> businesses, final int maxCount) {
        if (businesses != null && businesses.size() > maxCount) {
            List<StockBusiness> result = new ArrayList<>();
            for (int i = 0; i < maxCount - 1; i++) {
                result.add(businesses.get(i));
            }
            double totalValue = 0.d, totalPercent = 0.d;
            for (int i = maxCount - 1; i < businesses.size(); i++) {
                StockBusiness business = businesses.get(i);
                totalValue += NumberUtils.parseDouble(business.getValue());
                totalPercent += NumberUtils.parseDouble(business.getPercent());
            }
            StockBusiness other = new StockBusiness();
            other.setName(AppContextHolder.getContext().getString(R.string.market_revenue_chat_othor));
            other.setId("-1");
            other.setValue(String.valueOf(totalValue));
            other.setPercent(String.valueOf(totalPercent));
            result.add(other);
            return result;
        }
        return businesses;
    }

    public int[] getColors() {
        return colors;
    }

    /**
     * Expects a non-empty list, because the first period is read with get(0); only the first
     * iteration passes true and so takes palette colours.
     */
    public List<StockMainBusinesses> processMainBusinesses(List<StockMainBusinesses> businessesList) {
        // 最新一期的数据分配颜色
        boolean isFirst = true;
        for (StockMainBusinesses item : businessesList) {
            List<StockBusiness> business = assignColors(item.getBusiness(), isFirst);
            List<StockBusiness> regionals = assignColors(item.getRegionals(), isFirst);
            item.setBusiness(business);
            item.setRegionals(regionals);
            isFirst = false;
        }
        // 其他期使用第一次数据产生的色值
        final HashMap<String, Integer> colorMap = buildColorMap(businessesList.get(0).getBusiness());
        final HashMap<String, Integer> regionalColorMap = buildColorMap(businessesList.get(0).getRegionals());
        for (int i = 1; i < businessesList.size(); i++) {
            StockMainBusinesses item = businessesList.get(i);
            applyColorMap(item.getBusiness(), colorMap);
            applyColorMap(item.getRegionals(), regionalColorMap);
        }
        // 反转数据
        List<StockMainBusinesses> result = new ArrayList<>();
        // Each item is inserted at index 0 of a new list, which reverses the order and leaves the
        // input list's order unchanged.
        for (StockMainBusinesses item : businessesList) {
            result.add(0, item);
        }
        return result;
    }

    /**
     * Leaves colors null and defaultColor 0.
     */
    public StockBusinessProcessor() {
    }
}
