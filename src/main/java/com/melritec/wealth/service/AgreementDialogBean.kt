/*
 * Flattens an agreement's info and its dialog texts into nullable fields, builds the agree-button
 * URL with query parameters on first use, and tracks whether the user has signed or viewed it.
 */
package com.melritec.wealth.service

import com.melritec.common.utils.UrlUtils
import java.net.URLEncoder

data class AgreementDialogBean(
    val info: AgreementSimple? = null,
    val fronts: AgreementDialogInfo? = null
) {
    val key: String? = info?.key
    val version: String? = info?.version
    /**
     * False when info is absent; these fields are fixed at construction.
     */
    val required: Boolean = info != null && info.required
    val questionnaireId: String? = info?.questionnaire_id

    val mainFronts: String? = fronts?.main?.title
    val mainFrontsUrl: String? = fronts?.main?.content
    val title: String? = fronts?.btn_agree?.title

    /**
     * Computed once on first read. A non-empty URL gets URL-encoded key, version and
     * questionnaire_id parameters for whichever are non-empty, an empty URL is returned unchanged,
     * and a missing button or URL yields null.
     */
    val questionnaireUrl: String? by lazy {
        fronts?.btn_agree?.url?.let { url ->
            if (url.isNotEmpty()) {
                val queryParams = HashMap<String, String>().apply {
                    if(!key.isNullOrEmpty()) put("key", URLEncoder.encode(key, "UTF-8"))
                    if(!version.isNullOrEmpty()) put("version", URLEncoder.encode(version, "UTF-8"))
                    if(!questionnaireId.isNullOrEmpty()) put("questionnaire_id", URLEncoder.encode(questionnaireId, "UTF-8"))
                }
                UrlUtils.appendParams(url, queryParams)
            } else {
                url
            }
        }
    }

    /**
     * Set by SecAgreementDialog when a matching sign event arrives.
     */
    var signed: Boolean = false

    // Ignored for required agreements
    var viewed: Boolean = false
        set(value) {
            if (!required) field = value
        }

    /**
     * Reading questionnaireUrl here triggers its lazy build; questionnaireId is not required.
     */
    fun isComplete(): Boolean {
        return !key.isNullOrEmpty()
                && !version.isNullOrEmpty()
                && !mainFrontsUrl.isNullOrEmpty()
                && !title.isNullOrEmpty()
                && !questionnaireUrl.isNullOrEmpty()
    }

    /**
     * Shows only the constructor values, not signed or viewed.
     */
    override fun toString(): String {
        return "AgreementDialogBean(info=$info, fronts=$fronts)"
    }
}
