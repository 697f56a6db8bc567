/*
 * Dismissible tip banner: it inflates a layout holding one title TextView, pads itself and draws a
 * background, and hides itself on any tap while reporting the click to the Sensors analytics
 * helper. Callers pass text either with explicit highlight bounds through setStyledText or as a
 * template through setTitle, whose markers decide which parts are colored with text_color_1 and
 * bolded. applySkin reruns the layout styling so the background follows skin changes.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import java.util.IllegalFormatException;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.utils.ShapeDrawables;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class StockIndustryTipView extends SkinCompatLinearLayout {
    @BindView(R2.id.tv_name_title)
    TextView tvNameTitle;

    private String currentText;

    public StockIndustryTipView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();
    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_stock_industry, this, true);
        // Binding must come after inflation so tv_name_title already exists in this view's
        // hierarchy; the generated binding class fills tvNameTitle.
        ButterKnife.bind(this, this);
        setOrientation(LinearLayout.HORIZONTAL);
        setGravity(Gravity.CENTER);
        applyLayoutStyle();
        // A tap anywhere on the tip, not just on the text, dismisses it.
        setOnClickListener(v -> hide(v));
    }

    private void applyLayoutStyle() {
        // One 8dp value is used for all four paddings; the background is built from a color
        // resource, so calling this again picks up the current skin.
        int sizMargin = DensityUtils.dpToPx(8.0F);
        setPadding(sizMargin, sizMargin, sizMargin, sizMargin);
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_neutral_colour_40, DensityUtils.dpToPx(4.0F), 0, 0.0F));
    }

    @Override
    public void applySkin() {
        // The background is recreated after the superclass skin pass so the neutral color resource
        // resolves for the new skin.
        super.applySkin();
        applyLayoutStyle();
    }

    /**
     * Colors and bolds the half-open range from firstStartIndex to firstEndIndex; both indices
     * must lie within text with start not after end, or setSpan throws.
     */
    public void setStyledText(String text, int firstStartIndex, int firstEndIndex) {
        currentText = text;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        builder.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.text_color_1)), firstStartIndex, firstEndIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
        builder.setSpan(new StyleSpan(Typeface.BOLD), firstStartIndex, firstEndIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
        tvNameTitle.setText(builder);
    }

    public void setTitle(String title) {
        // Key-value form: all three labels must be present and in the order Lever, TON, Margin, so
        // each span's end is not before its start.
        if (title.contains("Lever:") && title.contains("TON:") && title.contains("Margin:")) {
            try {
                // Fills every placeholder with an empty string; if the title holds a specifier
                // that this single argument cannot satisfy, the fallback removes only the first
                // %s, %1s or %1$s.
                title = String.format(title, "");
            } catch (IllegalFormatException e) {
                title = title.replaceFirst("%(1\\$?)?s", "");
            }
            int leverStartIndex = title.indexOf("Lever:");
            int tonStartIndex = title.indexOf("TON:");
            int marginStartIndex = title.indexOf("Margin:");
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            // Each segment runs from its label to one character before the next label, which drops
            // the separator. The last segment stops one character before the title's end. Example:
            // 'Lever:5 TON:2 Margin:9' bolds 'Lever:5', 'TON:2' and 'Margin:', and leaves '9'
            // plain.
            builder.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.text_color_1)), leverStartIndex, tonStartIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), leverStartIndex, tonStartIndex - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.text_color_1)), tonStartIndex, marginStartIndex - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), tonStartIndex, marginStartIndex - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            builder.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.text_color_1)), marginStartIndex, title.length() - 1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), marginStartIndex, title.length() - 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvNameTitle.setText(builder);
        } else {
            // The position is read before the marker is removed, so it marks where the highlighted
            // tail begins. A title without %1s gives -1 and setSpan throws. Example: 'Industry:
            // %1sBanks' becomes 'Industry: Banks' with 'Banks' (10 to 15) bolded.
            int startIndex = title.indexOf("%1s");
            title = title.replaceAll("%1s", "");
            int endIndex = title.length();
            SpannableStringBuilder builder = new SpannableStringBuilder(title);
            builder.setSpan(new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.text_color_1)), startIndex, endIndex, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);
            builder.setSpan(new StyleSpan(Typeface.BOLD), startIndex, endIndex, Spanned.SPAN_INCLUSIVE_EXCLUSIVE);
            tvNameTitle.setText(builder);
        }
    }

    @SensorsDataInstrumented
    private void hide(View view) {
        // This only hides the tip; nothing in this class shows it again.
        setVisibility(View.GONE);
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }
}
