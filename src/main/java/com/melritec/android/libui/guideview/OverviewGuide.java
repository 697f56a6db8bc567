/*
 * Produces an overview guide card for the mask overlay; its title, indicator and next button text
 * come from the builder, and step 2 also shows two tab buttons that let the user pick which tab
 * comes first, stored in the "quote_tab_order" preference. createView reads that preference to
 * style the buttons, each button click rewrites the preference and restyles both buttons through
 * updateTabs, and the next button notifies the inherited nextListener before reporting the click
 * to the analytics helper. OverviewGuideBuilder copies its values onto a new instance in build().
 */
package com.melritec.android.libui.guideview;

import android.graphics.drawable.Drawable;
import android.text.SpannableString;
import android.text.Spanned;
import android.text.style.ImageSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.core.graphics.drawable.DrawableCompat;

import com.melritec.common.R;
import com.melritec.common.router.RouterTable;
import com.melritec.core.uitls.DensityUtils;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import appcontext.AppContextHolder;
import app.account.AppPreferences;
import global.longbridge.libpierui.button.RoundButton;

import skin.support.content.res.SkinCompatResources;

public class OverviewGuide extends GuideView {

    /**
     * Step number; only the value 2 changes what createView builds.
     */
    private int step;
    /**
     * Converted once when the instance is created and used as top and bottom title padding.
     */
    private int titlePadding = DensityUtils.dpToPx(12.0F);

    private int titleRes;
    private String indicatorText;
    private int nextTextRes;
    /** Left margin of the arrow image and width of the title, in dp; 0 keeps the layout's. */
    private int arrowMargin;
    private int tipWidth;

    /**
     * Fixed at 2; GuideViewUtils copies it into this card's layout params.
     */
    @Override
    public int getHighTargetCorner() {
        return 2;
    }

    @Override
    public int getFullingAlpha() {
        // Fixed alpha of 32, copied into the layout params the same way.
        return 32;
    }

    @Override
    public View createView(LayoutInflater inflater) {
        View view = inflater.inflate(R.layout.common_wealth_view_guide_overview, null);
        TextView title = view.findViewById(R.id.tv_title);
        title.setPadding(0, titlePadding, 0, titlePadding);
        TextView next = view.findViewById(R.id.tv_next);
        TextView indicator = view.findViewById(R.id.tv_indicator);
        ImageView image = view.findViewById(R.id.iv_image);
        RoundButton left = view.findViewById(R.id.tv_left);
        RoundButton right = view.findViewById(R.id.tv_right);
        TextView tvSub = view.findViewById(R.id.tv_sub);
        // The tab buttons and subtitle start hidden; only step 2 shows them.
        left.setVisibility(View.GONE);
        right.setVisibility(View.GONE);
        tvSub.setVisibility(View.GONE);
        // The left-arrow image is set only when the routed service reports isOpen(); otherwise the
        // layout's image is cleared.
        boolean isOverviewLogin = RouterTable.INSTANCE.openLongPortService().getRoute().getService().isOpen();
        if (isOverviewLogin) {
            image.setImageResource(R.mipmap.common_ic_guide_image_left);
        } else {
            image.setImageDrawable(null);
        }
        // The view is not yet laid out, so editing the margin in place takes effect on its first
        // layout; an arrowMargin of 8 becomes DensityUtils.dpToPx(8) px.
        if (arrowMargin != 0) {
            ((ViewGroup.MarginLayoutParams) image.getLayoutParams()).leftMargin = DensityUtils.dpToPx(arrowMargin);
        }
        if (tipWidth != 0) {
            title.setWidth(DensityUtils.dpToPx(tipWidth));
        }
        next.setText(nextTextRes);
        indicator.setText(indicatorText);
        // Either branch keeps the overview label on the left button and the quote label on the
        // right; only the highlighted style moves. A stored order of 2 highlights the right
        // button, and any other value highlights the left one.
        if (step == 2) {
            int quoteTabOrder = AppPreferences.getIntValue("quote_tab_order");
            tvSub.setVisibility(View.VISIBLE);
            if (quoteTabOrder == 2) {
                updateTabs(right, left, false);
            } else {
                updateTabs(left, right, true);
            }
            // The handlers pass the buttons in the same roles as at creation: the right button's
            // handler swaps them, so updateTabs again gives the right button the quote label, icon
            // and white background.
            left.setOnClickListener(v -> onFirstTabClick(left, right, v));
            right.setOnClickListener(v -> onSecondTabClick(right, left, v));
            String string = AppContextHolder.getContext().getString(R.string.common_new_stock_guide_second);
            Drawable drawable = SkinCompatResources.getDrawable(AppContextHolder.getApplication(), R.mipmap.stock_operation_icon_more_night);
            drawable.setBounds(0, 0, DensityUtils.dpToPx(12.0F), DensityUtils.dpToPx(12.0F));
            // The string must contain the literal "icon"; those four characters are replaced by
            // the 12dp icon, and an indexOf result of -1 would give setSpan a negative start.
            int drawIndex = string.indexOf("icon");
            setSpannedText(title, string, drawIndex, drawIndex + 4, drawable);
        } else {
            title.setText(titleRes);
        }
        next.setOnClickListener(v -> onNextClick(v));
        return view;
    }

