/*
 * Lets the user mark a stock's financial chart pictures and returns them to the fragment that
 * launched it. launch starts it for a result, passing the stock and the number of pictures the
 * post already holds. initViews builds a one-tab pager whose page is a fragment fetched by route
 * from the market module. It also shows the running count. The page reports its marked pictures
 * over the event bus, initObserver replaces the selection with each report, and "add" returns that
 * selection as a parcelable list with RESULT_OK.
 */
package com.melritec.libcomment.ui.activity

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.alibaba.android.arouter.launcher.ARouter
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdcomment.export.entity.StockFinancialDataChooseIndexTab
import com.melritec.common.base.MBaseActivity
import com.melritec.common.global.entity.CommonPhoto
import com.melritec.common.router.RouterPaths2
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.CommentActivityStockFinancialDataChooseBinding
import org.json.JSONObject

/**
 * Picks a stock's financial data for a post: the stock's financial charts are shown one tab each
 * type, a tap on a chart marks it (the page posts its marked pictures under
 * [LiveEventBusUtils.EventKeys.KEY_CHOOSE_MARKET_FINANCIAL_DATA_COUNT]), and "add" hands the marked
 * pictures back to the editor as `financial_data`. A post holds at most [LIMIT_COUNT] pictures,
 * those it has ([count]) included.
 */
@Route(path = "/community/comment/stock_financail_data_choose")
class StockFinancialDataChooseActivity : MBaseActivity<CommentActivityStockFinancialDataChooseBinding>() {

    /**
     * Both come from the launch extras and may be null; they go to the page's arguments and to
     * getStockReference.
     */
    private var stockName: String? = null
    private var counterId: String? = null

    /** Pictures the post already holds. */
    private var count = 0

    /** The only type whose page the app holds; the web pages of the other types name no address. */
    private val tabs = listOf(StockFinancialDataChooseIndexTab(StockFinancialDataChooseIndexTab.FINANCIAL, ""))

    /**
     * Replaced as a whole by each event, never appended to, so it always mirrors the page's last
     * report.
     */
    private val selected = ArrayList<CommonPhoto>()

    override fun getLayoutId(): Int = R.layout.comment_activity_stock_financial_data_choose

    override fun initDataBinding() {
        mBinding.activity = this
        mBinding.lifecycleOwner = this
    }

    override fun initParams() {
        intent?.let {
            stockName = it.getStringExtra(KEY_STOCK_NAME)
            counterId = it.getStringExtra(KEY_COUNTER_ID)
            // An intent without the count extra gives 0.
            count = it.getIntExtra(KEY_COUNT, 0)
        }
    }

    override fun initViews() {
        mBinding.customTitleBar.titleBarTitle.text = getString(R.string.comment_financial_data_title, stockName.orEmpty())
        mBinding.customTitleBar.titleBarLeftBtn.setOnClickListener { finish() }
        // One label per tab, all from the financial string, since tabs holds a single type.
        val labels = tabs.map { getString(R.string.comment_financial_data_tab_financial) }
        mBinding.viewPager.adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = tabs.size

            // Every position gets a new routed page carrying the same arguments; the adapter may
            // call this again after dropping a page.
            override fun getItem(position: Int): Fragment = createPage()

            override fun getPageTitle(position: Int): CharSequence = labels[position]
        }
        mBinding.segmentTab.setTabs(labels, 0)
        // Tab bar and pager sync both ways, as on the other tabbed screens.
        mBinding.segmentTab.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(index: Int) {
                mBinding.viewPager.currentItem = index
            }
        })
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.segmentTab.setCurrentItem(position)
            }
        })
        mBinding.tvAdd.setOnClickListener { addSelected() }
        // Shows the count before any event arrives, so the add button starts disabled.
        showSelected()
    }

    override fun initObserver() {
        super.initObserver()
        // Each event carries the page's full marked list; a null list clears the selection.
        LiveEventBusUtils.observeAnyEvent<List<CommonPhoto>>(this, LiveEventBusUtils.EventKeys.KEY_CHOOSE_MARKET_FINANCIAL_DATA_COUNT) {
            selected.clear()
            selected.addAll(it.orEmpty())
            showSelected()
        }
    }

    /**
     * Passes the held count and LIMIT_COUNT to the page along with the stock. navigation returns
     * an untyped result; when that is not a Fragment, a blank Fragment is returned so getItem
     * always has a page.
     */
    private fun createPage(): Fragment {
        val args = Bundle().apply {
            putString("counterId", counterId)
            putString("stockName", stockName)
            putInt("count", count)
            putInt("limitCount", LIMIT_COUNT)
        }
        return ARouter.getInstance().build(RouterPaths2.MarketPaths.MARKET_CHOOSE_STOCK_FINANCIAL_DATA_FRAGMENT)
            .with(args).navigation(this) as? Fragment ?: Fragment()
    }

    private fun showSelected() {
        // The count text receives held plus marked, and the limit; for example, 3 held and 2
        // marked pass 5 and 9.
        mBinding.tvCount.text = getString(R.string.comment_financial_data_count, count + selected.size, LIMIT_COUNT)
        mBinding.tvAdd.isEnabled = selected.isNotEmpty()
    }

    /**
     * Returns early on an empty selection even though the button is disabled then. The list is
     * copied, so the result extra keeps the pictures as they stood at the click.
     */
    private fun addSelected() {
        if (selected.isEmpty()) return
        setResult(Activity.RESULT_OK, Intent().putParcelableArrayListExtra(KEY_RESULT, ArrayList(selected)))
        finish()
    }

    /** What the stock data pages ask the editor for: the stock being picked from. */
    fun getStockReference(msg: Any?): JSONObject =
        JSONObject().put(KEY_COUNTER_ID, counterId.orEmpty()).put(KEY_STOCK_NAME, stockName.orEmpty())

    companion object {
        // REQUEST_CODE marks this picker's result in the launching fragment's onActivityResult,
        // where the picked CommonPhoto list is found under KEY_RESULT.
        const val REQUEST_CODE = 5000
        const val KEY_RESULT = "financial_data"
        const val LIMIT_COUNT = 9
        private const val KEY_STOCK_NAME = "stock_name"
        private const val KEY_COUNTER_ID = "counter_id"
        private const val KEY_COUNT = "count"

        /** Opens the picker for [stockName]/[counterId]; the post already holds [count] pictures. */
        @JvmStatic
        fun launch(fragment: Fragment, stockName: String?, counterId: String?, count: Int) {
            // The extras use the private keys that initParams reads back;
            // Fragment.startActivityForResult delivers the result to that fragment.
            val intent = Intent(fragment.requireContext(), StockFinancialDataChooseActivity::class.java)
                .putExtra(KEY_STOCK_NAME, stockName)
                .putExtra(KEY_COUNTER_ID, counterId)
                .putExtra(KEY_COUNT, count)
            fragment.startActivityForResult(intent, REQUEST_CODE)
        }
    }
}
