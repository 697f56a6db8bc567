/*
 * Static helpers for presenting funds: a currency color looked up by code, a fresh transparent
 * rounded-rectangle drawable, the current account's channel id, a localized asset-class label, a
 * signed percentage string and a risk-level color. The methods share no state and can be called in
 * any order. The label and risk-color lookups read resources through the process-wide context from
 * AppContextHolder, and the channel id goes through the router's AccountService.
 */
package com.melritec.market.util;

import android.content.Context;
import android.graphics.drawable.GradientDrawable;
import android.text.TextUtils;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import appcontext.AppContextHolder;

import com.melritec.common.global.entity.Fund;
import com.melritec.common.router.RouterTable;
import com.melritec.common.quoteCenter.StockMarketUtils;
import com.melritec.common.router.service.AccountService;
import com.melritec.core.uitls.DensityUtils;
import com.melritec.market.R;

import currency.CurrencyHelper;

import java.util.Locale;

import skin.support.content.res.SkinCompatResources;

public class FundUtils {
    /**
     * Passes the code straight to StockMarketUtils.getCurrencyColor, so null or unknown codes are
     * handled there.
     */
    public static int getColorForCode(String code) {
        return StockMarketUtils.getCurrencyColor(code);
    }


    /**
     * Each call builds a new drawable, so a caller can change its color or stroke without
     * affecting drawables handed to other views.
     */
    public static GradientDrawable createRoundedBackground(Context context) {
        GradientDrawable rectShape = new GradientDrawable();
        rectShape.setShape(GradientDrawable.RECTANGLE);
        rectShape.setGradientType(GradientDrawable.LINEAR_GRADIENT);
        rectShape.setColor(ContextCompat.getColor(context, android.R.color.transparent));
        // The 1.5 dp radius is converted to pixels by DensityUtils, so the rounding scales with
        // screen density.
        rectShape.setCornerRadius(DensityUtils.dpToPx(1.5f));
        return rectShape;
    }

    public static String getAccountCode() {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().get();
        // When the router yields no AccountService the result is an empty string; otherwise it is
        // whatever getChannelId returns.
        if (accountService == null) return "";
        return accountService.getChannelId();
    }

    public static String getFundAssetClassName(Fund fund) {
        if (fund == null) return "";
        // A non-empty name supplied on the fund wins over the numeric asset_class mapping below.
        if (!TextUtils.isEmpty(fund.getAssetClassName())) {
            return fund.getAssetClassName();
        }
        // Codes 1 to 9 map to localized strings, except 6, which is the fixed text ETF in every
        // locale; any other code, 0 included, gives an empty string.
        switch (fund.getAsset_class()) {
            case 1:
                return AppContextHolder.getContext().getString(R.string.market_find_fund_assets_1);
            case 2:
                return AppContextHolder.getContext().getString(R.string.market_find_fund_assets_2);
            case 3:
                return AppContextHolder.getContext().getString(R.string.market_find_fund_assets_3);
            case 4:
                return AppContextHolder.getContext().getString(R.string.market_find_fund_assets_4);
            case 5:
                return AppContextHolder.getContext().getString(R.string.market_find_fund_assets_5);
            case 6:
                return "ETF";
            case 7:
                return AppContextHolder.getContext().getString(R.string.market_find_fund_assets_7);
            case 8:
                return AppContextHolder.getContext().getString(R.string.market_fund_shortcut_private_fund);
            case 9:
                return AppContextHolder.getContext().getString(R.string.market_find_fund_assets_9);
            default:
                return "";
        }
    }

    /**
     * <p>给百分比添加正负符号</p>
     */
    public static String formatPercentChange(double rate) {
        // The rate is a fraction scaled by 100, and only positive values get an explicit plus
        // because String.format already prints the minus: 0.0123 gives +1.23%, -0.005 gives -0.50%
        // and 0 gives 0.00%. The default locale decides the decimal separator.
        if (rate <= 0) {
            return String.format(java.util.Locale.getDefault(), "%.2f%%", rate * 100);
        } else {
            return String.format(java.util.Locale.getDefault(), "+%.2f%%", rate * 100);
        }
    }

    /**
     * <p>获取Fund风险等级颜色</p>
     */
    @ColorInt
    public static int getFundRiskColor(String riskLevel){
        // Matching is exact and case sensitive on A1 to A5; because equals is called on the
        // literal, a null level falls through to the common_color_main resource.
        if ("A1".equals(riskLevel)) {
            return SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.fund_color_risk_a1);
        } else if ("A2".equals(riskLevel)) {
            return SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.fund_color_risk_a2);
        } else if ("A3".equals(riskLevel)) {
            return SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.fund_color_risk_a3);
        } else if ("A4".equals(riskLevel)) {
            return SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.fund_color_risk_a4);
        } else if ("A5".equals(riskLevel)) {
            return SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.fund_color_risk_a5);
        }else {
            //invalid by default
            return SkinCompatResources.getSkinResId(AppContextHolder.getContext(), R.color.common_color_main);
        }
    }
}
