/*
 * Defines the four agreements the login flow can link to and turns a chosen set of them into one
 * clickable text. Each agreement is a lazily built PrivacyHandle whose URL and availability are
 * worked out again on every read. availableAgreements filters them in a fixed order.
 * buildClickableText joins their labels, then attaches one span per label that opens its URL with
 * the locale appended.
 */
package com.melritec.account.utils

import android.content.Context
import android.content.Intent
import android.net.Uri
import android.text.Spannable
import android.text.SpannableString
import android.text.TextPaint
import android.text.TextUtils
import android.text.style.ClickableSpan
import android.view.View
import appcontext.AppContextHolder
import com.melritec.account.R
import com.melritec.account.ui.dialog.LaunchAgreementDialog
import com.melritec.common.global.constant.CommonConst
import com.melritec.core.uitls.ConfigUtils
import skin.support.content.res.SkinCompatResources

/**
 * 隐私协议相关 util
 * 1、判断是否有对应协议
 * 2、拼接协议 url
 */
object PrivacyAgreements {
    //服务协议
    val serviceAgreement: PrivacyHandle by lazy {
        PrivacyHandle(
            labelRes = R.string.account_launch_dialog_content_main_2,
            getUrl = { CommonConst.WebUrlConfig.loginUserAgreementUrl.orEmpty() },
            supportCheck = { true },
        )
    }
    //客户隐私声明
    val privacyPolicy: PrivacyHandle by lazy {
        PrivacyHandle(
            labelRes = R.string.account_launch_dialog_content_main_4,
            getUrl = { CommonConst.WebUrlConfig.loginPrivacyPolicyUrl.orEmpty() },
            supportCheck = { true },
        )
    }
    //儿童隐私政策
    val childPrivacy: PrivacyHandle by lazy {
        PrivacyHandle(
            labelRes = R.string.account_launch_dialog_content_main_7,
            getUrl = { CommonConst.WebUrlConfig.childPrivacyUrl.orEmpty() },
            supportCheck = { true },
        )
    }
    //第三方 SDK 信息
    val thirdSdkInfo: PrivacyHandle by lazy {
        // Shown only when the bool resource third_sdk_info_show is true, and that resource is read
        // again on each availability check.
        PrivacyHandle(
            labelRes = R.string.account_launch_dialog_content_main_6,
            getUrl = { CommonConst.WebUrlConfig.loginSdkUrl.orEmpty() },
            supportCheck = {
                ConfigUtils.getBooleanRes(
                    AppContextHolder.appContext(),
                    R.bool.third_sdk_info_show
                )
            },
        )
    }

    /**
     * 读取当前可用的协议列表，顺序固定方便外部按需渲染。
     */
    val availableAgreements: List<PrivacyHandle>
        get() {
            return listOf(
                serviceAgreement,
                privacyPolicy,
                childPrivacy,
                thirdSdkInfo
            ).filter(PrivacyHandle::isAvailable)
        }

    /**
     * 根据提供的协议拼装带点击效果的文本，默认使用当前可用的协议集合。
     */
    fun buildClickableText(
        context: Context,
        prefix: String?,
        suffix: String?,
        vararg agreements: PrivacyHandle,
    ): SpannableString {
        // An empty vararg falls back to the available set; agreements passed explicitly are used
        // as given, without the availability filter.
        val targetAgreements = if (agreements.isEmpty()) {
            availableAgreements
        } else {
            agreements.toList()
        }
        val builder = StringBuilder(prefix.orEmpty())
        val separator = context.getString(R.string.account_launch_dialog_content_main_3)
        // With two agreements A and B the text becomes prefix + A + separator + B + suffix: n
        // labels get n - 1 separators, and none follows the last.
        targetAgreements.forEachIndexed { index, agreement ->
            builder.append(agreement.labelText)
            if (index < targetAgreements.size - 1) {
                builder.append(separator)
            }
        }
        builder.append(suffix.orEmpty())

        val content = builder.toString()
        val spannable = SpannableString(content)
        targetAgreements.forEach { agreement ->
            val start = content.indexOf(agreement.labelText)
            val end = start + agreement.labelText.length
            val span = object : ClickableSpan() {
                override fun onClick(widget: View) {
                    openUrl(context, agreement.url)
                }

                // Only the colour is set and super is not called, so the link draws in the skin's
                // link colour without ClickableSpan's default underline.
                override fun updateDrawState(ds: TextPaint) {
                    ds.color = SkinCompatResources.getColor(context, R.color.link_text_color)
                }
            }
            // INCLUSIVE_EXCLUSIVE means text inserted at the label's start joins the span, while
            // text inserted at its end does not.
            spannable.setSpan(span, start, end, Spannable.SPAN_INCLUSIVE_EXCLUSIVE)
        }
        return spannable
    }

    private fun openUrl(context: Context, url: String) {
        // A tap on an agreement with an empty URL does nothing.
        if (TextUtils.isEmpty(url)) return
        val finalUrl = LaunchAgreementDialog.appendLocale(url)
        val uri = Uri.parse(finalUrl)
        context.startActivity(Intent(Intent.ACTION_VIEW, uri))
    }
}
