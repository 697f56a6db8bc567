/*
 * Hosts the shareholder detail screen for one counter ID. launch opens it through a router URL
 * that carries the ID, initParams reads the ID back from the intent, and initViews builds the
 * header, three tab titles and a pager whose adapter gets the same ID and titles. The segment tab
 * and the ViewPager are kept in step by two listeners, each moving the other to the same position.
 */
package com.melritec.market.mvvm.ui.activity

import android.content.Context
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.OnTabChangeListener
import com.melritec.common.base.MBaseActivity
import com.melritec.common.quoteCenter.CounterIdFormatter
import com.melritec.common.router.RouterUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketStockShareHolderActivityBinding

/**
 * Function:  股东持仓.列表页
 */
@Route(path = "/market/stock_shareholder")
class StockShareholderActivity : MBaseActivity<MarketStockShareHolderActivityBinding>() {
    companion object {
        private const val COUNTER_ID_KEY = "counter_id"
        private const val DATE_KEY = "date"

        /**
         * Does nothing when counterId is null. A null date is sent as an empty value, so the URL
         * always carries both keys, e.g. counter_id=X&date=.
         */
        fun launch(context: Context, counterId: String?, date: String?) {
            counterId ?: return
            RouterUtils.openUrl("lb://page/market/stock_shareholder?${COUNTER_ID_KEY}=${counterId}&${DATE_KEY}=${date.orEmpty()}")
        }
    }

    /**
     * Assigned in initParams and read in initViews, so initParams must run first or the lateinit
     * access throws.
     */
    private lateinit var counterId: String

    override fun getLayoutId(): Int {
        return R.layout.market_stock_share_holder_activity
    }

    override fun initParams() {
        // A missing extra becomes an empty string rather than null.
        counterId = intent?.getStringExtra(COUNTER_ID_KEY).orEmpty()
    }

    override fun initViews() {
        mBinding.apply {
            ivBack.setOnClickListener { finish() }
            tvTitle.text = getString(R.string.market_us_shareholder_detail_title)
            // Shows the code, a dot and the uppercased market, both taken from the same counter
            // ID.
            tvSubTitle.text = "${CounterIdFormatter.getCodeFromCounterId(counterId)}.${CounterIdFormatter.getMarketFromCounterId(counterId).uppercase()}"

            val titles = listOf(
                resources.getString(R.string.market_us_shareholder_detail_tab_all),
                resources.getString(R.string.market_us_shareholder_detail_tab_institutional),
                resources.getString(R.string.market_us_shareholder_detail_tab_insiders)
            )

            // ViewPager
            val pagerAdapter: StockShareholderPagerAdapter = StockShareholderPagerAdapter(
                counterId,
                titles,
                supportFragmentManager,
                1
            )
            // Setting the offscreen limit to the adapter's page count keeps every tab page alive
            // once it has been created.
            viewPager.offscreenPageLimit = pagerAdapter.count()
            viewPager.adapter = pagerAdapter

            // Segment tab
            segmentTab.setTabs(titles)
            // Tab to pager: picking a segment moves the pager to the same index.
            segmentTab.onTabChangeListener = object : OnTabChangeListener {
                override fun onTabChanged(position: Int) {
                    viewPager.currentItem = position
                }
            }

            // Pager to tab: a swipe updates the segment tab, which closes the two-way sync.
            viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    segmentTab.currentItem = position
                }
            })
        }
    }

}
