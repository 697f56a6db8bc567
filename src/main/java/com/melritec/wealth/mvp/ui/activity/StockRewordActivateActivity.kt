/*
 * Shows a swipeable pager with one page per market name passed in the launch intent, kept in sync
 * with a tab indicator. The companion start writes the list and the selected market into the
 * intent, initParams reads them back under the same keys, and initViews builds the adapter and
 * wires the pager and indicator to follow each other. initViews reads mBinding from
 * initContentView and the fields from initParams, so both must run before it.
 */
package com.melritec.wealth.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.LayoutInflater
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.common.base.FBaseActivity
import com.melritec.common.mvp.IPresenter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.databinding.WealthActivityStockRewordActivateBinding
import com.melritec.wealth.mvp.ui.adapter.StockRewordActivatePageAdapter

@Route(group = "wealth", path = "/wealth/stock_reword_activate")
class StockRewordActivateActivity : FBaseActivity<IPresenter<*>>() {

    var marketList: ArrayList<String>? = null
    var marketSelected: String? = null
    lateinit var mBinding: WealthActivityStockRewordActivateBinding

    /**
     * Returns 0 because the layout comes from the view binding inflated in initContentView.
     */
    override fun getLayoutId(): Int {
        return 0
    }

    override fun initContentView() {
        mBinding = WealthActivityStockRewordActivateBinding.inflate(LayoutInflater.from(this))
        setContentView(mBinding.root)
    }

    override fun initParams() {
        val intentData = intent
        marketList = intentData.getStringArrayListExtra("marketList")
        marketSelected = intentData.getStringExtra("marketSelected")
    }

    override fun initViews() {
        // A null or empty list leaves the pager without an adapter, so there are no pages to show.
        if (marketList != null && !CollectionUtils.isEmpty(marketList)) {
            val adapter = StockRewordActivatePageAdapter(supportFragmentManager, marketList!!)
            // Setting the limit to the page count keeps every market page alive once created. For
            // example, 3 markets give a limit of 3.
            mBinding.viewPager.offscreenPageLimit = marketList!!.size
            mBinding.viewPager.adapter = adapter
            mBinding.pageIndicator.setPagerAdapter(adapter)
            mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    mBinding.pageIndicator.setCurrentItem(position)
                }
            })
            // 点击 tab 直接切换到对应的 pager
            mBinding.pageIndicator.setOnTabChangeListener {
                mBinding.viewPager.currentItem = it
            }
            // 传入了选中的市场时将 pager 切换到该市场
            if (!TextUtils.isEmpty(marketSelected)) {
                // indexOf compares by equals. For example, with list [A, B] and selection B, index
                // is 1. A selection not in the list gives -1, so the pager stays on its first
                // page.
                val index = marketList!!.indexOf(marketSelected)
                if (index != -1) {
                    mBinding.viewPager.currentItem = index
                }
            }
        }
    }

    companion object {

        /**
         * The extra keys here must match the ones initParams reads.
         */
        fun start(context: Context, marketList: ArrayList<String>, marketSelected: String?) {
            val intent = Intent(context, StockRewordActivateActivity::class.java)
            intent.putStringArrayListExtra("marketList", marketList)
            intent.putExtra("marketSelected", marketSelected)
            context.startActivity(intent)
        }
    }

}
