/*
 * Rotates its child views on a timer, using in and out animations loaded from notify_in and
 * notify_out. The interval and an optional animation duration come from layout attributes.
 * Children are added with an integer tag, and onClick reads that tag back and forwards it to the
 * click listener before reporting the click to analytics. showNext records the position and tells
 * the notice listener which child is now shown.
 */
package com.melritec.account.mvvm.ui.widget.mine;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AnimationUtils;
import android.widget.ViewFlipper;

import com.melritec.account.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class FlipperLayout extends ViewFlipper implements View.OnClickListener {
    /**
     * Flip interval in milliseconds; 5000 unless flipper_mvInterval is set.
     */
    protected int interval = 5000;
    /**
     * Used only when the layout sets flipper_mvAnimDuration; for example, a value of 800 makes
     * both the in and out animations last 800 ms.
     */
    private int animDuration = 1000;
    private OnFlipperViewClickListener onFlipperViewClickListener;
    private NoticeAnimatorListener noticeAnimatorListener;
    private int currentPosition;

    public FlipperLayout(Context context, AttributeSet attrs) {
        super(context, attrs);
        readAttributes(context, attrs);
    }

    private void readAttributes(Context context, AttributeSet attrs) {

        TypedArray a = context.obtainStyledAttributes(attrs,
                R.styleable.FlipperLayout, 0, 0);
        interval = a.getInteger(R.styleable.FlipperLayout_flipper_mvInterval,
                interval);
        boolean hasAnimDuration = a.hasValue(R.styleable.FlipperLayout_flipper_mvAnimDuration);
        animDuration = a.getInteger(
                R.styleable.FlipperLayout_flipper_mvAnimDuration, animDuration);
        a.recycle();

        setFlipInterval(interval);
        setInAnimation(AnimationUtils.loadAnimation(context,
                R.anim.notify_in));
        setOutAnimation(AnimationUtils.loadAnimation(context,
                R.anim.notify_out));
        // Only a duration set in the layout overrides the one in the anim files.
        if (hasAnimDuration) {
            getInAnimation().setDuration(animDuration);
            getOutAnimation().setDuration(animDuration);
        }
    }

    /**
     * The tag must be an Integer for onClick to report this view, and the same tag is what the
     * click listener receives.
     */
    public void addTaggedView(View simpleVF, int tag) {
        simpleVF.setTag(tag);
        addView(simpleVF);
    }

    public void addTaggedViewWithParams(View simpleVF, int tag, ViewGroup.LayoutParams layoutParams) {
        simpleVF.setTag(tag);
        addView(simpleVF, layoutParams);
    }

    public int getCurrentPosition() {
        return currentPosition;
    }

    @Override
    @SensorsDataInstrumented
    public void onClick(View v) {
        try {
            // A missing or non-integer tag throws here and the exception is swallowed, so the
            // listener is skipped but the click is still tracked below.
            int tag = (int) v.getTag();
            if (onFlipperViewClickListener != null) {
                onFlipperViewClickListener.onFlipperViewClick(tag);
            }
        } catch (Exception e) {
            // just escape from it
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
    @Override
    protected void onDetachedFromWindow() {
        try {
            // If detaching throws IllegalArgumentException, flipping is stopped instead of letting
            // the exception escape.
            super.onDetachedFromWindow();
        } catch (IllegalArgumentException e) {
            stopFlipping();
        }
    }

    public void setNoticeAnimatorListener(NoticeAnimatorListener noticeAnimatorListener) {
        this.noticeAnimatorListener = noticeAnimatorListener;
    }

    public void setOnFlipperViewClickListener(OnFlipperViewClickListener onFlipperViewClickListener) {
        this.onFlipperViewClickListener = onFlipperViewClickListener;
    }

    @Override
    public void showNext() {
        super.showNext();
        // currentPosition and the notice listener are updated only when a listener is set and
        // there is at least one child; the child-count check also avoids a modulo by zero.
        int displayChildCount = getChildCount();
        if (noticeAnimatorListener != null && displayChildCount != 0) {
            currentPosition = getDisplayedChild() % displayChildCount;
            if (currentPosition >= displayChildCount) {
                return;
            }
            noticeAnimatorListener.onDisplayedChildChanged(getDisplayedChild());
        }
    }

    public interface OnFlipperViewClickListener {

        void onFlipperViewClick(int position);
    }

    public interface NoticeAnimatorListener {

        void onDisplayedChildChanged(int position);
    }
}
