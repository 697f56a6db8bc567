/*
 * Cycles through a list of text notices in a view flipper, showing one notice at a time and
 * animating to the next on a timer. Text styling, flip interval, animation duration and slide
 * direction come from XML attributes read once in the constructor. showNotices stores the list
 * and, on a later UI-thread turn, either rebuilds the children starting from the first notice or
 * keeps them and restarts flipping. Up to three TextView children are reused in rotation, and
 * after each in-animation the next notice is written into the following slot. Each view's tag
 * holds its notice index, which click callbacks report.
 */
package com.melritec.android.libui.marquee;

import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Color;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.TextView;

import androidx.annotation.AnimRes;

import com.melritec.common.R;
import com.melritec.common.uiLib.GabrielleViewFlipper;
import com.melritec.core.uitls.CollectionUtils;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import java.util.ArrayList;
import java.util.List;

public class MarqueeView extends GabrielleViewFlipper {
    private static final int FIRST_VIEW_INDEX = 0;
    private static final int SECOND_VIEW_INDEX = 1;
    private static final int THIRD_VIEW_INDEX = 2;
    private static final int DIRECTION_BOTTOM = 0;
    private static final int DIRECTION_TOP = 1;
    private static final int DIRECTION_RIGHT = 2;
    private static final int DIRECTION_LEFT = 3;
    /**
     * Milliseconds between flips, passed to setFlipInterval at the end of attribute parsing.
     */
    private int interval = 3000;
    /**
     * Set only when the XML supplies a duration; otherwise the durations defined in the animation
     * resources are kept.
     */
    private boolean hasAnimDuration = false;
    private int animDuration = 1000;
    private int textSize = 14;

    private int textColor = Color.WHITE;
    private boolean singleLine = false;
    /**
     * This and the other text styling fields are applied only when a TextView is created, so
     * existing children keep the values they were built with.
     */
    private int gravity = Gravity.START | Gravity.CENTER_VERTICAL;
    private boolean hasDirection = false;
    private int direction = DIRECTION_BOTTOM;
    @AnimRes
    private int inAnimRes = R.anim.marquee_anim_bottom_in;
    @AnimRes
    private int outAnimRes = R.anim.marquee_anim_top_out;
    /**
     * Held by reference: setNotices stores the caller's list as is, and clearNotices empties that
     * same list.
     */
    private List<? extends CharSequence> notices = new ArrayList();
    private int maxLines = 1;
    /**
     * Index into notices of the most recently prepared view; obtainTextView copies it into that
     * view's tag.
     */
    private int currentPosition;
    private int lineSpacing;
    /**
     * True while an in-animation is running; a start that arrives while it is true gets cancelled.
     */
    private boolean animating;
    /**
     * -1 means no start drawable; any other value is passed as a drawable resource id to newly
     * created TextViews.
     */
    private int startDrawable = -1;
    private OnItemClickListener onItemClickListener;

