/*
 * Everything is set up in initViews, which reads the routed market and tab, so both must hold
 * their route values by then, and it uses the binding that initParams inflates. The market list
 * comes from HoldUtils, with the routed market added if it is missing. One adapter over that list
 * feeds both the ViewPager and the page indicator. Two listeners keep the indicator and the pager
 * on the same position whichever one the user moves.
 */
package com.melritec.wealth.mvp.ui.activity

import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.mvp.IPresenter
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivityStockHoldOverviewBinding
import com.melritec.wealth.mvp.ui.adapter.StockHoldOverviewPageAdapter

/**
 * The stock account by market (/fortune/wealth/child): one page per market the wealth pages show,
 * opened on the routed market (a market the list lacks, such as the virtual account's, is added);
 * each page opens on the routed tab (0 the holdings, 1 today's orders).
 */
@Route(path = "/fortune/wealth/child")
class StockHoldOverviewActivity : FBaseActivity<IPresenter<*>>() {

    @JvmField
    @Autowired(name = "market")
    var market: String? = null

    @JvmField
    @Autowired(name = "tab")
    var tab: Int = 0

    lateinit var mBinding: WealthActivityStockHoldOverviewBinding

    /**
     * The content view comes from the binding set in initParams, not from a layout id.
     */
    override fun getLayoutId(): Int = 0

    override fun needCheckTradeToken(): Boolean = true

    override fun initParams() {
        mBinding = WealthActivityStockHoldOverviewBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        mBinding.titleBar.titleBarTitle.setText(R.string.wealth_stock_account_title)
        // A routed market that is not in the list is appended, so it becomes the last page: for
        // example, [HK, US] routed to SG gives [HK, US, SG] and opens on index 2.
        val markets: MutableList<String> = HoldUtils.filterFortuneMarkets(HoldUtils.getDefaultMarkets()).toMutableList()
        val routed = market
        if (!routed.isNullOrEmpty() && !markets.contains(routed)) {
            markets.add(routed)
        }
        val pagerAdapter = StockHoldOverviewPageAdapter(supportFragmentManager, markets, tab)
        // The limit equals the page count, so every market page that has been created stays alive
        // instead of being rebuilt when the user swipes away from it.
        mBinding.viewPager.offscreenPageLimit = markets.size
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.pageIndicator.setPagerAdapter(pagerAdapter)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.pageIndicator.setCurrentItem(position)
            }
        })
        mBinding.pageIndicator.setOnTabChangeListener { i -> mBinding.viewPager.currentItem = i }
        // With a single market there is nothing to switch between, so the indicator is hidden.
        mBinding.pageIndicator.visibility = if (markets.size < 2) View.GONE else View.VISIBLE
        // A null market or an empty one (which the list normally lacks) gives -1, and index 0 is
        // already the pager's first page, so only a later index needs moving to.
        val index = if (routed == null) -1 else markets.indexOf(routed)
        if (index > 0) {
            mBinding.viewPager.currentItem = index
            mBinding.pageIndicator.setCurrentItem(index)
        }
    }
}
