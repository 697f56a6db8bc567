/*
 * Shows the industry or concept chain detail screen as tabs in a ViewPager. initParams reads the
 * extras that Navigator.launch writes and must run before initViews, which fills the title bar
 * from them and calls setupTabs. setupTabs builds either four fragments (industry) or a single
 * chain web fragment (concept), keyed by tab position in fragmentRefs and handed to the adapter.
 * The pager listener keeps tabIndex in step with the visible page. share() uses tabIndex to choose
 * the current fragment, which either shares itself or returns a bitmap for
 * StockIndustryChainShareDialog.
 */
package com.melritec.market.mvp.ui.activity

import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.util.SparseArray
import android.view.View
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.melritec.android.libui.tab.TabPageIndicator
import com.melritec.common.base.MBaseActivity
import com.melritec.common.eventbus.BindEventBus
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.kotlin.extends_.throttle
import com.melritec.common.tracker.TraceInfoListener
import com.melritec.common.tracker.TraceKeyValue
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShareUtils
import com.melritec.common.utils.ThemeTintHelper
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.uitls.ActivityUtils
import com.melritec.core.uitls.StringHelper2
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import com.melritec.core.uitls.systemui.SystemUiUtils
import com.melritec.market.R
import com.melritec.market.databinding.ActivityStockIndustryChainDetailBinding
import com.melritec.market.mvp.ui.adapter.CommonWeakTabFragmentAdapter
import com.melritec.market.mvp.ui.dialog.StockIndustryChainShareDialog
import com.melritec.market.mvp.ui.dialog.StockRelationIndustryChainListDialog
import com.melritec.market.mvp.ui.fragment.IndustryStockFragment
import com.melritec.market.mvp.ui.fragment.StockDetailWebViewFragment
import com.melritec.market.mvp.ui.fragment.StockRelationIndustryChainListFragment
import com.melritec.market.mvvm.viewmodel.StockIndustryChainViewModel
import kotlinx.coroutines.GlobalScope
import app.events.EventMessage
import skin.support.content.res.SkinCompatResources
import java.lang.ref.WeakReference
import v5.GestureState

/**
 * 股票详情产业链详情
 */
