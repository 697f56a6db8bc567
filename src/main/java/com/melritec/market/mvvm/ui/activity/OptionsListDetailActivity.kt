/*
 * Shows an options ranking list for one market as tabs, with each tab backed by an
 * OptionsListDetailFragment inside a ViewPager. initParams reads the intent extras, then initViews
 * sets up the styles, the strike-range switch, error retry and the observers before calling
 * loadData. A true openAccountGuideVisible triggers one category load, while a false one shows a
 * guide view instead. Each category result rebuilds the tab strip and the pager, then jumps to the
 * requested key. The switch value checkedBefore feeds the fragment type, the category load and an
 * EventBus post, and it is null while the market is unsupported.
 */
package com.melritec.market.mvvm.ui.activity

import android.app.Activity
import android.content.Intent
import android.graphics.Paint
import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.lifecycle.ViewModelProvider
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdnews.export.entity.BaseTabData
import com.melritec.android.mdnews.export.inter.TabPopDismissListener
import com.melritec.android.mdnews.export.ulib.NewsSelectTabPopWindow
import com.melritec.common.base.MBaseActivity
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.getOrDefault
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.utils.ShapeDrawables
import com.melritec.market.databinding.MarketActivityOptionsListDetailBinding
import com.melritec.market.mvp.ui.widget.option.OptionEvictedGuideView
import com.melritec.market.mvp.ui.widget.option.OptionUpgradeQuoteGuideView
import com.melritec.market.mvvm.ui.fragment.OptionsListDetailFragment
import com.melritec.market.mvvm.viewmodel.MarketOptionsChangeDataModel
import com.melritec.market.mvvm.viewmodel.MarketOptionsListTabDataModel
import event2.EventUsOptionsBeforeSwitch
import org.greenrobot.eventbus.EventBus
import unnamed.visibleOrGone
import com.melritec.market.R

@Route(path = "/market/optionList")
class OptionsListDetailActivity : MBaseActivity<MarketActivityOptionsListDetailBinding>(), TraceInfoListener {

    companion object {

        const val SELECT_KEY = "selectKey"
        const val CHECKED_BEFORE = "checked_before" // 是否勾选行权价前后4项
        const val MARKET = "market"

        /**
         * The defaults give no preselected tab and an unchecked switch; market has no default and
         * is passed on as the MARKET extra.
         */
        fun start(activity: Activity, selectedKey: String = "", checkedBeforeStatus: Boolean = false, market: String) {
            val intent = Intent(activity, OptionsListDetailActivity::class.java)
            intent.putExtra(SELECT_KEY, selectedKey)
            intent.putExtra(CHECKED_BEFORE, checkedBeforeStatus)
            intent.putExtra(MARKET, market)
            activity.startActivity(intent)
        }
    }

    /**
     * Key of the category to open on; an empty value means the first tab. It is compared with each
     * category's key in scrollToSelectedTab.
     */
    var selectedKey: String = ""

    /**
     * Market code used both for the status subscription and for deciding whether the switch is
     * shown.
     */
    private var market: String = ""

    /**
     * 是否加载过数据
     */
    private var loaded = false

    /**
     * 是否勾选行权价前后4项
     */
    private var checkedBefore: Boolean? = null

    /**
     * Fetched lazily, on first use, from this activity's ViewModelProvider; it supplies guide
     * state, market support and the quote service.
     */
    private val changeDataModel by lazy {
        ViewModelProvider(this).get(MarketOptionsChangeDataModel::class.java)
    }
    private val tabDataModel by lazy {
        ViewModelProvider(this).get(MarketOptionsListTabDataModel::class.java)
    }

    override fun getSensorPageName() = "lb_stock_option_rank_list"

    override fun initDataBinding() {

    }

    override fun getLayoutId() = R.layout.market_activity_options_list_detail

    override fun initParams() {
        // Missing string extras become empty strings, and the boolean extra defaults to false, so
        // checkedBefore is non-null after this.
        selectedKey = intent.getStringExtra(SELECT_KEY).orEmpty()
        checkedBefore = intent.getBooleanExtra(CHECKED_BEFORE, false)
        market = intent.getStringExtra(MARKET).orEmpty()
    }

    override fun initViews() {
        // loadData runs last, after every observer and the error retry are registered.
        initStyles()
        initCheckBox()
        setupErrorClick()
        observeViewModels()
        loadData()
    }

