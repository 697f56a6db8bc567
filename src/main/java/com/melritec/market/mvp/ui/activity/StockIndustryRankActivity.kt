/*
 * Shows an industry ranking screen as a ViewPager with one page per ranking key, the "all" page
 * fixed at position 0, and a tab indicator kept in step with the pager. The intent extras, or the
 * ARouter fields as fallback, give the view model the counter id, the title text and the first
 * page's key. The view model's live data then selects pages, labels the currency button and
 * triggers reloads. Two maps, position to key and key to position, come from a stored order or a
 * default list. They must be filled before the adapter is built, because the adapter counts,
 * titles and caches pages through them.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.text.TextUtils
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Autowired
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.viewpager.ViewPagerOptimizer
import com.melritec.android.libui.viewpager.applyOffscreenLimit
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.parseIntOrZero
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.kotlin.extends_.skinColorFromRes
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.utils.JsonChain
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActStockIndustryRankBinding
import com.melritec.market.mvp.ui.dialog.IndustryCurrencyDialog
import com.melritec.market.mvp.ui.fragment.IndustryInfoFragment
import com.melritec.market.mvp.ui.fragment.IndustryRankAllFragment
import com.melritec.market.mvvm.viewmodel.StockIndustryRankViewModel
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import kotlin.jvm.JvmField
import org.json.JSONObject
import appcontext.AppContextHolder
import app.account.AppPreferences

/**
 * ARouter route; its "counter_id", "name", "code" and "showTitleIcon" parameters fill the
 * Autowired fields below, which initDataBinding uses when the matching intent extras are empty.
 */
@Route(path = "/stock/industry_ranking")
class StockIndustryRankActivity : MBaseActivity<ActStockIndustryRankBinding>() {

    /**
     * Builds explicit intents with the same extra keys that the Autowired fields and
     * initDataBinding read.
     */
    companion object Launcher {
        /**
         * A null name or code is left out of the intent rather than stored as null; showTitleIcon
         * is always sent as true.
         */
        fun start(context: Context, counterId: String, stockName: String?, code: String?) {
            val intent = Intent(context, StockIndustryRankActivity::class.java)
            intent.putExtra("counter_id", counterId)
            if (stockName != null) {
                intent.putExtra("name", stockName)
            }
            if (code != null) {
                intent.putExtra("code", code)
            }
            intent.putExtra("showTitleIcon", true)
            context.startActivity(intent)
        }

        /**
         * Same as start, except that a null showTitleIcon puts no extra for that key at all.
         */
        fun startWithShowTitleIcon(context: Context, counterId: String, stockName: String?, code: String?, showTitleIcon: Boolean?) {
            val intent = Intent(context, StockIndustryRankActivity::class.java)
            intent.putExtra("counter_id", counterId)
            if (stockName != null) {
                intent.putExtra("name", stockName)
            }
            if (code != null) {
                intent.putExtra("code", code)
            }
            if (showTitleIcon != null) {
                intent.putExtra("showTitleIcon", showTitleIcon)
            }
            context.startActivity(intent)
        }
    }

    override fun getLayoutId(): Int = R.layout.act_stock_industry_rank

    /**
     * Page name reported to the Sensors analytics tracking of the base class.
     */
    override fun getSensorPageName(): String = "lb_stock_Industry_rank_detail"

    /**
     * Left empty; initViews handles the status bar itself through adaptStatusBar and a title bar
     * top padding equal to the status bar height.
     */
    override fun setFitsSystemWindows() {
    }

    @JvmField
    @Autowired(name = "counter_id")
    var counterId: String = ""

    @JvmField
    @Autowired(name = "name")
    var stockName: String = ""

    @JvmField
    @Autowired(name = "code")
    var stockCode: String = ""

    @JvmField
    @Autowired(name = "showTitleIcon")
    var showTitleIcon: Boolean = true

    /**
     * Assigned first in initDataBinding; initObserver and initViews both read it, so
     * initDataBinding has to run before them.
     */
    private lateinit var model: StockIndustryRankViewModel
    /**
     * Created once in initViews and attached again in refreshAdapter after the page order changes.
     */
    private lateinit var adapter: FragmentPagerAdapter

