/*
 * A factory packs the stock detail and the sub tab name into the fragment's arguments. initViews
 * reads them back, builds a one-page pager, and ties it both ways to the tab indicator. It then
 * opens the page that the sub tab name maps to, clamped to the pages present. resetState passes a
 * reset on to the page on screen when that page supports it.
 */
package com.melritec.market.mvvm.ui.fragment

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import app.trade.market.ResettablePage
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockDetail
import com.melritec.market.R
import com.melritec.market.databinding.MarketFragmentStockDetailDeepRelativeArticleBinding
import com.melritec.market.mvp.ui.fragment.StockDetailDeepDataFragment

/**
 * The deep-data page's articles tab: the counter's selected articles, one page per article list
 * under a tab indicator, opened on the list its sub tab name picks (SubTab.classifyTab). Only the
 * selected-articles list stands in the tree; its all-articles page is written nowhere.
 */
class StockDetailDeepDataRelativeArticleFragment :
    MBaseFragment<MarketFragmentStockDetailDeepRelativeArticleBinding>(), ResettablePage {

    /**
     * Values travel in arguments rather than constructor parameters, so they survive the fragment
     * being recreated from saved state.
     */
    companion object FACTORY {
        fun newInstance(stockDetail: StockDetail?, subTabName: String?): StockDetailDeepDataRelativeArticleFragment {
            return StockDetailDeepDataRelativeArticleFragment().apply {
                arguments = Bundle().apply {
                    // StockDetail is stored as Serializable and read back with a safe cast in
                    // initViews, so a null detail arrives as null.
                    putSerializable("stockDetail", stockDetail)
                    putString(StockDetailDeepDataFragment.SUB_TAB_NAME_KEY, subTabName)
                }
            }
        }
    }

    override fun getLayoutId(): Int = R.layout.market_fragment_stock_detail_deep_relative_article

    override fun initDataBinding() {
    }

    override fun initViews() {
        val stockDetail = arguments?.getSerializable("stockDetail") as? StockDetail
        // The page list holds one fragment, so 0 is the only valid position.
        val pages = listOf<Fragment>(StockDetailDeepDataSelectFragment.create(stockDetail))
        val titles = arrayOf<CharSequence>(getString(R.string.market_deep_data_articles))
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pages.size
            override fun getItem(position: Int): Fragment = pages[position]
        }
        // The indicator gets the titles array directly, not the pager adapter. Its length has to
        // match pages, and both hold one entry.
        mBinding.tabIndicator.setPagerAdapter(titles)
        mBinding.tabIndicator.setOnTabChangeListener { position -> mBinding.viewPager.currentItem = position }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabIndicator.setCurrentItem(position)
            }
        })
        val index = StockDetailDeepDataFragment.SubTab.classifyTab(arguments?.getString(StockDetailDeepDataFragment.SUB_TAB_NAME_KEY))
        // Clamps the classified index to the last page; for example, an index of 2 with one page
        // becomes 0.
        mBinding.viewPager.currentItem = index.coerceAtMost(pages.size - 1)
    }

    /** Resets the list shown. */
    override fun resetState() {
        // A missing adapter, or a current page that isn't a ResettablePage, makes the reset do
        // nothing; instantiateItem returns the page the adapter already holds for that position.
        val adapter = mBinding.viewPager.adapter as? FragmentStatePagerAdapter ?: return
        (adapter.instantiateItem(mBinding.viewPager, mBinding.viewPager.currentItem) as? ResettablePage)?.resetState()
    }
}
