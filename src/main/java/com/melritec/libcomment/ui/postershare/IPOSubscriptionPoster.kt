/*
 * Builds an IPO subscription share poster. setData fills a header from the account service
 * (avatar, locale text, current time, demo badge), then renderHolding clears the container and
 * adds one body row chosen by the holding's status string. Status "4" gets its own success layout.
 * "1", "2", "3", "5", "6" and "7" share one row layout with different status text and background
 * image. All inflation uses the skin manager's inflater when it returns one, else the plain
 * inflater. setData is the only public entry point.
 */
package com.melritec.libcomment.ui.postershare

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import com.melritec.common.R
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.IPOHolding
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.DateUtils
import com.melritec.libcomment.databinding.CommonItemShareIpoSubscriptionBinding
import com.melritec.libcomment.databinding.CommonItemShareIpoSubscriptionIngBinding
import com.melritec.libcomment.databinding.CommonItemShareIpoSubscriptionSuccessBinding
import skin.support.SkinCompatManager
import skin.support.widget.SkinCompatLinearLayout
import unnamed.setVisibleOrGone

/**
 * <pre>
 *     Description: 打新分享的海报
 * </pre>
 *
 */
@SuppressLint("NonConstantResourceId")
class IPOSubscriptionPoster @JvmOverloads constructor(context: Context, attrs: AttributeSet?, defStyleAttr: Int = 0) : SkinCompatLinearLayout(context, attrs, defStyleAttr) {
    /**
     * The account service is resolved through the router when the view is constructed. setData
     * reads the header values from it.
     */
    private val accountService = RouterTable.openAccountService().build().navigation() as AccountService
    /**
     * layoutInflater is a getter with no backing field, so it works here even though it is
     * declared below. The binding attaches its root to this view.
     */
    private val binding: CommonItemShareIpoSubscriptionBinding = CommonItemShareIpoSubscriptionBinding.inflate(layoutInflater, this, true)
    /**
     * Each read asks the skin manager again and falls back to LayoutInflater.from when it returns
     * null.
     */
    private val layoutInflater: LayoutInflater
        get() {
            val layoutInflater = SkinCompatManager.getInstance().getLayoutInflater(context)
            return layoutInflater ?: LayoutInflater.from(context)
        }