    /**
     * This count excludes the "all" page at position 0; the adapter reports one page per key in
     * the maps.
     */
    private val pageCount = 11 // 总页数
    /**
     * Fragments by page key, so a page keeps its instance when its position changes; the "all"
     * entry is the one refreshAllFragment looks up.
     */
    private val fragmentCache = HashMap<String, Fragment>()
    /**
     * Request code for the settings screen; onActivityResult ignores results carrying any other
     * code.
     */
    private val settingsRequestCode = 100

    /**
     * Position to page key; its size is the adapter's page count.
     */
    private val pageKeys = HashMap<Int, String>()
    /**
     * Key to position, the inverse of pageKeys; loadIndexMaps always writes the two maps in pairs.
     */
    private val pageIndexes = HashMap<String, Int>()


    /**
     * Each value prefers the intent extra, then the Autowired field, then ""; e.g. an empty "code"
     * extra with stockCode "roe" gives sortField "roe". The currency code and the stock-type flag
     * are derived from the extra's counter id only.
     */
    override fun initDataBinding() {
        model = getActivityViewModel(StockIndustryRankViewModel::class.java)!!
        // 解析counter_id等值
        model.counterId = if (TextUtils.isEmpty(this.getCounterId())) (if (TextUtils.isEmpty(this.counterId)) "" else this.counterId) else getCounterId()
        // rankType holds the industry name used in the title, and sortField the key of the page to
        // open first.
        model.rankType = if (TextUtils.isEmpty(this.getStringExtra("name"))) (if (TextUtils.isEmpty(this.stockName)) "" else this.stockName) else this.getStringExtra("name")
        model.sortField = if (TextUtils.isEmpty(this.getStringExtra("code"))) (if (TextUtils.isEmpty(this.stockCode)) "" else this.stockCode) else this.getStringExtra("code")
        // 查询货币
        model.indicatorLiveData.setLiveDataValue(StockMarketUtils.getCurrencyCode(this.getCounterId()))
        // 是否为股票
        model.loaded = StockMarketUtils.isStockType(this.getCounterId())
    }

    /**
     * sortKey changes move the pager to that key's page; each indicator value reaches two
     * observers, one labelling the currency button and one reloading the industry detail.
     */
    override fun initObserver() {

        // 不同的key切换tab
        model.sortKeyLiveData.observe(this) { sortKey: String? ->
            this.selectPageByKey(
                    sortKey
            )
        }
        // 搜索条件中的货币发生变化
        model.indicatorLiveData.observe(this) { indicator: String? ->
            this.showRightButtonText(
                    indicator
            )
        }
        // 搜索条件中的货币发生变化
        model.indicatorLiveData.observe(this) { indicator: String? ->
            this.reloadData(
                    indicator
            )
        }
    }

