package com.melritec.core.uitls;

import android.app.Activity;
import android.content.ContentResolver;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.res.Resources;
import android.graphics.PorterDuff;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.text.TextUtils;
import android.util.LongSparseArray;
import android.util.SparseArray;

import java.lang.ref.WeakReference;
import java.net.URLEncoder;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;
import java.util.Date;
import java.util.List;
import java.util.Map;

public class CollectionUtils {

    public static Uri getResourceUri(Context context, int resId) {
        Resources resources = context.getResources();

        return new Uri.Builder()
                .scheme(ContentResolver.SCHEME_ANDROID_RESOURCE)
                .authority(resources.getResourcePackageName(resId))
                .appendPath(resources.getResourceTypeName(resId))
                .appendPath(resources.getResourceEntryName(resId))
                .build();
    }

    /**
     * Unwraps ContextWrapper layers until an Activity is found; an application or service context
     * ends in null.
     */
    public static Activity getActivity(Context context) {
        if (context == null) {
            return null;
        } else if (context instanceof Activity) {
            return (Activity) context;
        } else if (context instanceof ContextWrapper) {
            return getActivity(((ContextWrapper) context).getBaseContext());
        }
        return null;
    }

    public static Drawable tintDrawable(Drawable drawable, int color) {
        // The filter is set on the passed drawable itself, which is returned for chaining.
        drawable.setColorFilter(color, PorterDuff.Mode.SRC_ATOP);
        return drawable;
    }

    public static String escapeLessThan(String comment) {
        if (TextUtils.isEmpty(comment)) {
            return "";
        }
        // Only '<' is escaped; null or empty input becomes "".
        return comment.replace("<", "&lt;");
    }

    public static String newlinesToBr(String content) {
        if (TextUtils.isEmpty(content)) {
            return "";
        }
        return content.replace("\n", "<br/>");
    }

    /**
     * {@link SparseArray} to {@link List}
     */
    public static <T> List<T> sparseArrayToList(SparseArray<T> sparseArray) {
        // Returns null rather than an empty list for a null or empty array. Values come in
        // ascending key order, and the keys are dropped.
        if (isSparseArrayEmpty(sparseArray)) {
            return null;
        }
        List<T> list = new ArrayList<>(sparseArray.size());
        for (int i = 0; i < sparseArray.size(); i++) {
            list.add(sparseArray.valueAt(i));
        }
        return list;
    }

    /**
     * 忽略大小写， 检查是否在数组中
     *
     * @param array 数组
     * @param item  对象
     * @return 是否存在
     */
    public static boolean inArrayIgnoreCase(String[] array, String item) {
        if (isArrayEmpty(array) || TextUtils.isEmpty(item)) {
            return false;
        }
        item = item.toLowerCase();
        for (String element : array) {
            if (element.equalsIgnoreCase(item)) {
                return true;
            }
        }
        return false;
    }

    /**
     * 检查字符串里是否有非noto字体
     */
    public static boolean hasInvalidChar(String string) {
        // string must not be null. Returns true at the first character outside the printable
        // ranges, or at U+263A.
        int len = string.length();
        char ch;
        for (int i = 0; i < len; i++) {
            ch = string.charAt(i);
            if (!isPrintableChar(ch)) {
                return true;
            }
            if (ch == '\u263a') {
                return true;
            }
        }
        return false;
    }

    /**
     * Calculates counts of an occurring substing in a string
     */
    public static int countOccurrences(String source, String replacement) {
        // Counts non-overlapping matches by the length removed, e.g. "a,b,c" with "," gives (5 -
        // 3) / 1 = 2. replacement must not be empty.
        int current = source.length();
        int replaced = source.replace(replacement, "").length();
        return (current - replaced) / replacement.length();
    }

    /**
     * encode uri and return safe result.
     *
     * @param uriString the uri whose query part is encoded
     * @return uriString you passed if format not valid.
     */
    public static String encodeQueryValue(String uriString) {
        if (TextUtils.isEmpty(uriString)) {
            return uriString;
        }
        int index = uriString.indexOf('?');
        if (index < 0 || index == uriString.length() - 1) {
            return uriString;
        } else {
            // Everything after the first '?' is encoded as one value, so '=' and '&' are escaped
            // too. URLEncoder writes spaces as '+', which is turned into "%20", e.g. "a?x=1 2"
            // becomes "a?x%3D1%202".
            return String.format("%s?%s", uriString.substring(0, index), (URLEncoder.encode(uriString.substring(index + 1)).replace("+", "%20")));
        }
    }

