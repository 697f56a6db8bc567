/*
 * Static helpers for strings, the clipboard, URLs, list chunking and price styling.
 * copyTextWithLabel increments a counter kept in a PlainPreferenceStore under clipboardKey before
 * it sets the clip, and getClipboardCopyCount reads that same counter back. Most text helpers
 * answer null or empty input with an empty string, a default or the input itself instead of
 * throwing. Apart from that stored counter, the methods share no state.
 */
package com.melritec.core.uitls;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.res.ColorStateList;
import android.text.Spannable;
import android.text.SpannableStringBuilder;
import android.text.TextUtils;
import android.text.style.TextAppearanceSpan;

import androidx.annotation.Nullable;

import com.melritec.core.preferences.PlainPreferenceStore;
import com.melritec.core.preferences.PreferenceStore;

import java.util.ArrayList;
import java.util.List;
import java.util.regex.Matcher;
import java.util.regex.Pattern;

public class StringHelper2
{
    /**
     * Used both as the default clip label and as the preference key of the copy counter.
     */
    public static final String clipboardKey = "melritec_clipboard_key";

    public static void copyText(Context ctx, String text) {
        copyTextWithLabel(ctx, clipboardKey, text);
    }

    /**
     * Without a ClipboardManager it returns before touching the counter. Otherwise the stored
     * count is read, incremented and written back, so 4 becomes 5, and only then is the clip set.
     */
    public static void copyTextWithLabel(Context ctx, String label, String text) {
        ClipboardManager clipboard = (ClipboardManager) ctx.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clip = ClipData.newPlainText(label, text);
        if (clipboard == null) return;

        PreferenceStore preferences = new PlainPreferenceStore();
        int count = preferences.getInteger(clipboardKey);
        preferences.putInteger(clipboardKey, ++count);
        clipboard.setPrimaryClip(clip);
    }

    /**
     * Text longer than length becomes its first length - 3 characters plus three dots, which is
     * exactly length long: "abcdefgh" with 6 gives "abc...". Shorter, null or empty text is
     * returned as is.
     */
    public static String truncateWithEllipsis(String text, int length) {
        if (!TextUtils.isEmpty(text) && text.length() > length) {
            return text.substring(0,length-3) + "...";
        } else {
            return text;
        }
    }


    /**
     * Two nulls or two empty strings give false, unlike a plain equals.
     */
    public static boolean equalsNotEmpty(@Nullable String str1, @Nullable String str2) {
        if (isEmpty(str1) || isEmpty(str2)) {
            return false;
        } else {
            return str1.equals(str2);
        }
    }

    public static boolean equalsIgnoreCaseNotEmpty(@Nullable String str1, @Nullable String str2) {

        if (isEmpty(str1) || isEmpty(str2)) {
            return false;
        } else {
            return str1.equalsIgnoreCase(str2);
        }
    }

