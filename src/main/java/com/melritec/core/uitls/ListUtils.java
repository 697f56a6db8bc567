/*
 * Null-tolerant helpers for collections, lists, arrays and maps: emptiness and size checks that
 * treat null as empty, index reads that return null or a default instead of throwing, clamped
 * slicing, set-like comparisons, and conversions to and from strings and JSON. Many public methods
 * are thin aliases that delegate to one core method (isEmpty, getSafely, subList, safeList), so
 * changing a core method changes every alias that calls it. No state is shared, and each method
 * stands alone. The list-building methods return a new ArrayList, except safeList, which hands
 * back the caller's own list when it is not null.
 */
package com.melritec.core.uitls;

import android.text.TextUtils;

import org.json.JSONArray;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Collections;
import java.util.LinkedHashSet;
import java.util.List;
import java.util.Map;

/**
 * 集合工具：判空、越界安全的取值与截取
 */
public class ListUtils {

    /**
     * Null and a zero-size collection both count as empty, and the Map and array overloads below
     * follow the same rule.
     */
    public static boolean isEmpty(Collection<?> list) {
        return list == null || list.isEmpty();
    }

    public static boolean isEmpty(Map<?, ?> map) {
        return map == null || map.isEmpty();
    }

    public static boolean isEmpty(Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isCollectionEmpty(Collection<?> list) {
        return isEmpty(list);
    }

    public static boolean isNotEmpty(Collection<?> list) {
        return !isEmpty(list);
    }

    public static boolean isNotEmpty(Object[] array) {
        return !isEmpty(array);
    }

    public static int size(Collection<?> list) {
        return list == null ? 0 : list.size();
    }

    public static int sizeOf(Collection<?> list) {
        return size(list);
    }

    /** The element at index, or null when the list is null or index is out of range. */
    public static <T> T getSafely(List<T> list, int index) {
        // For a list of size 3, both index 3 and index -1 give null, but a null element stored at
        // a valid index also gives null, so callers cannot tell a stored null from a miss.
        return list == null || index < 0 || index >= list.size() ? null : list.get(index);
    }

    public static <T> T getOrNull(List<T> list, int index) {
        return getSafely(list, index);
    }

    /** The element at index, or defaultValue when the list is null or index is out of range. */
    public static <T> T getOrDefault(List<T> list, int index, T defaultValue) {
        // defaultValue is used only for a null list or an out-of-range index, so a null element
        // stored at a valid index is still returned as null.
        return list == null || index < 0 || index >= list.size() ? defaultValue : list.get(index);
    }

    public static <T> T safeGet(List<T> list, int index) {
        return getSafely(list, index);
    }

    public static <T> T get(List<T> list, int index) {
        return getSafely(list, index);
    }

    /**
     * Gives null for a null or empty list, because index 0 is then out of range.
     */
    public static <T> T getFirstValue(List<T> list) {
        return getSafely(list, 0);
    }

    /** The part from start to end, both clamped to the list; never null. */
    public static <T> List<T> subList(List<T> list, int start, int end) {
        if (list == null) {
            return new ArrayList<>();
        }
        // end is clamped to [0, size] first and start to [0, to] after, so from never exceeds to
        // and List.subList cannot throw. For example, with size 5, start 3 and end 10, to is 5 and
        // from is 3, giving elements 3 and 4. With start 4 and end 2, both become 2, giving an
        // empty list.
        int to = Math.min(Math.max(end, 0), list.size());
        int from = Math.min(Math.max(start, 0), to);
        // Copying the subList view into a new ArrayList detaches the result, so later changes to
        // the source or the result do not affect the other.
        return new ArrayList<>(list.subList(from, to));
    }

    public static <T> List<T> take(List<T> list, int count) {
        // A count of zero or less gives an empty list, and a count above the size gives a copy of
        // the whole list.
        return subList(list, 0, count);
    }

    public static <T> List<T> safeList(List<T> list) {
        // Returns the caller's own list when it is not null, so writes through the result change
        // that list, and only a null input gets a fresh one.
        return list == null ? new ArrayList<>() : list;
    }

    public static <T> List<T> nonNullList(List<T> list) {
        return safeList(list);
    }

    public static boolean containsAny(Collection<?> a, Collection<?> b) {
        if (isEmpty(a) || isEmpty(b)) {
            return false;
        }
        // Iterates b and asks a.contains, so the cost depends on a's lookup: linear for lists,
        // near constant for hash sets.
        for (Object o : b) {
            if (a.contains(o)) {
                return true;
            }
        }
        return false;
    }

    /** The elements of a that b also holds, in a's order (empty when either is empty). */
    public static <T> List<T> intersect(Collection<T> a, Collection<?> b) {
        List<T> result = new ArrayList<>();
        if (isEmpty(a) || isEmpty(b)) {
            return result;
        }
        // Duplicates in a are kept, so a = [1, 1, 2] and b = [1] give [1, 1].
        for (T o : a) {
            if (b.contains(o)) {
                result.add(o);
            }
        }
        return result;
    }

    /** The same elements, order ignored. */
    public static boolean isSame(Collection<?> a, Collection<?> b) {
        if (isEmpty(a) || isEmpty(b)) {
            // Two empty or null inputs count as the same, while one empty and one non-empty input
            // do not.
            return isEmpty(a) && isEmpty(b);
        }
        // The check is equal size plus mutual containment, so duplicate counts are not compared.
        // [1, 1, 2] and [1, 2, 2] count as the same, while [1, 2] and [1, 1, 2] differ by size.
        return a.size() == b.size() && a.containsAll(b) && b.containsAll(a);
    }

    public static String join(Collection<?> list, char separator) {
        return join(list, String.valueOf(separator));
    }

    public static String join(Collection<?> list, String separator) {
        if (list == null) {
            return "";
        }
        StringBuilder sb = new StringBuilder();
        for (Object o : list) {
            // A separator is written before every element except the first, detected by a
            // non-empty buffer. If the first element prints as an empty string, no separator comes
            // before the second, so ["", "a"] joined with "," gives "a". Null elements print as
            // "null".
            if (sb.length() > 0) {
                sb.append(separator);
            }
            sb.append(o);
        }
        return sb.toString();
    }

    public static List<String> split(String text, String separator) {
        // TextUtils.isEmpty treats null and "" alike, so both give an empty list rather than a
        // list holding one empty string.
        if (TextUtils.isEmpty(text)) {
            return new ArrayList<>();
        }
        // Pattern.quote makes the separator literal, so "." or "|" split on that character instead
        // of acting as a regex. String.split drops trailing empty pieces, so "a,b,," gives [a, b],
        // while leading and inner empty pieces stay.
        return new ArrayList<>(Arrays.asList(text.split(java.util.regex.Pattern.quote(separator))));
    }

    public static List<String> filterEmpty(List<String> list) {
        List<String> result = new ArrayList<>();
        if (list != null) {
            for (String s : list) {
                // Drops null and empty strings but keeps whitespace-only ones such as " ".
                if (!TextUtils.isEmpty(s)) {
                    result.add(s);
                }
            }
        }
        return result;
    }

    public static <T> List<T> removeDuplicate(List<T> list) {
        // LinkedHashSet keeps the first occurrence of each element in the original order, with
        // equality by equals and hashCode, so [b, a, b, c] gives [b, a, c].
        return list == null ? new ArrayList<>() : new ArrayList<>(new LinkedHashSet<>(list));
    }

    public static String toJson(Collection<?> list) {
        // A null collection becomes "[]", and otherwise org.json's JSONArray builds the text from
        // the elements.
        return list == null ? "[]" : new JSONArray(list).toString();
    }

    public static List<CharSequence> toCharSequences(String[] array) {
        List<CharSequence> list = new ArrayList<>();
        if (array != null) {
            // Each String is added as a CharSequence, and null entries inside the array are kept.
            Collections.addAll(list, array);
        }
        return list;
    }

    public static List<String> toStringList(Collection<?> list) {
        List<String> result = new ArrayList<>();
        if (list != null) {
            for (Object o : list) {
                // String.valueOf turns a null element into the text "null" rather than skipping
                // it.
                result.add(String.valueOf(o));
            }
        }
        return result;
    }

    public static List<String> mergeArrays(List<String[]> arrays) {
        List<String> result = new ArrayList<>();
        if (arrays != null) {
            for (String[] array : arrays) {
                // Null arrays in the list are skipped, while null entries inside an array are
                // kept. Order follows the list and then each array.
                if (array != null) {
                    Collections.addAll(result, array);
                }
            }
        }
        return result;
    }
}