    /**
     * 安全的比较字符串，如果字符串为空则为false
     */
    public static boolean equalsSafe(String str1, String str2) {
        // Two nulls compare as false here, unlike TextUtils.equals.
        if (str1 == null || str2 == null) {
            return false;
        } else {
            return TextUtils.equals(str1, str2);
        }
    }

    /**
     * 根据源文件名生成jpg结尾的文件名（源文件无截取不受影响）
     * 1397452659701.jpeg --> 1397452659701.jpeg
     *
     * @param fileName 文件路径或这文件本身的名字
     * @return 生成文件名
     */
    public static String generateJpgFileName(String fileName) {
        return generateFileName(fileName, ".jpg");
    }

    /**
     * 根据源文件名生成以当前时间命名的文件（带后缀）。
     *
     * @param path   文件路径或这文件本身的名字
     * @param suffix 后缀（例如：".jpg", ".png)
     * @return 生成文件名
     */
    public static String generateFileName(String path, String suffix) {
        String fileName = String.valueOf(new Date().getTime());
        // index > 0 keeps a name that only starts with a dot from being taken as an extension; the
        // extension is copied with its dot, e.g. "b.png" gives the current millis followed by
        // ".png".
        int index = path.lastIndexOf(".");
        return index > 0 ? (fileName + path.substring(index)) : (fileName + suffix);
    }

    /**
     * 如果字符串为空就使用defaultStr替代输出
     */
    public static String defaultIfEmpty(String src, String defaultStr) {
        return TextUtils.isEmpty(src) ? defaultStr : src;
    }

    /**
     * Returns the circled digit character starting at ①.
     */
    public static String circledNumber(int number) {
        // number 0 gives ①, 2 gives ③; the result is a single char, so 0x2460 + number must stay
        // within the char range.
        return String.valueOf((char) (0x2460 + number));
    }

    /**
     * param a should be positive, param b should not be zero
     */
    public static int ceilDivide(final int a, final int b) {
        // A zero divisor returns a unchanged instead of throwing. Otherwise the quotient rounds
        // up, e.g. 7 / 2 gives 4.
        if (b == 0) {
            return a;
        }
        return (int) Math.ceil(a / (double) b);
    }

    public static String extractNameBetweenUnderscoreAndDot(String path) {
        if (TextUtils.isEmpty(path)) {
            return "";
        }
        if (!path.contains("_") || !path.contains(".")) {
            return "";
        }

        String name;
        int start = path.lastIndexOf("_") + 1;// 从'_'号后开始
        int end = path.lastIndexOf(".");// .号之前结束
        // Example: "img_abc.png" gives "abc"; when the last '_' comes after the last '.', as in
        // "a.b_c", the result is "".
        if (start < end) {
            name = path.substring(start, end);
            return name;
        }
        return "";
    }

    /** Size of a collection, 0 for null. */
    public static int size(Collection<?> collection) {
        return collection == null ? 0 : collection.size();
    }

    public static int sizeOf(List list) {
        if (null == list) {
            return 0;
        }
        return list.size();
    }

    /**
     * 通过指定的分割标志，从而split传递进来的字符串, 例如{@code "1,2,3" -> [1,2,3]}
     */
    public static List<String> splitToList(String str, String splitToken) {
        // splitToken is a regular expression, so "." or "|" must be escaped. String.split drops
        // trailing empty strings, e.g. "1,2,," gives [1, 2]. str must not be null.
        String[] parts = str.split(splitToken);
        List<String> strList = new ArrayList<>(parts.length);
        strList.addAll(Arrays.asList(parts));
        return strList;
    }

    /**
     * 根据显示的column宽度， 对文字按照字节进行截取
     *
     * @param content      文字内容
     * @param columnLength 当前显示内容的最大宽度
     * @return 截取后的文本内容
     */
    public static String truncateByWidth(String content, int columnLength) {
        StringBuilder innerStr = new StringBuilder();
        if (!TextUtils.isEmpty(content) && columnLength > 0) {
            char[] chars = content.toCharArray();
            int len = 0;
            int itemLen;
            for (char chData : chars) {
                // Wide characters count as two columns, others as one.
                itemLen = NumberUtils.isWideChar(chData) ? 2 : 1;
                if ((len += itemLen) > columnLength) {
                    break;
                }
                innerStr.append(chData);
            }
            // Content that fits is returned as is; otherwise "..." is appended and is not counted
            // toward columnLength, e.g. "中文ab" with 3 gives "中...".
            if (innerStr.toString().equals(content)) {
                return content;
            } else {
                return innerStr.toString() + "...";
            }
        } else {
            // Null or empty content, or a width of zero or less, returns content unchanged, null
            // included.
            return content;
        }
    }

