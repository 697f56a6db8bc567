/*
 * Null-tolerant text helpers: emptiness and equality checks that treat null as empty, null-to-""
 * conversions, clipboard copying, and recognizing web and document links by their scheme or file
 * extension.
 */
package com.melritec.core.uitls;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.text.TextUtils;

import java.util.Locale;

/**
 * 字符串工具
 */
public class StringUtils {

    public static boolean isEmpty(CharSequence text) {
        return text == null || text.length() == 0;
    }

    /** Both texts are set and equal. */
    public static boolean equalsNotEmpty(CharSequence a, CharSequence b) {
        // A null or empty a is never equal, even to another empty text; otherwise TextUtils.equals
        // compares contents, so a null b gives false.
        return !isEmpty(a) && TextUtils.equals(a, b);
    }

    public static boolean equalsIgnoreCaseNotEmpty(String a, String b) {
        return !isEmpty(a) && a.equalsIgnoreCase(b);
    }

    public static String safeText(CharSequence text) {
        return text == null ? "" : text.toString();
    }

    /** Non-breaking spaces keep the parts of the text on one line. */
    public static String replaceSpacesWithNbsp(String text) {
        return text == null ? "" : text.replace(' ', '\u00A0');
    }

    public static void copyText(Context context, CharSequence text) {
        ClipboardManager clipboard = (ClipboardManager) context.getSystemService(Context.CLIPBOARD_SERVICE);
        if (clipboard != null) {
            // A missing clipboard service skips the copy; null text is copied as "".
            clipboard.setPrimaryClip(ClipData.newPlainText(null, text == null ? "" : text));
        }
    }

    public static void copyToClipboard(Context context, CharSequence text) {
        copyText(context, text);
    }

    public static boolean isUrl(String text) {
        if (isEmpty(text)) {
            return false;
        }
        String lower = text.trim().toLowerCase(Locale.US);
        return lower.startsWith("http://") || lower.startsWith("https://");
    }

    /** The address with "https://" in front when it has no scheme. */
    public static String withHttpScheme(String text) {
        // Anything already holding "://" is returned as is, untrimmed, and so are null and "".
        if (isEmpty(text) || text.contains("://")) {
            return text;
        }
        return "https://" + text.trim();
    }

    /** A link to a PDF or office document rather than a web page. */
    public static boolean isDocumentUrl(String url) {
        if (isEmpty(url)) {
            return false;
        }
        String path = url.toLowerCase(Locale.US);
        // The query is cut off first, so a path ending in ".pdf" followed by "?x=1" still counts.
        int query = path.indexOf('?');
        if (query >= 0) {
            path = path.substring(0, query);
        }
        return path.endsWith(".pdf") || path.endsWith(".doc") || path.endsWith(".docx")
                || path.endsWith(".xls") || path.endsWith(".xlsx") || path.endsWith(".ppt") || path.endsWith(".pptx");
    }
}
