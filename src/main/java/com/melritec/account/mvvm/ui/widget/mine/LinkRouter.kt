package com.melritec.account.mvvm.ui.widget.mine

import android.content.Context
import android.text.TextUtils
import com.melritec.account.AccountManager
import com.melritec.account.mvp.ui.activity.WelcomeActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.PageOpener
import com.melritec.common.router.RouterTable
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.UrlUtils
import com.melritec.common.webview.LBJsApi

class LinkRouter {

    companion object {

        const val SUPPORT_MANAGER_URL = "lb://page/support_manager"
        const val USER_CENTER_HELPER_URL = "lb://user_center_helper"

        fun openLink(context: Context?, linkUrl: String?) {
            // TextUtils.isEmpty also treats "" as nothing to open, so an empty link returns
            // silently.
            if (context == null || linkUrl == null || TextUtils.isEmpty(linkUrl)) {
                return
            }
            // These are substring checks anywhere in the URL, query included. Any link containing
            // "fee" is gated here, but later gets no tracking event.
            if (
                (linkUrl.contains("reward-centers") ||
                        linkUrl.contains("invite-friend") ||
                        linkUrl.contains("fee")) && AccountManager.getInstance()
                    .isLoginLocked()
            ) {
                WelcomeActivity.start(context)
                return
            }
            if (!handleLocalLink(linkUrl)) {
                PageOpener.openUrl(context, linkUrl)
                // Tracking happens after the page is opened. The early returns mean a URL
                // containing both keywords reports only the reward-centers event.
                if (linkUrl.contains("reward-centers")) {
                    LbTrackerManager.reportBehaviorDefault("40000", 6)
                    return
                }
                if (linkUrl.contains("invite-friend")) {
                    LbTrackerManager.reportBehaviorDefault("40000", 5)
                    return
                }
            }
        }

        // Opens in-app pages for the local lb:// links; returns false for any other link
        fun handleLocalLink(linkUrl: String?): Boolean {
            // The constant goes on the left, so a null link compares as false instead of throwing.
            if (USER_CENTER_HELPER_URL == linkUrl) {
                RouterTable.openWebviewApi(
                    UrlUtils.appendUuid(CommonConst.WebUrlConfig.HELP_CENTER_URL),
                    LBJsApi::class.java
                ).navigate()
                LbTrackerManager.reportBehaviorDefault("40000", 8)
                return true
            }
            if (SUPPORT_MANAGER_URL == linkUrl) {
                // Unlike the help center, this URL is passed as stored, without appendUuid.
                RouterTable.openWebviewApi(
                    CommonConst.WebUrlConfig.supportManagerUrl,
                    LBJsApi::class.java
                ).navigate()
                LbTrackerManager.reportBehaviorDefault("40000", 9)
                return true
            }
            return false
        }

    }
}
