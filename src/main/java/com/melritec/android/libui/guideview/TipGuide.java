/*
 * Produces a tip card with a title, step indicator, next button and optional guide and arrow
 * images for the mask overlay built by GuideView2. TipGuideBuilder copies its values onto a new
 * instance in build(), createView applies them when GuideViewUtils inflates the card, and a tap on
 * the next button notifies the inherited nextListener and then the analytics helper. Corner and
 * alpha come from fields rather than constants, so each card can set its own.
 */
package com.melritec.android.libui.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritec.common.R;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class TipGuide extends GuideView {

    private int step;
    /**
     * Converted once when the instance is created and used as top and bottom title padding.
     */
    private int titlePadding = DensityUtils.dpToPx(12.0F);
    /**
     * Initial alpha; build() always overwrites it with the builder's value.
     */
    private int fullingAlpha = 32;

    private int titleRes;
    private String indicatorText;
    private int nextTextRes;

    /**
     * Drawable for iv_guide_image; 0 keeps whatever the layout sets.
     */
    private int guideImageRes;
    /**
     * Drawable for iv_image, not iv_arrow; 0 falls back to the left-arrow mipmap.
     */
    private int arrowImageRes;

    /**
     * Toggles iv_arrow between VISIBLE and GONE; false, the default, hides it.
     */
    private boolean arrowVisible;
    /** Left margin of the arrow image, in dp; 0 keeps the layout's. */
    private int arrowMargin;

    @Override
    public int getHighTargetCorner() {
        return targetCorner;
    }

    @Override
    public int getFullingAlpha() {
        return fullingAlpha;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.common_wealth_view_guide, null);
        TextView title = view.findViewById(R.id.tv_title);
        // setText(int) resolves titleRes, and later nextTextRes, as string resources, so both must
        // be valid ids before createView runs.
        title.setText(titleRes);
        title.setPadding(0, titlePadding, 0, titlePadding);
        TextView next = view.findViewById(R.id.tv_next);
        TextView indicator = view.findViewById(R.id.tv_indicator);
        ImageView arrow = view.findViewById(R.id.iv_arrow);
        ImageView image = view.findViewById(R.id.iv_image);
        ImageView overviewImage = view.findViewById(R.id.iv_guide_image);
        if (guideImageRes != 0) {
            overviewImage.setImageResource(guideImageRes);
        }
        arrow.setVisibility(arrowVisible ? View.VISIBLE : View.GONE);
        image.setImageResource(arrowImageRes == 0 ? R.mipmap.common_ic_guide_image_left : arrowImageRes);
        // The view is not yet laid out, so editing the margin in place takes effect on its first
        // layout; an arrowMargin of 8 becomes DensityUtils.dpToPx(8) px.
        if (arrowMargin != 0) {
            ((ViewGroup.MarginLayoutParams) image.getLayoutParams()).leftMargin = DensityUtils.dpToPx(arrowMargin);
        }
        next.setText(nextTextRes);
        // A null indicatorText is accepted by setText and shows an empty indicator.
        indicator.setText(indicatorText);
        next.setOnClickListener(v -> onNextClick(v));
        return view;
    }

    @SensorsDataInstrumented
    private void onNextClick(View v) {
        // nextListener is inherited from GuideView; the click is reported to analytics whether or
        // not a listener is set.
        if (nextListener != null) {
            nextListener.onNext();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    public int getStep() {
        return step;
    }

    public void setArrowImageRes(int arrowImageRes) {
        this.arrowImageRes = arrowImageRes;
    }

    public void setFullingAlpha(int fullingAlpha) {
        this.fullingAlpha = fullingAlpha;
    }

    public void setGuideImageRes(int guideImageRes) {
        this.guideImageRes = guideImageRes;
    }

    void setNextTextRes(int nextTextRes) {
        this.nextTextRes = nextTextRes;
    }

    public void setArrowVisible(boolean arrowVisible) {
        this.arrowVisible = arrowVisible;
    }

    void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
    }

    void setStep(int step) {
        this.step = step;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public static class TipGuideBuilder {

        private int titleRes;
        private String indicatorText;
        private int nextTextRes;

        private int targetCorner;
        private int step;
        /**
         * Same default as the guide's own field, since build always passes this value on.
         */
        private int fullingAlpha = 32;

        private int paddingLeft;
        private int paddingRight;
        private int paddingBottom;

        private int guideImageRes;
        private int arrowImageRes;
        private boolean arrowVisible;
        private int arrowMargin;
        private int padding;
        /**
         * Defaults handed to setType and setGravity when no anchor or fit position is set.
         */
        private int anchor = ANCHOR_BOTTOM;
        private int fitPosition = FIT_CENTER;

        public TipGuide build() {
            TipGuide guide = new TipGuide();

            guide.setNextTextRes(nextTextRes);
            guide.setIndicatorText(indicatorText);
            guide.setTitleRes(titleRes);
            guide.setTargetCorner(targetCorner);
            guide.setStep(step);
            guide.setPaddingLeft(paddingLeft);
            guide.setPaddingRight(paddingRight);
            guide.setPaddingBottom(paddingBottom);

            guide.setGuideImageRes(guideImageRes);
            guide.setArrowImageRes(arrowImageRes);
            guide.setArrowVisible(arrowVisible);
            guide.setFullingAlpha(fullingAlpha);
            // arrowMargin has no setter on the guide, so the nested builder writes the private
            // field directly.
            guide.arrowMargin = arrowMargin;
            guide.setPadding(padding);
            guide.setType(anchor);
            guide.setGravity(fitPosition);

            return guide;
        }

        public TipGuideBuilder setArrowMargin(int arrowMargin) {
            this.arrowMargin = arrowMargin;
            return this;
        }

        /** Extra highlight padding on every side, in px. */
        public TipGuideBuilder setPadding(int padding) {
            this.padding = padding;
            return this;
        }

        public TipGuideBuilder setAnchor(int anchor) {
            this.anchor = anchor;
            return this;
        }

        public TipGuideBuilder setFitPosition(int fitPosition) {
            this.fitPosition = fitPosition;
            return this;
        }

        public TipGuideBuilder setTargetCorner(int targetCorner) {
            this.targetCorner = targetCorner;
            return this;
        }

        public TipGuideBuilder setArrowImageRes(int arrowImageRes) {
            this.arrowImageRes = arrowImageRes;
            return this;
        }

        public TipGuideBuilder setFullingAlpha(int fullingAlpha) {
            this.fullingAlpha = fullingAlpha;
            return this;
        }

        public TipGuideBuilder setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public TipGuideBuilder setGuideImageRes(int guideImageRes) {
            this.guideImageRes = guideImageRes;
            return this;
        }

        public TipGuideBuilder setNextTextRes(int nextTextRes) {
            this.nextTextRes = nextTextRes;
            return this;
        }

        public TipGuideBuilder setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public TipGuideBuilder setPaddingBottom(int paddingBottom) {
            this.paddingBottom = paddingBottom;
            return this;
        }

        public TipGuideBuilder setArrowVisible(boolean arrowVisible) {
            this.arrowVisible = arrowVisible;
            return this;
        }

        public TipGuideBuilder setIndicatorText(String indicatorText) {
            this.indicatorText = indicatorText;
            return this;
        }

        public TipGuideBuilder setStep(int step) {
            this.step = step;
            return this;
        }

        public TipGuideBuilder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }
    }

}
