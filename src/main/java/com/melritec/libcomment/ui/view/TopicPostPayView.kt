/*
 * Epoxy model view for a paid topic. Epoxy sets the owner, payment and callback props, then calls
 * bindPayment to draw the price button and the payer list. The price string is parsed to an
 * integer and styled with spans. The button is hidden once the topic is paid, and a tap reports
 * the parsed price through articlePayListener. Payers are shown only when the list is non-empty.
 * For a paid viewer the current user is moved to the front. Tapping the list's more action reports
 * 2 through moreUserListener.
 */
package com.melritec.libcomment.ui.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Typeface
import android.text.SpannableString
import android.text.Spanned
import android.text.style.StyleSpan
import android.util.AttributeSet
import android.view.View
import android.widget.TextView
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.android.libui.span.FixedSizeTextSpan
import com.melritec.android.libui.span.OffsetImageSpan
import com.melritec.android.mdcomment.export.entity.TopicPayment
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.widget.ArticleRewardUserListView
import global.longbridge.libpierui.button.RoundButton
import skin.support.widget.SkinCompatLinearLayout

@SuppressLint("NonConstantResourceId")
@ModelView(defaultLayout = 11841)
class TopicPostPayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {

    @set:ModelProp
    var owner = false

    /**
     * Receives the price as parsed at the moment of the click. It is 0 when the price is missing
     * or unparsable.
     */
    @set:CallbackProp
    var articlePayListener: ((price: Int) -> Unit)? = null

    @set:CallbackProp
    var moreUserListener: ((num: Int) -> Unit)? = null

    /**
     * IgnoreRequireHashCode turns off Epoxy's requirement that this prop type implement hashCode.
     */
    @set:ModelProp(options = [ModelProp.Option.IgnoreRequireHashCode])
    var payment: TopicPayment? = null

    /**
     * The lazy lookups find the child views on first use, after the default layout has been
     * inflated into this view.
     */
    private val rbArticlePayAction: RoundButton by lazy { findViewById<RoundButton>(R.id.rb_article_pay_action) }
    private val tvArticlePayDesc: TextView by lazy { findViewById<TextView>(R.id.tv_article_pay_desc) }
    private val lvArticlePayUsers: ArticleRewardUserListView by lazy { findViewById<ArticleRewardUserListView>(R.id.lv_article_pay_users) }

    @AfterPropsSet
    fun bindPayment() {
        // A null payment returns before any view is touched, so the views keep whatever the
        // previous bind left.
        val item = payment ?: return
        // A missing or unparsable price is formatted as 0, and the spans below measure the same
        // parsed value.
        val priceStr = context.getString(R.string.article_reward_pay_desc_pay_price, item.price?.parseIntOrZero() ?: 0)
        val stringBuilder = SpannableString(priceStr)
        // The span length comes from the same parsed integer that the label shows.
        val price = (item.price?.parseIntOrZero() ?: 0).toString()
        val priceLength = price.length
        val offsetImageSpan = OffsetImageSpan(context, R.mipmap.ic_belly_white)
        // Bold, larger price at the start, icon after it, smaller text at the end
        stringBuilder.setSpan(StyleSpan(Typeface.BOLD), 0, priceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(FixedSizeTextSpan(DensityUtils.dpToPx(20f), null), 0, priceLength, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        // The icon covers characters priceLength+1 to priceLength+9, and the last four characters
        // get 16dp. For price 128, bold 20dp covers 0–3 and the icon covers 4–12. setSpan throws
        // if the formatted string is shorter than these ranges.
        stringBuilder.setSpan(offsetImageSpan, priceLength + 1, priceLength + 9, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        stringBuilder.setSpan(FixedSizeTextSpan(DensityUtils.dpToPx(16f), null), stringBuilder.length - 4, stringBuilder.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE)
        rbArticlePayAction.text = stringBuilder
        // A paid topic hides the button but does not clear its click listener.
        if (item.isPaid) {
            rbArticlePayAction.visibility = View.GONE
        } else {
            rbArticlePayAction.visibility = View.VISIBLE
            rbArticlePayAction.setOnClickListener {
                articlePayListener?.invoke(item.price?.parseIntOrZero() ?: 0)
            }
        }
        // With no payers the description text is still set but hidden, and the user list is not
        // rebound.
        if (CollectionUtils.isEmpty(item.users)) {
            tvArticlePayDesc.visibility = View.GONE
            tvArticlePayDesc.text = context.getString(R.string.article_reward_pay_desc)
            lvArticlePayUsers.visibility = View.GONE
        } else {
            tvArticlePayDesc.visibility = View.VISIBLE
            tvArticlePayDesc.text = context.getString(R.string.article_reward_pay_desc_payed_people, item.users?.size
                ?: 0)
            lvArticlePayUsers.visibility = View.VISIBLE
            // Paid viewers see their own entry first. sortedWith returns a new list, so
            // payment.users keeps its order. The more action reports 2, where the reward view
            // reports 1.
            lvArticlePayUsers.bindUsers(if (item.isPaid) item.users?.sortedWith(UserSelfComparator()).orEmpty() else item.users.orEmpty()) {
                moreUserListener?.invoke(2)
            }
        }
    }
}
