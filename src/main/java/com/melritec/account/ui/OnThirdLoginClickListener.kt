/*
 * Receives a tap on one third-party login platform, given by its type string.
 */
package com.melritec.account.ui

interface OnThirdLoginClickListener {

    /**
     * 点击某个社交平台的登录
     *
     * @param thirdLoginType 第三方登录平台类型（Alipay/WeChat/Facebook/Google/Twitter）
     */
    fun onLoginPlatformClick(thirdLoginType: String)
}
