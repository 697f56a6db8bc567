/*
 * Header for the income statement page. It inflates its layout into this vertical skinnable
 * layout, binds five text views, and puts a white-tinted right arrow on the end of the assets,
 * liabilities and equity labels. The empty-state labels are bound but not changed here.
 */
package com.melritec.market.mvp.ui.widget;

import android.content.Context;
import android.graphics.drawable.Drawable;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.graphics.drawable.DrawableCompat;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.core.uitls.DisplayUtils;
import com.melritec.market.R;
import com.melritec.market.R2;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatLinearLayout;

/**
 * income_statement页面 头布局
 */
public class IncomeHeaderInnerView extends SkinCompatLinearLayout {
    @BindView(R2.id.tv_equity)
    TextView tvEquity;
    @BindView(R2.id.tv_equity_empty)
    TextView tvEquityEmpty;
    @BindView(R2.id.tv_assets)
    TextView tvAssets;
    @BindView(R2.id.tv_assets_empty)
    TextView tvAssetsEmpty;
    @BindView(R2.id.tv_liabilities)
    TextView tvLiabilities;
    private Context context;

    /**
     * Inflation with attach set to true must come before binding, and binding before initView,
     * because the arrow setup uses the bound fields.
     */
    public IncomeHeaderInnerView(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        this.context = context;
        DisplayUtils.getDisplayHeight(context);
        LayoutInflater.from(context).inflate(R.layout.fragment_income_head_inner, this, true);
        ButterKnife.bind(this, this);
        setOrientation(VERTICAL);
        initView();
    }

    /**
     * One Drawable instance is tinted, sized and then shared by all three labels. setBounds is
     * needed because setCompoundDrawables uses the drawable's existing bounds, and without them
     * the arrow would have no size and stay invisible.
     */
    private void setArrowDrawables() {
        Drawable arrow = getResources().getDrawable(R.mipmap.app_arrow_right);
        DrawableCompat.setTint(arrow, SkinCompatResources.getColor(getContext(), R.color.white));
        arrow.setBounds(0, 0, arrow.getMinimumWidth(), arrow.getMinimumHeight());
        tvAssets.setCompoundDrawables(null, null, arrow, null);
        tvLiabilities.setCompoundDrawables(null, null, arrow, null);
        tvEquity.setCompoundDrawables(null, null, arrow, null);
    }

    /**
     * Setup currently consists only of the arrow drawables.
     */
    private void initView() {
        setArrowDrawables();
    }

}
