/*
 * Orders DialogTasks for DialogManager's PriorityQueue, whose poll returns the least element.
 * Priorities made of one letter, a dash and one to three digits compare by letter descending, then
 * by number descending. For example, "V-510" precedes "P-500", which precedes "P-480". Tasks with
 * equal priorities, an empty priority, or a priority outside that pattern fall back to add time,
 * earlier first.
 */
package com.melritec.common.manager.dialog;

import android.text.TextUtils;

import java.util.Comparator;
import java.util.regex.Pattern;

public class TaskComparator implements Comparator<DialogTask> {
    private static final String SPLIT_LETTER = "-";
    private static final String PRIORITY_REGEX = "[A-Za-z]-[0-9]{1,3}";

    @Override
    public int compare(DialogTask o1, DialogTask o2) {
        //时间差值
        long timeGap = o1.getAddTimeStamp() - o2.getAddTimeStamp();
        // Takes only the sign of the gap, since the long difference may not fit in an int return
        // value.
        int result = timeGap > 0 ? 1 : timeGap == 0 ? 0 : -1;

        if (TextUtils.isEmpty(o1.getPriority()) || TextUtils.isEmpty(o2.getPriority())) {
            return result;
        }
        boolean match1 = Pattern.matches(PRIORITY_REGEX, o1.getPriority());
        boolean match2 = Pattern.matches(PRIORITY_REGEX, o2.getPriority());

        if (!match1 || !match2) {
            return result;
        }
        final String[] arr1 = o1.getPriority().split(SPLIT_LETTER);
        final String[] arr2 = o2.getPriority().split(SPLIT_LETTER);

        if (TextUtils.isEmpty(arr1[0]) || TextUtils.isEmpty(arr2[0]) || TextUtils.isEmpty(arr1[1]) || TextUtils.isEmpty(arr2[1])) {
            return result;
        }
        //字母与数字的字典差值
        int letterGap = -arr1[0].compareTo(arr2[0]);
        int numberGap = 0;
        try {
            numberGap = -Integer.valueOf(arr1[1]).compareTo(Integer.valueOf(arr2[1]));
            if (letterGap != 0) {
                return letterGap;
            }
            if (numberGap != 0) {
                return numberGap;
            }
        } catch (Exception e) {
        }
        return result;
    }
}
