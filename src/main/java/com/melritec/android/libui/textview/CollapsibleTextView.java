package com.melritec.android.libui.textview;

import android.content.Context;
import android.text.Layout;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.StaticLayout;
import android.text.TextPaint;
import android.text.style.ClickableSpan;
import android.util.AttributeSet;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatTextView;

import com.melritec.android.libui.R;

/**
 * Text view that shows at most {@link #setMaxLinesOnShrink} lines of its text while shrunk, ending
 * the last line with "… Expand", and the whole text followed by "Collapse" while expanded. Tapping
 * the toggle (a {@link ToggleSpan}) switches the state and tells the {@link OnExpandListener}. A
 * text that fits in the shrunk lines is shown as it is, with no toggle.
 */
public class CollapsibleTextView extends AppCompatTextView {
    public static final int STATE_SHRINK = 0;
    public static final int STATE_EXPAND = 1;
    private static final String ELLIPSIS = "\u2026 ";

    /** Told when the text is expanded or shrunk by its toggle or by code. */
    public interface OnExpandListener {
        void onExpand(CollapsibleTextView view);

        void onCollapse(CollapsibleTextView view);
    }

    /** Told once the shown text has been worked out for the view's width. */
    public interface RealTextListener {
        void onRealText();
    }

    private CharSequence origText = "";
    private int maxLinesOnShrink = 3;
    private int expandState = STATE_SHRINK;
    private int lastWidth = -1;
    private boolean settingText;
    private OnExpandListener expandListener;
    private RealTextListener realTextListener;
    private final ToggleSpan toggleSpan = new ToggleSpan();
    private CharSequence toExpandHint;
    private boolean toggleEnable = true;

    public CollapsibleTextView(Context context) {
        this(context, null);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs) {
        this(context, attrs, android.R.attr.textViewStyle);
    }

    public CollapsibleTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    @Override
    public void setText(CharSequence text, BufferType type) {
        if (!settingText) {
            origText = text == null ? "" : text;
            lastWidth = -1;
        }
        super.setText(text, type);
        if (!settingText) requestLayout();
    }

    /** The whole text last set, whatever part of it is shown. */
    public CharSequence getOrigText() {
        return origText;
    }

    public void setMaxLinesOnShrink(int maxLinesOnShrink) {
        this.maxLinesOnShrink = Math.max(1, maxLinesOnShrink);
        refresh();
    }

    public int getExpandState() {
        return expandState;
    }

    /** STATE_EXPAND (1) shows the whole text, STATE_SHRINK (0) the shrunk lines. */
    public void setExpandState(int state) {
        if (state != expandState) {
            expandState = state;
            refresh();
            notifyListener();
        }
    }

    /** 1 shrinks the text, 0 expands it. */
    public void setShrinkState(int shrink) {
        setExpandState(shrink == 1 ? STATE_SHRINK : STATE_EXPAND);
    }

    /** Switches between expanded and shrunk after delayMillis (at once for 0). */
    public void toggleState(int delayMillis) {
        Runnable toggle = () -> setExpandState(expandState == STATE_EXPAND ? STATE_SHRINK : STATE_EXPAND);
        if (delayMillis > 0) postDelayed(toggle, delayMillis);
        else toggle.run();
    }

    /** The toggle's text while shrunk (the default "Expand" when null). */
    public void setToExpandHint(CharSequence hint) {
        toExpandHint = hint;
        refresh();
    }

    /** Whether a tap on the toggle switches the state. */
    public void setToggleEnable(boolean enable) {
        toggleEnable = enable;
    }

    public void setExpandListener(OnExpandListener listener) {
        this.expandListener = listener;
    }

    public void setRealTextListener(RealTextListener listener) {
        this.realTextListener = listener;
    }

    private void notifyListener() {
        if (expandListener == null) return;
        if (expandState == STATE_EXPAND) expandListener.onExpand(this);
        else expandListener.onCollapse(this);
    }

    private void refresh() {
        lastWidth = -1;
        int width = getWidth() - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width > 0) applyText(width);
        requestLayout();
    }

    @Override
    protected void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        int width = MeasureSpec.getSize(widthMeasureSpec) - getCompoundPaddingLeft() - getCompoundPaddingRight();
        if (width > 0 && width != lastWidth && MeasureSpec.getMode(widthMeasureSpec) != MeasureSpec.UNSPECIFIED) {
            applyText(width);
        }
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
    }

    /** Puts the text for the current state and the given text width in place. */
    void applyText(int width) {
        lastWidth = width;
        CharSequence shown = buildText(width);
        settingText = true;
        setText(shown, BufferType.SPANNABLE);
        settingText = false;
        if (realTextListener != null) post(realTextListener::onRealText);
    }

    CharSequence buildText(int width) {
        TextPaint paint = getPaint();
        Layout layout = StaticLayout.Builder.obtain(origText, 0, origText.length(), paint, width)
                .setLineSpacing(getLineSpacingExtra(), getLineSpacingMultiplier())
                .setIncludePad(getIncludeFontPadding())
                .build();
        if (layout.getLineCount() <= maxLinesOnShrink) return origText;
        SpannableStringBuilder sb;
        if (expandState == STATE_EXPAND) {
            sb = new SpannableStringBuilder(origText).append(' ');
            appendToggle(sb, getContext().getString(R.string.ui_collapsible_shrink));
            return sb;
        }
        String expand = toExpandHint != null ? toExpandHint.toString() : getContext().getString(R.string.ui_collapsible_expand);
        int last = maxLinesOnShrink - 1;
        int lineStart = layout.getLineStart(last);
        int end = layout.getLineEnd(last);
        float tail = paint.measureText(ELLIPSIS + expand);
        while (end > lineStart && (origText.charAt(end - 1) == '\n'
                || paint.measureText(origText, lineStart, end) + tail > width)) {
            end--;
        }
        sb = new SpannableStringBuilder(origText.subSequence(0, end)).append(ELLIPSIS);
        appendToggle(sb, expand);
        return sb;
    }

    private void appendToggle(SpannableStringBuilder sb, String text) {
        int start = sb.length();
        sb.append(text);
        sb.setSpan(toggleSpan, start, sb.length(), Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
    }

    /** The "Expand" / "Collapse" toggle at the end of the text: a tap switches the state. */
    public class ToggleSpan extends ClickableSpan {
        @Override
        public void onClick(@NonNull View widget) {
            if (toggleEnable) toggleState(0);
        }

        @Override
        public void updateDrawState(@NonNull TextPaint ds) {
            ds.setColor(getLinkTextColors() != null ? getLinkTextColors().getDefaultColor() : getCurrentTextColor());
            ds.setUnderlineText(false);
        }
    }
}
