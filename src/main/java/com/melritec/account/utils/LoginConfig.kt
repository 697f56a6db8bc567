/*
 * Reads login-page switches from ConfigManager on every call, with nothing cached.
 */
package com.melritec.account.utils

import com.melritec.common.manager.ConfigManager

/**
 * 登录页相关配置
 * */
object LoginConfig {

    private const val ENABLED_VALUE = "1"

    /**
     * 新设备 ID 登录的二次认证方式配置是否为 "1"
     * */
    @JvmStatic
    fun isNewDeviceLogin2faMethod(): Boolean {
        // A missing value leaves the chain at null, and null equals "1" is false, so an absent key
        // reads as disabled; whitespace is trimmed first, so " 1 " counts as enabled.
        return ConfigManager.getInstance().getStringValue("new_device_login_id_login_2fa_method")?.trim().equals(ENABLED_VALUE)
    }

    /**
     * 是否禁用登录页注册入口
     * */
    @JvmStatic
    fun isLoginNotSupportRegister():Boolean{
        return ConfigManager.getInstance().isFeatureEnabled("login_not_support_register")
    }

    /**
     * 未登录时重置登录密码的方式配置是否为 "1"
     * */
    @JvmStatic
    fun isNotLoginResetPasswordMethod():Boolean{
        return ConfigManager.getInstance().getStringValue("not_login_reset_login_password_method")?.trim().equals(ENABLED_VALUE)
    }
}
