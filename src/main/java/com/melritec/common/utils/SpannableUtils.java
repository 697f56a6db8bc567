/*
 * Builds styled and clickable text for TextViews. Link spans send clicks to PageOpener or
 * WebPageRouter and take their colour from SkinCompatResources. Clickable spans forward clicks to
 * a listener, and colour or bold spans highlight ranges or matched substrings. Every click handler
 * reports to SensorsDataAutoTrackHelper after its own work, including on the empty-URL early
 * return. setClickableSpan and setLinkSpan change the builder they are given. setColorSpan,
 * highlightSequences and truncateSpannable return either a new spannable or the input unchanged.
 */
package com.melritec.common.utils;

import android.content.Context;
import android.graphics.Typeface;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ClickableSpan;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.text.style.URLSpan;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.NonNull;

import com.melritec.common.router.PageOpener;
import com.melritec.core.uitls.LogUtils2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;

public class SpannableUtils {

    /**
     * 创建链接URL。点击进行跳转
     */
    @NonNull
    public static URLSpan createLinkSpan(@NonNull final Context context, final @NonNull String url, @ColorRes final int color) {
        return new URLSpan(url) {
            @Override
            @SensorsDataInstrumented
            public void onClick(@NonNull View widget) {
                // An empty URL opens nothing, but the click is still tracked.
                if (TextUtils.isEmpty(url)) {
                    LogUtils2.D("SpannableUtils", "Empty URL, skip navigation.");

                    SensorsDataAutoTrackHelper.trackViewOnClick(widget);
                    return;
                }
                PageOpener.openCurrentPageUrl(url);

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);

                // If the skin colour can't be resolved, the colour that super.updateDrawState set
                // is kept and only the underline is applied.
                try {
                    int foregroundColor = SkinCompatResources.getColor(context, color);
                    ds.setColor(foregroundColor);
                } catch (Exception e) {
                    LogUtils2.E("SpannableUtils", "Failed to resolve link color.", e);
                }

                ds.setUnderlineText(true);
            }
        };
    }

    /**
     * 截取长度并追加省略号
     *
     * @param spannable 源Span
     * @param length    截取长度
     */
    public static Spannable truncateSpannable(Spannable spannable, int length) {
        // With length 5, "Hello world" becomes "Hello..." and the ellipsis carries no span. A
        // spannable no longer than length is returned as is.
        if (spannable.length() > length) {
            final CharSequence subSequence = spannable.subSequence(0, length);
            SpannableStringBuilder truncated = new SpannableStringBuilder(subSequence);
            truncated.append("...");

            // The same span objects are attached to the new builder, clipped at the cut. A span
            // covering 3 to 8 with length 5 becomes 3 to 5.
            Object[] spans = spannable.getSpans(0, length, Object.class);
            for (Object span : spans) {
                final int spanStart = spannable.getSpanStart(span);
                final int spanEnd = spannable.getSpanEnd(span);
                final int spanFlags = spannable.getSpanFlags(span);

                if (spanStart < length) {
                    final int newSpanEnd;
                    if (spanEnd > length) {
                        newSpanEnd = length;
                    } else {
                        newSpanEnd = spanEnd;
                    }
                    truncated.setSpan(span, spanStart, newSpanEnd, spanFlags);
                }
            }

            return truncated;
        } else {
            return spannable;
        }
    }

    /**
     * 可点击span
     */
    public static void setClickableSpan(TextView tv, Context context, SpannableStringBuilder builder, int start, int end, int colorId, View.OnClickListener clickListener) {
        // A start of -1, as from a failed indexOf, returns without touching the TextView.
        if (builder.length() == 0 || start < 0) {
            return;
        }
        ClickableSpan clickableSpan = new ClickableSpan() {
            @Override
            @SensorsDataInstrumented
            public void onClick(View widget) {
                if (clickListener != null) {
                    clickListener.onClick(widget);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(SkinCompatResources.getColor(context, colorId));
                ds.setUnderlineText(false);
            }
        };
        // INCLUSIVE_EXCLUSIVE lets text inserted at start join the span, but text inserted at end
        // does not.
        builder.setSpan(clickableSpan, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
        if (tv != null) {
            // Without LinkMovementMethod the TextView would not send taps to the ClickableSpan. It
            // is set only when there is a listener to call.
            if (clickListener != null) {
                tv.setMovementMethod(LinkMovementMethod.getInstance());
            }
            tv.setText(builder);
        }
    }

    public static void setClickableText(TextView tv, Context context, String source, String part, int colorId, View.OnClickListener clickListener) {
        SpannableStringBuilder builder = new SpannableStringBuilder(source);
        // For source "Agree to Terms" and part "Terms" the range is 9 to 14. If part is absent the
        // start is -1, so nothing is set.
        int separatorStartIndex = source.indexOf(part);
        int separatorEndIndex = separatorStartIndex + part.length();
        setClickableSpan(tv, context, builder, separatorStartIndex, separatorEndIndex, colorId, clickListener);
    }

    /**
     * 设置指定范围内文字的颜色
     *
     * @param text       文本
     * @param colorId    颜色值
     * @param startIndex 范围开始Index
     * @param endIndex   范围结束Index
     */
    public static CharSequence setColorSpan(@NonNull CharSequence text, int colorId, int startIndex, int endIndex) {
        // Out-of-range or empty input returns the text unstyled. colorId goes straight into
        // ForegroundColorSpan as a colour value and is not resolved as a resource.
        if (!TextUtils.isEmpty(text) &&
                startIndex <= endIndex &&
                startIndex >= 0 &&
                endIndex <= text.length()) {
            SpannableString spannableString = new SpannableString(text);
            ForegroundColorSpan foregroundSpan = new ForegroundColorSpan(colorId);
            spannableString.setSpan(foregroundSpan, startIndex, endIndex, Spanned.SPAN_MARK_MARK);
            return spannableString;
        }
        return text;
    }

    /**
     * 高亮文字，同时可以设置是否加粗
     */
    public static CharSequence highlightSequences(@NonNull CharSequence text, int color, boolean bold, @NonNull CharSequence... sequences) {
        if (sequences == null || sequences.length <= 0) {
            return text;
        }

        SpannableString highlight = new SpannableString(text);
        String stringFormat = String.valueOf(text);

        int lastEndIndex = 0;
        for (CharSequence sequence : sequences) {
            if (TextUtils.isEmpty(sequence)) {
                continue;
            }

            String sequenceFormat = String.valueOf(sequence);
            // Each search starts at the previous match's end, so sequences must appear in order.
            // For "a-b-a" with "a","a", the spans cover 0 to 1 and then 4 to 5. A sequence found
            // only earlier in the text is skipped.
            int startIndex = stringFormat.indexOf(sequenceFormat, lastEndIndex);
            if (startIndex >= 0) {
                int endIndex = startIndex + sequence.length();
                if (startIndex > endIndex
                        || startIndex < 0
                        || endIndex > text.length()) {
                    continue;
                }

                ForegroundColorSpan colorSpan = new ForegroundColorSpan(color);
                if (bold) {
                    StyleSpan styleSpan = new StyleSpan(Typeface.BOLD);
                    highlight.setSpan(styleSpan, startIndex, endIndex, Spanned.SPAN_MARK_MARK);
                }
                highlight.setSpan(colorSpan, startIndex, endIndex, Spanned.SPAN_MARK_MARK);

                lastEndIndex = endIndex;
            }
        }

        return highlight;
    }

    public static SpannableStringBuilder setLinkSpan(Context context, SpannableStringBuilder builder, String url, int start, int end, int colorId) {
        URLSpan urlSpan = new URLSpan(url) {
            @Override
            @SensorsDataInstrumented
            public void onClick(final View widget) {
                // Only http(s) links ending in ".pdf", checked case-insensitively, open through
                // WebPageRouter. All other URLs, including non-http ones, go to PageOpener.
                String lowerCaseUrl = url.toLowerCase();
                if (lowerCaseUrl.startsWith("http") && lowerCaseUrl.endsWith(".pdf")) {
                    WebPageRouter.openWebPage(url, "", "");
                } else {
                    PageOpener.openCurrentPageUrl(url);
                }

                SensorsDataAutoTrackHelper.trackViewOnClick(widget);
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                ds.setColor(SkinCompatResources.getColor(context, colorId));
            }
        };

        builder.setSpan(urlSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        return builder;
    }
}
