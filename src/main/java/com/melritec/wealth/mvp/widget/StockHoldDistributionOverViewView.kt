/*
 * Shows one market's summary card in a holdings list: its name and icon, net value, income
 * figures, cash, a share button and an expand/collapse arrow. setData fills the card from
 * WealthDataManager and the account service and records the market that the click handlers built
 * in init use. setExpandListener compares against that market, so setData must run first for each
 * bind. A key made of market and sub-account lets repeated binds of the same item skip rebuilding
 * the market-name header.
 */
package com.melritec.wealth.mvp.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.core.content.res.ResourcesCompat
import androidx.fragment.app.FragmentManager
import appcontext.AppContextHolder
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.StockHold
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.AmountFormatter
import com.melritec.common.utils.RemoteFeatureConfig
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthLayoutStockHoldDistributionOverviewBinding
import com.melritec.wealth.mvp.ui.fragment.WealthSummaryShareFragment
import com.melritec.wealth.service.wealthdata.WealthDataManager
import com.melritec.wealth.util.HoldingColumnLayout
import com.melritec.wealth.util.ProfitColorHelper
import com.melritec.wealth.util.WealthTracker
import currency.CurrencyHelper
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListener
import unnamed.setTimeThrottledClickListener
import unnamed.setVisibleOrGone
import helper.ViewHelper
import java.math.BigDecimal

class StockHoldDistributionOverViewView : SkinCompatConstraintLayout {
    /**
     * Inflated in init, so it is ready before any setData call.
     */
    private lateinit var mBinding: WealthLayoutStockHoldDistributionOverviewBinding
    /**
     * Set only by setData, so the share handler checks that it is initialized before showing the
     * dialog.
     */
    private lateinit var fragmentManager: FragmentManager
    private lateinit var accountService: AccountService

    /**
     * Arrow state last wired by setExpandListener. It is null until the first call, so that first
     * call never returns early.
     */
    private var localIsExpand: Boolean? = null
    private var mMarket: String? = null
    /**
     * Key of the last bound item, as market + "_" + subAccountId. For example, "HK" with
     * sub-account 7 gives "HK_7".
     */
    private var mItemDiff: String? = null


    private fun init(context: Context) {
        accountService = RouterTable.openAccountService().navigate().getResult() as AccountService
        mBinding = WealthLayoutStockHoldDistributionOverviewBinding
            .inflate(LayoutInflater.from(context), this)
        ViewHelper.applyTextStyle(mBinding.tvMarketName)
        ViewHelper.applyTextStyle(mBinding.tvMarketValue)
        mBinding.tvIncomeValue.blurTextColor = accountService.getFlatColor()
        mBinding.tvTodayIncomeValue.blurTextColor = accountService.getFlatColor()
        mBinding.tvCollapsePl.blurTextColor = accountService.getFlatColor()

        /*点击分享*/
        mBinding.ivHoldShare.setTimeThrottledClickListener {
            // A tap before the first setData finds both fields unset and does nothing.
            if (::fragmentManager.isInitialized && mMarket != null) {
                val fragment = WealthSummaryShareFragment.newInstance(mMarket!!)
                fragment.show(fragmentManager)
                WealthTracker.trackAssetClick("持仓明细卡片", "持仓股票市场分享")
            }
        }
        /*点击前往二级账户*/
        setTimeThrottledClickListener {
            // The child-account page opens only after a market is bound and the primary capital
            // account is not a demo account. In every other case the tap is ignored.
            mMarket?.let { market ->
                accountService.getPrimaryCapital()?.also {
                    if (!it.isDemo) {
                        WealthDataManager.getInstance().setNotifyEnabled(true)
                        RouterTable.openWealthChild(market, 0).navigate()
                        WealthTracker.trackAssetClick("持仓明细卡片", "二级股票账户")
                    }
                }
            }
        }

    }

