/*
 * Custom linear layout that inflates a single text row, draws a rounded solid background and shows
 * text with part of it emphasised, optionally opening a URL in a web view when tapped. Either
 * setHighlightedText or setLearnMoreText fills the text, and the last call wins and overwrites the
 * stored text. The background is rebuilt in applySkin so it follows skin changes.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.Typeface;
import android.text.SpannableStringBuilder;
import android.text.Spanned;
import android.text.style.ForegroundColorSpan;
import android.text.style.StyleSpan;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.ColorRes;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.common.utils.ShapeDrawables;
import com.melritec.common.utils.SpannableUtils;
import com.melritec.common.webview.WebViewActivity;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.StringHelper2;
import com.melritec.market.R;
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

public class StockDetailLearnMoreView extends SkinCompatLinearLayout {

    @BindView(R.id.tv_name)
    TextView tvName;
    /**
     * Last string shown, kept as plain text before spans are applied.
     */
    private String text;

    public StockDetailLearnMoreView(Context context, AttributeSet attrs) {
        super(context, attrs);
        initView();

    }

    private void initView() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_stockdetail_leanmore, this, true);
        // Binding must follow inflation, since tvName is looked up among the inflated children.
        ButterKnife.bind(this, this);
        setBackground();
    }

    private void setBackground(){
        // Uses a 4dp corner radius and zero stroke width; the color is passed as a resource id for
        // the helper to resolve.
        setBackground(ShapeDrawables.INSTANCE.createSolidDrawable(R.color.color_neutral_colour_40, DensityUtils.dp2px(4.0F), 0, 0.0F));
    }

    @Override
    public void applySkin() {
        super.applySkin();
        // Rebuilding after super.applySkin lets the neutral color come from the current skin.
        setBackground();
    }

    /**
     * start and end are character offsets into stockName. For "Apple Inc" with start 0 and end 5,
     * "Apple" gets text_color_1 and bold. Offsets outside the string make setSpan throw.
     */
    public void setHighlightedText(String stockName, int start, int end){
        text = stockName;
        SpannableStringBuilder builder = new SpannableStringBuilder(text);
        ForegroundColorSpan colorSpan = new ForegroundColorSpan(SkinCompatResources.getColor(getContext(), R.color.text_color_1));
        builder.setSpan(colorSpan, start, end, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE);

        StyleSpan boldStyleSpan = new StyleSpan(Typeface.BOLD);
        // Inclusive start means characters inserted at start would also become bold, unlike the
        // color span.
        builder.setSpan(boldStyleSpan, start, end,  Spanned.SPAN_INCLUSIVE_EXCLUSIVE);

        tvName.setText(builder);
    }

    public void setLearnMoreText(String name, String url, @ColorRes int color, boolean isbold)
    {
        this.text = getContext().getString(R.string.market_stock_report_learnmore, name);
        // Formats name into the learn-more string resource, then passes name as the sequence to
        // emphasise in the chosen color, bold when isbold is set.
        CharSequence builder = SpannableUtils.highlightSequences(text,SkinCompatResources.getColor(getContext(),color),isbold,name );
        tvName.setText(builder);
        // With an empty url no click listener is set here, so any earlier listener stays in place.
        if(!StringHelper2.isEmpty(url))
        {
            setUrl(url);
        }

    }

    public void setUrl(String url) {
        setOnClickListener(v -> openUrl(url, v));
    }

    @SensorsDataInstrumented
    private void openUrl(String url, View view){
        WebViewActivity.startWebView(getContext(), "", url);
        // Reports the click to the analytics helper after starting the web view.
        SensorsDataAutoTrackHelper.trackViewOnClick(view);
    }

}
