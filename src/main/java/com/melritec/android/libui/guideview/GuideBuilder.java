package com.melritec.android.libui.guideview;

import android.view.LayoutInflater;
import android.view.View;

import java.util.ArrayList;
import java.util.List;

/**
 * Collects a guide's target, mask, highlight and components, then builds the {@link GuideView2}
 * that shows them. One builder builds one guide.
 */
public class GuideBuilder {

    /** Told when the guide is shown and when it is dismissed. */
    public interface OnVisibilityChangedListener extends GuideCallbacks.OnDismissListener {
    }

    private Configuration config = new Configuration();
    private final List<GuideView> components = new ArrayList<>();
    private GuideCallbacks.OnDismissListener dismissListener;

    public GuideBuilder setTargetView(View view) {
        checkNotBuilt();
        config.targetView = view;
        return this;
    }

    /** Mask alpha, 0 (clear) to 255 (opaque). */
    public GuideBuilder setAlpha(int alpha) {
        checkNotBuilt();
        if (alpha < 0 || alpha > 255) {
            throw new GuideException("Illegal alpha value, should be between 0 and 255");
        }
        config.fullingAlpha = alpha;
        return this;
    }

    /** Corner radius of the highlight, in px. */
    public GuideBuilder setHighTargetCorner(int corner) {
        checkNotBuilt();
        config.highTargetCorner = Math.max(0, corner);
        return this;
    }

    /** The highlight's shape: 0 a rounded rect, 1 a circle. */
    public GuideBuilder setHighlightStyle(int style) {
        checkNotBuilt();
        config.highTargetGraphStyle = style;
        return this;
    }

    /** Padding of the highlight around the target on every side, in px. */
    public GuideBuilder setHighTargetPadding(int padding) {
        checkNotBuilt();
        config.padding = padding;
        return this;
    }

    public GuideBuilder setPaddingLeft(int padding) {
        checkNotBuilt();
        config.paddingLeft = padding;
        return this;
    }

    public GuideBuilder setPaddingTop(int padding) {
        checkNotBuilt();
        config.paddingTop = padding;
        return this;
    }

    public GuideBuilder setPaddingRight(int padding) {
        checkNotBuilt();
        config.paddingRight = padding;
        return this;
    }

    public GuideBuilder setPaddingBottom(int padding) {
        checkNotBuilt();
        config.paddingBottom = padding;
        return this;
    }

    /** Grows (or, negative, shrinks) the highlight by this much on its left and right. */
    public GuideBuilder setOffsetX(int offset) {
        setPaddingLeft(offset);
        return setPaddingRight(offset);
    }

    /** Grows (or, negative, shrinks) the highlight by this much on its top and bottom. */
    public GuideBuilder setOffsetY(int offset) {
        setPaddingTop(offset);
        return setPaddingBottom(offset);
    }

    /** Shifts every component by this much across its anchor side. */
    public GuideBuilder setMarginX(int margin) {
        checkNotBuilt();
        config.marginX = margin;
        return this;
    }

    /** Moves every component this much farther from the target on its anchor side. */
    public GuideBuilder setMarginY(int margin) {
        checkNotBuilt();
        config.marginY = margin;
        return this;
    }

    /** With true, touches go through the mask to the views beneath it. */
    public GuideBuilder setOutsideTouchable(boolean touchable) {
        checkNotBuilt();
        config.clickThrough = touchable;
        return this;
    }

    /** Whether a tap on the mask or a back press dismisses the guide (default true). */
    public GuideBuilder setAutoDismiss(boolean autoDismiss) {
        checkNotBuilt();
        config.dismissOnBack = autoDismiss;
        return this;
    }

    /** Fades the guide in and out (the platform's fades); 0 shows and hides it at once. */
    public GuideBuilder setDuration(int durationMs) {
        checkNotBuilt();
        config.enterAnimationRes = durationMs > 0 ? android.R.anim.fade_in : -1;
        config.exitAnimationRes = durationMs > 0 ? android.R.anim.fade_out : -1;
        return this;
    }

    public GuideBuilder addComponent(GuideView component) {
        checkNotBuilt();
        components.add(component);
        return this;
    }

    public GuideBuilder addComponent(final GuideComponent component) {
        return addComponent(new GuideView() {
            @Override
            public View getView(LayoutInflater inflater) {
                return component.getView(inflater);
            }

            @Override
            public int getAnchorType() {
                return component.getAnchor();
            }

            @Override
            public int getAlignType() {
                return component.getFitPosition();
            }

            @Override
            public int getLeftMargin() {
                return component.getXOffset();
            }

            @Override
            public int getTopMargin() {
                return component.getYOffset();
            }
        });
    }

    public GuideBuilder setOnVisibilityChangedListener(GuideCallbacks.OnDismissListener listener) {
        checkNotBuilt();
        dismissListener = listener;
        return this;
    }

    /** Builds the guide; show it with {@link GuideView2#show}. */
    public GuideView2 createGuide() {
        checkNotBuilt();
        GuideView2 guide = new GuideView2();
        // The components' own highlight padding adds to the builder's.
        for (GuideView component : components) {
            config.padding += component.padding;
            config.paddingLeft += component.paddingLeft;
            config.paddingTop += component.paddingTop;
            config.paddingRight += component.paddingRight;
            config.paddingBottom += component.paddingBottom;
        }
        guide.setGuideViews(components.toArray(new GuideView[0]));
        guide.setConfig(config);
        guide.setDismissListener(dismissListener);
        config = null;
        return guide;
    }

    private void checkNotBuilt() {
        if (config == null) {
            throw new GuideException("Already created. rebuild a new one.");
        }
    }
}
