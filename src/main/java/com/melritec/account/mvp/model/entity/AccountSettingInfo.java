/*
 * Holds account settings whose flags arrive as strings, and turns them into typed values through
 * getters. Each getter is marked @JSONField(serialize = false), so fastjson leaves these derived
 * values out when serializing and emits only the raw string fields.
 */
package com.melritec.account.mvp.model.entity;

import android.text.TextUtils;

import com.alibaba.fastjson.annotation.JSONField;
import com.melritec.core.uitls.NumberUtils;

public class AccountSettingInfo {
    public AccountSetting setting;
    /**
     * 设置更新时间
     */
    public String setting_updated_at;

    public static class AccountSetting {
        /**
         * app验证器
         */
        public String trade_2fa_device_totp_auth;

        /**
         * 第三方验证器（google，微软验证器等）
         */
        public String trade_2fa_totp_auth;

        /**
         * 交易保护是否开启
         */
        public String p_trade_auth;

        /**
         * 交易保护时长
         */
        public String trade_expires_in;

        //登录验证
        public String two_factors_check;

        /**
         * 偏好货币
         */
        public String currency_preference;

        @JSONField(serialize = false)
        public int getTradeExpiresIn() {
            // Parsing is delegated to NumberUtils.parseInt on the raw text.
            return NumberUtils.parseInt(trade_expires_in);
        }

        /**
         * These three checks use a case-insensitive match on "YES": "yes" or "Yes" give true,
         * while null or any other text gives false.
         */
        @JSONField(serialize = false)
        public boolean getAppAuthenticator() {
            return "YES".equalsIgnoreCase(trade_2fa_device_totp_auth);
        }

        @JSONField(serialize = false)
        public boolean getThirdAuthenticator() {
            return "YES".equalsIgnoreCase(trade_2fa_totp_auth);
        }

        @JSONField(serialize = false)
        public boolean getTradeAuthCheckInfo() {
            return "YES".equalsIgnoreCase(p_trade_auth);
        }

        //二步验证是否开启，为空时默认为true
        @JSONField(serialize = false)
        public boolean getTwoFactorsCheckInfo() {
            // Beyond the empty case, the match here is case-sensitive, unlike the YES checks:
            // "open" gives true, but "OPEN" or "close" gives false.
            if (TextUtils.isEmpty(two_factors_check)) {
                return true;
            } else {
                return two_factors_check.equals("open");
            }
        }

    }
}