    /**
     * Returns an empty string when there is no clip, no item, or the first item has no text.
     */
    public static String getClipboardText(Context context) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        ClipData clipData = clipboard.getPrimaryClip();
        if (clipData != null && clipData.getItemCount() > 0) {
            ClipData.Item item = clipData.getItemAt(0);
            if (item != null && item.getText() != null) {
                return item.getText().toString();
            }
        }
        return "";
    }

    public static int getClipboardCopyCount() {
        PreferenceStore preferences = new PlainPreferenceStore();
        return preferences.getInteger(clipboardKey);
    }

    public static int length(String value) {
        return value == null ? 0 : value.length();
    }

    /**
     * Splits the list into subList views of columnsCount items, with the last view holding the
     * remainder. chunkCount rounds size / columnsCount up, so 7 items split by 3 give [0,3), [3,6)
     * and [6,7).
     */
    public static List<List<String>> splitIntoChunks(int columnsCount, List<String> columns) {

        List<List<String>> splitColumns = new ArrayList<>();

        int chunkCount = columns.size() % columnsCount == 0 ? columns.size() / columnsCount : columns.size() / columnsCount + 1;

        for (int i = 0; i < chunkCount; i++) {
            if ((i * columnsCount + columnsCount) <= columns.size()) {
                splitColumns.add(columns.subList(i * columnsCount, i * columnsCount + columnsCount));
            } else if ((i * columnsCount + columnsCount) > columns.size()) {
                splitColumns.add(columns.subList(i * columnsCount, columns.size()));
            } else if (columns.size() < columnsCount) {
                splitColumns.add(columns.subList(0, columns.size()));
            }
        }

        return splitColumns;
    }

    /**
     * Counts letters and digits from the end and returns everything from the position where the
     * count reaches numberOfChars, keeping any other characters in between: "AB-12-34" with 4
     * gives "12-34". With too few such characters the loop ends at -1, and the whole text comes
     * back.
     */
    public static String lastAlphanumericChars(String text, int numberOfChars) {
        if (TextUtils.isEmpty(text)) {
            return "";
        }
        if (numberOfChars > 0 && text.length() > numberOfChars) {
            int count = 0, index;
            for (index = text.length() - 1; index >= 0; index--) {
                if (Character.isLetterOrDigit(text.charAt(index))) {
                    count++;
                }
                if (count == numberOfChars) {
                    break;
                }
            }
            return text.substring(Math.max(index, 0));
        }
        return text;
    }

    public static String defaultIfEmpty(String text, String defaultText) {
        if (TextUtils.isEmpty(text)) {
            return defaultText;
        }
        return text;
    }

    /**
     * Trims and lower-cases the whole URL, then keeps the part before the first '?', so "Ab/X?q=1"
     * gives "ab/x". Blank input gives null.
     */
    public static String stripQuery(String url) {

        String strippedUrl = url.trim().toLowerCase();

        String[] parts = strippedUrl.split("[?]");

        if (strippedUrl.length() > 0 && parts.length > 0 && parts[0] != null) {
            return parts[0];
        }

        return null;
    }

    public static boolean isEmpty(String str)
    {
        return str == null || str.length() == 0;
    }

    /**
     * The whole trimmed text must match, not just part of it. It needs an http, https or ftp
     * scheme or a www prefix, a host ending in a 2 to 4 letter suffix, an optional port and an
     * optional path of limited characters.
     */
    public static boolean isUrl(String text)
    {
        text = text.trim();
        Pattern pattern = Pattern.compile("((http[s]{0,1}|ftp)://[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)|(www.[a-zA-Z0-9\\.\\-]+\\.([a-zA-Z]{2,4})(:\\d+)?(/[a-zA-Z0-9\\.\\-~!@#$%^&*+?:_/=<>]*)?)");
        Matcher matcher = pattern.matcher(text);
        if (matcher.matches())
            return matcher.matches();

        return false;
    }

    /**
     * Strings shorter than two characters are rejected first, so "0" gives false while "0%", "0.0"
     * and "-0" give true. Percent signs are removed before parsing, and unparseable text gives
     * false.
     */
    public static boolean isZeroNumber(@Nullable String str) {
        if (TextUtils.isEmpty(str) || str.length() < 2) {
            return false;
        }
        str = str.replace("%", "");
        try {
            double d = Double.parseDouble(str);
            if (d == 0) {
                return true;
            }
        } catch (NumberFormatException e) {
            //ignore
        }
        return false;
    }

    public static String withHttpScheme(String url) {
        if (isEmpty(url)) {
            return "";
        }

        String strippedUrl = url.trim();

        if (isEmpty(strippedUrl)) {
            return url;
        }

        if (!strippedUrl.contains("://")) {
            return String.format("http://%s", strippedUrl);
        } else if (strippedUrl.startsWith("http")) {
            return strippedUrl;
        }

        return url;

    }

    /**
     * Styles the decimals, from the last dot to the end, and a leading ¥ or $, each with its own
     * size and color. The colors and sizes are resource ids resolved through the context. "$12.50"
     * gets the symbol style on "$" and the decimals style on ".50".
     */
    public static SpannableStringBuilder buildStyledPrice(Context context, @Nullable String price, int symbolColor, int symbolSize, int decimalsColor, int decimalsSize) {
        if (isEmpty(price)) {
            price = "";
        }
        SpannableStringBuilder builder = new SpannableStringBuilder(price);

        int dotIndex = price.lastIndexOf(".");

        int end = price.length();
        if (dotIndex != -1) {
            ColorStateList decimalsColorStateList = context.getColorStateList(decimalsColor);
            TextAppearanceSpan decimalSpan = new TextAppearanceSpan("", 0, context.getResources().getDimensionPixelSize(decimalsSize)
                    , decimalsColorStateList,
                    decimalsColorStateList);
            builder.setSpan(decimalSpan, dotIndex, end, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }

        if (price.startsWith("¥") || price.startsWith("$")) {
            ColorStateList symbolColorStateList = context.getColorStateList(symbolColor);
            TextAppearanceSpan symbolSpan = new TextAppearanceSpan("", 0, context.getResources().getDimensionPixelSize(symbolSize)
                    , symbolColorStateList,
                    symbolColorStateList);
            builder.setSpan(symbolSpan, 0, 1, Spannable.SPAN_INCLUSIVE_INCLUSIVE);
        }
        return builder;
    }

    /**
     * Returns empty when start is at or past the end: "abc" from 3 gives "".
     */
    public static String substringFrom(String text, int start) {
        if (TextUtils.isEmpty(text))
            return "";

        if (text.length() > start)
            return text.substring(start);

        return "";
    }

    /**
     * Returns the substring only when 0 <= start <= end <= length. Any other range, or empty text,
     * gives an empty string instead of an exception.
     */
    public static String safeSubstring(String text, int start, int end) {
        if (TextUtils.isEmpty(text))
            return "";

        if (start > end)
            return "";

        if ((start >= 0 && start <= text.length()))
            if (end <= text.length())
                return text.substring(start, end);

        return "";
    }

    /**
     * Swaps ordinary spaces for no-break spaces (U+00A0), so a line break cannot fall at those
     * spaces.
     */
    public static String replaceSpacesWithNbsp(String text) {
        if (TextUtils.isEmpty(text))
            return "";
        return text.replace(' ', '\u00A0');
    }

    public static String removeSpaces(String text) {
        if (TextUtils.isEmpty(text))
            return "";
        return text.replace(" ", "");
    }

    public static String emptyToDashes(String string) {
        return isEmpty(string) ? "--" : string;
    }

    public static String removeTrailingDot(String string) {
        if (TextUtils.isEmpty(string))
            return string;

        return string.endsWith(".") ? string.substring(0, string.length() - 1) : string;
    }

    /**
     * 去除首尾空格
     *
     * @param xxString 字符串
     */
    public static String trimSpaces(String xxString) {
        return trimChar(xxString, ' ');
    }

    /**
     * 去除首尾指定的字符（内部已调用trim）
     *
     * @param xxString 字符串
     * @param ch       需要去除的字符
     */
    public static String trimChar(String xxString, char ch) {
        if (xxString == null) {
            return null;
        }
        String string = xxString.trim();

        if (string.isEmpty()) {
            return string;
        }
        // Alternates between stripping one ch and trimming whitespace at each end, so any mix of
        // the two is removed: " ,a, ," with ',' gives "a".
        while (!string.isEmpty() && string.charAt(0) == ch) {
            string = string.substring(1).trim();
        }
        while (!string.isEmpty() && string.charAt(string.length() - 1) == ch) {
            string = string.substring(0, string.length() - 1).trim();
        }
        return string;
    }
}
