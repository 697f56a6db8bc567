/*
 * Shows a list of strings as a flipping ticker. setNoticesWithLiveCount copies the strings and
 * builds one TextView child per entry, styled from attributes read in the constructor, and the
 * ViewFlipper base rotates through them every flipInterval. The first liveCount entries can carry
 * a different leading icon from the rest. Each child is tagged with its index so onClick can look
 * its text up, and showNext reports each newly shown entry to an optional listener. Style fields
 * and icons affect only children built by the next rebuild, except text color, which setTextColor
 * also pushes to existing children.
 */
package global.longbridge.libpierui.widget;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.FrameLayout;
import android.widget.TextView;
import android.widget.ViewFlipper;

import androidx.annotation.Nullable;

import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import global.longbridge.libpierui.R;
import global.longbridge.libpierui.utils.ScreenUtils;

import java.util.ArrayList;
import java.util.List;

public class NoticeView extends ViewFlipper implements View.OnClickListener {

    private static final int STYLE_DEFAULT = 0;
    private static final int STYLE_LIVE = 1;
    private static final int STYLE_NEWS = 2;

    /**
     * Owned copy of the last list passed in; its indices match the child views and their tags.
     */
    protected List<String> notices;
    protected int liveCount;
    private Context context;
    /**
     * Milliseconds between flips, applied through setFlipInterval at the end of initAttrs.
     */
    protected int flipInterval = 3000;
    private int animDuration = 1000;
    protected int textSize = 14; // sp
    private int textColor = Color.WHITE;
    protected int lineSpace; //行间距
    protected boolean singleLine = false; //控制单行显示
    protected int maxLines = 1; //最大行数
    protected int newsDrawable = -1;
    protected int livesDrawable = -1;
    protected int gravity = Gravity.START | Gravity.CENTER_VERTICAL;

    private OnNoticeClickListener clickListener;
    private OnNoticeShowListener animatorListener;
    private int currentPosition;

