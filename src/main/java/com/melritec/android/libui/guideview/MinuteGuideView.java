/*
 * Guide overlay page built by the nested Builder. build copies the builder's values into the view
 * through setters. createView later inflates the layout and applies the stored title, images,
 * indicator and button text. Tapping the next button calls the inherited nextListener and then
 * records the click for analytics. The values must be set before createView reads them.
 */
package com.melritec.android.libui.guideview;

import android.view.LayoutInflater;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.melritec.android.libui.R;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

public class MinuteGuideView extends GuideView {

    private int titleRes;
    private String indicatorText;
    private int type;
    private int imageRes;
    private int secondImageRes;
    private int nextTextRes;

    /**
     * Assigned only in createView, so earlier setImagePaddingTop calls have no effect.
     */
    private ImageView imageView;

    @Override
    public int getAnchorType() {
        return anchorType;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        // titleRes and nextTextRes are passed to setText as resource ids, so both need valid ids.
        // An id of 0 throws Resources.NotFoundException.
        View view = inflater.inflate(R.layout.common_us_minute_view_guide, null);
        TextView tv_title = view.findViewById(R.id.tv_title);
        tv_title.setText(titleRes);

        TextView tv_next = view.findViewById(R.id.tv_next);
        TextView tv_indicator = view.findViewById(R.id.tv_indicator);

        ImageView iv_image = view.findViewById(R.id.iv_image);
        imageView = view.findViewById(R.id.iv_guide_image);
        if (type == 1) {
            // This is where type 1 padding actually applies, once imageView exists.
            setImagePaddingTop(DensityUtils.dp2px(8.0F));
        }
        // An id of 0 keeps the layout's own image, but a zero secondImageRes clears the second
        // image.
        if (imageRes != 0) {
            imageView.setImageResource(imageRes);
        }
        if (secondImageRes == 0) {
            iv_image.setImageDrawable(null);
        } else {
            iv_image.setImageResource(secondImageRes);
        }
        tv_next.setText(nextTextRes);
        tv_indicator.setText(indicatorText);
        tv_next.setOnClickListener(v -> onNextClick(v));
        return view;
    }

    @SensorsDataInstrumented
    private void onNextClick(View v) {
        // nextListener is an inherited field and must be non-null when the button is tapped.
        nextListener.onNext();
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    public int getAlignType() {
        return 32;
    }

    public int getType() {
        return type;
    }

    public void setSecondImageRes(int secondImageRes) {
        this.secondImageRes = secondImageRes;
    }

    /**
     * The new top padding is applied and the start, end and bottom padding are kept.
     */
    public void setImagePaddingTop(int paddingTop) {
        if (imageView != null) {
            int start = imageView.getPaddingStart();
            int end = imageView.getPaddingEnd();
            int bottom = imageView.getPaddingBottom();
            imageView.setPadding(start, paddingTop, end, bottom);
        }
    }

    public void setImageRes(int imageRes) {
        this.imageRes = imageRes;
    }

    void setNextTextRes(int nextTextRes) {
        this.nextTextRes = nextTextRes;
    }

    void setIndicatorText(String indicatorText) {
        this.indicatorText = indicatorText;
    }

    void setType(int type) {
        this.type = type;
    }

    public void setTitleRes(int titleRes) {
        this.titleRes = titleRes;
    }

    public static class Builder {
        private int nextTextRes;
        private int type;
        private int titleRes;
        private String indicatorText;
        private int iconRes;
        private int secondIconRes;
        private int indicatorRes;
        private int imageRes;
        private int secondImageRes;
        private int offset;

        private boolean dismissOnClick;

        public Builder setOffset(int offset) {
            this.offset = offset;
            return this;
        }

        public Builder setSecondImageRes(int secondImageRes) {
            this.secondImageRes = secondImageRes;
            return this;
        }

        public Builder setIndicatorRes(int indicatorRes) {
            this.indicatorRes = indicatorRes;
            return this;
        }

        public Builder setType(int imageRes) {
            this.imageRes = imageRes;
            return this;
        }

        public Builder setTitleRes(int nextTextRes) {
            this.nextTextRes = nextTextRes;
            return this;
        }

        public Builder setIconRes(int iconRes) {
            this.iconRes = iconRes;
            return this;
        }

        public Builder setSecondIconRes(int secondIconRes) {
            this.secondIconRes = secondIconRes;
            return this;
        }

        public Builder setDismissOnClick(boolean dismissOnClick) {
            this.dismissOnClick = dismissOnClick;
            return this;
        }

        /**
         * Each call creates a new view, so one builder can build several. The offset, indicator
         * and icon values go through setters that this class inherits.
         */
        public MinuteGuideView build() {
            MinuteGuideView guideView = new MinuteGuideView();
            guideView.setNextTextRes(nextTextRes);
            guideView.setIndicatorText(indicatorText);
            guideView.setTitleRes(titleRes);
            guideView.setOffset(offset);
            guideView.setType(type);
            if (type == 0) {
                // No view exists yet, so this is a no-op; createView applies the type-1 padding.
                guideView.setImagePaddingTop(0);
            } else if (type == 1) {
                guideView.setImagePaddingTop(DensityUtils.dp2px(8.0F));
            }
            guideView.setIndicatorRes(indicatorRes);
            guideView.setIconRes(iconRes);
            guideView.setSecondIconRes(secondIconRes);
            guideView.setImageRes(imageRes);
            guideView.setSecondImageRes(secondImageRes);
            return guideView;
        }

        public Builder setIndicatorText(String indicatorText) {
            this.indicatorText = indicatorText;
            return this;
        }

        public Builder setNextTextRes(int type) {
            this.type = type;
            return this;
        }

        public Builder setImageRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }
    }
}
