/*
 * Static helpers that turn a WealthSummary into risk display values: a leverage text, a colour
 * resource and a description for a risk string resource id, and a numeric account level. The
 * leverage text and the level both work in the app's current currency from CurrencyManager. When
 * AccountRiskCache is enabled, the level does not look at the summary at all. Colour and
 * description take the same set of risk string ids.
 */
package com.melritec.wealth.util;

import android.content.res.Resources;

import com.melritec.common.global.entity.WealthSummary;
import com.melritec.common.manager.CurrencyManager;
import com.melritec.core.uitls.DecimalUtils;
import com.melritec.core.uitls.NumberUtils;
import com.melritec.common.dataCenter.utils.HoldUtils;
import com.melritec.wealth.R;
import com.melritec.wealth.service.AccountRiskCache;

import java.math.BigDecimal;

import appcontext.AppContextHolder;
import skin.support.content.res.SkinCompatResources;

public class AccountRiskUtils {
    /**
     * getAccountLevel returns only LEVEL_ONE or LEVEL_TWO; getRiskColor also compares against
     * LEVEL_THREE.
     */
    public static final int LEVEL_ONE = 1;
    public static final int LEVEL_TWO = 2;
    public static final int LEVEL_THREE = 3;

    public static String getEmptyText() {
        return "";
    }

    /**
     * Gives holding value divided by total assets as text, or a 'used' / 'not used' string when
     * that ratio does not apply; a null summary or account returns 'not used' before any currency
     * lookup.
     */
    public static String getAccountLevelText(WealthSummary summary) {
        Resources res = AppContextHolder.getResources();
        if (summary == null || summary.getAccount() == null) {
            return res.getString(R.string.wealth_account_level_not_used);
        }
        String currency = CurrencyManager.getInstance().getCurrentCurrency().getCurrency();
        BigDecimal totalAsset = WealthSummaryUtils.totalAssetsOf(summary,currency);
        BigDecimal holdSize = WealthSummaryUtils.holdingMarketValue(summary,"ALL");
        double totalAssetNum = totalAsset.doubleValue();
        double holdSizeNum = holdSize.doubleValue();
        // The doubles are used only for sign tests. Zero or positive assets with no holdings gives
        // 'not used'; negative assets, or zero assets with holdings, gives 'used'. Only positive
        // assets with positive holdings reach the division, so the divisor is never zero.
        if (totalAssetNum == 0 && holdSizeNum <= 0) {
            return res.getString(R.string.wealth_account_level_not_used);
        } else if (totalAssetNum > 0 && holdSizeNum <= 0) {
            return res.getString(R.string.wealth_account_level_not_used);
        } else if (totalAssetNum < 0 && holdSizeNum <= 0) {
            return res.getString(R.string.wealth_account_level_used);
        } else if (totalAssetNum == 0 && holdSizeNum > 0) {
            return res.getString(R.string.wealth_account_level_used);
        } else if (totalAssetNum < 0 && holdSizeNum > 0) {
            return res.getString(R.string.wealth_account_level_used);
        } else {
            // The ratio is rounded up to two places: 15,001 / 10,000 = 1.5001 becomes 1.51 and is
            // shown, while 8,000 / 10,000 = 0.80, or exactly 1, gives 'not used'.
            double leverage = holdSize.divide(totalAsset, 2, BigDecimal.ROUND_UP).doubleValue();
            if (leverage <= 1) {
                return res.getString(R.string.wealth_account_level_not_used);
            } else {
                // Building the value from the double's string keeps it at 1.51; new
                // BigDecimal(1.51) would carry the binary expansion and round up to 1.52.
                BigDecimal leverageDecimal = new BigDecimal(String.valueOf(leverage));
                return HoldUtils.formatNumericString(leverageDecimal.setScale(2, BigDecimal.ROUND_UP).toString());
            }
        }
    }

