/*
 * Sets, truncates and styles TextView text, and draws multi-line text inside a rectangle on a
 * Canvas. Two measuring paths coexist. StaticLayout, built directly or through createStaticLayout
 * and getLineRanges, drives line counts, getTruncatedOffset and setEllipsizedText. splitLines
 * instead sums per-character widths and feeds the two draw methods, which rejoin its lines and lay
 * them out again. The ellipsis constant is the single character appended by setTruncatedText and
 * inserted by setEllipsizedText.
 */
package com.melritec.core.uitls;

import android.graphics.Canvas;
import android.graphics.Paint;
import android.graphics.Point;
import android.graphics.Rect;
import android.graphics.drawable.Drawable;
import android.text.Layout;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.LeadingMarginSpan;
import android.view.Gravity;
import android.widget.TextView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.TextViewCompat;

import java.util.ArrayList;
import java.util.List;
import java.util.Vector;

import skin.support.content.res.SkinCompatResources;

public class TextViewHelper
{

    private static final String ellipsis = "\u2026";

    public static void removeStrikeThrough(TextView textView)
    {
        if (textView == null)
        {
            return;
        }
        // Clears only the strike-through bit and keeps the other paint flags.
        textView.setPaintFlags(textView.getPaintFlags() & ~Paint.STRIKE_THRU_TEXT_FLAG);
    }

    public static void addStrikeThrough(TextView textView)
    {
        if (textView == null)
        {
            return;
        }
        textView.setPaintFlags(textView.getPaintFlags() | Paint.STRIKE_THRU_TEXT_FLAG);
    }

    /**
     * Compares content with TextUtils.equals and skips setText when nothing changed; a null view
     * is ignored.
     */
    public static void setTextIfChanged(TextView v, CharSequence txt) {
        if (v != null && !TextUtils.equals(v.getText(), txt))
            v.setText(txt);
    }

    /**
     * Cuts the text to maxLength - 1 characters plus the one-character ellipsis, so "abcdef" with
     * 4 shows "abc…". A maxLength below 2 turns truncation off, and null or empty text clears the
     * view.
     */
    public static void setTruncatedText(@NonNull TextView view, String str, int maxLength)
    {
        String shortStr = null;
        if (TextUtils.isEmpty(str))
        {
            view.setText("");
        }
        else if (maxLength < 2)
        {
            view.setText(str);
        }
        else
        {
            if (str.length() > maxLength)
            {
                shortStr = str.substring(0, maxLength - 1) + ellipsis;
            }
            else
            {
                shortStr = str;
            }

            view.setText(shortStr);
        }
    }

    public static void setTextOrResId(TextView textView, String name, int resId)
    {
        if (!StringHelper2.isEmpty(name))
        {
            textView.setText(name);
        }
        else
        {
            textView.setText(resId);
        }
    }

    public static void setTextOrDefault(TextView textView, String text, String defaultText)
    {
        if (!StringHelper2.isEmpty(text))
        {
            textView.setText(text);
        }
        else
        {
            textView.setText(defaultText);
        }
    }

    public static void setTextIfNotEmpty(TextView textView, Object text)
    {
        if (!StringHelper2.isEmpty(String.valueOf(text)))
        {
            textView.setText(String.valueOf(text));
        }
    }

    /**
     * Unlike setTextIfChanged, this never applies null or empty text, so it cannot clear the view.
     */
    public static void setTextIfDifferent(TextView textView, @Nullable String text)
    {
        if (textView == null || StringHelper2.isEmpty(text))
        {
            return;
        }

        String old = textView.getText().toString();
        if (!TextUtils.equals(old, text))
        {
            textView.setText(text);
        }
    }

