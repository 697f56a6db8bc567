/*
 * Binds each Fund to a list row: return rate, optional description, holding badge, name, currency,
 * optional ISIN, unit value and a divider between rows. The rate's colour depends on whether the
 * account service reports a new user. showDescription, switched through setShowDescription,
 * decides whether descriptions appear, and changing it redraws every row.
 */
package com.melritec.market.mvp.ui.adapter;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.melritec.common.global.entity.Fund;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.core.uitls.TextViewHelper;
import com.melritec.market.R;
import com.melritec.market.util.FundUtils;

import java.util.List;
import java.util.Locale;

import skin.support.content.res.SkinCompatResources;

public class FundAdapter extends BaseQuickAdapter<Fund, BaseViewHolder> {

    private final Context context;
    private final AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
    private boolean showDescription = false;

    public FundAdapter(@Nullable List<Fund> data, Context context) {
        super(R.layout.market_item_fund_list, data);
        this.context = context;
    }

    @Override
    protected void convert(@NonNull BaseViewHolder helper, Fund item) {
        ///收益率
        String earning_rate = item.getEarning_rate();
        // An empty rate shows the placeholder in the main colour; otherwise a value such as "1.5"
        // is parsed to 1.5 and passed through formatSignedPercent2Short.
        if (!TextUtils.isEmpty(earning_rate)) {
            double value = NumberUtils.parseDoubleSafe(earning_rate);
            // The two branches swap the colour mapping. For a new user, a rate of zero or above is
            // brand and a negative one green; for others, a negative rate is brand and zero or
            // above is green.
            if (accountService.isNewUser()) {
                helper.setTextColor(R.id.market_tv_fund_rate,
                        SkinCompatResources.getColor(context, value >= 0 ? R.color.common_color_brand : R.color.common_color_quote_green));
            } else {
                helper.setTextColor(R.id.market_tv_fund_rate,
                        SkinCompatResources.getColor(context, value < 0 ? R.color.common_color_brand : R.color.common_color_quote_green));
            }
            helper.setText(R.id.market_tv_fund_rate, StockMarketUtils.formatSignedPercent2Short(value));
        } else {
            helper.setTextColor(R.id.market_tv_fund_rate, SkinCompatResources.getColor(context, R.color.common_color_main));
            helper.setText(R.id.market_tv_fund_rate, R.string.market_text_placeholder);
        }
        ///简介
        if (showDescription && !TextUtils.isEmpty(item.getDescription())) {
            helper.getView(R.id.desc).setVisibility(View.VISIBLE);
            helper.setText(R.id.desc, item.getDescription());
        } else {
            helper.getView(R.id.desc).setVisibility(View.GONE);
        }
        ///持仓
        TextView holdView = helper.getView(R.id.tv_market_hold);
        // A fresh rounded background with a 0.5dp brand_60 stroke is built for the badge on each
        // bind, even when the badge ends up hidden.
        GradientDrawable gradientDrawable = FundUtils.createRoundedBackground(context);
        gradientDrawable.setStroke(DensityUtils.dpToPx(0.5f), context.getColor(R.color.brand_60));
        holdView.setBackground(gradientDrawable);
        if (item.isHolding()) {
            holdView.setVisibility(View.VISIBLE);
        } else {
            holdView.setVisibility(View.GONE);
        }
        //fund name
        helper.setText(R.id.market_tv_fund_item_name, item.getName());
        //fund currency
        TextView codeView = helper.getView(R.id.market_iv_fund_item_currency);
        String code = item.getCurrency();
        codeView.setText(code);
        TextViewHelper.setBoldStroke(codeView);
        // The currency text's colour comes from FundUtils, keyed by the currency string itself.
        codeView.setTextColor(FundUtils.getColorForCode(code));
        // fund_id
        if (ConfigManager.getInstance().isFeatureEnabled("fund_isin") && !TextUtils.isEmpty(item.getIsin())) {
            helper.getView(R.id.market_iv_fund_item_id).setVisibility(View.VISIBLE);
            helper.setText(R.id.market_iv_fund_item_id, item.getIsin());
        } else {
            helper.getView(R.id.market_iv_fund_item_id).setVisibility(View.GONE);
        }
        //fund unit value
        String itemUnitValue = item.getUnit_value();
        TextView tv = helper.getView(R.id.market_tv_fund_price);
        TextViewHelper.setBoldStroke(tv);
        if (!TextUtils.isEmpty(itemUnitValue)) {
            // A non-empty unit value is shown with exactly four decimals in the device locale, so
            // "1.2" becomes "1.2000", or "1,2000" in locales that use a decimal comma.
            helper.setText(R.id.market_tv_fund_price, String.format(Locale.getDefault(), "%.4f", NumberUtils.parseDoubleSafe(itemUnitValue)));
        } else {
            helper.setText(R.id.market_tv_fund_price, R.string.market_text_placeholder);
        }
        // Only the row whose item is found at the last index hides the divider; the lookup uses
        // indexOf, so it depends on Fund equality.
        int index = getData().indexOf(item);
        if (index == getData().size() - 1) {
            helper.getView(R.id.market_iv_rank_item_group_divider).setVisibility(View.GONE);
        } else {
            helper.getView(R.id.market_iv_rank_item_group_divider).setVisibility(View.VISIBLE);
        }
    }

    public void setShowDescription(boolean show) {
        showDescription = show;
        notifyDataSetChanged();
    }
}
