/*
 * Hosts a ViewPager with one page per watchlist group, fetched from WatchListManagerService using
 * the account's secure-mode flag. A tab indicator is kept in sync in both directions: tab taps
 * move the pager and swipes move the tab. Each page is a DynamicStockSearchHoriGroupListFragment
 * that receives the same weak dialog reference this fragment was built with. Groups are loaded
 * once in initViews, and the adapter reads stockGroups for every count and title.
 */
package com.melritec.market.mvvm.ui.fragment

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import app.watchlist.WatchListRouter
import com.alibaba.android.arouter.facade.template.IProvider
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService
import com.melritec.market.R
import com.melritec.market.databinding.FragDynamicStockSearchHoriDefaultBinding
import com.melritec.market.mvp.ui.dialog.DynamicStockSearchHoriDialog
import com.melritec.watchlist.export.router.WatchListManagerService
import java.lang.ref.WeakReference

class DynamicStockSearchHoriDefaultFragment : MBaseFragment<FragDynamicStockSearchHoriDefaultBinding> {

    // 外部传入的弹窗弱引用，本身并不拥有它，只转交给子 Fragment 使用
    val dialogRef: WeakReference<DynamicStockSearchHoriDialog>?

    // 省略dialogRef参数
    constructor() : this(null)

    // 传一个 WeakReference 进来，可能为 null
    // 用 WeakReference 切断“Fragment → Dialog 强引用”这一条链，Dialog 可以被回收
    constructor(dialogRef: WeakReference<DynamicStockSearchHoriDialog>?) {
        // When Android recreates the fragment, it uses the no-arg constructor, so dialogRef is
        // null then, and the child pages receive null as well.
        this.dialogRef = dialogRef
    }

    // viewPager的数据集合（自选分组）
    private val stockGroups: MutableList<StockGroup> = ArrayList()

    // 账号服务懒加载：首次访问时通过路由获取，之后复用
    private val accountServiceLazy: Lazy<AccountService> = lazy {
        // The subject is fixed to AccountService, so the first branch is the one taken; the cast
        // throws ClassCastException if navigation returns another type.
        return@lazy (when (AccountService::class.java) {
            AccountService::class.java -> RouterTable.openAccountService().build()
            GlobalCommentService::class.java -> RouterTable.openGlobalCommentService().build()
            NewsService::class.java -> RouterTable.openNewsService().build()
            WealthService::class.java -> RouterTable.openWealthService().build()
            WealthDataService::class.java -> RouterTable.openWealthDataService().build()
            MarketService::class.java -> RouterTable.openMarketService().build()
            FollowAgentService::class.java -> RouterTable.openFollowAgentService().build()
            FollowService::class.java -> RouterTable.openFollowService().build()
            else -> throw IllegalArgumentException("${AccountService::class.java.name} is not supported!")
        }.navigation()) as AccountService
    }

    /**
     * The first read, in initViews, triggers the router lookup; later reads reuse the same
     * instance.
     */
    private val accountService: AccountService get() = accountServiceLazy.value

    /**
     * Unlike the account service, this one is resolved eagerly when the fragment is constructed.
     */
    private val watchListService: WatchListManagerService = WatchListRouter.instance.managerService.build().navigation() as WatchListManagerService

    private fun selectPage(index: Int) {
        mBinding.viewPager.currentItem = index
    }

    override fun getLayoutId(): Int {
        return R.layout.frag_dynamic_stock_search_hori_default
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        // 加载所有分组信息
        stockGroups.replaceListContents(watchListService.getAllGroups(accountService.isSecureMode()))
        val adapter = StockSearchHoriDefaultAdapter(childFragmentManager)
        mBinding.tabIndicator.setPagerAdapter(adapter)
        mBinding.viewPager.adapter = adapter
        // A tab tap only moves the pager; the pager's own page listener then updates the
        // indicator.
        mBinding.tabIndicator.setOnTabChangeListener {
            selectPage(it)
        }


        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                super.onPageSelected(position)
                // Mirrors swipes back to the indicator so the highlighted tab follows the visible
                // page.
                mBinding.tabIndicator.setCurrentItem(position)
            }
        })
    }


    inner class StockSearchHoriDefaultAdapter(
        fm: FragmentManager,
    ) : FragmentPagerAdapter(fm, FragmentPagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

        override fun getCount(): Int {
            return stockGroups.size
        }

        override fun getItem(position: Int): Fragment {
            // FragmentPagerAdapter calls this only when no fragment is already attached for the
            // position, so an existing page fragment is reused rather than rebuilt.
            return DynamicStockSearchHoriGroupListFragment(dialogRef, stockGroups[position])
        }

        override fun getPageTitle(position: Int): CharSequence {
            // The group's show_name becomes the tab label shown by the indicator.
            return stockGroups[position].show_name
        }
    }
}
