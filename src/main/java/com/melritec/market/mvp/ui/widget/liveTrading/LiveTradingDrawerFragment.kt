/*
 * Shows a two-page drawer that switches between stock lists for the "hot" and "star" watchlist
 * groups, kept in step with a two-item switch indicator. initViews builds the pager adapter,
 * styles the indicator and wires both directions: checking an indicator item moves the pager, and
 * selecting a page checks the indicator and refreshes each child list. The watcher should be bound
 * before pages are created, since getItem hands it to each new list fragment.
 */
package com.melritec.market.mvp.ui.widget.liveTrading

import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melritec.android.mdtrade.export.inter.TradeBoardCallback
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.uiLib.indicate.SwitchIndicator
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.R
import com.melritec.market.databinding.FragLiveTradingDrawerBinding

class LiveTradingDrawerFragment : MBaseFragment<FragLiveTradingDrawerBinding>() {
    /**
     * Read only when the adapter creates a page, so list fragments made earlier keep the value
     * they were given then.
     */
    var watcher: TradeBoardCallback? = null
    /**
     * Kept so initViews can remove the previous listener before adding a new one, leaving one
     * listener after repeated calls.
     */
    private var pageChangeListener: ViewPager.OnPageChangeListener? = null

    fun bindWatcher(watcher: TradeBoardCallback) {
        this.watcher = watcher
    }

    override fun applySkin() {
        super.applySkin()
        // initViews runs again on every skin change, which replaces the adapter and the
        // page change listener each time.
        initViews()
    }

    override fun getLayoutId(): Int = R.layout.frag_live_trading_drawer

    override fun initDataBinding() {

    }

    override fun initViews() {
        mBinding.viewPager.adapter = object : FragmentPagerAdapter(childFragmentManager) {
            override fun getItem(position: Int): LiveTradingDrawerStockListFragment {
                // Position 0 gives "hot" and any other position, here only 1, gives "star".
                val watchlistGroupCode = if (position == 0) "hot" else "star"
                return LiveTradingDrawerStockListFragment.newInstance(watchlistGroupCode)
                        .apply { setWatcher(this@LiveTradingDrawerFragment.watcher) }
            }

            override fun getCount(): Int = 2
        }
        mBinding.indicator.run nav@{
            setBackgroundDrawables(
                ShapeDrawables.createSolidDrawable(R.color.tag_bg_color, 100.intDpToPx()),
                ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, 100.intDpToPx(),
                        R.color.tag_bg_color))
            setMenus(arrayOf(getString(R.string.common_hot), getString(R.string.follow_tab_custom_title)))
            this@nav.setCheckIndex(0)
            setItemCheckListener(object : SwitchIndicator.OnItemCheckListener {
                override fun onItemChecked(index: Int) {
                    this@nav.setCheckIndex(index)
                    // Moving the pager fires onPageSelected when the page changes, which checks
                    // the same index again and refreshes the lists.
                    mBinding.viewPager.currentItem = index
                }
            })
        }
        pageChangeListener?.let { mBinding.viewPager.removeOnPageChangeListener(it) }
        mBinding.viewPager.addOnPageChangeListener(
                object : ViewPager.SimpleOnPageChangeListener() {
                    override fun onPageSelected(position: Int) {
                        mBinding.indicator.setCheckIndex(position)
                        // Every child fragment is cast to the list type, so this relies on the
                        // pager pages being the only fragments in childFragmentManager.
                        childFragmentManager.fragments.forEach {
                            (it as LiveTradingDrawerStockListFragment).refreshCounterId()
                        }
                    }
                }.also { pageChangeListener = it }
        )
    }

}