    /**
     * Returns how many pixels narrower str is than maxLength full-width spaces, cut to an int.
     * With a 20 px space and maxLength 5, text measuring 73 px gives 27. Wider text gives a
     * negative value, and null or empty str or maxLength <= 0 gives 0.
     */
    public static int getIdeographicSpaceGap(TextPaint tp, CharSequence str, int maxLength) {
        int gap = 0;
        if (str != null && str.length() > 0 && maxLength > 0) {
            float fixedWidth = tp.measureText("　") * maxLength;
            float measuredWidth = tp.measureText(str.toString());
            LogUtils2.log("checkWithString", "textView getPaint measureText:" + measuredWidth);
            int gapValue = (int) (fixedWidth - measuredWidth);

            return gapValue;
        }
        return gap;
    }

    /**
     * Number of lines the text wraps to at width, with no extra line spacing.
     */
    public static int getLineCount2(TextPaint textPaint, CharSequence text, int width) {
        StaticLayout layout = new StaticLayout(text, textPaint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        return layout.getLineCount();
    }
    /**
     * Splits the text with splitLines and rejoins it with newlines, so StaticLayout breaks at
     * those points, then draws it with the origin at the rect's horizontal center. The top offset
     * centers lines.size() font heights: a 100 px rect with two 30 px lines starts 20 px down.
     * save and restore confine the translation, but the paint keeps its center alignment
     * afterwards.
     */
    public static void drawCenteredText(Canvas canvas, TextPaint textPaint, String text, Rect rect) {
        Vector<String> lines = splitLines(textPaint, text, rect.height(), rect.width());
        String nowLine = joinLines(lines);
        StaticLayout layout = new StaticLayout(nowLine, textPaint, rect.width(), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);

        canvas.save();
        textPaint.setTextAlign(Paint.Align.CENTER);
        canvas.translate(rect.left + rect.width() / 2, rect.top + (rect.height() - getFontHeight(textPaint) * lines.size()) / 2);
        layout.draw(canvas);
        canvas.restore();
    }

    /**
     * Uses the same splitting and vertical centering as drawCenteredText, but anchors at the
     * rect's right edge and leaves right alignment set on the paint.
     */
    public static void drawRightAlignedText(Canvas canvas, TextPaint textPaint, String text, Rect rect) {
        Vector<String> lines = splitLines(textPaint, text, rect.height(), rect.width());
        String nowLine = joinLines(lines);
        StaticLayout layout = new StaticLayout(nowLine, textPaint, rect.width(), Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);

        canvas.save();
        textPaint.setTextAlign(Paint.Align.RIGHT);
        canvas.translate(rect.right, rect.top + (rect.height() - getFontHeight(textPaint) * lines.size()) / 2);
        layout.draw(canvas);
        canvas.restore();    }

    /**
     * Adds a newline after every line, the last one included.
     */
    private static String joinLines(Vector<String> lines) {
        StringBuilder builder = new StringBuilder();

        for (String line : lines) {
            builder.append(line);
            builder.append("\n");
        }
        return builder.toString();
    }

    /**
     * Returns the offset in text where an end ellipsis would start so the text fits maxLines lines
     * of width, or -1 when it already fits. Only the tail from the start of the last allowed line
     * is ellipsized, as a single line. The position the callback reports within that tail is added
     * to lineStart.
     */
    public static int getTruncatedOffset(TextPaint paint, CharSequence text, int maxLines, int width) {
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        int lineCount = layout.getLineCount();
        if (lineCount > maxLines) {
            int lineStart = layout.getLineStart(maxLines - 1);

            // A one-element array lets the anonymous callback hand its result back.
            final int[] index = {0};
            TextUtils.ellipsize(text.subSequence(lineStart, text.length()), paint, width, TextUtils.TruncateAt.END, false, new TextUtils.EllipsizeCallback() {
                @Override
                public void ellipsized(int start, int end) {
                    index[0] = start;
                }
            });

            return lineStart + index[0];
        }
        return -1;
    }

    /**
     * Emulates START or MIDDLE ellipsizing over several lines, within width minus the horizontal
     * padding. Any other ellipsize mode, fewer than 2 max lines, a non-positive content width, or
     * text that already fits sets str unchanged.
     */
    public static void setEllipsizedText(TextView textView, String str, int width) {
        TextUtils.TruncateAt ellipsize = textView.getEllipsize();
        if (ellipsize != TextUtils.TruncateAt.START && ellipsize != TextUtils.TruncateAt.MIDDLE) {
            textView.setText(str);
            return;
        }
        int maxLines = TextViewCompat.getMaxLines(textView);

        final int actualWidth = width - textView.getPaddingLeft() - textView.getPaddingRight();

        if (maxLines < 2) {
            textView.setText(str);
            return;
        }
        if (actualWidth <= 0) {
            textView.setText(str);
            return;
        }

        List<Point> lineRanges = getLineRanges(textView.getPaint(), str, actualWidth);
        if (lineRanges.size() <= maxLines) {
            textView.setText(str);
            return;
        }
        if (ellipsize == TextUtils.TruncateAt.START) {
            // Begins one character after the start of the line that lies maxLines from the end. It
            // then drops leading words, or single characters once no space is left, until the
            // ellipsis plus the tail lays out in maxLines lines.
            String ellipsizedText = str.substring(Math.max(lineRanges.get(lineRanges.size() - maxLines).x + 1, 0));
            while (createStaticLayout(textView.getPaint(), ellipsis + ellipsizedText, actualWidth).getLineCount() > maxLines) {
                int spaceIndex = ellipsizedText.indexOf(' ');
                if (spaceIndex == -1) {
                    ellipsizedText = ellipsizedText.substring(1);
                } else {
                    ellipsizedText = ellipsizedText.substring(spaceIndex + 1);
                }
            }
            textView.setText(ellipsis + ellipsizedText);
        } else {
            int startLineCount = (maxLines - 1) / 2;
            String startText = str.substring(0, lineRanges.get(startLineCount).y - 1);
            String endText = str.substring(lineRanges.get(lineRanges.size() - (maxLines - startLineCount - 1)).x);
            while (createStaticLayout(textView.getPaint(), startText + ellipsis + endText, actualWidth).getLineCount() > maxLines) {
                int spaceIndex = endText.indexOf(' ');
                if (spaceIndex == -1) {
                    endText = endText.substring(1);
                } else {
                    endText = endText.substring(spaceIndex + 1);
                }
            }
            textView.setText(startText + ellipsis + endText);
        }
    }

    /**
     * Line height from the font's top extent to its bottom extent, which splitLines and the draw
     * methods use as the height of one line.
     */
    private static float getFontHeight(TextPaint paint) {
        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        return fontMetrics.bottom - fontMetrics.top;
    }

    private static Layout createStaticLayout(TextPaint textPaint, CharSequence source, int width) {
        return new StaticLayout(source, textPaint, width,
                Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
    }

    /**
     * width counts full-width spaces, not pixels. Characters are removed from the end until the
     * text is no wider than width such spaces, so width 3 with a 20 px space allows 60 px. Null or
     * empty str, or width <= 0, returns str itself.
     */
    public static CharSequence trimToWidth(TextPaint tp, CharSequence str, int width) {
        if (str == null || str.length() <= 0) {
            return str;
        }
        if (width <= 0) {
            return str;
        }
        float widthIdeographic = tp.measureText("　");
        float measured;

        int length = str.length();
        float widthV = widthIdeographic * width;

        String cutStr = str.subSequence(0, length).toString();

        measured = tp.measureText(cutStr);
        while (measured > widthV && length > 0) {
            length--;
            cutStr = str.subSequence(0, length).toString();
            measured = tp.measureText(cutStr);
        }

        return cutStr;
    }

    /**
     * Each Point holds a line's start offset in x and its exclusive end offset in y.
     */
    private static List<Point> getLineRanges(TextPaint paint, CharSequence text, int width) {
        StaticLayout layout = new StaticLayout(text, paint, width, Layout.Alignment.ALIGN_NORMAL, 1f, 0f, true);
        int lineCount = layout.getLineCount();
        List<Point> ranges = new ArrayList<>();
        for (int i = 0; i < lineCount; i++) {
            ranges.add(new Point(layout.getLineStart(i), layout.getLineEnd(i)));
        }
        return ranges;
    }

    /**
     * Adds up each character's width, rounded up, and ends a line at a newline or when the sum
     * passes rectWidth. Stepping i back makes the overflowing character start the next line. With
     * 20 px characters and rectWidth 50, "abcd" gives "ab" and "cd". Collection stops after as
     * many lines as rectHeight holds in font heights, and later text is dropped.
     */
    public static Vector<String> splitLines(TextPaint paint, String text, float rectHeight, float rectWidth) {
        Vector<String> lines = new Vector<>();

        int maxLine = (int) (rectHeight / getFontHeight(paint));

        int length = text.length();

        int width = 0, beginPos = 0, lineCount = 0;
        for (int i = 0; i < length; i++) {
            char currChar = text.charAt(i);
            float[] charWidth = new float[1];
            paint.getTextWidths(String.valueOf(currChar), charWidth);
            if (currChar == '\n') {
                lineCount++;
                lines.addElement(text.substring(beginPos, i));
                beginPos = i + 1;
                width = 0;
            } else {
                width += (int) Math.ceil(charWidth[0]);
                if (width > rectWidth) {
                    lineCount++;
                    lines.addElement(text.substring(beginPos, i));
                    beginPos = i;
                    width = 0;
                    i--;
                } else {
                    if (i == length - 1) {
                        lineCount++;
                        lines.addElement(text.substring(beginPos, length));
                    }
                }
            }
            if (lineCount == maxLine) {
                break;
            }
        }
        return lines;
    }

    /**
     * Sizes the skinned drawable to width by height, or to its intrinsic size when either is 0.
     * When colorId is non-zero it tints a mutated copy, so other users of the same drawable state
     * are not tinted. The chosen side is set and the other three are cleared.
     */
    public static void setCompoundDrawable(TextView view, @DrawableRes int res, int width, int height, @ColorRes int colorId, int gravity) {
        Drawable drawable = SkinCompatResources.getDrawable(view.getContext(), res);
        if (width == 0 || height == 0) {
            drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        } else {
            drawable.setBounds(0, 0, width, height);
        }
        if (colorId != 0) {
            drawable.mutate().setTint(SkinCompatResources.getColor(view.getContext(), colorId));
        }
        // Any other gravity places the drawable on the left.
        switch (gravity) {
            case Gravity.TOP:
                view.setCompoundDrawables(null, drawable, null, null);
                break;
            case Gravity.RIGHT:
            case Gravity.END:
                view.setCompoundDrawables(null, null, drawable, null);
                break;
            case Gravity.BOTTOM:
                view.setCompoundDrawables(null, null, null, drawable);
                break;
            default:
                view.setCompoundDrawables(drawable, null, null, null);
        }
    }

    /**
     * Imitates bold by adding a 1.05 px stroke to the fill on the view's own paint. The effect
     * stays until clearStroke restores the fill style and a stroke width of 1.
     */
    public static void setBoldStroke(TextView textView){
        if(textView == null){
            return;
        }
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL_AND_STROKE);
        paint.setStrokeWidth(1.05f);
    }

    public static void clearStroke(TextView textView){
        if(textView == null){
            return;
        }
        Paint paint = textView.getPaint();
        paint.setStyle(Paint.Style.FILL);
        paint.setStrokeWidth(1);
    }

    /**
     * 实现悬挂缩进
     */
    public static void setHangingIndent(TextView textView, CharSequence srcStr, String backStr) {

        // Indents every line after the first by the measured width of backStr, while the first
        // line starts at the margin. Wrapped lines then align under any text that follows a prefix
        // of that width.
        float indentW = textView.getPaint().measureText(backStr);
        SpannableString ss = new SpannableString(srcStr);
        ss.setSpan(new LeadingMarginSpan.Standard(0, (int) indentW), 0, ss.length(), Spanned.SPAN_INCLUSIVE_INCLUSIVE);
        textView.setText(ss);
    }



}
