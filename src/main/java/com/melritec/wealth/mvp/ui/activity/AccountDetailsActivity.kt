/*
 * Shows one page per market from the fortune_support_markets config, in a pager with a tab
 * indicator, and opens on the market passed to start. Two listeners keep the pager and indicator
 * in step: swiping a page moves the indicator, and tapping a tab moves the pager. The binding is
 * created in initParams and used in initViews, so initParams must have run before initViews.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.view.View
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.manager.ConfigManager
import com.melritec.common.mvp.IPresenter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthActivityAccountDetailsBinding
import com.melritec.wealth.mvp.ui.adapter.AccountDetailPageAdapter

/**
 * The account's details by market (net assets, cash, frozen cash, debt ... of each market, one
 * AccountDetailFragment a page), opened on the market the caller shows; the account's name and
 * number under the title.
 */
@Route(group = "wealth", path = "/wealth/account_detail")
class AccountDetailsActivity : FBaseActivity<IPresenter<*>>() {

    lateinit var mBinding: WealthActivityAccountDetailsBinding
    private var market: String? = null

    /**
     * The content view is set from the binding in initParams rather than from a layout id.
     */
    override fun getLayoutId(): Int = 0

    override fun initParams() {
        // Uses the same key that start writes. An absent or unknown market leaves the pager on its
        // first page.
        market = intent.getStringExtra("extra_name_1")
        mBinding = WealthActivityAccountDetailsBinding.inflate(layoutInflater)
        setContentView(mBinding.root)
    }

    override fun initViews() {
        mBinding.ivBack.setOnClickListener { finish() }
        mBinding.tvTitle.setText(R.string.wealth_account_details)
        val accountService = RouterTable.openAccountService().provider().get() as AccountService
        mBinding.tvBrokerAccount.text = CommonConst.getAccountNameWithNo(accountService.getPrimaryCapital())
        val markets = ConfigManager.getInstance().getListConfig("fortune_support_markets")
        val adapter = AccountDetailPageAdapter(supportFragmentManager, markets)
        // Keeps every market page alive, so a page is not rebuilt when swiped back to.
        mBinding.viewPager.offscreenPageLimit = markets.size
        mBinding.viewPager.adapter = adapter
        mBinding.pageIndicator.setPagerAdapter(adapter)
        // Pager to indicator; the listener below is the reverse direction.
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.pageIndicator.setCurrentItem(position)
            }
        })
        mBinding.pageIndicator.setOnTabChangeListener {
            mBinding.viewPager.currentItem = it
        }
        // A single market gets no tabs.
        mBinding.pageIndicator.visibility = if (CollectionUtils.size(markets) < 2) View.GONE else View.VISIBLE
        val index = markets.indexOf(market)
        // indexOf gives -1 for a market not in the list and 0 for the first page, which is already
        // the default, so only later pages need setting. For markets HK, US, SG and market US, the
        // index is 1.
        if (index > 0) {
            mBinding.viewPager.currentItem = index
            mBinding.pageIndicator.setCurrentItem(index)
        }
    }

    companion object {
        fun start(context: Context, market: String?) {
            val starter = Intent(context, AccountDetailsActivity::class.java)
            // initParams reads the market back under this key.
            starter.putExtra("extra_name_1", market)
            context.startActivity(starter)
        }
    }
}