@BindEventBus
@Route(path = "/market/industrial_chain_detail")
class StockIndustryChainDetailActivity :
        MBaseActivity<ActivityStockIndustryChainDetailBinding>(),
        TabPageIndicator.OnTabChangeListener, TraceInfoListener {
    /**
     * Defaults to 0 when the extra is missing; it goes into the web URLs, the fragment arguments,
     * the share dialog and the trace value.
     */
    private var industryId: Int = 0
    private var counterId: String? = null
    private var industryName: String? = null
    private var counterName: String? = null
    private var tabIndex: Int = 0
    /**
     * True builds the four-tab industry layout on the industrial chains URL; false builds one
     * concept tab on the concept chains URL.
     */
    private var isIndustry: Boolean = true
    lateinit var model: StockIndustryChainViewModel
    /**
     * Keyed by tab position 0 to 3, and shared with CommonWeakTabFragmentAdapter, which reads
     * fragments from it.
     */
    private var fragmentRefs = SparseArray<WeakReference<Fragment>>()
    /**
     * Always holds all four titles, even on concept pages where only position 0 has a fragment.
     */
    private val tabTitles = mutableListOf<String>()
    private var relationDialog: StockRelationIndustryChainListDialog? = null
    private var pagerAdapter: CommonWeakTabFragmentAdapter? = null
    /**
     * Calls go through throttle with a 3000 ms window on GlobalScope, so the body posts share()
     * back to the main thread, where views and fragments are touched.
     */
    private val delayedShareAction: (Boolean) -> Unit = throttle(3_000, GlobalScope) {
        TaskExecutor.runOnMainThread {
            share()
        }
    }

    override fun getLayoutId() = R.layout.activity_stock_industry_chain_detail

    override fun getSensorPageName() = "lb_stock_indus_chain_details"

    override fun initParams() {
        industryId = intent.getIntExtra("industryId", 0)
        industryName = intent.getStringExtra("industryName")
        counterId = intent.getStringExtra("counterId")
        counterName = intent.getStringExtra("counterName")
        isIndustry = intent.getBooleanExtra("isIndustry", true)
        tabIndex = intent.getIntExtra("tabIndex", 0)
        // This assigns the clearFlag property that is declared further down in the class.
        clearFlag = intent.getBooleanExtra("clearFlag", false)
        model = getActivityViewModel(StockIndustryChainViewModel::class.java)
        // Loading starts true only for industry pages.
        model.loading.value = isIndustry
    }

    override fun initDataBinding() {
    }

    override fun initViews() {
        SystemUiUtils.setupSystemBar(mBinding.rootLayout, true)
        mBinding?.customTitleBar?.titleBarTitle?.text = industryName
        mBinding?.customTitleBar?.titleBarLeftBtn?.setOnClickListener(this::onBackClick)
        // The relation tree button is shown and wired only when a related security id is present.
        if (!StringHelper2.isEmpty(counterId)) {//有关联证券
            mBinding?.customTitleBar?.titleBarRefresh?.visibility = View.VISIBLE
            val iconRelation = SkinCompatResources.getDrawable(getContext(), R.mipmap.icon_industry_chain_tree)
            ThemeTintHelper.tintDrawableWhite(iconRelation)
            mBinding?.customTitleBar?.titleBarRefresh?.setImageDrawable(iconRelation)
            mBinding?.customTitleBar?.titleBarRefresh?.setOnClickListener(this::onRelationClick)
        }
        mBinding.customTitleBar.setRightButtonDrawable(R.mipmap.stock_operation_icon_share)
        mBinding.customTitleBar.titleBarRightBtn.setOnClickListener(this::onShareClick)
        setupTabs()
        // Pads the title bar by the status bar height so its content sits below the status bar.
        mBinding?.customTitleBar?.setPadding(0, QMUIStatusBarHelper.getStatusbarHeight(getContext()), 0, 0)
    }

    private fun onBackClick(v: View) {
        finish()
    }

    private fun onRelationClick(v: View) {
        // Created lazily on first click and reused afterwards; its callback closes this page only
        // when clearFlag was passed in.
        if (null == relationDialog) {
            relationDialog = StockRelationIndustryChainListDialog(counterId, counterName,isIndustry){
                if (clearFlag){
                    finish()
                }

            }
        }
        relationDialog?.show(getContext())
    }

    private fun onShareClick(v: View) {

        // Two guards apply: ClickThrottle drops fast repeat clicks, then the 3 s throttle limits
        // share() itself.
        if (ClickThrottle.isFastClick()) return
        delayedShareAction(true)
    }

    private fun setupTabs() {
        // Both collections are cleared first so a repeated call rebuilds them instead of
        // appending.
        fragmentRefs.clear()
        tabTitles.clear()
        val industryTabs = arrayListOf(
                getContext().getString(R.string.market_relation_industry_chain_tab_graph),
                getContext().getString(R.string.market_relation_industry_chain_tab_intro),
                getContext().getString(R.string.market_relation_industry_chain_tab_element),
                getContext().getString(R.string.market_relation_industry_chain_tab_related)
        )
        tabTitles.addAll(industryTabs)
        // For example, industryId 12 on an industry page loads "<industrialChainsUrl>/12".
        val chainUrl = if (isIndustry){
            CommonConst.WebUrlConfig.industrialChainsUrl
        }else{
            CommonConst.WebUrlConfig.conceptChainsUrl
        }
        val chainFragment = StockDetailWebViewFragment.newInstance(
                "$chainUrl/$industryId"
        )
        fragmentRefs.put(0, WeakReference(chainFragment))
        if (isIndustry){
            mBinding.tabIndicator.visibility = View.VISIBLE
            val introFragment = StockDetailWebViewFragment.newInstance(
                    "${CommonConst.WebUrlConfig.industrialChainsUrl}/$industryId?introduce=true"
            )
            fragmentRefs.put(1, WeakReference(introFragment))
            val elementFragment =
                    IndustryStockFragment.newInstance(industryId.toString(), counterId,isIndustry)
            fragmentRefs.put(2, WeakReference(elementFragment))
            val relatedFragment =
                    StockRelationIndustryChainListFragment.newInstance(industryId,isIndustry)
            fragmentRefs.put(3, WeakReference(relatedFragment))
        }else{
            // Only position 0 has a fragment on concept pages, so any requested tabIndex is reset
            // to 0 and the indicator is hidden.
            tabIndex = 0
            mBinding.tabIndicator.visibility = View.GONE
        }
        val adapter = CommonWeakTabFragmentAdapter(
                fragmentRefs, supportFragmentManager, tabTitles
        )
        pagerAdapter = adapter
        mBinding?.tabIndicator?.setPagerAdapter(adapter)
        mBinding?.tabIndicator?.setOnTabChangeListener(this)
        mBinding?.viewPager?.adapter = pagerAdapter
        // Gives 3 for industry pages, keeping all four pages alive, and 0 for the single concept
        // page.
        mBinding?.viewPager?.offscreenPageLimit = fragmentRefs.size() - 1
        mBinding?.viewPager?.addOnPageChangeListener(object :
                ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                tabIndex = position
                mBinding?.tabIndicator?.setCurrentItem(tabIndex)
                // Swiping between pages is disabled while the first page is shown and enabled on
                // the others.
                mBinding?.viewPager?.setNoScroll(position == 0)
                // Unless ShareUtils reports hidden share items, the share button is hidden on
                // positions 0 and 1 (the two web tabs) and shown on 2 and 3.
                if (!ShareUtils.hasHiddenShareItems()) {
                    mBinding.customTitleBar.titleBarRightBtn.visibility = if (position == 0 || position == 1) View.GONE else View.VISIBLE
                }
            }
        })

        // onPageSelected does not fire when the requested item is already current, for example
        // tabIndex 0, so the initial no-scroll state is applied here directly.
        mBinding?.viewPager?.setNoScroll(tabIndex == 0)
        mBinding?.viewPager?.currentItem = tabIndex
    }

    private fun share() {
        // The throttled action runs later, so it returns early if the activity is no longer alive.
        if (!ActivityUtils.isActivityAlive(this)) {
            return
        }
        // The fragment type decides the path: web fragments share on their own, while list and
        // stock fragments produce a bitmap asynchronously for the dialog.
        val item = pagerAdapter?.getItem(tabIndex)
        if (item is StockDetailWebViewFragment) {
            item.onShare()
        } else if (item is StockRelationIndustryChainListFragment) {
            item.captureShareBitmap {
                showShareDialog(it)
            }
        } else if (item is IndustryStockFragment) {
            item.requestBitmap {
                showShareDialog(it)
            }
        }
    }

    private fun showShareDialog(bitmap: Bitmap) {
        // Passes all tab titles together with the current index, so the dialog receives the full
        // title list.
        StockIndustryChainShareDialog(industryName, industryId.toString(), tabTitles.toTypedArray(), tabIndex, bitmap).show(supportFragmentManager)
    }

    override fun setFitsSystemWindows() {
    }

    /**
     * A tab click only moves the pager; the pager listener then updates tabIndex, the indicator
     * and the share button.
     */
    override fun onTabChanged(position: Int) {
        mBinding?.viewPager?.currentItem = position
    }

    /**
     * 选择关联产业链后是否关闭本页
     */
    private var clearFlag = false


    override fun receiveEvent(event: EventMessage<*>) {
        super.receiveEvent(event)
        // With a single fragment (concept pages), gesture events are ignored and the pager keeps
        // its no-scroll state.
        if (fragmentRefs.size() == 1) return
        when (event.value) {
            is GestureState -> {
                //更新viewpager滑动状态
                mBinding?.viewPager?.setNoScroll(!(event.value as GestureState).enabled())
            }
        }
    }

    companion object Navigator {
        /**
         * JvmOverloads generates Java overloads for the default arguments; the extra keys here
         * must match the ones read in initParams.
         */
        @JvmOverloads
        fun launch(
                context: Context, industryId: Int, industryName: String? = null, isIndustry: Boolean = true,
                mCounterId: String? = null, mCounterName: String? = null, tabIndex: Int = 0,
                clearFlag: Boolean = false
        ) {
            val intent = Intent(context, StockIndustryChainDetailActivity::class.java)
            intent.putExtra("counterId", mCounterId)
            intent.putExtra("counterName", mCounterName)
            intent.putExtra("isIndustry", isIndustry)
            intent.putExtra("industryId", industryId)
            intent.putExtra("industryName", industryName)
            intent.putExtra("tabIndex", tabIndex)
            intent.putExtra("clearFlag", clearFlag)
            context.startActivity(intent)
        }
    }

    /**
     * Fills in the page name as the key and industryId as the value; it does nothing when
     * properties is null.
     */
    override fun onTraceInfo(properties: TraceKeyValue?) {
       properties?.run {
            this.key = getSensorPageName()
        }
        properties?.run {
            this.value = industryId.toString()
        }
    }
}