    /**
     * The colour resource (as the skin resolves it) of a risk status. The middle level has a graded
     * colour only in icon mode, picked by level. Any unknown resource id falls through to the
     * dangerous colour.
     */
    public static int getRiskColor(int riskResId,int level,boolean isIconMode) {
        int skinResId;
        if (R.string.wealth_invalid_show == riskResId) {
            skinResId = R.color.text_color_1;
            return SkinCompatResources.getTargetResId(AppContextHolder.getContext(), skinResId);
        }
        if (R.string.wealth_account_risk_safe == riskResId) {
            skinResId = R.color.wealth_color_risk_safe;
        } else if (R.string.wealth_account_risk_middle == riskResId) {
            // Outside icon mode the level is ignored. In icon mode, LEVEL_TWO shares the non-icon
            // colour, LEVEL_THREE gets low3, and any other level, LEVEL_ONE included, gets low1.
            if (!isIconMode) {
               skinResId = R.color.wealth_color_risk_low;
            } else if (level == LEVEL_TWO) {
                skinResId = R.color.wealth_color_risk_low;
            } else if (level == LEVEL_THREE) {
                skinResId = R.color.wealth_color_risk_low3;

            } else {
                skinResId = R.color.wealth_color_risk_low1;
            }
        } else if (R.string.wealth_account_risk_warning == riskResId) {
            skinResId = R.color.wealth_color_risk_high;
        } else {
            skinResId = R.color.wealth_color_risk_dangerous;
        }
        return SkinCompatResources.getTargetResId(AppContextHolder.getContext(), skinResId);
    }

    /**
     * The invalid marker shares the safe description, and an unrecognised id gets the dangerous
     * one, matching getRiskColor's fallback.
     */
    public static String getRiskDescription(int riskResId) {
        if (R.string.wealth_invalid_show == riskResId
                || R.string.wealth_account_risk_safe == riskResId) {
            return AppContextHolder.getContext().getString(R.string.wealth_account_risk_desc_safe);

        }
        if (R.string.wealth_account_risk_middle == riskResId) {
            return AppContextHolder.getContext().getString(R.string.wealth_account_risk_desc_middle2);
        }
        if (R.string.wealth_account_risk_warning == riskResId) {
            return AppContextHolder.getContext().getString(R.string.wealth_account_risk_desc_warning2);

        }
        return AppContextHolder.getContext().getString(R.string.wealth_account_risk_desc_dangerous2);
    }

    /**
     * Without the cache, total assets are divided by the initial margin (two places, ROUND_DOWN)
     * and multiplied by 100. For example 13,000 / 10,000 gives 1.30, which becomes 130; that lies
     * in [120, 150) and returns LEVEL_TWO. Any value outside that range returns LEVEL_ONE.
     */
    public static int getAccountLevel(WealthSummary summary) {
        if (AccountRiskCache.INSTANCE.isEnabled()) {
            return LEVEL_TWO;
        }
        if (summary == null) {
            return LEVEL_ONE;
        }

        BigDecimal assets;
        assets = WealthSummaryUtils.totalAssetsAll(summary);
        // Because the cache-enabled case has already returned, this is always the account's
        // initial_margin converted to the current currency.
        BigDecimal warningValue = WealthMarginUtils.getInitialMargin(summary);
        // A zero margin returns here, before the division.
        if (warningValue.compareTo(BigDecimal.ZERO) == 0) {
            return LEVEL_ONE;
        }
        BigDecimal warning = DecimalUtils.divideDecimalRounded(assets, warningValue, 2, BigDecimal.ROUND_DOWN).multiply(NumberUtils.parseDecimal("100"));
        if (warning.compareTo(NumberUtils.parseDecimal("120")) >= 0 && warning.compareTo(NumberUtils.parseDecimal("150")) < 0) {
            return LEVEL_TWO;
        } else if (warning.compareTo(NumberUtils.parseDecimal("100")) > 0) {
            if (warning.compareTo(NumberUtils.parseDecimal("120")) > 0) {

            }
        }
        return LEVEL_ONE;
    }
}
