/*
 * Builds a tabbed settings screen with one child page per header-data category: "general" always,
 * and "fund" and "options" only when their features are enabled. initViews fills the key list,
 * whose order sets the page order and titles, then defers pager setup by 150 ms. The adapter gives
 * every child page the shared selectionListener, and the indicator and pager keep each other in
 * step. The title bar's right button follows the shown page's changed state. Saving reads every
 * child fragment, joins their state keys and hands the string to the account service
 * implementation.
 */
package com.melritec.account.mvp.ui.fragment

import android.view.View
import android.view.ViewGroup
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentStatePagerAdapter
import androidx.viewpager.widget.ViewPager
import com.melritec.account.AccountServiceImpl
import com.melritec.account.R
import com.melritec.account.databinding.AccountFragmentWatchlistHeaderDataSettingBinding
import com.melritec.common.base.MBaseFragment
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ColorUtil
import app.stock.event.StockHeaderDataChangeEvent
import org.greenrobot.eventbus.EventBus

class WatchListHeaderDataSettingFragment : MBaseFragment<AccountFragmentWatchlistHeaderDataSettingBinding>() {

    /**
     * Typed as the AccountService interface, but saveSelection casts it to AccountServiceImpl to
     * reach setHeaderData.
     */
    private val accountService: AccountService = RouterTable.openAccountService().provider().get() as AccountService
    /**
     * Index i here is page i. getItem, getPageTitle and the indicator titles all read it by
     * position.
     */
    private val selectedKeys = arrayListOf<String>()
    /**
     * Copied from selectedKeys.size in initViews and used afterwards as the adapter count and
     * offscreen limit.
     */
    private var pageCount: Int = 0

    override fun getLayoutId() = R.layout.account_fragment_watchlist_header_data_setting

    override fun initDataBinding() {
    }

    override fun initViews() {
        // Cleared first so a second initViews call does not add the keys twice.
        selectedKeys.clear()
        selectedKeys.add("general")
        if (ConfigManager.getInstance().isFeatureEnabled("fund")) {
            selectedKeys.add("fund")
        }
        if (ConfigManager.getInstance().isFeatureEnabled("market_us_option")) {
            selectedKeys.add("options")
        }
        // With both features on, the keys are general, fund and options, which gives 3 pages.
        pageCount = selectedKeys.size
        // The tab indicator is only shown when there is more than the "general" page to switch
        // between.
        mBinding.indicatorView.visibility = if (selectedKeys.size > 1) View.VISIBLE else View.GONE
        mBinding.titleBar.titleBarRightBtn.setTextColor(ColorUtil.createColorStateList(R.color.text_color_3, R.color.common_color_new_brand))
        mBinding.viewPager.postDelayed({ setupPager() }, 150)
        mBinding.titleBar.titleBarLeftBtn.setOnClickListener {
            activity?.onBackPressedDispatcher?.onBackPressed()
        }
    }

    private fun setupPager() {
        // A limit equal to the page count keeps every page attached. The index-based lookups in
        // childFragmentManager.fragments below depend on that.
        mBinding.viewPager.offscreenPageLimit = pageCount
        // With this behaviour, only the page on screen is moved to the resumed state.
        val adapter = object : FragmentStatePagerAdapter(childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount(): Int {
                return pageCount
            }

            override fun getItem(position: Int): Fragment {
                val key = selectedKeys[position]
                return WatchListHeaderDataChildSettingFragment.newInstance(key).apply {
                    setOnChangeCallback(selectionListener)
                }
            }

            // instantiateItem can return a page the adapter already holds without calling getItem.
            // The callback is set again here so such pages still report changes.
            override fun instantiateItem(container: ViewGroup, position: Int): Any {
                return super.instantiateItem(container, position).also {
                    (it as? WatchListHeaderDataChildSettingFragment)?.setOnChangeCallback(selectionListener)
                }
            }

            // "general" and any unknown key both get the currency title.
            override fun getPageTitle(position: Int): CharSequence? {
                return if (selectedKeys[position] == "fund") {
                    getString(R.string.account_fund)
                } else if (selectedKeys[position] == "general") {
                    getString(R.string.account_currency)
                } else if (selectedKeys[position] == "options") {
                    getString(R.string.account_options)
                } else {
                    getString(R.string.account_currency)
                }
            }
        }
        mBinding.viewPager.adapter = adapter
        // The titles are built once, in page order, from the adapter itself.
        mBinding.indicatorView.setPagerAdapter(Array(pageCount) { adapter.getPageTitle(it) })
        // A tab tap moves the pager, and the page listener below moves the indicator back. This
        // keeps both in step whichever one the user touches.
        mBinding.indicatorView.setOnTabChangeListener {
            mBinding.viewPager.currentItem = it
        }
        mBinding.viewPager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) {
                mBinding.indicatorView.setCurrentItem(position)
                // Assumes the child fragment at the same index as the page is that page.
                val frg = childFragmentManager.fragments[position] as WatchListHeaderDataChildSettingFragment
                mBinding.titleBar.titleBarRightBtn.isEnabled = frg.isChanged()
            }
        })
        // Saving reloads only the shown page's items. It then disables the button until a page
        // reports a change, and stores the state of all pages.
        mBinding.titleBar.titleBarRightBtn.setOnClickListener {
            val frg = childFragmentManager.fragments[mBinding.viewPager.currentItem] as WatchListHeaderDataChildSettingFragment
            frg.reloadAllItems()
            mBinding.titleBar.titleBarRightBtn.isEnabled = false
            saveSelection()
        }
    }

    // Called by the child pages; the last flag asks for the change to be published and saved right away
    private val selectionListener: (keys: String, select: Boolean, isCurrent: Boolean) -> Unit = { key, select, isCurrent ->
        mBinding.titleBar.titleBarRightBtn.isEnabled = select
        if (isCurrent) {
            // The change is announced with the changed key before the combined state is stored.
            EventBus.getDefault().post(StockHeaderDataChangeEvent(key))
            saveSelection()
        }
    }

    // Stores the selection of every page, joined by "|"
    private fun saveSelection() {
        // Every child fragment is cast. A child that is not a
        // WatchListHeaderDataChildSettingFragment would throw here.
        val fragments = childFragmentManager.fragments
        val builder = StringBuilder()
        fragments.forEach { frg ->
            frg as WatchListHeaderDataChildSettingFragment
            builder.append(frg.buildStateKey()).append("|")
        }
        // For pages "a" and "b" the builder holds "a|b|", and dropping the last char gives "a|b".
        // With no children it stays empty and an empty string is stored.
        if (builder.isNotEmpty()) {
            builder.deleteCharAt(builder.length - 1)
        }
        (accountService as AccountServiceImpl).setHeaderData(builder.toString())
    }

}