    override fun initViews() {
        SystemUiUtils.adaptStatusBar(mBinding.linearLayout, true)
        // Must run before the adapter is built, since getCount and getItem read pageKeys.
        this.loadIndexMaps()
        this.mBinding.imageView.getDrawable().setTint(R.color.text_color_1.skinColorFromRes())
        // For a stock counter the title is name, space, then the market prefix in parentheses,
        // e.g. rankType "Banks" with prefix P gives "Banks (P)"; otherwise the generic industry
        // ranking string.
        this.mBinding.titleBar.titleBarTitle.text = if (model.loaded) model.rankType + " (" + StockMarketUtils.getMarketPrefix(model.counterId) + ")" else this.getString(R.string.market_rank_of_industry)
        // BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT keeps only the selected page resumed, while the
        // other created pages stay started.
        this.adapter = object : FragmentPagerAdapter(this@StockIndustryRankActivity.supportFragmentManager, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int = pageKeys.size
            // FragmentPagerAdapter tags fragments by item id, so an id from the key's hash lets a
            // reordered page find its own existing fragment instead of the one that sat at that
            // position before.
            override fun getItemId(position: Int): Long = this@StockIndustryRankActivity.findPageKey(position).hashCode().toLong()
            override fun getPageTitle(position: Int): CharSequence? = pageTitleFor(position)
            // Position 0 builds the all-page fragment and other positions an info fragment for
            // their key; each is cached under its key, so repeat calls return the same instance.
            override fun getItem(position: Int): Fragment {
                val key = this@StockIndustryRankActivity.findPageKey(position)
                return fragmentCache[key] ?: run {
                    val fragment = if (position == 0) IndustryRankAllFragment()
                    else IndustryInfoFragment.newInstance(key)
                    fragmentCache.put(key, fragment)
                    fragment
                }
            }
        }
        this.mBinding.tabIndicator.setPagerAdapter(this.adapter)
        // The touch count is not used; a touched tab just moves the pager.
        this.mBinding.tabIndicator.setOnTabTouchListener { index, touches -> this.selectPage(index, touches) }
        mBinding.viewPager.applyOffscreenLimit(pageCount, ViewPagerOptimizer.ComplexityLevel.HEAVY)
        this.mBinding.viewPager.adapter = adapter
        this.mBinding.titleBar.titleBarRightBtn.setOnClickListener({ view: View ->
            this.showFilterDialog(
                    view
            )
        })
        // Keeps the indicator in step with swipes; for pages past 0 it goes through getItem to
        // reach the cached info fragment and ask it to refresh, and the cast holds because only
        // position 0 builds the all fragment.
        this.mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.tabIndicator.setCurrentItem(position)

                if (position != 0) {
                    (this@StockIndustryRankActivity.mBinding.viewPager.adapter as FragmentPagerAdapter).getItem(position)?.let { fragment ->
                        (fragment as IndustryInfoFragment).refreshIfNeeded()
                    }
                }
            }
        })
        // 切换到不同的fragment
        if (!TextUtils.isEmpty(model.sortField)) {
            // A key with no stored position falls back to index 0, the all page.
            val index = this.getPageIndex(model.sortField)
            this.mBinding.viewPager.setCurrentItem(index)
            this.mBinding.tabIndicator.setCurrentItem(index)
        }
        // The image opens the settings screen where the page order is changed.
        this.mBinding.imageView.setOnClickListener({ view: View ->
            this.openSettings(
                    view
            )
        })
        // 标题栏设置顶部PaddingTop
        this.mBinding.titleBar.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(context), 0, 0)
    }

    /**
     * Without a stored order, positions 1 through pageCount take the keys in the listed order,
     * e.g. i = 5 gives pageIndexes["roe"] = 5 and pageKeys[5] = "roe". With a stored JSON order,
     * each returned key's value goes through parseIntOrZero and is written both ways. The maps are
     * added to, not cleared, when this runs again.
     */
    private fun loadIndexMaps() {
        val mapIndexes = AppPreferences.getStringPrefixed("industry_rank_index", "")
        if (TextUtils.isEmpty(mapIndexes)) {
            // 未设置顺序，默认顺序
            for (i in 1..pageCount) {
                val t = when (i) {
                    1 -> "market_value"
                    2 -> "total_assets"
                    3 -> "operating_revenue"
                    4 -> "net_profit"
                    5 -> "roe"
                    6 -> "dividend"
                    7 -> "net_profit_margin"
                    8 -> "asset_turn"
                    9 -> "leverage"
                    10 -> "debt_assets_ratio"
                    11 -> "revenue_growth_rate"
                    else -> "net_profit_growth_rate"
                }
                pageIndexes[t] = i
                pageKeys[i] = t
            }
        } else {
            // A malformed stored string makes JSONObject throw a JSONException here.
            val jsonChain = JsonChain(JSONObject(mapIndexes))
            // Only these ten keys are requested, with -1 passed as the default value.
            val jsonObject = jsonChain.getMapWithDefaults(arrayOf(
                    "market_value",
                    "total_assets",
                    "operating_revenue",
                    "net_profit",
                    "roe",
                    "dividend",
                    "net_profit_margin",
                    "asset_turn",
                    "leverage",
                    "debt_assets_ratio"
            ), -1)
            for ((key, value) in jsonObject) {
                pageKeys[value.toString().parseIntOrZero()] = key
                pageIndexes[key] = value.toString().parseIntOrZero()
            }
        }
        // Written last, so position 0 is the all page whatever the stored order put there.
        pageIndexes["all"] = 0
        pageKeys[0] = "all"
    }

    /**
     * A position with no key gives "", which pageTitleFor titles like the all page.
     */
    private fun findPageKey(position: Int): String {
        return this.pageKeys[position] ?: ""
    }

    /**
     * Titles come from the application context's resources; outside Chinese, net_profit uses the
     * literal "Profits", and "all", "" or any unlisted key gets the common "all" string.
     */
    private fun pageTitleFor(position: Int): String {
        return when (findPageKey(position)) {
            "market_value" -> AppContextHolder.getContext().getString(R.string.market_value_title)
            "total_assets" -> AppContextHolder.getContext().getString(R.string.market_total_asset_curreny)
            "operating_revenue" -> AppContextHolder.getContext().getString(R.string.market_financial_revenue_chart_name)
            "net_profit" -> if (LanguageUtils.isChinese()) AppContextHolder.getContext().getString(R.string.market_financial_income_chart_name) else "Profits"
            "roe" -> AppContextHolder.getContext().getString(R.string.market_roe)
            "dividend" -> AppContextHolder.getContext().getString(R.string.market_stock_div_yield)
            "net_profit_margin" -> AppContextHolder.getContext().getString(R.string.market_net_profit_margin_title)
            "asset_turn" -> AppContextHolder.getContext().getString(R.string.market_asset_turnover_title)
            "leverage" -> AppContextHolder.getContext().getString(R.string.market_equity_multiplier_title)
            "debt_assets_ratio" -> AppContextHolder.getContext().getString(R.string.market_financial_debt_rate_chart_name_tab)
            "revenue_growth_rate" -> AppContextHolder.getContext().getString(R.string.market_revenue_growth_rate_tab)
            "net_profit_growth_rate" -> AppContextHolder.getContext().getString(R.string.market_net_profit_growth_rate_name_tab)
            else -> AppContextHolder.getContext().getString(R.string.common_all)
        }
    }

    /**
     * Read through the base class's getStringExtra, not the Autowired field.
     */
    private fun getCounterId(): String {
        return this.getStringExtra("counter_id")
    }

    /**
     * Keys with no stored position map to 0, the all page.
     */
    private fun getPageIndex(sortKey: String): Int {
        return this.pageIndexes[sortKey] ?: 0
    }

    private fun selectPageByKey(sortKey: String?) {
        // A null sort key throws here because of the !! operator.
        val index = this.getPageIndex(sortKey!!)
        this.mBinding.viewPager.currentItem = index
    }

    private fun showRightButtonText(indicator: String?) {
        this.mBinding.titleBar.titleBarRightBtn.text = indicator
    }

    /**
     * The indicator value is ignored; the view model reloads from its own state.
     */
    private fun reloadData(indicator: String?) {
        model!!.loadIndustryDetail()
    }

    /**
     * The touch count is ignored.
     */
    private fun selectPage(index: Int, touches: Int) {
        this.mBinding.viewPager.currentItem = index
    }

    // 过滤条件按钮点击
    @SensorsDataInstrumented
    private fun showFilterDialog(view: View) {
        IndustryCurrencyDialog(this.context).Build().show()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    /**
     * 打开设置界面
     * 设置界面中可以对数据的顺序进行调整
     */
    @SensorsDataInstrumented
    private fun openSettings(view: View) {
        // The request code lets onActivityResult match this screen's result.
        this.startActivityForResult(
                Intent(this.context, IndustryRankSettingActivity::class.java),
                settingsRequestCode
        )
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        // Only result 999 from settings counts as a changed order; the maps are reloaded first
        // because the rebound adapter reads them.
        if (requestCode == this.settingsRequestCode && resultCode == 999) {
            this.loadIndexMaps()
            this.refreshAdapter()
            // Uses the cached all fragment, or else one the FragmentManager already holds, such as
            // one it restored without calling getItem, and asks it to reload its ranking.
            this.refreshAllFragment()
        }
    }

    private fun refreshAdapter() {
        // Setting the adapter again makes the ViewPager rebuild its pages from the reloaded maps;
        // the indicator is rebound and moved to the first tab.
        this.mBinding.viewPager.adapter = adapter
        this.mBinding.tabIndicator.setPagerAdapter(adapter)
        this.mBinding.tabIndicator.setCurrentItem(0)
    }

    /**
     * 刷新数据
     */
    private fun refreshAllFragment() {
        (this.fragmentCache["all"] as? IndustryRankAllFragment ?: supportFragmentManager.fragments.filterIsInstance<IndustryRankAllFragment>().firstOrNull())?.loadIndustryRank()
    }

}