    private fun renderHolding(ipoHolding: IPOHolding) {
        val name = ipoHolding.name
        val code = ipoHolding.code
        val value = ipoHolding.value
        val amount = ipoHolding.amount
        val sub_qty = ipoHolding.sub_qty
        val market = ipoHolding.market
        val status = ipoHolding.status
        val total_amount = ipoHolding.total_amount
        val isHongKong = StockMarketUtils.isHongKong(market)
        // Clearing first means repeated setData calls replace the body row instead of stacking
        // rows.
        binding.container.removeAllViews()
        // This row is inflated unattached and added only in the branches that use it. Status "4"
        // and unmatched statuses never add it.
        val itemView = CommonItemShareIpoSubscriptionIngBinding.inflate(layoutInflater, this, false)
        // Name and code are joined with two spaces; name "ABC" and code "01234" give "ABC  01234".
        itemView.tvSummary.text = java.lang.String.format("%s  %s", name, code)
        val formatPrice = java.lang.String.format("%s %s",
                context.getString(R.string.common_ipo_win_share_price_monery), total_amount)
        itemView.tvStatus.text = formatPrice
        // The total-amount line starts hidden. Only statuses "1" and "3" make it visible.
        itemView.tvStatus.setVisibleOrGone(false)
        itemView.tvStatusSub
                .text = java.lang.String.format(context.getString(com.melritec.libcomment.R.string.comment_ipo_apply), sub_qty)
        // The subscribed-quantity line shows only for Hong Kong markets. The success layout's
        // status text follows the same rule.
        itemView.tvStatusSub.setVisibleOrGone(isHongKong)
        // Background choice: "5", "6" and "7" use the fail image, "1", "2" and "3" the wait image,
        // and "4" the success image. Any other value adds no row and leaves ivImage as it was.
        when (status) {
            "6" -> {
                itemView.tvCount.text = resources.getString(com.melritec.libcomment.R.string.common_ipo_record_status_cancel)
                binding.container.addView(itemView.root)
                binding.ivImage.setImageResource(com.melritec.libcomment.R.mipmap.bg_stock_apply_fail)
            }
            "7" -> {
                itemView.tvCount.text = resources.getString(com.melritec.libcomment.R.string.common_ipo_record_status_stop)
                binding.container.addView(itemView.root)
                binding.ivImage.setImageResource(com.melritec.libcomment.R.mipmap.bg_stock_apply_fail)
            }
            "5" -> {
                itemView.tvCount.text = resources.getString(com.melritec.libcomment.R.string.common_ipo_record_status_lose_short)
                binding.container.addView(itemView.root)
                binding.ivImage.setImageResource(com.melritec.libcomment.R.mipmap.bg_stock_apply_fail)
            }
            "2" -> {
                itemView.tvCount.text = resources.getString(com.melritec.libcomment.R.string.common_ipo_record_status_pay_fail)
                binding.container.addView(itemView.root)
                binding.ivImage.setImageResource(com.melritec.libcomment.R.mipmap.bg_stock_apply_wait)
            }
            "4" -> {
                // The success row shows the quantity as its title, name and code as its subtitle,
                // and value after its price label. The status text comes from CommonConst using
                // both status and amount.
                val successBinding = CommonItemShareIpoSubscriptionSuccessBinding.inflate(layoutInflater, this, false)
                successBinding.title
                        .text = java.lang.String.format(context.getString(com.melritec.libcomment.R.string.comment_ipo_apply), sub_qty)
                successBinding.status.text = CommonConst.IPO_RECORD_STATUS.getStatusText(context, status, amount)
                successBinding.status.setVisibleOrGone(isHongKong)
                successBinding.subtitle.text = java.lang.String.format("%s  %s", name, code)
                successBinding.price.text = java.lang.String
                        .format("%s %s", context.getString(R.string.common_ipo_win_share_price_value), value)
                binding.container.addView(successBinding.root)
                binding.ivImage.setImageResource(com.melritec.libcomment.R.mipmap.bg_stock_apply_sucess)
            }
            "1" -> {
                itemView.tvCount.text = resources.getString(com.melritec.libcomment.R.string.common_ipo_record_status_wait_pay)
                itemView.tvStatus.setVisibleOrGone(true)
                binding.container.addView(itemView.root)
                binding.ivImage.setImageResource(com.melritec.libcomment.R.mipmap.bg_stock_apply_wait)
            }
            "3" -> {
                itemView.tvCount.text = resources.getString(com.melritec.libcomment.R.string.common_ipo_record_detail)
                itemView.tvStatus.setVisibleOrGone(true)
                binding.container.addView(itemView.root)
                binding.ivImage.setImageResource(com.melritec.libcomment.R.mipmap.bg_stock_apply_wait)
            }
            else -> {
            }
        }
    }

    fun setData(ipoHolding: IPOHolding?) {
        // A null holding returns before anything changes, so the header keeps its previous content
        // as well.
        ipoHolding ?: return
        binding.viewUserAvatar.setAvatarCertified(accountService.avatar, accountService.isOpenOnline)
        binding.tvName.text = accountService.locale
        // The time shown is the moment of binding, not a time taken from the holding.
        binding.tvTime.text = DateUtils.formatTime(System.currentTimeMillis())
        // The demo badge shows only when primaryCapital is non-null and isDemo is true. A null
        // capital hides it.
        binding.tvDemo.visibility = if (accountService.primaryCapital?.isDemo == true) VISIBLE else GONE
        // The header is filled before the body row is rendered.
        renderHolding(ipoHolding)
    }
}
