/*
 * History screen for corporate actions, started only through start. It reuses the corporate-action
 * layout binding, sets the title to the historical-record text and pages through one
 * CompanyActionRecordFragment per market from the "fortune_support_markets" config. Pager and tabs
 * stay in step through one shared adapter and two listeners, one for swipes and one for tab taps.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.melritec.common.base.FBaseActivity
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivityCompanyActionBinding
import com.melritec.wealth.mvp.ui.adapter.MarketBasePageAdapter
import com.melritec.wealth.mvp.ui.fragment.CompanyActionRecordFragment

class CompanyActionRecordActivity : FBaseActivity<IPresenter<*>>() {
    lateinit var mBinding: WealthActivityCompanyActionBinding

    override fun getLayoutId(): Int = 0

    override fun initParams() {
        mBinding = WealthActivityCompanyActionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        mBinding.titleBar.titleBarTitle.setText(R.string.wealth_historical_record)
        val stockMarkets = ConfigManager.getInstance().getListConfig("fortune_support_markets")
        val pagerAdapter = object : MarketBasePageAdapter(supportFragmentManager, stockMarkets) {
            override fun getItem(i: Int): Fragment {
                // Entries are cast to String; a non-string market throws ClassCastException when
                // its page is created.
                return CompanyActionRecordFragment.createFragment((markets[i] as String))
            }

        }
        // Keeps all market record pages alive once built; an empty list makes ViewPager use its
        // minimum limit of 1.
        mBinding.viewPager.offscreenPageLimit = stockMarkets.size
        mBinding.viewPager.adapter = pagerAdapter
        mBinding.tabLayout.setPagerAdapter(pagerAdapter)
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabLayout.setCurrentItem(position)
            }
        })

        mBinding.tabLayout.setOnTabChangeListener { i ->
            mBinding.viewPager.currentItem = i
        }
        // One or no market hides the tab strip; two or more show it.
        mBinding.tabLayout.visibility = if (CollectionUtils.size(stockMarkets) < 2) View.GONE else View.VISIBLE
        // Progress is only shown when there are markets to load pages for.
        if (!CollectionUtils.isEmpty(stockMarkets)) {
            showProgress()
        }
    }

    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, CompanyActionRecordActivity::class.java))
        }
    }
}
