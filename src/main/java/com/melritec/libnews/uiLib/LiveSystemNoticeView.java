/*
 * Banner that reads a notice string from NewsCache and shows it in a collapsible text view, hiding
 * itself when the string is empty. When the notice contains a colon, the part up to and including
 * the first colon keeps the default color and the rest is tinted with getContentColor. The
 * constructor reaches updateNoticeText through initView, so the notice is read once at creation
 * unless updateNoticeText is called again. hideDelayed schedules one cancellable hide, which also
 * hides the parent when this view is its only child.
 */
package com.melritec.libnews.uiLib;

import android.content.Context;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.method.LinkMovementMethod;
import android.text.style.ForegroundColorSpan;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.melritec.android.libui.textview.CollapsibleTextView;
import com.melritec.libnews.R;
import com.melritec.libnews.manager.NewsCache;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * 系统通知
 */
public class LiveSystemNoticeView extends SkinCompatLinearLayout {

    protected CollapsibleTextView contentText;
    protected LinearLayout contentLayout;

    /**
     * Created lazily and then reused, so removeCallbacks in hideDelayed can find and cancel an
     * earlier pending hide by identity.
     */
    protected Runnable hideRunnable;

    public LiveSystemNoticeView(@NonNull Context context) {
        this(context, null);
    }

    public LiveSystemNoticeView(@NonNull Context context, @Nullable AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public LiveSystemNoticeView(@NonNull Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // Subclass overrides of getLayoutId and getContentColor run from here, before any subclass
        // field initializers, so they must not read subclass fields.
        initView();
    }

    /**
     * 获取布局Id
     */
    protected int getLayoutId() {
        return R.layout.news_live_system_notice;
    }


    protected int getContentColor() {
        // The color is read through the skin library on each call, so the tint follows the skin
        // that is active when the text is set.
        return SkinCompatResources.getColor(getContext(), R.color.text_color_1);
    }


    protected void initView() {
        View.inflate(getContext(), getLayoutId(), this);

        setOrientation(HORIZONTAL);
        contentLayout = findViewById(R.id.ll_content);
        contentText = findViewById(R.id.tv_content);

        updateNoticeText();
    }

    protected void updateNoticeText() {
        String notice = NewsCache.getTranslateConfigForUser();
        if (TextUtils.isEmpty(notice)) {
            setVisibility(GONE);
            return;
        }

        setVisibility(VISIBLE);
        // The ASCII colon is searched first and wins even when a full-width colon comes earlier;
        // the full-width colon is used only when no ASCII colon exists.
        int colonIndex = notice.indexOf(":");
        if (colonIndex < 0) colonIndex = notice.indexOf("：");

        if (colonIndex < 0) {
            setNoticeText(null, notice);
        } else {
            // ++colonIndex runs before the second argument is evaluated, so both substrings split
            // just past the colon. For "Note: hello" the index goes from 4 to 5, giving "Note:"
            // and " hello". A notice that ends in a colon yields an empty second part.
            setNoticeText(notice.substring(0, ++colonIndex), notice.substring(colonIndex));
        }
    }

    public void setNoticeText(String preText, String text) {
        if (TextUtils.isEmpty(preText)) {
            // Without a prefix the text is set plain, and any movement method installed by an
            // earlier prefixed call stays in place.
            contentText.setText(text);
            return;
        }

        SpannableString spannableString = new SpannableString(preText + text);
        ForegroundColorSpan span = new ForegroundColorSpan(getContentColor());
        // The span runs from preText.length() to the end, so the label keeps the view's default
        // color. INCLUSIVE_EXCLUSIVE means text inserted at the span's start takes the tint, while
        // text added at its end does not.
        spannableString.setSpan(span, preText.length(), preText.length() + text.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        // LinkMovementMethod lets clickable spans in the text respond to taps; it is installed
        // only on this branch.
        contentText.setMovementMethod(LinkMovementMethod.getInstance());
        contentText.setText(spannableString);
    }

    public void setMaxLinesOnShrink(int maxLinesOnShrink) {
        contentText.setMaxLinesOnShrink(maxLinesOnShrink);
    }

    private void hideSelf() {
        setVisibility(GONE);
        if (getParent() != null) {
            ViewGroup parent = (ViewGroup) getParent();
            // The parent is hidden as well when it holds at most one child, that is, when this
            // banner is its only content.
            if (parent.getChildCount() <= 1) parent.setVisibility(GONE);
        }
    }

    public void hideDelayed(long millis) {
        // Does nothing when the banner is already hidden, for example when the notice was empty.
        if (getVisibility() != VISIBLE) return;

        if (hideRunnable == null) {
            hideRunnable = this::hideSelf;
        }

        // Removing the pending hide first makes repeated calls restart the timer.
        // hideDelayed(3000) followed one second later by hideDelayed(5000) hides the banner at 6
        // s, not 3 s.
        removeCallbacks(hideRunnable);
        postDelayed(hideRunnable, millis);
    }
}
