/*
 * Shows intraday financing lists for the enabled HK and US markets as tabs, plus a header about
 * the user's day-trade account. initViews builds the tab titles and a parallel market-code list
 * from ConfigManager, then wires the tab indicator and the ViewPager to follow each other. Each
 * page is an IntradedayFinanceFragment for one market, cached in a local map.
 * updateDayTradeAccountView fills the header either with a day-trade account number that links to
 * the portfolio, or with a styled guide that opens a webview, and it runs again on every skin
 * change.
 */
package com.melritec.market.mvp.ui.fragment.market

import android.content.Context
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.startActivityWithParams
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.webview.LBJsApi
import com.melritec.core.uitls.DensityUtils
import com.melritec.market.R
import com.melritec.market.databinding.AcMarketIntradedayFinanceBinding
import com.melritec.market.mvp.ui.fragment.IntradedayFinanceFragment
import skin.support.content.res.SkinCompatResources
import unnamed.setVisibleOrGone
import java.util.Locale

@Route(path = "/market/IntradayFinancing")
class MarketIntradedayFinanceActivity : MBaseActivity<AcMarketIntradedayFinanceBinding>() {
    companion object {
        const val MARKET_KEY = "market"
        const val MARKET_HK = "HK"
        const val MARKET_US = "US"

        /**
         * Opens the activity with the market code in the extras, and does nothing when context is
         * null.
         */
        fun start(context: Context?, market: String) {
            context?.let {
                it.startActivityWithParams(MarketIntradedayFinanceActivity::class.java) {
                    putString(MARKET_KEY, market)
                }
            }
        }
    }

    @Autowired(name = MARKET_KEY)
    @JvmField
    var market: String? = null
    /**
     * Resolved through the router once, when the activity instance is constructed.
     */
    private val accountService = RouterTable.openAccountService().navigation().get() as AccountService
    /**
     * Filled in initViews in the same order as the local markets list, so a tab position indexes
     * both.
     */
    private val tabTitles = mutableListOf<String>()
    /**
     * Rebuilds the header so that skin-dependent colors and drawables are resolved again.
     */
    override fun applySkin() {
        super.applySkin()
        updateDayTradeAccountView()
    }

    override fun getLayoutId(): Int = R.layout.ac_market_intradeday_finance

    override fun initDataBinding() {}

    /**
     * Returns without changes while mBinding is null.
     */
    private fun updateDayTradeAccountView() {
        if (mBinding != null) {
            val accounts = accountService.allCapitals
            var hasAccount = false
            if (accounts != null) {
                // The loop does not stop at the first match, so with several day-trade accounts
                // the last one's number stays shown.
                for (account in accounts) {
                    if (account.isDayTradeAccount) {
                        hasAccount = true
                        mBinding.tvAccountTitle.setText(R.string.market_intradeday_account)
                        mBinding.tvAccountNo.setText(account.no)
                        mBinding.accountArrow.setVisibleOrGone(true)
                        mBinding.accountContainer.setOnClickListener {
                            RouterTable.openMain("portfolio").navigation()
                        }
                    }
                }
            }
            // Restyles the account number as a pill-shaped button with 20dp corners on all four
            // corner pairs and sends taps to the day-trade opening page.
            if (!hasAccount) {
                mBinding.tvAccountTitle.setText(R.string.market_intradeday_account_false)
                mBinding.tvAccountNo.setText(R.string.market_open_intradeday_guide)
                mBinding.tvAccountNo.setTextSize(12f)
                mBinding.tvAccountNo.setPadding(
                    10.intDpToPx().toInt(),
                    2.intDpToPx().toInt(),
                    10.intDpToPx().toInt(),
                    2.intDpToPx().toInt()
                )
                (mBinding.tvAccountNo.layoutParams as ConstraintLayout.LayoutParams)
                    .setMarginEnd(20.intDpToPx().toInt())
                mBinding.tvAccountNo.setTextColor(
                    SkinCompatResources.getColor(
                        context,
                        R.color.front_bg_color_1
                    )
                )
                mBinding.tvAccountNo.background = ShapeDrawables.createCornerRadiiDrawable(
                    R.color.common_color_new_brand,
                    DensityUtils.dpToPx(20.0f).toFloat().let {
                        floatArrayOf(it, it, it, it, it, it, it, it)
                    })
                mBinding.accountArrow.setVisibleOrGone(false)
                mBinding.accountContainer.setOnClickListener {
                    RouterTable.openWebviewApi(CommonConst.WebUrlConfig.daytradeResultUrl, LBJsApi::class.java).navigation()
                }
            }
        }
    }

    override fun initViews() {
        val markets = mutableListOf<String>()
        if (ConfigManager.getInstance().isHkMarketEnabled) {
            tabTitles.add(getString(R.string.common_market_hk))
            markets.add(MARKET_HK)
        }
        if (ConfigManager.getInstance().isUsMarketEnabled) {
            tabTitles.add(getString(R.string.common_market_us))
            markets.add(MARKET_US)
        }
        // The introduction URL is read from the remote config key each time the button is tapped.
        mBinding.titleBar.titleBarRightBtn.setOnClickListener {
            RouterTable.openWebviewApi(
                ConfigManager.getInstance().getStringConfig("day_trade_introduction"),
                LBJsApi::class.java
            ).navigation()
        }
        mBinding.groupMarktTag.setTabs(tabTitles)
        // Tab taps move the pager, and page swipes move the tab indicator, so the two stay on the
        // same position.
        mBinding.groupMarktTag.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                mBinding.viewPager.setCurrentItem(position)
            }
        })
        // Caches at most one fragment per market, so repeated getItem calls for a market return
        // the same instance.
        val fl: MutableMap<String, IntradedayFinanceFragment?> = mutableMapOf()
        val adapter = object : FragmentStatePagerAdapter(
            supportFragmentManager,
            FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT
        ) {
            // The page count follows the number of enabled markets, which can be zero when neither
            // is enabled.
            override fun getCount(): Int = tabTitles.size
            override fun getItem(position: Int): Fragment {
                // Each position is looked up in the enabled markets list, so the HK fragment is
                // built only for the HK tab and every other tab gets the US fragment.
                if (markets[position] == MARKET_HK) {
                    return fl[MARKET_HK] ?: IntradedayFinanceFragment.newInstance(MARKET_HK).apply {
                        fl[MARKET_HK] = this
                    }
                }
                return fl[MARKET_US] ?: IntradedayFinanceFragment.newInstance(MARKET_US).apply {
                    fl[MARKET_US] = this
                }
            }
        }
        mBinding.viewPager.adapter = adapter
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.groupMarktTag.setCurrentItem(position)
            }
        })
        // Selects the page for the requested market. For example, with both markets enabled
        // markets is [HK, US], so an extra of "us" becomes "US" at index 1. A missing extra
        // becomes "", which gives -1 and keeps page 0.
        val index = markets.indexOf(getStringExtra(MARKET_KEY).orEmpty().uppercase(Locale.ROOT))
        if (index > 0) {
            mBinding.viewPager.currentItem = index
        }
        updateDayTradeAccountView()
    }
}
