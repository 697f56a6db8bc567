/*
 * Describes one agreement through a string resource and two lambdas, so its label, URL and
 * availability are resolved again on each property read rather than stored.
 */
package com.melritec.account.utils

import androidx.annotation.StringRes
import appcontext.AppContextHolder
import com.melritec.core.uitls.StringHelper2

/**
 * 单个协议：标题、跳转地址及可用性判断。
 */
data class PrivacyHandle(
    @StringRes private val labelRes: Int,
    private val getUrl: () -> String,
    private val supportCheck: () -> Boolean,
) {
    /**
     * An agreement counts as available only when its check passes and its URL is not blank.
     */
    val isAvailable: Boolean
        get() = supportCheck() && !getUrl().isNullOrBlank()

    /**
     * Resolved on each read; the label's spaces are passed through StringHelper2.replaceSpacesWithNbsp
     * before use.
     */
    val labelText: String
        get() = StringHelper2.replaceSpacesWithNbsp(
            AppContextHolder.appContext().getString(labelRes)
        )

    /**
     * 移除书名号与引号，方便在文案中复用。
     */
    val cleanLabelText: String
        get() = labelText.replace("\"", "")
            .replace("《", "")
            .replace("》", "")

    val url: String
        get() = getUrl()
}
