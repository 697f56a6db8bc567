/*
 * Applies a changed license and payment setting to the open article, but only when the event's
 * topic id matches it. A payment is built from the setting's pay type, currency and price. The
 * view model then gets either the payment plus the license, or the payment alone.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.android.mdcomment.export.entity.TopicPayment
import com.melritec.libcomment.entity.event.LASettingChangeEvent
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState

internal class LicenseSettingUpdater(
    private val event: LASettingChangeEvent,
    private val fragment: TopicArticleNewDetailFragment
) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        val article = state.article ?: return
        if (article.id != event.topicId) {
            return
        }
        // With no existing payment a new one is created; otherwise the existing one is copied with
        // its leading fields taken from the setting.
        val payment = if (article.payment == null) {
            TopicPayment(
                event.setting.payType(),
                event.setting.currency(),
                event.setting.price().toString()
            )
        } else {
            article.payment!!.copy(
                event.setting.payType(),
                event.setting.currency(),
                event.setting.price().toString()
            )
        }
        // Only a license change also asks the fragment to handle the payment requirement.
        if (article.license != event.setting.license()) {
            TopicArticleNewDetailFragment.getViewModelOf(fragment).updatePaymentAndLicense(payment, event.setting.license())
            TopicArticleNewDetailFragment.onPaymentRequired(fragment)
        } else {
            TopicArticleNewDetailFragment.getViewModelOf(fragment).updatePayment(payment)
        }
    }
}
