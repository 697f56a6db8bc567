/*
 * Shows the user's stock positions in a view pager with two or three tabs, depending on whether
 * the stock named by the "counter_id" extra is currently held, and builds share images from the
 * chosen holdings. initViews sets up the account switch, tabs and status view, then registers
 * dataListener with the wealth service so setupTabs runs again on data updates; onDestroy
 * unregisters it. The tab indicator and view pager keep each other in sync, and each page change
 * refreshes the status view and calls doCustomOperate on the page fragment. showSharePreview picks
 * holdings from the view model by the current page, fills a share container, collects three
 * bitmaps into the model and then closes the fragment.
 */
package com.melritec.libcomment.ui.fragment

import android.content.Context
import android.graphics.Bitmap
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.res.ResourcesCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.android.libui.tabindicator.TabChangeListener
import com.melritec.android.mdmarket.export.router.MarketConfigureService
import com.melritec.common.base.FBaseFragment
import com.melritec.common.base.MBaseFragment
import com.melritec.common.dataCenter.base.ListenableDataCenter
import com.melritec.common.global.constant.CommonConst
import com.melritec.common.global.entity.StockHold
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.common.utils.JsonHolder
import com.melritec.common.utils.LiveEventBusUtils
import com.melritec.common.utils.ShapeDrawables
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.libcomment.R
import com.melritec.libcomment.databinding.FragStockPositionBinding
import com.melritec.libcomment.databinding.ModuleCommentPositionPageBinding
import com.melritec.libcomment.ui.container.CommentSharePositionContainer
import com.melritec.libcomment.viewmodel.StockPositionViewModel
import marketrouter.MarketRouter

class StockPositionFragment : MBaseFragment<FragStockPositionBinding>() {
    /**
     * Only used by closeFragment when longRichTag is true; set through setCloseInterface.
     */
    private var closeInterface: CloseInterface? = null
    /**
     * Read from the "longRich_tag" extra in initViews; picks between the close callback and a back
     * press.
     */
    private var longRichTag: Boolean = false
    /**
     * Obtained in initDataBinding; showSharePreview reads its lists, sort method and toggle, and
     * writes the chosen ids and bitmaps back into it.
     */
    private lateinit var model: StockPositionViewModel
    private val wealthService by lazy {
        findProvider(WealthService::class.java) as WealthService
    }
    private val accountService by lazy {
        findProvider(AccountService::class.java) as AccountService
    }

    /**
     * Inflated on the first showSharePreview call and reused after that, hence the isInitialized
     * check there.
     */
    private lateinit var container: CommentSharePositionContainer
    /**
     * Set at the end of showSharePreview so the share images are built only once per fragment.
     */
    private var shareBuilt = false

    /**
     * Runs setupTabs on each wealth data update, which rebuilds the tabs only when the tab count
     * changes, that is when the stock becomes held or stops being held.
     */
    private val dataListener = ListenableDataCenter.DataUpdateListener { _ ->
        this@StockPositionFragment.setupTabs()
    }

    public fun closeFragment() {
        if (longRichTag) {
            closeInterface?.close()
        } else {
            activity?.onBackPressed()
        }
    }

    companion object {
        const val currentStockTab = "current_stock"
        const val currentPositionTab = "current_position"
        const val designatedStockTab = "designated_stock"
    }

    /**
     * Maps a service interface to its router route and returns the navigated provider; any other
     * class throws IllegalArgumentException. Only AccountService and WealthService are looked up
     * in this fragment.
     */
    private fun findProvider(serviceClass: Class<*>): IProvider? = when (serviceClass) {
        AccountService::class.java -> RouterTable.accountRoute().build().navigation()
        GlobalCommentService::class.java -> RouterTable.globalCommentRoute().build().navigation()
        NewsService::class.java -> RouterTable.newsRoute().build().navigation()
        WealthService::class.java -> RouterTable.wealthRoute().build().navigation()
        WealthDataService::class.java -> RouterTable.wealthDataRoute().build().navigation()
        MarketService::class.java -> RouterTable.marketRoute().build().navigation()
        FollowAgentService::class.java -> RouterTable.followAgentRoute().build().navigation()
        FollowService::class.java -> RouterTable.followRoute().build().navigation()
        else -> throw IllegalArgumentException("${serviceClass.name} is not supported!")
    }