    @JvmOverloads
    constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = -1) : super(context, attrs, defStyleAttr) {
        init(context)
    }


    fun setData(
        market: String?, stockHoldList: List<StockHold>?, manager: FragmentManager,
        isExpand: Boolean
    ) {
        // A null or empty market leaves the card and every stored field unchanged.
        if (market == null || market.isEmpty()) return
        val currentItemUnique = market + "_" + accountService.subAccountId
        // True when the same market and sub-account were bound last time. In that case the
        // market-name block below is skipped, and only the figures are refreshed.
        val isCurrentItemEquals = currentItemUnique == mItemDiff
        mMarket = market
        mItemDiff = currentItemUnique
        fragmentManager = manager
        // The share icon needs all three conditions: the card is expanded, there are holdings, and
        // sharing is enabled.
        mBinding.ivHoldShare.setVisibleOrGone(isExpand && !CollectionUtils.isEmpty(stockHoldList) && WealthDataManager.getInstance().isShareEnabled())

        // While the account sync is pending, the raw market code is shown in its market colour
        // with no icon. Otherwise the display name is shown with the standard text colour and the
        // market icon.
        if (accountService.isPendingSync) {
            if (!isCurrentItemEquals) {
                ViewHelper.setText(mBinding.tvMarketName, market)
                mBinding.tvMarketName.setTextColor(SkinCompatResources.getColor(context, CurrencyHelper.MarketColorHelperHolder.getMarketColorRes(market)))
                mBinding.tvMarketName.setCompoundDrawables(null, null, null, null)
            }
        } else {
            if (!isCurrentItemEquals) {
                ViewHelper.setText(mBinding.tvMarketName, StockMarketUtils.getMarketName(market))
                mBinding.tvMarketName.setTextColor(SkinCompatResources.getColor(AppContextHolder.getContext(), R.color.text_color_1))
                val drawable = ResourcesCompat.getDrawable(
                    resources, StockMarketUtils.getMarketIconRes(market), null
                )
                // setCompoundDrawables draws nothing for a drawable without bounds, so the icon is
                // given a 20dp square first.
                drawable?.setBounds(0, 0, DensityUtils.dpToPx(20f), DensityUtils.dpToPx(20f))
                mBinding.tvMarketName.setCompoundDrawables(drawable, null, null, null)
            }
        }


        ViewHelper.setText(
            mBinding.tvMarketValue,
            AmountFormatter.formatAmount(WealthDataManager.getInstance().getMarketNet(market))
        )

        // ROUND_DOWN truncates toward zero. For example, 12.349 becomes 12.34 and -12.349 becomes
        // -12.34, so losses are cut the same way as gains.
        val todayInCome = WealthDataManager.getInstance().getMarketIncome(market).setScale(2, BigDecimal.ROUND_DOWN)
        ViewHelper.setText(mBinding.tvIncomeValue, AmountFormatter.formatPositive(todayInCome))
        ProfitColorHelper.setColorByValue(mBinding.tvIncomeValue, todayInCome.toDouble())

        val todayTotalIncome = WealthDataManager.getInstance().getMarketIncome(market).setScale(2, BigDecimal.ROUND_DOWN)
        ViewHelper.setText(mBinding.tvTodayIncomeValue, AmountFormatter.formatPositive(todayTotalIncome))
        ProfitColorHelper.setColorByValue(mBinding.tvTodayIncomeValue, todayTotalIncome.toDouble())

        //展开/折叠箭头
        val cash = WealthDataManager.getInstance().getMarketAmount(market)
        ViewHelper.setText(mBinding.tvCashValue, AmountFormatter.formatSigned(cash))
        // The arrow is shown only when there are holdings to expand.
        mBinding.ivArrow.setVisibleOrGone(!CollectionUtils.isEmpty(stockHoldList))

        //中间的配置项显示与隐藏
        val visibility = if (!CollectionUtils.isEmpty(stockHoldList) && isExpand) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The middle columns are shown only when the card is expanded and has holdings.
        HoldingColumnLayout.setViewsVisibility(
            // view数组
            visibility, mBinding.tvIncomeTitle, mBinding.tvCashValue,
            mBinding.tvIncomeLabel, mBinding.tvIncomeValue,  // 展开时显示
            mBinding.tvTodayIncomeTitle, mBinding.tvTodayIncomeValue
        )
        // This runs after the call above, so with cost P/L turned off the income cells stay hidden
        // even when the card is expanded.
        if (!RemoteFeatureConfig.isCostPl){
            HoldingColumnLayout.setViewsVisibility(
                //  view数组
                View.GONE, mBinding.tvIncomeLabel, mBinding.tvIncomeValue,
                mBinding.tvTodayIncomeTitle, mBinding.tvTodayIncomeValue
            )
        }
        //展开状态下隐藏 当日盈亏 单纯隐藏收入汇总文字
        mBinding.tvCollapsePl.visibility = if (!isExpand && RemoteFeatureConfig.isCostPl && !CollectionUtils.isEmpty(stockHoldList)) {
            View.VISIBLE
        } else {
            View.GONE
        }
        // The text and colour are written only when the label is visible.
        if (mBinding.tvCollapsePl.visibility == View.VISIBLE) {
            ViewHelper.setText(
                mBinding.tvCollapsePl,
                HoldUtils.withPositiveSign(HoldUtils.formatCurrencyDecimal(todayTotalIncome))
            )
            ProfitColorHelper.setColorByValue(mBinding.tvCollapsePl, todayTotalIncome.toDouble())
        }

    }

    /**
     * 设置展开/折叠箭头的点击逻辑
     */
    fun setExpandListener(
        market: String?, isExpand: Boolean,
        listener: OnClickListener?
    ) {
        // Nothing is rebuilt when both the state and the market are unchanged. The market is
        // compared with the one stored by the latest setData.
        if (isExpand == localIsExpand && market == mMarket) return

        localIsExpand = isExpand
        mBinding.ivArrow.setImageResource(if (isExpand) R.drawable.common_arrow_up else R.drawable.common_arrow_down)
        // The handler captures this call's isExpand. Repeated taps within 1000 ms are throttled.
        mBinding.ivArrow.setThrottledClickListener(1000L) {
            // The icon flips to the opposite state before the listener runs. localIsExpand is left
            // as it was, so the next call with the new state rebinds the arrow.
            mBinding.ivArrow.setImageResource(if (!isExpand) R.drawable.common_arrow_up else R.drawable.common_arrow_down)
            listener?.onClick(it)
        }
    }

}