    /**
     * 初始化样式，设置标题加粗，设置关闭按钮
     */
    fun initStyles() {
        // Stroking the filled glyphs with a width of 1.05 thickens the title text.
        mBinding.titleText.paint?.apply {
            style = Paint.Style.FILL_AND_STROKE
            strokeWidth = 1.05f
        }
        mBinding.backButton.setOnClickListener {
            finish()
        }
    }

    /**
     * 初始化行权价前后4个CheckBox
     */
    private fun initCheckBox() {
        // Runs before isChecked is read, so an unsupported market yields null, which displays as
        // unchecked.
        updateCheckVisibility()
        mBinding.beforeStatusSwitch.run {
            // The state is set before the listener is attached, so restoring it neither reloads
            // categories nor posts an event.
            isChecked = checkedBefore ?: false
            setOnCheckedChangeListener { _, isChecked ->
                logContent("测试期权","setOnCheckedChangeListener isChecked=${isChecked}")
                // On a user toggle, the value is stored, categories are reloaded with it, and then
                // it is broadcast on the default EventBus.
                checkedBefore = isChecked
                saveCheckedState()
                EventBus.getDefault().post(EventUsOptionsBeforeSwitch(isChecked))
            }
        }
    }

    /**
     * 绑定数据
     */
    private fun observeViewModels() {
        // Every category emission hides the guide and rebuilds the tab strip and the pager from
        // scratch.
        tabDataModel.categories.observe(this) {
            mBinding.guideLayout.visibleOrGone(false)
            setupTabSegment()
            initViewPager()
            scrollToSelectedTab()
        }
        // The error view's click retries through loadData, which is wired in setupErrorClick.
        tabDataModel.hasError.observe(this) {
            if (it) {
                mBinding.run {
                    dataErrorView.showErrorMessage(
                        false, null, getContext().getString(R.string.news_load_error),
                        true
                    )
                }
            } else {
                mBinding.dataErrorView.visibleOrGone(false)
            }
        }
        changeDataModel.openAccountGuideVisible.observe(this) {
            if (it) {
                // Only the first true value loads categories; later ones return early because
                // loaded stays true.
                if (loaded) return@observe
                loaded = true
                saveCheckedState()
            } else {
                // A false value shows the guide instead of loading.
                showGuideView()
            }
        }
        // On each market status callback, the switch visibility is recomputed and guide state is
        // requested again.
        changeDataModel.quoteService.subMarketStatus(arrayOf(market), this, true) { _, _, _ ->
            updateCheckVisibility()
            loadData()
        }
    }

