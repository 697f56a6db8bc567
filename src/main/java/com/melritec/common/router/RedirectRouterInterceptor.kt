/*
 * Consumes or rewrites navigations to a fixed set of routes before they reach their target.
 * handleRedirect matches the postcard path. Some routes need a visible non-guest account and
 * otherwise go to the welcome page. Old settings paths are forwarded to their replacements through
 * navigateTo, statement settings open a remotely configured web URL, and PDF pages and attachments
 * get their own openers. When a case handles the route, the chain is interrupted with a
 * "<path>Deprecated" throwable; a false return lets process continue the original postcard.
 */
package com.melritec.common.router

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.TextUtils
import appcontext.AppContextHolder
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.common.R
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.dialog.CommonDialog
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.common.utils.WebPageRouter
import com.melritec.common.webview.LBJsApi
import okhttp3.internal.immutableListOf
import java.net.URLDecoder

@Interceptor(name = "redirect", priority = 14)
class RedirectRouterInterceptor : IInterceptor {
    override fun init(context: Context?) = Unit

    /**
     * Returns true when it has started a navigation away: to the welcome page, or, when
     * checkBindPhone is set and the alias is empty, to a phone-binding page chosen by the
     * grayscale flag. A null service returns false.
     */
    private fun redirectToLoginIfNeeded(checkBindPhone: Boolean = false): Boolean {
        val accountService = RouterTable.openAccountService().navigate().getService()
        // An account that is not visible, or that is a guest account, is sent to the welcome page.
        if (accountService != null && (!accountService.isVisibleAccount() || accountService.isGuestAccount())) {
            RouterTable.openWelcome().navigate()
            return true
        } else if (checkBindPhone && accountService != null
                && TextUtils.isEmpty(accountService.getAlias())) {
            if (accountService.isGrayscale()) {
                RouterTable.openBindPhone(0).navigate()
            } else {
                RouterTable.openSetPhoneSimple(0, accountService.isPaused()).navigate()
            }
            return true
        } else
            return false
    }

    /**
     * Starts a new navigation to path that copies the original flags and green-channel state. The
     * group comes from RouterPaths2.findPageModule when that is non-empty; otherwise the group
     * ARouter assigned is kept.
     */
    private fun navigateTo(postcard: Postcard, path: String) {
        val build = ARouter.getInstance().build(path)
                .withFlags(postcard.flags)
        if (postcard.isGreenChannel) {
            build.greenChannel()
        }
        val module = RouterPaths2.findPageModule(path)
        if (!TextUtils.isEmpty(module)) {
            build.group = module
        }
        build.navigation()
    }

    fun handleRedirect(postcard: Postcard?, callback: InterceptorCallback?): Boolean {
        val path = postcard?.path
        if (!TextUtils.isEmpty(path) && path != null && postcard != null) {
            when (path) {
                "/mine/tradeSetting",
                "/settings/quote",
                "/settings/fortune",
                -> {
                    // The original page opens only when no login redirect happened; after a
                    // redirect this branch falls through to the interrupt.
                    if (redirectToLoginIfNeeded(false)) {
                        //回调中断
                    } else return false
                }

                "/settings/account_safety",
                "/mine/account/security_setting" -> {
                    // The old security_setting path is forwarded to /settings/account_safety,
                    // while account_safety itself continues; both are interrupted after a login
                    // redirect.
                    if (!redirectToLoginIfNeeded(false)) {
                        if (path == "/settings/account_safety") {
                            return false
                        } else {
                            navigateTo(postcard, "/settings/account_safety")
                        }
                    }
                }

                "/account/statement_setting" -> {
                    val url = CommonConst.WebUrlConfig.replacePlaceholders(RemoteFeatureConfig.assetStatementSettingUrl)
                    // A null or blank configured URL lets the original route continue.
                    if (url != null && !url.isBlank()) {
                        RouterTable.openWebviewApi(url, LBJsApi::class.java).navigate()
                    } else return false
                }

                "/mine/account/news_setting" -> {
                    navigateTo(postcard, "/settings/news_live")
                }
                "/common/webview" -> {
                    val url = postcard.extras?.getString("url", "") ?: ""
                    // Only URLs ending in .pdf, in any letter case, are taken over: e.g.
                    // "a/Report.PDF" matches and "a.pdf?x=1" does not.
                    if (url.lowercase().endsWith(".pdf")) {
                        WebPageRouter.openWebPage(url, "", "")
                    } else return false
                }

                "/webview/open_attachment" -> {
                    val attachmentList = immutableListOf("mp3", "mp4", "m4a", "wma", "wav", "ape", "flac", "ogg", "aac", "pdf")
                    val url = postcard.extras?.getString("url", "") ?: ""
                    val decodeUrl = URLDecoder.decode(url)
                    // Takes the text after the last dot, lowercased: e.g. "f/Song.MP3" gives
                    // "mp3". A URL with no dot yields the whole string, which then is not in the
                    // list.
                    val extension = decodeUrl.substring(decodeUrl.lastIndexOf(".") + 1).lowercase()
                    if (extension in attachmentList) {
                        PageOpener.openCurrentPageUrl(decodeUrl)
                    } else {
                        // For an unknown type, the user is asked before the URL goes to any app
                        // that handles VIEW.
                        val dialog = CommonDialog.createFromResources(R.string.common_open_attachment_title, R.string.common_open_attachment_content)
                        dialog.setLeftBtn(R.string.comm_cancel) {
                            dialog.dismiss()
                        }
                        dialog.setRightBtn(R.string.comm_confirm) {
                            val viewIntent = Intent("android.intent.action.VIEW", Uri.parse(decodeUrl))
                            viewIntent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_SINGLE_TOP
                            postcard.context.startActivity(viewIntent)
                            dialog.dismiss()
                        }
                        // When there is no top activity, or it is finishing, the dialog is not
                        // shown, yet the route is still interrupted.
                        AppContextHolder.getTopActivity()?.let {
                            if (!it.isFinishing) {
                                dialog.show(it)
                            }
                        }
                    }
                }
                else -> return false
            }
            // Reached by every matched case that did not return false.
            callback?.onInterrupt(Throwable(path + "Deprecated"))
            return true
        } else
            return false
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        if (!handleRedirect(postcard, callback)) {
            callback?.onContinue(postcard);
        }
    }
}
