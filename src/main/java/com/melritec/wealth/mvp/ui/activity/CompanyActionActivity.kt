/*
 * Corporate action screen with one CompanyActionFragment page for each market listed under the
 * config key "fortune_support_markets". A ViewPager and a tab layout share one adapter and are
 * kept in step by two listeners: a swipe moves the tab, and a tab tap moves the page. The title
 * bar's right button opens CompanyActionRecordActivity, and its icon is tinted from the current
 * skin.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivityCompanyActionBinding
import com.melritec.wealth.mvp.ui.adapter.MarketBasePageAdapter
import com.melritec.wealth.mvp.ui.fragment.CompanyActionFragment
import skin.support.content.res.SkinCompatResources

@Route(path = "/fortune/corporate_action")
class CompanyActionActivity : FBaseActivity<IPresenter<*>>() {
    lateinit var mBinding: WealthActivityCompanyActionBinding

    override fun getLayoutId(): Int = 0
    override fun needCheckTradeToken(): Boolean = true
    override fun initParams() {
        mBinding = WealthActivityCompanyActionBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        mBinding.titleBar.titleBarRightBtn.setOnClickListener {
            CompanyActionRecordActivity.start(context)
        }
        // The icon is tinted with the skin's text_color_1 so it matches the theme; a null drawable
        // leaves the button without an icon.
        val drawable = ContextCompat.getDrawable(this, R.mipmap.wealth_ic_record_new)
        drawable?.setTint(SkinCompatResources.getColor(this, R.color.text_color_1))
        mBinding.titleBar.titleBarRightBtn.setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, drawable, null)
        val stockMarkets = ConfigManager.getInstance().getListConfig("fortune_support_markets")
        // Each market entry is cast to String for its page; a non-string entry throws
        // ClassCastException when that page is built.
        val pagerAdapter = object : MarketBasePageAdapter(supportFragmentManager, stockMarkets) {
            override fun getItem(i: Int): Fragment {
                return CompanyActionFragment.createFragment((markets[i] as String))
            }

        }
        // A limit equal to the market count keeps every market page alive after creation, so
        // switching tabs does not rebuild them; with an empty list ViewPager falls back to its
        // minimum of 1.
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
        // Tabs are hidden with zero or one market, e.g. a single configured market shows just its
        // page without a tab strip.
        mBinding.tabLayout.visibility = if (CollectionUtils.size(stockMarkets) < 2) View.GONE else View.VISIBLE
        // Progress is shown only when at least one market page will exist; an empty list shows no
        // progress indicator.
        if (!CollectionUtils.isEmpty(stockMarkets)) {
            showProgress()
        }
    }
    companion object {

        fun start(context: Context) {
            context.startActivity(Intent(context, CompanyActionActivity::class.java))
        }
    }
}
