/*
 * Shows a disclaimer tip with an optional divider, a skinnable background and adjustable paddings.
 * The show_divider XML attribute decides divider visibility at construction and again in loadData.
 * The background is kept as a colour resource id, so applySkin, loadData and setBgColor can
 * resolve it again through the skin library. The setters change the tip text, the root view's
 * bottom padding or the content view's side padding.
 */
package com.melritec.market.mvp.ui.widget.stockDetail;

import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

import skin.support.content.res.SkinCompatResources;

public class StockDetailPolicyView extends BaseStockDetailView {
    @BindView(R2.id.market_stock_div)
    View dividerView;
    @BindView(R2.id.root_view)
    RelativeLayout rootView;
    @BindView(R2.id.content_view)
    RelativeLayout contentView;
    @BindView(R2.id.tv_tip)
    TextView tvTips;


    /**
     * Read once from XML; loadData reapplies it, overriding any earlier hideDivider call.
     */
    private boolean showDivider;
    /**
     * Holds a colour resource id, not a colour value, so each resolution picks up the current
     * skin.
     */
    private int bgColor = R.color.bg_color;


    public StockDetailPolicyView(Context context) {
        this(context, null);
    }

    public StockDetailPolicyView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        LayoutInflater.from(context).inflate(R.layout.market_disclaimer_tip_layout, this, true);
        unbinder = ButterKnife.bind(this, this);


        // With null attrs, as from the one-argument constructor, the attribute reads its default,
        // so the divider stays hidden.
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.StockDetailPolicyView);
        if (ta != null) {
            showDivider = ta.getBoolean(R.styleable.StockDetailPolicyView_show_divider, false);
            ta.recycle();
        }

        dividerView.setVisibility(showDivider ? View.VISIBLE : View.GONE);
    }

    @Override
    public void applySkin() {
        super.applySkin();
        setBackgroundColor(SkinCompatResources.getColor(getContext(), bgColor));
    }

    @Override
    public void loadData(String data) {
        // The data argument is ignored. This resets divider visibility and background, and sets a
        // 20dp bottom padding that replaces any custom padding set before.
        dividerView.setVisibility(showDivider ? View.VISIBLE : View.GONE);
        setBackgroundColor(SkinCompatResources.getColor(getContext(), bgColor));
        rootView.setPadding(0, 0, 0, DensityUtils.dp2px(20.0F));
    }
   
   
    public void hideDivider() {
        dividerView.setVisibility(View.GONE);
    }

    public void setTips(String tips) {
        tvTips.setText(tips);
    }

    /**
     * Only the bottom padding of rootView changes; the other sides are set to 0.
     */
    public void setTipsWithPadding(String tips, int padding) {
        setTips(tips);
        rootView.setPadding(0, 0, 0, padding);
    }

    public void setCustomPadding(int padding) {
        rootView.setPadding(0, 0, 0, padding);
    }

    public void setCustomContentMargin(int padding) {
        // Returns early when contentView is null; otherwise it sets left and right padding and
        // zeroes top and bottom.
        if (contentView == null) return;
        contentView.setPadding(padding, 0, padding, 0);
    }

    /**
     * Sets the tip text with no bottom padding.
     */
    public void setView(String tips) {
        setTipsWithPadding(tips, 0);
    }


    @Override
    public void refreshData() {

    }

    /**
     * Expects a colour resource id and stores it so later skin changes and loadData reapply it.
     */
    public void setBgColor(int color) {
        bgColor = color;
        setBackgroundColor(SkinCompatResources.getColor(getContext(), color));
    }
}