    /**
     * Persists choice 1 and highlights the left button with the overview label.
     */
    @SensorsDataInstrumented
    private void onFirstTabClick(RoundButton left, RoundButton right, View v) {
        AppPreferences.setIntValue("quote_tab_order", 1);
        updateTabs(left, right, true);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Persists choice 2; the right button arrives as the first parameter, so updateTabs highlights
     * it with the quote label.
     */
    @SensorsDataInstrumented
    private void onSecondTabClick(RoundButton left, RoundButton right, View v) {
        AppPreferences.setIntValue("quote_tab_order", 2);
        updateTabs(left, right, false);
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @SensorsDataInstrumented
    private void onNextClick(View v) {
        // nextListener is inherited from GuideView; it is notified before the click is reported to
        // analytics.
        if (nextListener != null) {
            nextListener.onNext();
        }
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    /**
     * Styles the first button as the highlighted tab and the second as the plain one, with
     * isOverviewLeft choosing the labels; true gives the first button two spaces plus the overview
     * label behind the icon, and the second the quote label.
     */
    private void updateTabs(RoundButton left, RoundButton right, boolean isOverviewLeft) {
        String overview = AppContextHolder.getContext().getString(R.string.common_gulide_overview_first);
        String quote = AppContextHolder.getContext().getString(R.string.common_gulide_quote_first);
        left.setVisibility(View.VISIBLE);
        String key = isOverviewLeft ? overview : quote;
        Drawable drawable = SkinCompatResources.getDrawable(AppContextHolder.getApplication(), R.mipmap.icon_guide_overview_chosed);
        // The tint uses the same brand colour as the highlighted button's text, so icon and label
        // match.
        DrawableCompat.setTint(drawable, SkinCompatResources.getColor(AppContextHolder.getApplication(), R.color.common_color_new_brand));
        drawable.setBounds(0, 0, drawable.getIntrinsicWidth(), drawable.getIntrinsicHeight());
        // The image span covers index 0 only, replacing the first of the two leading spaces; the
        // second space separates the icon from the label.
        setSpannedText(left, "  " + key, 0, 1, drawable);
        left.setBgColorRes(R.color.white);
        left.setBorderColorResId(R.color.white);
        left.setTextColorResId(R.color.common_color_new_brand);

        key = isOverviewLeft ? quote : overview;
        right.setVisibility(View.VISIBLE);
        right.setText(key);
        right.setBgColorRes(R.color.common_color_new_brand);
        right.setBorderColorResId(R.color.white);
        right.setTextColorResId(R.color.white);
    }

    public int getStep() {
        return step;
    }

    void setNextTextRes(int nextTextRes) {
        this.nextTextRes = nextTextRes;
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

    /**
     * The drawable replaces the characters from start up to end and sits on the text baseline; the
     * caller must have set its bounds, or it draws with zero size.
     */
    private void setSpannedText(TextView tv, String newText, int start, int end, Drawable drawable) {
        SpannableString spannableString = new SpannableString(newText);
        ImageSpan imageSpan = new ImageSpan(drawable, ImageSpan.ALIGN_BASELINE);
        spannableString.setSpan(imageSpan, start, end, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tv.setText(spannableString);
    }


    public static class OverviewGuideBuilder {

        private int titleRes;
        private String indicatorText;
        private int nextTextRes;

        private int targetCorner;
        private int step;

        private int paddingTop;
        private int paddingLeft;
        private int paddingRight;
        private int arrowMargin;
        private int tipWidth;
        /**
         * Defaults handed to setType and setGravity when the caller sets no anchor or fit
         * position.
         */
        private int anchor = ANCHOR_BOTTOM;
        private int fitPosition = FIT_CENTER;

        public OverviewGuide build() {
            OverviewGuide guide = new OverviewGuide();
            // arrowMargin and tipWidth have no setters on the guide, so the nested builder writes
            // the private fields directly.
            guide.arrowMargin = arrowMargin;
            guide.tipWidth = tipWidth;
            guide.setType(anchor);
            guide.setGravity(fitPosition);

            guide.setNextTextRes(nextTextRes);
            guide.setIndicatorText(indicatorText);
            guide.setTitleRes(titleRes);
            guide.setTargetCorner(targetCorner);
            guide.setStep(step);
            guide.setPaddingTop(paddingTop);
            guide.setPaddingLeft(paddingLeft);
            guide.setPaddingRight(paddingRight);
            return guide;
        }

        public OverviewGuideBuilder setArrowMargin(int arrowMargin) {
            this.arrowMargin = arrowMargin;
            return this;
        }

        public OverviewGuideBuilder setTipWidth(int tipWidth) {
            this.tipWidth = tipWidth;
            return this;
        }

        public OverviewGuideBuilder setAnchor(int anchor) {
            this.anchor = anchor;
            return this;
        }

        public OverviewGuideBuilder setFitPosition(int fitPosition) {
            this.fitPosition = fitPosition;
            return this;
        }

        public OverviewGuideBuilder setTargetCorner(int targetCorner) {
            this.targetCorner = targetCorner;
            return this;
        }

        public OverviewGuideBuilder setPaddingTop(int paddingTop) {
            this.paddingTop = paddingTop;
            return this;
        }

        public OverviewGuideBuilder setNextTextRes(int nextTextRes) {
            this.nextTextRes = nextTextRes;
            return this;
        }

        public OverviewGuideBuilder setPaddingLeft(int paddingLeft) {
            this.paddingLeft = paddingLeft;
            return this;
        }

        public OverviewGuideBuilder setPaddingRight(int paddingRight) {
            this.paddingRight = paddingRight;
            return this;
        }

        public OverviewGuideBuilder setIndicatorText(String indicatorText) {
            this.indicatorText = indicatorText;
            return this;
        }

        public OverviewGuideBuilder setStep(int step) {
            this.step = step;
            return this;
        }

        public OverviewGuideBuilder setTitleRes(int titleRes) {
            this.titleRes = titleRes;
            return this;
        }
    }

}
