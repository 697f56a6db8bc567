package com.melritec.android.libui.guideview;

import android.view.LayoutInflater;
import android.view.View;

/**
 * One component of a guide: the view shown beside the highlighted target of a {@link GuideView2}
 * (a tip, a bubble, a "got it" button). The mask places it on the target's {@link #getAnchorType()
 * anchor side}, aligned to the target by {@link #getAlignType()} and {@link #getOffset()} away.
 * Subclasses supply their view by overriding {@link #getView(LayoutInflater)} or
 * {@link #createView(LayoutInflater)}; a button in that view calls {@link #listener},
 * {@link #actionListener} or {@link #nextListener}, all of which run the action set by
 * {@link #setDismissAction(Runnable)}.
 */
public abstract class GuideView {

    /** Anchor sides: the component is laid out left of, above, right of, below or over the target. */
    public static final int ANCHOR_LEFT = 1;
    public static final int ANCHOR_TOP = 2;
    public static final int ANCHOR_RIGHT = 3;
    public static final int ANCHOR_BOTTOM = 4;
    public static final int ANCHOR_OVER = 5;

    /** Alignment along the anchor side: start edges, centres or end edges lined up with the target. */
    public static final int FIT_START = 16;
    public static final int FIT_CENTER = 32;
    public static final int FIT_END = 48;

    public interface Action {
        void onAction();
    }

    public interface OnClickListener {
        void onClick();
    }

    public interface NextListener {
        void onNext();
    }

    /** Corner radius of the highlight, in px; -1 keeps the builder's. */
    protected int targetCorner = -1;
    protected int anchorType = ANCHOR_BOTTOM;
    protected int gravity = FIT_CENTER;
    protected int offset;
    protected int padding;
    protected int paddingLeft;
    protected int paddingTop;
    protected int paddingRight;
    protected int paddingBottom;
    protected int highlightStyle = Configuration.STYLE_ROUND_RECT;

    protected OnClickListener listener;
    protected Action actionListener;
    protected NextListener nextListener;

    /** Builds the view shown beside the target; by default the one {@link #getView} gives. */
    public View createView(LayoutInflater inflater) {
        return getView(inflater);
    }

    public View getView(LayoutInflater inflater) {
        throw new GuideException(getClass().getName() + " gives no view");
    }

    /** Runs {@code action} when the component's own button is pressed (it usually dismisses the guide). */
    public void setDismissAction(Runnable action) {
        listener = action::run;
        actionListener = action::run;
        nextListener = action::run;
    }

    public int getAnchorType() {
        return anchorType;
    }

    /** The anchor side, as the callers' {@code type} property writes it. */
    public int getType() {
        return anchorType;
    }

    public void setType(int type) {
        this.anchorType = type;
    }

    public int getAlignType() {
        return gravity;
    }

    /** The alignment, as the callers' {@code gravity} property writes it. */
    public int getGravity() {
        return gravity;
    }

    public void setGravity(int gravity) {
        this.gravity = gravity;
    }

    /** Gap between the target and this component, in px, on the anchor side. */
    public int getOffset() {
        return offset;
    }

    public void setOffset(int offset) {
        this.offset = offset;
    }

    public int getLeftMargin() {
        return 0;
    }

    public int getTopMargin() {
        return getOffset();
    }

    public int getHighTargetCorner() {
        return targetCorner;
    }

    public void setTargetCorner(int targetCorner) {
        this.targetCorner = targetCorner;
    }

    /** Mask alpha this component asks for; -1 keeps the builder's. */
    public int getFullingAlpha() {
        return -1;
    }

    public int getHighlightStyle() {
        return highlightStyle;
    }

    /** Extra highlight padding this component asks for, added to the builder's on every side. */
    public void setPadding(int padding) {
        this.padding = padding;
    }

    public void setPaddingLeft(int paddingLeft) {
        this.paddingLeft = paddingLeft;
    }

    public void setPaddingTop(int paddingTop) {
        this.paddingTop = paddingTop;
    }

    public void setPaddingRight(int paddingRight) {
        this.paddingRight = paddingRight;
    }

    public void setPaddingBottom(int paddingBottom) {
        this.paddingBottom = paddingBottom;
    }
}