    /**
     * Reapplies the share button colors and status view background after the base skin change.
     */
    override fun applySkin() {
        super.applySkin()
        updateThemeColors()
    }

    private fun updateThemeColors() {
        // The share button uses the day colors in dark mode and the night colors
        // otherwise.
        if (accountService.isDarkMode) {
            mBinding.btnShare.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1, context?.theme))
            mBinding.btnShare.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1, context?.theme))
        } else {
            mBinding.btnShare.setBgColor(ResourcesCompat.getColor(resources, R.color.front_bg_color_1_night, context?.theme))
            mBinding.btnShare.setTextColor(ResourcesCompat.getColor(resources, R.color.text_color_1_night, context?.theme))
        }
        val backgroundColorRes = R.color.front_bg_color_1
        // All eight radius entries are 16dp, so every corner of the status view is rounded
        // equally.
        mBinding.viewStatus.background = ShapeDrawables.createCornerRadiiDrawable(backgroundColorRes, floatArrayOf(16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx()))
        // The status view is refreshed whenever the skin changes, so its visibility tracks whether
        // the current-stock page is shown.
        updateStatusView(isPositionTab(mBinding.viewPager.currentItem))
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_stock_position
    }

    override fun initDataBinding() {
        mBinding.proxy = this
        model = getActivityViewModel(StockPositionViewModel::class.java)
        // Cleared here so extras left in the model by an earlier use are not passed to
        // container.updatePosition.
        model.extras.clear()
    }

    override fun initObserver() {
        // The share button follows hasHoldings; initViews disables it first so it stays off until
        // a value arrives.
        model.hasHoldings.observe(this) { show ->
            mBinding.btnShare.isEnabled = show
        }
    }

    override fun initViews() {
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            closeFragment()
        }
        val counterId = getStringExtra("counter_id")
        // Used here only for the first status view state; setupTabs repeats the same lookup to
        // choose the tabs.
        val hold = wealthService.findStockHold(counterId)
        longRichTag = getBooleanExtra("longRich_tag")
        updateThemeColors()

        mBinding.btnShare.isEnabled = false

        setupAccountSwitch()

        setupTabs()
        val backgroundColorRes = R.color.front_bg_color_1
        mBinding.viewStatus.background = ShapeDrawables.createCornerRadiiDrawable(backgroundColorRes, floatArrayOf(16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx(), 16.intDpToPx()))
        // With a held stock the current-stock page comes first and the status view is hidden;
        // without one it is shown.
        updateStatusView(hold != null)
        //注册侦听
        wealthService.registerCallback(dataListener)
    }

    fun setCloseInterface(callback: CloseInterface) {
        closeInterface = callback
    }

    override fun onDestroy() {
        super.onDestroy()
        // Pairs with registerCallback in initViews so the listener does not outlive the fragment.
        wealthService.unregisterCallback(dataListener)
    }

    private fun setupAccountSwitch() {
        val capitalAccounts = accountService.capitalAccounts
        // With fewer than two capital accounts the account label is hidden and the tabs get a 24dp
        // top margin instead.
        if (CollectionUtils.isEmpty(capitalAccounts) || capitalAccounts.size < 2) {
            mBinding.tvAccount.visibility = View.GONE
            (mBinding.siTab.layoutParams as? ViewGroup.MarginLayoutParams)?.setMargins(0, 24.intDpToPx().toInt(), 0, 0)
        } else {
            mBinding.tvAccount.visibility = View.VISIBLE
            val positionAccount = accountService.primaryCapital
            mBinding.tvAccount.text = CommonConst.getAccountNameWithNo(positionAccount)
            // Picking an account in the dialog only changes the label text and posts the account
            // item on "stockposition_channel"; primaryCapital is not changed here.
            mBinding.tvAccount.setOnClickListener {
                (MarketRouter.marketConfigureRoute().build().navigation() as MarketConfigureService)
                        .showAccountDialog(childFragmentManager, null, false) { account ->
                            mBinding.tvAccount.text = CommonConst.getAccountNameWithNo(account)
                            LiveEventBusUtils.postEvent("stockposition_channel", account.createBasicAccountItem())
                        }
            }
        }
    }

    /**
     * True only for page 0 when the adapter has three pages. With two pages, index 0 gives false,
     * so the status view shows.
     */
    private fun isPositionTab(index: Int) = mBinding.viewPager.adapter?.count == 3 && index == 0 //三个tab时第0个是当前股票

    /**
     * true hides the status view and paints the pager in front_bg_color_1; false shows it over
     * bg_color. Both use 16dp corners.
     */
    private fun updateStatusView(stockTabShow: Boolean) {
        mBinding.viewStatus.visibility = if (stockTabShow) {
            View.GONE
        } else {
            View.VISIBLE
        }

        mBinding.layoutPager.background = ShapeDrawables.createSolidDrawable(
                if (stockTabShow) R.color.front_bg_color_1 else R.color.bg_color, 16.intDpToPx())
    }

    private fun setupTabs() {
        val counterId = getStringExtra("counter_id")
        val hold = wealthService.findStockHold(counterId)
        // No held stock gives two tabs (position, designated); a held stock adds the current-stock
        // tab in front, for three.
        val tabs = if (hold == null) {
            listOf(currentPositionTab, designatedStockTab)
        } else {
            listOf(currentStockTab, currentPositionTab, designatedStockTab)
        }
        val adapter = mBinding.viewPager.adapter
        // Going from two tabs to three (or back) passes this check. The same count with an
        // existing adapter returns at once, so repeated updates keep the current page.
        if (adapter != null && adapter.count == tabs.size) return
        mBinding.siTab.setTabs(tabs.map {
            when (it) {
                currentStockTab -> getString(R.string.current_stock)
                currentPositionTab -> getString(R.string.common_current_position)
                designatedStockTab -> getString(R.string.common_designated_stock)
                else -> ""
            }
        })

        mBinding.siTab.setOnTabChangeListener(object : TabChangeListener {
            override fun onTabChanged(position: Int) {
                mBinding.viewPager.currentItem = position
            }
        })

        // The adapter and page listener are created only on the first call; later calls only hand
        // the new tab list to the adapter.
        if (mBinding.viewPager.adapter == null) {
            mBinding.viewPager.adapter = StockDetailPagerAdapter(childFragmentManager, counterId)
            mBinding.viewPager.addOnPageChangeListener(object : ViewPager.OnPageChangeListener {

                override fun onPageScrollStateChanged(state: Int) {}

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {}

                override fun onPageSelected(position: Int) {
                    mBinding.siTab.setCurrentItem(position)
                    val positionTab = isPositionTab(position)
                    updateStatusView(positionTab)
                    // For a FragmentPagerAdapter this returns the fragment already attached at
                    // that position, if any, so the visible page receives doCustomOperate.
                    val baseFragment = (mBinding.viewPager.adapter as FragmentPagerAdapter).instantiateItem(mBinding.viewPager, position)
                    if (baseFragment is FBaseFragment<*>) {
                        baseFragment.doCustomOperate()
                    }
                }
            })
        }
        (mBinding.viewPager.adapter as? StockDetailPagerAdapter)?.setTabs(tabs)
        // After any rebuild the indicator goes back to the first tab.
        mBinding.siTab.setCurrentItem(0)
    }

    @Suppress("UNCHECKED_CAST")
    fun showSharePreview() {
        if (shareBuilt) {
            return
        }
        val hold = wealthService.findStockHold(getStringExtra("counter_id"))
        val isAll: Boolean
        val holds: ArrayList<StockHold>
        //没有当前股票时少了第一个tab，索引+1对齐
        when (mBinding.viewPager.currentItem + if (hold == null) 1 else 0) {
            1 -> {
                // isAll compares only list sizes against the "all" entry, not the items
                // themselves.
                isAll = model.mCurrentList.value?.size == model.marketStockHolds["all"]?.size
                holds = model.mCurrentList.value!!
            }
            2 -> {
                val allHolds = model.marketStockHolds["all"]
                // Keeps the items of mCheckCurrentList whose counter_id is in mCheckList, in
                // mCheckCurrentList order.
                isAll = allHolds != null && model.mCheckList.size == allHolds.size
                holds = arrayListOf()
                model.mCheckCurrentList.value?.forEach {
                    if (model.mCheckList.contains(it.counter_id)) {
                        holds.add(it)
                    }
                }
            }
            else -> {
                val currentHold = wealthService.findStockHold(getStringExtra("counter_id"))
                holds = if (currentHold == null) arrayListOf() else arrayListOf(currentHold)
                isAll = false
            }
        }
        // Over 100 holdings shows a toast and returns before shareBuilt is set, so the user can
        // change the selection and try again.
        if (holds.size > 100) {
            ToastUtils.showToast(getString(R.string.comment_chose_max_count_of_position))
            return
        }
        if (model.sortMethod.value != null) {
            holds.sortWith(model.sortMethod.value!!)
        }
        // mCheckList is rewritten with the chosen ids in their sorted order.
        model.mCheckList.clear()
        holds.forEach {
            model.mCheckList.add(it.counter_id)
        }
        if (!::container.isInitialized) {   //需要为了data binding inflate
            val bindInflater = requireContext().getSystemService(
                Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
            val binding: ModuleCommentPositionPageBinding = DataBindingUtil.inflate(bindInflater,
                    R.layout.module_comment_position_page, mBinding.flSharePage, true)
            container = CommentSharePositionContainer(binding)
        }

        val isDemo = accountService.primaryCapital.isDemo()
        // toggleShowCount must already hold a value here, or the !! throws.
        container.updatePosition(holds, isAll, model.toggleShowCount.value!!,
                model.mAllvalue, wealthService.groupByCurrency(wealthService.getStockHolds(null, true, false)), isDemo, model.extras)
        // Marks whether exactly one holding is being shared.
        model.singlePosition = holds.size == 1
        // Slots 0 and 1 get the two container snapshots, ordered by levelTwo, and slot 2 gets the
        // share fragment's bitmap.
        val shareBitmap = arrayOfNulls<Bitmap>(3)
        container.captureSnapshot { amount, position, levelTwo ->
            if (levelTwo) {
                shareBitmap[0] = position
                shareBitmap[1] = amount
            } else {
                shareBitmap[0] = amount
                shareBitmap[1] = position
            }
            // The amount snapshot is always published, whichever slot it took.
            model.bitmapEvent.value = amount
        }
        val shareFragment = wealthService.createFragment(
                JsonHolder
                        .reset()
                        .putValue("title", accountService.locale)
                        .putValue("subTitle", model.title())
                        .putValue("contentTitle", "contentTitle")
                        .putValue("content", "content")
                        .putValue("isShowBottomQR", true)
                        .putValue("all_value", model.mAllvalue.toFloat())
                        .getJson(), holds)
        // The share fragment replaces whatever is in group_test2 under the tag "share".
        childFragmentManager.beginTransaction()
                .replace(R.id.group_test2, shareFragment, "share")
                .commit()
        // After a 100ms delay the fragment is asked for its data. Only a non-null Bitmap fills
        // slot 2, stores all three bitmaps on the model and closes this fragment.
        mBinding.layoutContent.postDelayed({
            shareFragment.doOperateData {
                if (it != null && it is Bitmap) {
                    shareBitmap[2] = it
                    model.bitmaps = shareBitmap as Array<Bitmap>
                    closeFragment()
                }
            }
        }, 100)

        // Set right after the delayed request is scheduled, so later calls return even before the
        // bitmap arrives.
        shareBuilt = true
    }

    /**
     * Lets the host close this fragment when longRichTag is set, instead of a back press.
     */
    interface CloseInterface {
        fun close()
    }
}