    /**
     * 是否是特殊表情
     */
    public static boolean isSpecialChar(char ch) {
        // Covers U+FFFC to U+FFFF only.
        return 0xFFFC <= ch;
    }

    public static boolean isValidIndex(List list, int index) {
        if (index < 0) {
            return false;
        }
        if (isCollectionEmpty(list) || (index >= list.size())) {
            return false;
        }
        return true;
    }

    /**
     * 是否是可显示表情
     */
    private static boolean isPrintableChar(char ch) {
        // The surrogate range 0xD800 to 0xDFFF is excluded, so any character outside the Basic
        // Multilingual Plane, stored as a surrogate pair, counts as not printable.
        return (ch == (char) 0x0 || ch == (char) 0x9 || (ch == (char) 0xA) || (ch == (char) 0xD) || ((ch >= (char) 0x20) && ch <= (char) 0xD7FF) || ((ch >= (char) 0xE000) && (ch <= (char) 0xFFFD)));
    }

    /**
     * Determines whether {@link LongSparseArray} is null or zero length.
     *
     * @param sparseArray The {@link LongSparseArray} to check for null or zero length.
     * @return Return true if the collection is null or zero length, false otherwise.
     */
    public static boolean isLongSparseArrayEmpty(final LongSparseArray sparseArray) {
        return sparseArray == null || sparseArray.size() == 0;
    }

    /**
     * Determines whether {@link SparseArray} is null or zero length.
     *
     * @param sparseArray The {@link SparseArray} to check for null or zero length.
     * @return Return true if the collection is null or zero length, false otherwise.
     */
    public static boolean isSparseArrayEmpty(final SparseArray sparseArray) {
        return sparseArray == null || sparseArray.size() == 0;
    }

    /**
     * Determines whether {@link Collection} is null or zero length.
     *
     * @param collection The {@link Collection} to check for null or zero length.
     * @return Return true if the collection is null or zero length, false otherwise.
     */
    public static boolean isEmpty(final Collection<?> collection) {
        return isCollectionEmpty(collection);
    }

    public static boolean isEmpty(final Map<?, ?> map) {
        return isMapEmpty(map);
    }

    public static boolean isEmpty(final Object[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isCollectionEmpty(final Collection<?> collection) {
        return collection == null || collection.isEmpty();
    }

    /**
     * Determines whether {@link Map} is null or zero length.
     *
     * @param map The {@link Map} to check for null or zero length.
     * @return Return true if the collection is null or zero length, false otherwise.
     */
    public static boolean isMapEmpty(final Map map) {
        return map == null || map.size() == 0;
    }

    /**
     * Determines whether array is null or zero length.
     *
     * @param array The array to check for null or zero length.
     * @return Return true if the array is null or zero length, false otherwise.
     */
    public static <T> boolean isArrayEmpty(final T[] array) {
        return array == null || array.length == 0;
    }

    public static boolean isReferenceAlive(WeakReference reference) {
        return reference != null && reference.get() != null;
    }

    /**
     * @return true if the measured width of the text is more than zero
     */
    public static boolean hasWidth(String text) {
        return NumberUtils.getTextWidth(text) > 0;
    }

    public static String replaceTailWithChars(String s, char ch, int count) {
        // A count above the length replaces the whole string, e.g. ("abcdef", '*', 2) gives
        // "abcd**".
        int minCount = Math.min(count, s.length());
        StringBuilder replacement = new StringBuilder();
        for (int i = 0; i < minCount; i++) {
            replacement.append(ch);
        }
        return s.substring(0, s.length() - minCount) + replacement;
    }

    /**
     * Replace slash ('/') with dash ('-').
     */
    public static String replaceSlashWithDash(String s) {
        if (TextUtils.isEmpty(s)) {
            return "";
        } else {
            return s.replace("/", "-");
        }
    }
}
