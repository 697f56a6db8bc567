/*
 * Chooses the localized button, hint and status strings shown for the account-opening state. Each
 * of the three methods fetches the AccountService through the router on every call and tests
 * isAgreed, isEnabled, isLoggedInFully and isOtpRequired in that order, so the first true check
 * decides the text even if later ones are true too; when none holds the result is null. The type
 * argument picks between the wealth and follow wordings, and for the review state remotely
 * configured text from ConfigManager takes precedence over the bundled string.
 */
package com.melritec.common.utils;

import android.text.TextUtils;

import appcontext.AppContextHolder;

import com.melritec.common.R;
import com.melritec.common.global.entity.CapitalAccountItem;
import com.melritec.common.manager.ConfigManager;
import com.melritec.common.router.RouterTable;
import com.melritec.common.router.service.AccountService;

public class AccountStatusUtils {
    /**
     * Only TYPE_WEALTH is compared against, so TYPE_FOLLOW or any other int gets the follow
     * wording.
     */
    public static final int TYPE_FOLLOW = 0;
    public static final int TYPE_WEALTH = 1;
    public static String getButtonText(int type) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();

        String btnStr = null;
        if (accountService.isAgreed()) {
            btnStr = AppContextHolder.getContext().getString(R.string.common_open_account_status_init_btn_string);
        } else if (accountService.isEnabled()) {
            btnStr = AppContextHolder.getContext().getString( type == TYPE_WEALTH
                    ? R.string.common_open_account_status_doing_btn_string : R.string.comm_continue);
        } else if (accountService.isLoggedInFully()) {
            btnStr = AppContextHolder.getContext().getString(type == TYPE_WEALTH ?
                            R.string.common_open_account_status_verifing_btn_string
                            : R.string.common_open_account_status_verifing_btn_string_follow);
        } else if (accountService.isOtpRequired()){
            btnStr = AppContextHolder.getContext().getString(type == TYPE_WEALTH ? R.string.common_edit_profile_2 : R.string.common_check);
        }
        return btnStr;
    }

    public static String getTipsText(int type) {
        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        // isupdate needs a non-null capital account that reports account_open and a true
        // isRemoteConfigured; it only changes the text in the isAgreed branch, where it swaps in
        // the type-specific update wording.
        boolean isupdate = accountService.getCapitalAccount()!= null &&  accountService.getCapitalAccount().isAccount_open() && accountService.isRemoteConfigured();
        String tipStr = null;
        if (accountService.isAgreed()) {
            int strId = type == TYPE_WEALTH ? R.string.common_open_account_status_init_tips_string_nz_update_wealth
                    : R.string.common_open_account_status_init_tips_string_nz_update_follow;
            tipStr = AppContextHolder.getContext().getString(isupdate ? strId : R.string.common_open_account_status_init_tips_string);
        } else if (accountService.isEnabled()) {
            tipStr = AppContextHolder.getContext().getString(type == TYPE_WEALTH ? R.string.common_open_account_continue : R.string.common_open_account_continue_follow);
        } else if (accountService.isLoggedInFully()) {
            // A non-empty remote value is returned as is for both types; only an empty or missing
            // one falls back to the type-specific resource.
            String tipsText = ConfigManager.getInstance().getLocalizedText("account_opening_review_description");
            if (TextUtils.isEmpty(tipsText))
                tipStr = AppContextHolder.getContext().getString(type == TYPE_WEALTH ?
                                R.string.common_open_account_status_verifing_tips_string
                                : R.string.common_open_account_status_verifing_tips_string_follow);
            else
                tipStr = tipsText;
        } else if (accountService.isOtpRequired()){
            tipStr = AppContextHolder.getContext().getString(R.string.common_check_detail_reason);

        }
        return tipStr;
    }

    public static String getStatusText(CapitalAccountItem capitalAccountItem) {

        AccountService accountService = RouterTable.INSTANCE.openAccountService().build().navigation();
        // Same isupdate test as in getTipsText, here choosing between two status strings with no
        // type distinction.
        boolean isupdate = accountService.getCapitalAccount()!= null &&  accountService.getCapitalAccount().isAccount_open() && accountService.isRemoteConfigured();

        String statusStr = null;
        if (accountService.isAgreed()) {
            statusStr = AppContextHolder.getContext().getString(isupdate?R.string.common_open_account_status_init_string_nz_update:R.string.common_open_account_status_init_string);
        } else if (accountService.isEnabled()) {
            // Without an item there is no rate to show, so this branch returns an empty string
            // rather than null, unlike the no-match case.
            if (capitalAccountItem == null) return "";
            // The rate is scaled by 100 and truncated, not rounded: 0.456 gives 45.6, cast to 45,
            // formatted as "45%".
            statusStr = AppContextHolder.getContext().getString(R.string.common_open_account_status_doing_string_s, (int)(capitalAccountItem.getOpen_rate() * 100) + "%");
        } else if (accountService.isLoggedInFully()) {
            // The remote title overrides the bundled review string when it is non-empty.
            String titleText =ConfigManager.getInstance().getLocalizedText("account_opening_review_title");
            if (!TextUtils.isEmpty(titleText)) {
                statusStr = titleText;
            } else {
                statusStr = AppContextHolder.getContext().getString(R.string.common_open_account_status_verifing_string);
            }
        } else if (accountService.isOtpRequired()){
            statusStr = AppContextHolder.getContext().getString(R.string.common_your_profile_is_not_approved);
        }
        return statusStr;
    }
}
