/*
 * Converts stock groups and stocks into id arrays or JSON strings, and caps the input length of a
 * search field.
 */
package com.melritec.market.mvp.ui.utils;

import android.text.InputFilter;
import android.widget.EditText;

import com.melritec.common.global.entity.BaseStock;
import com.melritec.common.global.entity.StockGroup;
import com.melritec.common.utils.TextInputUtils;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.JsonUtils;

import java.util.ArrayList;
import java.util.List;

public class StockGroupUtils {

    /**
     * Group ids are strings parsed as ints, so a non-numeric id throws NumberFormatException. An
     * empty list gives an empty array.
     */
    public static Integer[] toGroupIds(List<StockGroup> groups) {
        List<Integer> groupIds = new ArrayList<>();
        if (CollectionUtils.isEmpty(groups)) {
            return groupIds.toArray(new Integer[]{});
        }
        for (StockGroup group : groups) {
            groupIds.add(Integer.valueOf(group.getId()));
        }

        return groupIds.toArray(new Integer[]{});
    }


    /**
     * With no groups this returns an empty string rather than a JSON array. The ids go to
     * JsonUtils as an int[], so the serializer receives numbers rather than the original strings.
     */
    public static String toGroupIdString(List<StockGroup> groups) {
        if (CollectionUtils.isEmpty(groups)) {
            return "";
        }
        int[] groupIds = new int[groups.size()];

        for (int i = 0; i < groups.size(); i++) {
            groupIds[i] = Integer.parseInt(groups.get(i).getId());
        }

        return JsonUtils.objectToJson(groupIds);

    }

    /**
     * Like toGroupIdString, this returns an empty string for no stocks. Counter ids are passed
     * through as strings in list order.
     */
    public static String toCounterIdString(List<BaseStock> stocks) {
        if (CollectionUtils.isEmpty(stocks)) {
            return "";
        }
        String[] counterIds = new String[stocks.size()];

        for (int i = 0; i < stocks.size(); i++) {
            counterIds[i] = stocks.get(i).getCounter_id();
        }

        return JsonUtils.objectToJson(counterIds);
    }

    public static void applyInputLimit(EditText etSearch) {
        // setFilters replaces any filters already on the field, leaving only the 16-character
        // length filter from TextInputUtils.
        etSearch.setFilters(new InputFilter[]{new TextInputUtils.LengthInputFilter(16)});
    }
}
