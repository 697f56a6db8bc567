/*
 * After a reward or pay event, shows a success toast that matches the article's payment kind and
 * reloads the fragment's payment data.
 */
package com.melritec.libcomment.ui.fragment

import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.viewmodel.TopicArticleNewDetailState
import community.feed.RewardPayEvent

internal class RewardPaySuccessHandler(
    private val event: RewardPayEvent,
    private val fragment: TopicArticleNewDetailFragment
) : (TopicArticleNewDetailState) -> Unit {
    override fun invoke(state: TopicArticleNewDetailState) {
        // Failed events neither toast nor reload.
        if (!event.isSuccess()) {
            return
        }
        // Pay type is checked before reward type, and if neither is set no toast is shown, but the
        // payment still reloads.
        if (state.article?.payment?.isPayType == true) {
            ToastUtils.showToast(R.string.article_reward_pay_pay_success)
        } else if (state.article?.payment?.isRewardType == true) {
            ToastUtils.showToast(R.string.article_reward_pay_reward_success)
        }
        TopicArticleNewDetailFragment.loadPaymentOf(fragment)
    }
}
