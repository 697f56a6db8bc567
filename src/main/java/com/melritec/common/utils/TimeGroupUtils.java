/*
 * Splits a list of records into DataGroup buckets keyed by a formatted time string. Each method
 * formats every record's creation or completion timestamp, collects the distinct strings, and then
 * scans the whole list again for each string to fill its group. Members are sorted newest first,
 * then groups are ordered by their newest member, newest group first. The work grows with the
 * number of keys times the number of records.
 */
package com.melritec.common.utils;

import android.text.TextUtils;

import androidx.annotation.StringRes;

import com.melritec.common.R;
import com.melritec.common.global.entity.BaseSortData;
import com.melritec.common.global.entity.DataGroup;
import com.melritec.core.uitls.DateUtils;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

import appcontext.AppContextHolder;

/**
 * Stateless static helpers; the resource-pattern variants read strings through AppContextHolder,
 * so its context must be set before they are called.
 */
public class TimeGroupUtils {
    public static List<DataGroup<BaseSortData>> groupByCreatedAtDefault(List<? extends BaseSortData> list) {
        // Grouping granularity follows the core_time_style6 resource pattern.
        return groupByCreatedAt(list, R.string.core_time_style6);
    }

    public static List<DataGroup<BaseSortData>> groupByCreatedAt(List<? extends BaseSortData> list, @StringRes int strId) {
        // Records whose timestamps format to equal strings share a group, so a pattern holding
        // only year and month puts a whole month together; the resource text can differ by locale.
        String pattern = AppContextHolder.getContext().getString(strId);
        List<DataGroup<BaseSortData>> allGroupData = new ArrayList<>();
        // HashSet order is arbitrary, so groups are built in no fixed order, and the final sort
        // sets the order.
        Set<String> days = new HashSet<>();
        for (BaseSortData baseSortData : list) {
            String date = DateUtils.formatTime(baseSortData.getCreatedAt(), pattern);
            days.add(date);
        }
        for (String day : days) {
            DataGroup<BaseSortData> tDataGroup = new DataGroup<>();
            tDataGroup.setTime(day);
            List<BaseSortData> groupData = new ArrayList<>();
            for (BaseSortData baseSortData : list) {
                String date = DateUtils.formatTime(baseSortData.getCreatedAt(), pattern);
                if (TextUtils.equals(day, date)) {
                    groupData.add(baseSortData);
                }
            }
            //按照创建时间倒序排列
            Collections.sort(groupData, (t1, t2) -> Long.compare(t2.getCreatedAt(), t1.getCreatedAt()));

            tDataGroup.setData(groupData);
            allGroupData.add(tDataGroup);

        }
        // Each key came from at least one record, so no group is empty and get(0) is defined; an
        // empty input list gives an empty result.
        Collections.sort(allGroupData, (t1, t2) -> Long.compare(t2.getData().get(0).getCreatedAt(), t1.getData().get(0).getCreatedAt()));
        return allGroupData;
    }

    /**
     * Same steps and result as groupByCreatedAt.
     */
    public static List<DataGroup<BaseSortData>> groupByCreatedAtWithPattern(List<? extends BaseSortData> list, @StringRes int strId) {
        String pattern = AppContextHolder.getContext().getString(strId);
        List<DataGroup<BaseSortData>> allGroupData = new ArrayList<>();
        Set<String> days = new HashSet<>();
        for (BaseSortData baseSortData : list) {
            String date = DateUtils.formatTime(baseSortData.getCreatedAt(), pattern);
            days.add(date);
        }
        for (String day : days) {
            DataGroup<BaseSortData> tDataGroup = new DataGroup<>();
            tDataGroup.setTime(day);
            List<BaseSortData> groupData = new ArrayList<>();
            for (BaseSortData baseSortData : list) {
                String date = DateUtils.formatTime(baseSortData.getCreatedAt(), pattern);
                if (TextUtils.equals(day, date)) {
                    groupData.add(baseSortData);
                }
            }
            //按照创建时间倒序排列
            Collections.sort(groupData, (t1, t2) -> Long.compare(t2.getCreatedAt(), t1.getCreatedAt()));

            tDataGroup.setData(groupData);
            allGroupData.add(tDataGroup);

        }
        Collections.sort(allGroupData, (t1, t2) -> Long.compare(t2.getData().get(0).getCreatedAt(), t1.getData().get(0).getCreatedAt()));
        return allGroupData;
    }

    /**
     * Same steps as groupByCreatedAt but keyed and sorted on getDone_at.
     */
    public static List<DataGroup<BaseSortData>> groupByDoneAt(List<? extends BaseSortData> list, @StringRes int strId) {
        String pattern = AppContextHolder.getContext().getString(strId);
        List<DataGroup<BaseSortData>> allGroupData = new ArrayList<>();
        Set<String> days = new HashSet<>();
        for (BaseSortData baseSortData : list) {
            String date = DateUtils.formatTime(baseSortData.getDone_at(), pattern);
            days.add(date);
        }
        for (String day : days) {
            DataGroup<BaseSortData> tDataGroup = new DataGroup<>();
            tDataGroup.setTime(day);
            List<BaseSortData> groupData = new ArrayList<>();
            for (BaseSortData baseSortData : list) {
                String date = DateUtils.formatTime(baseSortData.getDone_at(), pattern);
                if (TextUtils.equals(day, date)) {
                    groupData.add(baseSortData);
                }
            }
            //按照完成时间倒序排列
            Collections.sort(groupData, (t1, t2) -> Long.compare(t2.getDone_at(), t1.getDone_at()));

            tDataGroup.setData(groupData);
            allGroupData.add(tDataGroup);

        }
        Collections.sort(allGroupData, (t1, t2) -> Long.compare(t2.getData().get(0).getDone_at(), t1.getData().get(0).getDone_at()));
        return allGroupData;
    }

    /**
     * Keys come from DateUtils.formatDay instead of a resource pattern, so no string resource is
     * read.
     */
    public static List<DataGroup<BaseSortData>> groupByCreatedDay(List<? extends BaseSortData> list) {
        List<DataGroup<BaseSortData>> allGroupData = new ArrayList<>();
        Set<String> days = new HashSet<>();
        for (BaseSortData baseSortData : list) {
            days.add(DateUtils.formatDay(baseSortData.getCreatedAt()));
        }
        for (String day : days) {
            DataGroup<BaseSortData> tDataGroup = new DataGroup<>();
            tDataGroup.setTime(day);

            List<BaseSortData> groupData = new ArrayList<>();
            for (BaseSortData baseSortData : list) {
                Calendar c = Calendar.getInstance();
                c.setTimeInMillis(baseSortData.getCreatedAt());


                // Membership depends only on equal formatDay strings.
                if (TextUtils.equals(day, DateUtils.formatDay(baseSortData.getCreatedAt()))) {
                    groupData.add(baseSortData);
                }
            }
            //按照创建时间倒序排列
            Collections.sort(groupData, (t1, t2) -> Long.compare(t2.getCreatedAt(), t1.getCreatedAt()));

            tDataGroup.setData(groupData);
            allGroupData.add(tDataGroup);

        }
        Collections.sort(allGroupData, (t1, t2) -> Long.compare(t2.getData().get(0).getCreatedAt(), t1.getData().get(0).getCreatedAt()));

        return allGroupData;
    }
}