    public MarqueeView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initAttributes(context, attrs);
    }

    /**
     * Uses the child one slot after the displayed one, modulo three, and builds a styled TextView
     * only when that slot is empty, since getChildAt returns null past the last child. For
     * example, with two children and child 1 displayed, slot 2 is empty, so a new view is made and
     * the caller has to add it. Text, tag and click listener are reset on every call, whether the
     * view is new or reused.
     */
    private TextView obtainTextView(CharSequence noticeText) {
        TextView tv = (TextView) getChildAt((getDisplayedChild() + 1) % 3);
        if (tv == null) {
            tv = new TextView(getContext());
            tv.setGravity(gravity);
            tv.setTextColor(textColor);
            tv.setTextSize(textSize);
            tv.setSingleLine(singleLine);
            tv.setLineSpacing(lineSpacing, 1.0F);
            tv.setMaxLines(maxLines);
            tv.setCompoundDrawablePadding(DensityUtils.dpToPx(6.0f));
            if (startDrawable != -1) {
                tv.setCompoundDrawablesRelativeWithIntrinsicBounds(startDrawable, 0, 0, 0);
            }

            tv.setEllipsize(TextUtils.TruncateAt.END);
        }

        tv.setOnClickListener(v -> {
            onChildClick(v);
        });
        tv.setText(noticeText);
        tv.setTag(currentPosition);
        return tv;
    }


    @SensorsDataInstrumented
    private void onChildClick(View v) {
        if (onItemClickListener != null) {
            onItemClickListener.onItemClick(getPosition(), (TextView) v);
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }


    public static interface OnItemClickListener {
        void onItemClick(int position, TextView textView);
    }

    public void setOnItemClickListener(OnItemClickListener onItemClickListener) {
        this.onItemClickListener = onItemClickListener;
    }


    private void initAttributes(Context context, AttributeSet attrs) {
        // Each attribute falls back to the field default above, and the TypedArray is recycled
        // once all values are read.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.MarqueeViewStyle, 0, 0);
        this.interval = ta.getInteger(R.styleable.MarqueeViewStyle_mvInterval, this.interval);
        this.hasAnimDuration = ta.hasValue(R.styleable.MarqueeViewStyle_mvAnimDuration);
        this.animDuration = ta.getInteger(R.styleable.MarqueeViewStyle_mvAnimDuration, this.animDuration);
        this.singleLine = ta.getBoolean(R.styleable.MarqueeViewStyle_mvSingleLine, false);
        this.maxLines = ta.getInteger(R.styleable.MarqueeViewStyle_mvMaxLines, 1);
        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvTextSize)) {
            // getDimension returns pixels, but TextView.setTextSize(float) expects sp, so the
            // value is converted back to sp before it is stored.
            this.textSize = (int) ta.getDimension(R.styleable.MarqueeViewStyle_mvTextSize, (float) this.textSize);
            this.textSize = DensityUtils.pxToSp(context, this.textSize);
        }

        if (ta.hasValue(R.styleable.MarqueeViewStyle_mvLineSpace)) {
            // Kept in pixels because it is passed as the extra spacing to setLineSpacing.
            this.lineSpacing = (int) ta.getDimension(R.styleable.MarqueeViewStyle_mvLineSpace, (float)this.lineSpacing);
        }

        this.textColor = ta.getColor(R.styleable.MarqueeViewStyle_mvTextColor, this.textColor);
        // 0 aligns to the start, 1 centers, and 2 aligns to the end, all vertically centered; any
        // other value keeps the start default.
        int gravityType = ta.getInt(R.styleable.MarqueeViewStyle_mvGravity, 0);
        switch (gravityType) {
            case 0:
                this.gravity = Gravity.START | Gravity.CENTER_VERTICAL;
                break;
            case 1:
                this.gravity = Gravity.CENTER;
                break;
            case 2:
                this.gravity = Gravity.END | Gravity.CENTER_VERTICAL;
                break;
            default:
                break;
        }

        // 0 enters from the bottom and leaves through the top, 1 is the reverse, 2 enters from the
        // right and leaves to the left, and 3 is the reverse; a missing or unknown value falls
        // back to bottom-in, top-out.
        this.hasDirection = ta.hasValue(R.styleable.MarqueeViewStyle_mvDirection);
        this.direction = ta.getInt(R.styleable.MarqueeViewStyle_mvDirection, this.direction);
        if (this.hasDirection) {
            switch (this.direction) {
                case 0:
                    this.inAnimRes = R.anim.marquee_anim_bottom_in;
                    this.outAnimRes = R.anim.marquee_anim_top_out;
                    break;
                case 1:
                    this.inAnimRes = R.anim.marquee_anim_top_in;
                    this.outAnimRes = R.anim.marquee_anim_bottom_out;
                    break;
                case 2:
                    this.inAnimRes = R.anim.marquee_anim_right_in;
                    this.outAnimRes = R.anim.marquee_anim_left_out;
                    break;
                case 3:
                    this.inAnimRes = R.anim.marquee_anim_left_in;
                    this.outAnimRes = R.anim.marquee_anim_right_out;
                    break;
                default:
                    this.inAnimRes = R.anim.marquee_anim_bottom_in;
                    this.outAnimRes = R.anim.marquee_anim_top_out;
            }
        } else {
            this.inAnimRes = R.anim.marquee_anim_bottom_in;
            this.outAnimRes = R.anim.marquee_anim_top_out;
        }

        ta.recycle();
        this.setFlipInterval(this.interval);
    }

    private void applyNotices(int animInRes, int animOutRes, boolean useGray) {
        updateNotices(animInRes, animOutRes, useGray);
    }

    private void applyNoticesDelayed(final @AnimRes int animInRes, final @AnimRes int animOutRes, final boolean
            useGray) {
        // post defers the rebuild to a later turn of the UI thread instead of running it inside
        // the caller's call.
        this.post(() -> applyNotices(animInRes, animOutRes, useGray));
    }

    /**
     * Loads new Animation objects on each call, so the listener attached in startNoticeFlipping
     * applies only to this pair.
     */
    private void setupAnimations(@AnimRes int animInRes, @AnimRes int animOutRes) {
        Animation inAnim = AnimationUtils.loadAnimation(this.getContext(), animInRes);
        if (this.hasAnimDuration) {
            inAnim.setDuration((long) this.animDuration);
        }

        this.setInAnimation(inAnim);
        Animation outAnim = AnimationUtils.loadAnimation(this.getContext(), animOutRes);
        if (this.hasAnimDuration) {
            outAnim.setDuration((long) this.animDuration);
        }

        this.setOutAnimation(outAnim);
    }

    /**
     * An empty list removes all children. useGray keeps the current children and only restarts
     * flipping against the new list. Otherwise the children are rebuilt from notice 0, and
     * flipping starts only if a second notice exists.
     */
    private void updateNotices(@AnimRes int animInRes, @AnimRes int animOutRes, boolean useGray) {
        if (CollectionUtils.isCollectionEmpty(this.notices)) {
            this.removeAllViews();
            this.clearAnimation();
        } else if (useGray) {
            startNoticeFlipping(animInRes, animOutRes);
        } else {
            this.removeAllViews();
            this.clearAnimation();
            this.currentPosition = FIRST_VIEW_INDEX;
            this.addView(this.obtainTextView(this.notices.get(FIRST_VIEW_INDEX)));
            if (this.notices.size() > SECOND_VIEW_INDEX) {
                startNoticeFlipping(animInRes, animOutRes);
            } else {
                this.animating = false;
                this.stopFlipping();
            }
        }

    }

    private void startNoticeFlipping(@AnimRes int animInRes, @AnimRes int animOutRes) {
        this.setupAnimations(animInRes, animOutRes);
        // With only one child the flipper has nothing to move to, so the second notice is added
        // before the timer starts.
        if (this.notices.size() > 1 && this.getChildCount() == 1) {
            this.currentPosition = SECOND_VIEW_INDEX;
            this.addView(this.obtainTextView(this.notices.get(SECOND_VIEW_INDEX)));
        }

        this.startFlipping();
        // The listener keeps the views one notice ahead. After each in-animation, currentPosition
        // advances and wraps to 0, and that notice is written into the next slot. For example,
        // with three notices and position 1 after setup, successive ends move it to 2, then 0,
        // then 1.
        if (this.getInAnimation() != null) {
            this.animating = false;
            this.getInAnimation().setAnimationListener(new Animation.AnimationListener() {
                @Override
                public void onAnimationRepeat(Animation animation) {
                }

                @Override
                public void onAnimationEnd(Animation animation) {
                    ++currentPosition;
                    if (currentPosition >= notices.size()) {
                        currentPosition = FIRST_VIEW_INDEX;
                    }

                    TextView textView = obtainTextView(notices.get(currentPosition));
                    // A reused child is already attached, so only a newly created view is added,
                    // which caps the flipper at three children.
                    if (textView.getParent() == null) {
                        MarqueeView.this.addView(textView);
                    }

                    animating = false;
                }

                @Override
                public void onAnimationStart(Animation animation) {
                    // An in-animation that starts while another is still running is cancelled;
                    // onAnimationEnd clears the flag again.
                    if (MarqueeView.this.animating) {
                        animation.cancel();
                    }

                    animating = true;
                }
            });
        }

    }

    private void refreshNotices(List<? extends CharSequence> notices, @AnimRes int animInRes, @AnimRes int animOutRes) {
        // An empty list clears the children but leaves the stored notices unchanged.
        if (CollectionUtils.isCollectionEmpty(notices)) {
            this.removeAllViews();
            this.clearAnimation();
        } else {
            // The children are rebuilt when there was no previous list, when the new list is
            // shorter, or when it holds a single item. For example, going from 3 to 5 notices
            // keeps the children, while going from 3 to 2 rebuilds them from notice 0. The check
            // reads the old list, so it has to run before setNotices replaces it.
            boolean useGray = true;
            if (this.notices.size() <= 0 || notices.size() < this.notices.size() || notices.size() == 1) {
                useGray = false;
            }

            this.setNotices(notices);
            this.applyNoticesDelayed(animInRes, animOutRes, useGray);
        }

    }

    public List<? extends CharSequence> getNotices() {
        return this.notices;
    }

    /**
     * Reads the index tag that obtainTextView set on the displayed child.
     */
    public int getPosition() {
        return (int) getCurrentView().getTag();
    }

    /**
     * Empties the stored list in place, which is the same list the caller passed to setNotices or
     * showNotices.
     */
    public void clearNotices() {
        this.removeAllViews();
        this.clearAnimation();
        this.notices.clear();
    }

    public void showNotices(List<? extends CharSequence> notices) {
        this.refreshNotices(notices, this.inAnimRes, this.outAnimRes);
    }

    /**
     * Views already on screen are not changed, but the animation listener reads this list from its
     * next step onward.
     */
    public void setNotices(List<? extends CharSequence> notices) {
        this.notices = notices;
    }


    /**
     * Affects only TextViews created after this call, because obtainTextView sets drawables only
     * when it builds a new view.
     */
    public void setStartDrawable(int drawable) {
        this.startDrawable = drawable;
    }

    /**
     * The value is used directly as a color int, both for views created later and for each of the
     * up to three existing children.
     */
    public void setTextColor(int colorResId) {
        this.textColor = colorResId;

        for (int i = FIRST_VIEW_INDEX; i < 3; ++i) {
            TextView tv = (TextView) this.getChildAt(i);
            if (tv != null) {
                tv.setTextColor(colorResId);
            }
        }

    }

}
