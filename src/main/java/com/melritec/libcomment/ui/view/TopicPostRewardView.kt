/*
 * Epoxy model view for a topic's reward and payment panel. After props are set, bindPayment picks
 * one of four states. For owners, isRewardType and isPayType select the reward-opened, pay-opened
 * or not-set state. Only the not-set state is clickable, and it hands taps to laSettingListener.
 * Non-owners always see a reward-available button that calls articleRewardListener. Background and
 * text color are reset to defaults before branching, so a recycled view never keeps a previous
 * state's styling.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.FrameLayout
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.mdcomment.export.entity.TopicPayment
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.ArticleRewardUserListView
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 11842)
class TopicPostRewardView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var owner = false

    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var payment: TopicPayment? = null

    @set:CallbackProp
    var moreUserListener: ((num: Int) -> Unit)? = null

    /**
     * Attached only in the owner's not-set state. If it is null the panel ends up with no click
     * action.
     */
    @set:CallbackProp
    var laSettingListener: View.OnClickListener? = null

    /**
     * Invoked on each tap of the panel by a non-owner.
     */
    @set:CallbackProp
    var articleRewardListener: (() -> Unit)? = null

    private val flArticleRewardPayAction: FrameLayout by lazy { findViewById<FrameLayout>(R.id.fl_article_reward_pay_action) }
    private val tvArticleRewardPayState: TextView by lazy { findViewById<TextView>(R.id.tv_article_reward_pay_state) }
    private val tvArticleRewardPayDesc: TextView by lazy { findViewById<TextView>(R.id.tv_article_reward_pay_desc) }
    private val lvArticleRewardUsers: ArticleRewardUserListView by lazy { findViewById<ArticleRewardUserListView>(R.id.lv_article_reward_users) }

    @AfterPropsSet
    fun bindPayment() {
        // A null payment returns before any view is changed.
        val item = payment ?: return
        // These local handlers adapt the View-taking click callbacks to the model callbacks. Both
        // user-list handlers report 1.
        fun onMoreUsersClick(view: View) {
            moreUserListener?.invoke(1)
        }

        fun onArticleRewardClick(view: View) {
            articleRewardListener?.invoke()
        }

        fun onPaidUsersClick(view: View) {
            moreUserListener?.invoke(1)
        }
        // Defaults are applied first because the branches override only some of the styling.
        flArticleRewardPayAction.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.bg_article_reward_button))
        tvArticleRewardPayState.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        if (owner) {
            // The owner panel stays inert unless the not-set branch attaches laSettingListener.
            // This line also removes a listener left over from a non-owner bind.
            flArticleRewardPayAction.setOnClickListener(null)
            // isRewardType is checked before isPayType, so a payment flagged as both shows the
            // reward state.
            if (item.isRewardType) {
                flArticleRewardPayAction.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.bg_article_reward_origin_button))
                tvArticleRewardPayState.setTextColor(SkinCompatResources.getColor(context, R.color.white))
                tvArticleRewardPayState.setText(R.string.article_reward_pay_state_reward_opened_owner)
                if (CollectionUtils.isEmpty(item.users)) {
                    tvArticleRewardPayDesc.setText(R.string.article_reward_pay_desc_reward_none)
                    lvArticleRewardUsers.visibility = View.GONE
                } else {
                    // The format arguments are the payer count and item.amount. With three payers
                    // the count argument is 3.
                    tvArticleRewardPayDesc.text = context.getString(R.string.article_reward_pay_desc_reward_people, item.users?.size
                        ?: 0, item.amount)
                    lvArticleRewardUsers.visibility = View.VISIBLE
                    lvArticleRewardUsers.bindUsers(item.users.orEmpty()) {
                        onMoreUsersClick(it)
                    }
                }
            } else if (item.isPayType) {
                // A pay-type owner sees only the amount, and the user list is hidden.
                flArticleRewardPayAction.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.bg_article_reward_origin_button))
                tvArticleRewardPayState.setTextColor(SkinCompatResources.getColor(context, R.color.white))
                tvArticleRewardPayState.setText(R.string.article_reward_pay_state_pay_opened_owner)
                tvArticleRewardPayDesc.text = context.getString(R.string.article_reward_pay_desc_pay_owner, item.amount)
                lvArticleRewardUsers.visibility = View.GONE
            } else {
                // The not-set owner state keeps the default background and text color applied
                // above.
                flArticleRewardPayAction.setOnClickListener(laSettingListener)
                tvArticleRewardPayState.setText(R.string.article_reward_pay_state_none_owner)
                tvArticleRewardPayState.setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
                tvArticleRewardPayDesc.setText(R.string.article_reward_pay_desc_author)
                lvArticleRewardUsers.visibility = View.GONE
            }
        } else {
            // Non-owners get the reward action whatever isRewardType or isPayType say.
            flArticleRewardPayAction.setOnClickListener {
                onArticleRewardClick(it)
            }
            flArticleRewardPayAction.setBackgroundResource(SkinCompatResources.getTargetResId(context, R.drawable.bg_article_reward_origin_button))
            tvArticleRewardPayState.setTextColor(SkinCompatResources.getColor(context, R.color.white))
            tvArticleRewardPayState.setText(R.string.article_reward_pay_state_reward_available)
            // With no payers the generic description is shown and the user list is hidden without
            // rebinding.
            if (CollectionUtils.isEmpty(item.users)) {
                tvArticleRewardPayDesc.setText(R.string.article_reward_pay_desc)
                lvArticleRewardUsers.visibility = View.GONE
            } else {
                tvArticleRewardPayDesc.text = context.getString(R.string.article_reward_pay_desc_reward_people, item.users?.size
                    ?: 0, item.amount)
                lvArticleRewardUsers.visibility = View.VISIBLE
                // Paid viewers see their own entry moved to the front. Otherwise the list keeps
                // the order of payment.users.
                val users = if (item.isPaid) item.users?.sortedWith(RewardUserSelfComparator()).orEmpty() else item.users.orEmpty()
                lvArticleRewardUsers.bindUsers(users) {
                    onPaidUsersClick(it)
                }
            }
        }
    }
}