    public NoticeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttrs(context, attrs);
    }

    private void initAttrs(Context context, @Nullable AttributeSet attrs) {
        this.context = context;
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.NoticeViewStyle, 0, 0);
        flipInterval = typedArray.getInteger(R.styleable.NoticeViewStyle_notice_mvInterval, flipInterval);
        // Checked before reading because durations are overridden only when the attribute is
        // present; otherwise the notify_in and notify_out resources keep their own durations.
        boolean hasAnimDuration = typedArray.hasValue(R.styleable.NoticeViewStyle_notice_mvAnimDuration);
        animDuration = typedArray.getInteger(R.styleable.NoticeViewStyle_notice_mvAnimDuration, animDuration);
        singleLine = typedArray.getBoolean(R.styleable.NoticeViewStyle_notice_mvSingleLine, false);
        maxLines = typedArray.getInteger(R.styleable.NoticeViewStyle_notice_mvMaxLines, 1);
        int id = R.styleable.NoticeViewStyle_notice_mvTextSize;
        if (typedArray.hasValue(id)) {
            // The dimension arrives in pixels, but TextView.setTextSize(float) expects sp, so the
            // value is converted back to sp.
            textSize = (int) typedArray.getDimension(id, textSize);
            textSize = ScreenUtils.px2sp(context, textSize);//把px转成sp显示
        }
        id = R.styleable.NoticeViewStyle_notice_mvLineSpace;
        if (typedArray.hasValue(id)) {
            lineSpace = (int) typedArray.getDimension(id, lineSpace);
        }
        textColor = typedArray.getColor(R.styleable.NoticeViewStyle_notice_mvTextColor, textColor);
        // 0, 1 and 2 map to start, center and end; any other value keeps the default start
        // alignment.
        int gravity = typedArray.getInt(R.styleable.NoticeViewStyle_notice_mvGravity, 0);
        switch(gravity) {
            case 0: // 居左
                this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                break;
            case 1: // 居中
                this.gravity = Gravity.CENTER;
                break;
            case 2: // 居右
                this.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                break;
        }
        typedArray.recycle();
        setFlipInterval(flipInterval);
        setInAnimation(AnimationUtils.loadAnimation(this.context, R.anim.notify_in));
        setOutAnimation(AnimationUtils.loadAnimation(this.context, R.anim.notify_out));
        if (hasAnimDuration) {
            getInAnimation().setDuration(animDuration);
            getOutAnimation().setDuration(animDuration);
        }
    }

    private boolean isLiveItem(int position, int liveCount) {
        // Example: with liveCount 2, positions 0 and 1 are live and 2 onward are not. A liveCount
        // of 0 makes every item a regular one.
        return liveCount != 0 && position < liveCount;
    }

    public void setNotices(List<String> notices) {
        setNoticesWithLiveCount(notices, 0);
    }

    public void setNoticesWithLiveCount(List<String> notices, int liveCount) {
        if (notices != null) {
            // The rebuild is skipped only when size, liveCount and every string match. Because
            // same starts false for an empty list, passing an empty list again still clears and
            // resets.
            if (this.notices != null && this.notices.size() == notices.size() && this.liveCount == liveCount) {
                // 如果没有变化就不处理，避免重复设置
                boolean same = this.notices.size() > 0;
                for (int i = 0, len = this.notices.size(); i < len; i++) {
                    if (!TextUtils.equals(this.notices.get(i), notices.get(i))) {
                        same = false;
                        break;
                    }
                }
                if (same) {
                    return;
                }
            }
            // Copying into an owned list keeps later changes to the caller's list from shifting
            // the tag-to-text mapping.
            if (this.notices == null) {
                this.notices = new ArrayList<>(notices.size());
            }
            this.notices.clear();
            this.notices.addAll(notices);
            this.liveCount = liveCount;
            currentPosition = 0;
            removeAllViews();
            for (int i = 0; i < notices.size(); i++) {
                String notice = notices.get(i);
                TextView tv = new TextView(context);
                tv.setText(notice);
                tv.setGravity(gravity);
                tv.setTextColor(textColor);
                tv.setTextSize(textSize);
                tv.setSingleLine(singleLine);
                tv.setLineSpacing(lineSpace, 1);
                tv.setMaxLines(maxLines);
                tv.setCompoundDrawablePadding(ScreenUtils.dp2px(6));
                if (isLiveItem(i, liveCount)) {
                    // -1 means no icon was set, so the view gets no compound drawable.
                    if (livesDrawable != -1) {
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(livesDrawable, 0, 0, 0);
                    }
                } else {
                    if (newsDrawable != -1) {
                        tv.setCompoundDrawablesRelativeWithIntrinsicBounds(newsDrawable, 0, 0, 0);
                    }
                }
                tv.setEllipsize(TextUtils.TruncateAt.END);
                tv.setGravity(gravity);
                // onClick reads this index tag to find the notice text.
                tv.setTag(i);
                tv.setOnClickListener(this);
                addView(tv, new FrameLayout.LayoutParams(FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT));
            }
        }
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // Any exception from the tag cast, the list lookup or the listener is dropped. The
            // click is still reported to the analytics helper afterwards.
            int position = (int)v.getTag();
            String text = notices.get(position);
            if (clickListener != null) {
                clickListener.onNoticeClick(position, text);
            }
        } catch (Exception e) {

        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected void onDetachedFromWindow() {
        try {
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            // If the base class throws IllegalArgumentException while detaching, flipping is
            // stopped directly instead.
            stopFlipping();
        }
    }

    /**
     * Takes effect only on the next rebuild, and setNoticesWithLiveCount skips the rebuild when
     * the list is unchanged.
     */
    public void setLivesDrawable(int livesDrawable) {
        this.livesDrawable = livesDrawable;
    }

    public void setNewsDrawable(int newsDrawable) {
        this.newsDrawable = newsDrawable;
    }

    public void setNoticeAnimatorListener(OnNoticeShowListener animatorListener) {
        this.animatorListener = animatorListener;
    }

    public void setOnNoticeClickListener(OnNoticeClickListener clickListener) {
        this.clickListener = clickListener;
    }

    public void setTextColor(int textColor) {
        this.textColor = textColor;
        if (notices != null && notices.size() != 0) {
            for (int i = 0; i < notices.size(); i++) {
                // Children are matched to notices by index, relying on the rebuild adding exactly
                // one child per entry.
                TextView tv = (TextView) getChildAt(i);
                if (tv != null) {
                    tv.setTextColor(textColor);
                }
            }
        }
    }

    @Override
    public void showNext() {
        super.showNext();
        int childCount = getChildCount();
        if (animatorListener != null && childCount != 0) {
            // Updated only when a listener is set, so without one getCurrentPosition keeps the
            // value from the last rebuild. The listener receives the displayed child's index with
            // its text.
            currentPosition = getDisplayedChild() % childCount;
            if (currentPosition < notices.size()) {
                animatorListener.onNoticeShown(getDisplayedChild(), notices.get(currentPosition));
            }
        }
    }

    public interface OnNoticeShowListener {
        void onNoticeShown(int position, String text);
    }

    public interface OnNoticeClickListener {
        void onNoticeClick(int position, String text);
    }
}
