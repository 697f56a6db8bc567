package com.melritec.market.mvvm.ui.activity

import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import callback.RequestCallback2
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.FPageResult
import com.melritec.market.R
import com.melritec.market.api.MarketApi2
import com.melritec.market.databinding.ActivityGlobalPurchaseBinding
import com.melritec.market.mvp.model.entity.MarketStockCategory
import com.melritec.market.mvvm.ui.fragment.GlobalPurchaseCommonNewFragment
import global.melritec.libpierui.adapter.BaseTabAdapter

/**
 * The global purchase list page (/stock/liteList, `ARouter$$Group$$stock`'s `tab` and `key`), written from
 * its callers: its binding (title bar, market tab indicator and pager) and its page,
 * `GlobalPurchaseCommonNewFragment`, whose market is a rank category's key and whose module picks the
 * default sub category. The categories are the rank list's of location 5, the location the page's
 * group editor (`EditGroupClickListener`) saves them for. `tab` opens the category of that key, `key` is
 * the sub category its page opens on.
 */
@Route(path = "/stock/liteList")
class GlobalPurchaseActivity : MBaseActivity<ActivityGlobalPurchaseBinding>() {

    @JvmField
    @Autowired(name = "tab")
    var tab: String? = null

    @JvmField
    @Autowired(name = "key")
    var key: String? = null

    override fun getLayoutId(): Int = R.layout.activity_global_purchase

    override fun initViews() {
        MarketApi2.instance.getRankCategories(LOCATION, 0).bindLifecycle(this)
            .enqueue(object : RequestCallback2<FPageResult<MarketStockCategory>> {
                override fun onReqSuccess(result: FPageResult<MarketStockCategory>?) {
                    result?.list?.let { setupTabs(it) }
                }

                override fun onReqFailed(code: Int, message: String?) {
                }
            })
    }

    private fun setupTabs(categories: List<MarketStockCategory>) {
        val adapter = object : BaseTabAdapter(supportFragmentManager, this,
            categories.map { it.name }.toTypedArray(), categories.map { it.key }.toTypedArray()) {
            override fun createFragment(position: Int): Fragment {
                val category = categories[position]
                return GlobalPurchaseCommonNewFragment.newInstanceWithModule(category.key,
                    if (category.key == tab) key else null, category)
            }
        }
        mBinding.marketVp.adapter = adapter
        mBinding.marketTabIndicator.setPagerAdapter(adapter)
        mBinding.marketTabIndicator.setOnTabChangeListener(TabPageIndicator.OnTabChangeListener { mBinding.marketVp.currentItem = it })
        mBinding.marketVp.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.marketTabIndicator.setCurrentItem(position)
            }
        })
        val index = categories.indexOfFirst { it.key == tab }.coerceAtLeast(0)
        mBinding.marketVp.currentItem = index
        mBinding.marketTabIndicator.setCurrentItem(index)
    }

    private companion object {
        const val LOCATION = 5
    }
}
