/*
 * Builds the view and placement values of one guide step from the settings held in its Builder.
 * getView stacks an optional image, the tip text, the step text and a button in a vertical,
 * end-aligned column. The anchor, fit position and offset getters return Builder values, and the x
 * offset also adds the arrow offset. The button forwards clicks to whatever listener is set at the
 * moment of the click.
 */
package com.melritec.android.libui.guideview;

import android.content.Context;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * A one-step guide tip for {@link GuideBuilder#addComponent(GuideComponent)}: an image, the tip
 * text, the step text ("1/1") and a button, anchored to a side of the target ({@link #getAnchor()})
 * and aligned by {@link #getFitPosition()}, moved by its x/y offsets (dp). The button runs the
 * listener given to {@link #setOnButtonClickListener(View.OnClickListener)}.
 */
public class TipComponent implements GuideComponent {

    /**
     * The builder is kept by reference, not copied, and its fields are read on each call, so
     * setters used on the Builder after build() still change this component.
     */
    private final Builder builder;
    /**
     * Null until set and read only when the button is clicked, so it may be set before or after
     * getView.
     */
    private View.OnClickListener onButtonClickListener;

    private TipComponent(Builder builder) {
        this.builder = builder;
    }

    public void setOnButtonClickListener(View.OnClickListener listener) {
        this.onButtonClickListener = listener;
    }

    @Override
    public View getView(LayoutInflater inflater) {
        Context context = inflater.getContext();
        // Density turns imageMargin from dp into pixels, for example a margin of 8 at density 2.0
        // gives a bottomMargin of 16.
        float density = context.getResources().getDisplayMetrics().density;
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setGravity(Gravity.END);
        // A resource id of 0 means no image, so no ImageView is added and the tip text becomes the
        // first row.
        if (builder.imageRes != 0) {
            ImageView image = new ImageView(context);
            image.setImageResource(builder.imageRes);
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
            // The int cast truncates, so a margin of 3 at density 1.5 gives 4.5 and then 4 pixels.
            params.bottomMargin = (int) (builder.imageMargin * density);
            layout.addView(image, params);
        }
        TextView tip = new TextView(context);
        // With id 0 the tip TextView stays empty but is still added, which keeps the rows in the
        // order tip, step, button.
        if (builder.guideStep != 0) {
            tip.setText(builder.guideStep);
        }
        layout.addView(tip);
        TextView step = new TextView(context);
        step.setText(builder.stepText);
        layout.addView(step);
        TextView button = new TextView(context);
        if (builder.buttonText != 0) {
            button.setText(builder.buttonText);
        }
        // The lambda reads the field when the click happens; while it is null the click does
        // nothing.
        button.setOnClickListener(v -> {
            if (onButtonClickListener != null) {
                onButtonClickListener.onClick(v);
            }
        });
        layout.addView(button);
        return layout;
    }

    @Override
    public int getAnchor() {
        return builder.anchor;
    }

    @Override
    public int getFitPosition() {
        return builder.fitPosition;
    }

    @Override
    public int getXOffset() {
        // The arrow offset is folded into the x offset, so an xOffset of 10 and an arrowOffset of
        // 4 report 14.
        return builder.xOffset + builder.arrowOffset;
    }

    @Override
    public int getYOffset() {
        return builder.yOffset;
    }

    /** Builds a {@link TipComponent}; the text and image are resource ids. */
    public static class Builder {
        private int guideStep;
        private int buttonText;
        private String stepText = "";
        private int imageRes;
        private int imageMargin;
        /**
         * The anchor defaults to the bottom of the target, and fitPosition defaults to 0.
         */
        private int anchor = GuideView.ANCHOR_BOTTOM;
        private int xOffset;
        private int yOffset;
        private int arrowOffset;
        private int fitPosition;

        /** The tip's text. */
        public Builder setGuideStep(@StringRes int guideStep) {
            this.guideStep = guideStep;
            return this;
        }

        public Builder setButtonText(@StringRes int buttonText) {
            this.buttonText = buttonText;
            return this;
        }

        public Builder setStepText(String stepText) {
            this.stepText = stepText;
            return this;
        }

        public Builder setImageRes(@DrawableRes int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setImageMargin(int imageMargin) {
            this.imageMargin = imageMargin;
            return this;
        }

        public Builder setAnchor(int anchor) {
            this.anchor = anchor;
            return this;
        }

        public Builder setXOffset(int xOffset) {
            this.xOffset = xOffset;
            return this;
        }

        public Builder setYOffset(int yOffset) {
            this.yOffset = yOffset;
            return this;
        }

        /** Moves the tip sideways with its arrow, added to the x offset. */
        public Builder setArrowOffset(int arrowOffset) {
            this.arrowOffset = arrowOffset;
            return this;
        }

        public Builder setFitPosition(int fitPosition) {
            this.fitPosition = fitPosition;
            return this;
        }

        /**
         * Every build() wraps this same Builder, so components built from one Builder share all
         * later changes.
         */
        public TipComponent build() {
            return new TipComponent(this);
        }
    }
}