    /**
     * 初始化TAB
     */
    private fun setupTabSegment() {
        val tabList = tabDataModel.categories.value
        tabList ?: return

        // Null names become empty labels, so tab positions stay aligned with category indices.
        val tabs = ArrayList<String>()
        tabList.forEach {
            tabs.add(it.name.orEmpty())
        }
        mBinding?.segmentTabLayout?.background = ShapeDrawables.createSolidDrawable(
            R.color.line_color,
            intDpToPx(50)
        )
        mBinding?.segmentTabLayout?.visibleOrGone(true)
        mBinding?.segmentTab?.setTabs(tabs)
        mBinding?.segmentTab?.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                // Selecting a tab moves the pager to the same position.
                mBinding?.viewPager?.currentItem = position
            }
        })
        mBinding.segmentTab.setMoreIconShow(true)
        mBinding.segmentTab.setMoreClickListener(View.OnClickListener {
            // The popup list is rebuilt on each click from the tabList captured when the tabs were
            // set up.
            val list = ArrayList<BaseTabData>()
            tabList.forEach { tab ->
                val data = BaseTabData()
                data.title = tab.name
                list.add(data)
            }
            // currentIndex indexes list directly, so it must be less than the category count.
            val currentIndex = mBinding?.segmentTab?.getCurrentIndex() ?: 0
            val tabPopWindow = NewsSelectTabPopWindow(
                this@OptionsListDetailActivity, list, list[currentIndex],
                TabSelectCallback(list, this@OptionsListDetailActivity), false
            )
            tabPopWindow.setTitle(getString(R.string.market_market_options_list))
            // A negative y offset equal to the anchor's height places the popup over the button
            // rather than below it.
            tabPopWindow.showAsDropDown(it, 0, -it.height)
        })
    }

    /**
     * 有选中的key跳转过来，选中相应的Tab和ViewPager
     */
    private fun scrollToSelectedTab() {
        var selectedIndex = 0
        if (selectedKey.isNotEmpty()) {
            tabDataModel.categories.value?.let {
                // The loop has no break, so with duplicate keys the last match wins: keys a, b, a
                // with selectedKey a give index 2. With no match, the index stays 0.
                for ((index, value) in it.withIndex()) {
                    if (value.key == selectedKey) {
                        selectedIndex = index
                    }
                }
            }
        }

        mBinding?.let {
            // Posted to the view's queue so that the selection runs after the current setup pass
            // has finished.
            it.segmentTab?.post {
                it.segmentTab.setCurrentItem(selectedIndex)
            }

            it.viewPager?.post {
                it.viewPager.currentItem = selectedIndex
            }
        }
    }

    /**
     * 初始化ViewPager
     */
    private fun initViewPager() {
        val tabList = tabDataModel.categories.value
        tabList ?: return

        // With this behavior, only the current fragment is moved to the resumed state.
        val adapter = object : FragmentStatePagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return tabList.size
            }

            override fun getItem(position: Int): Fragment {
                // The switch state is read when a page is created, so pages that already exist
                // keep the type they were built with.
                val type = if (checkedBefore == true) {
                    "extend"
                } else {
                    ""
                }
                return OptionsListDetailFragment.newInstance(tabList.getOrDefault(position), type)
            }
        }
        mBinding?.viewPager?.adapter = adapter
        mBinding?.viewPager?.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
            override fun onPageScrollStateChanged(p0: Int) {

            }

            override fun onPageScrolled(p0: Int, p1: Float, p2: Int) {

            }

            override fun onPageSelected(position: Int) {
                // Swiping the pager keeps the tab strip's selection in step.
                mBinding?.segmentTab?.setCurrentItem(position)
            }
        })
    }

    /**
     * 保存行权价前后4个CheckBox的选中状态
     */
    private fun saveCheckedState() {
        // Reloads categories with the current switch state, where null counts as false.
        tabDataModel.loadCategories("extra", checkedBefore ?: false)
    }

    /**
     * 更新行权价前后4个CheckBox的显示与否
     */
    private fun updateCheckVisibility() {
        // Null marks an unsupported market. When the market becomes supported again, for example
        // after a status callback, checkedBefore falls back to true.
        val visible = changeDataModel.isMarketSupported(market)
        mBinding.beforeStatusLayout.visibleOrGone(visible)
        if (!visible) {
            checkedBefore = null
            return
        }
        if (checkedBefore == null) {
            checkedBefore = true
        }
    }

    /**
     * 初始化错误提示
     */
    fun setupErrorClick() {
        // Retrying reruns loadData, which requests guide state again.
        mBinding.dataErrorView.setOnErrorClickListener { loadData() }
    }

    private fun loadData() {
        // Requests guide state from changeDataModel; the openAccountGuideVisible observer then
        // decides whether categories load.
        changeDataModel.observeGuideType(this)
    }

    /**
     * 展示升级行情或被踢的引导视图
     */
    private fun showGuideView() {
        mBinding.guideLayout.visibleOrGone(true)
        // A quote config takes precedence. Without one, the evicted guide is shown only when
        // isUsOpEnabled; otherwise the layout is made visible with whatever children it already
        // has.
        val quoteConfig = changeDataModel.openAccountGuideConfig
        if (quoteConfig != null) {
            val guideView = OptionUpgradeQuoteGuideView(this)
            guideView.setData(quoteConfig)
            mBinding.guideLayout.removeAllViews()
            mBinding.guideLayout.addView(guideView)
        } else if (changeDataModel.isUsOpEnabled){
            val guideView = OptionEvictedGuideView(this)
            mBinding.guideLayout.removeAllViews()
            mBinding.guideLayout.addView(guideView)
        }
    }

    override fun onTraceInfo(info: TraceKeyValue?) {
        info ?: return
        // Tags trace events with this page's sensor name.
        info.key = getSensorPageName()
    }

    /**
     * 弹窗选中Tab后同步TabSegment的选中项
     */
    private class TabSelectCallback(private val list: List<BaseTabData>, private val activity: OptionsListDetailActivity) :
        TabPopDismissListener<BaseTabData> {
        override fun onDismiss() {

        }

        override fun onTabPicked(currentItem: BaseTabData) {
            // indexOf maps the picked entry back to a tab position, and a result of -1 means no
            // match and is ignored.
            val pos = list.indexOf(currentItem)
            if (pos >= 0) {
                with(activity.mBinding) {
                    this?.segmentTab?.setCurrentItem(pos)
                }
            }
        }
    }
}
