/*
 * Renders one recommended fund card. bindFund fills in the earning rate, name, period label and
 * asset class from a Fund, using the account service fetched at construction to pick the rate
 * color and the dark or light background color string. The needSuffix flag changes the period
 * label only for bindFund calls made after it is set.
 */
package com.melritec.market.mvp.ui.widget.find;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.widget.TextView;

import androidx.appcompat.widget.AppCompatTextView;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.melritec.android.mdmarket.export.util.TimePeriodUtils;
import com.melritec.common.global.entity.Fund;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import helper.ViewHelper;
import com.melritec.market.R;
import com.melritec.market.R2;
import com.melritec.market.util.FundUtils;

import skin.support.content.res.SkinCompatResources;
import skin.support.widget.SkinCompatRelativeLayout;

public class FundRecView extends SkinCompatRelativeLayout {
    @BindView(R2.id.market_tv_fund_rate)
    TextView tvFundRate;
    @BindView(R2.id.market_tv_fund_date)
    TextView tvFundDate;
    @BindView(R2.id.market_tv_fund_item_name)
    AppCompatTextView tvFundItemName;
    @BindView(R2.id.market_iv_fund_item_assets)
    TextView tvFundItemAssets;

    private final GradientDrawable backgroundDrawable = new GradientDrawable();
    private AccountService accountService;
    /**
     * Read only inside bindFund, so setNeedSuffix must be called before binding for the period
     * label to change.
     */
    private boolean needSuffix = true;

    public boolean isNeedSuffix() {
        return needSuffix;
    }

    public FundRecView(Context context) {
        this(context, null);
    }

    public FundRecView(Context context, AttributeSet attrs) {
        this(context, attrs, -1);
    }

    public FundRecView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initView();
    }

    private void initView() {
        // Fetched before inflation and binding; bindFund calls isNewUser and isDarkMode on it.
        accountService = RouterTable.INSTANCE.openAccountService().get();
        LayoutInflater.from(getContext())
                .inflate(R.layout.market_layout_fund_rec_item, this, true);
        setBackgroundResource(SkinCompatResources.getTargetResId(getContext(), R.drawable.common_front_bg_color_1_r2));
        ButterKnife.bind(this, this);
    }

    /**
     * Expects a non-null fund and can be called again to rebind the same view. Fields that are
     * skipped, such as the rate color when the rate is empty, keep their previous values.
     */
    public void bindFund(Fund fund, String dataUpdateTime) {
        String rate = fund.getEarning_rate();
        if (!TextUtils.isEmpty(rate)) {
            double valueRate = NumberUtils.parseDouble(rate);
            // The color mapping flips by user type. A rate of "-1.2" parses to -1.2, which is
            // green for a new user and brand-colored for other users; 0 counts as non-negative.
            if (accountService.isNewUser()) {
                tvFundRate.setTextColor(SkinCompatResources.getColor(getContext(), valueRate >= 0
                        ? R.color.common_color_brand
                        : R.color.common_color_quote_green));
            } else {
                tvFundRate.setTextColor(SkinCompatResources.getColor(getContext(), valueRate < 0
                        ? R.color.common_color_brand
                        : R.color.common_color_quote_green));
            }
            tvFundRate.setText(StockMarketUtils.formatSignedPercent2Short(valueRate));
        } else {
            // An empty or null rate shows the placeholder text and leaves the text color from any
            // earlier bind.
            tvFundRate.setText(R.string.market_text_placeholder);
        }
        tvFundItemName.setText(fund.getName());
        // The fund's own time interval takes precedence, and the caller's update time is used only
        // when the interval is empty.
        String dataTime = !TextUtils.isEmpty(fund.getTimeInterval())
                ? fund.getTimeInterval()
                : dataUpdateTime;
        tvFundDate.setText(TimePeriodUtils.getLabelWithRate(dataTime, needSuffix));
        fund.getCurrency();
        String backgroundColorStr = accountService.isDarkMode()
                ? fund.getColor_dark()
                : fund.getColor_light();
        // Color.parseColor throws on strings it cannot parse. That is caught here and ignored, so
        // the drawable keeps its earlier color.
        try {
            if (!TextUtils.isEmpty(backgroundColorStr)) {
                backgroundDrawable.setColor(Color.parseColor(backgroundColorStr));
            }
        } catch (Exception ignored) {
        }
        // Forced visible on every bind, since no path in this class hides it.
        tvFundItemAssets.setVisibility(VISIBLE);
        ViewHelper.setNumberFont(tvFundItemAssets);
        tvFundItemAssets.setText(FundUtils.getFundAssetClassName(fund));
    }

    public void setNeedSuffix(boolean needSuffix) {
        this.needSuffix = needSuffix;
    }
}
