/*
 * Shows featured topic categories as tabs, each backed by a FundFeatureFragment in the host
 * fragment's child fragment manager. bind wires the view model and host, observes the topics
 * LiveData, and loads with byUser false; refreshData loads with byUser true. A changed topics
 * value rebuilds all tabs, but only while the host fragment is added. Tab fragments are cached by
 * position and hidden or shown on switching rather than recreated; currentFragment tracks the one
 * on screen, and a rebuild clears the cache.
 */
package com.melritec.market.mvp.ui.widget.fund

import android.content.Context
import android.text.TextUtils
import android.util.AttributeSet
import android.util.SparseArray
import android.view.LayoutInflater
import androidx.constraintlayout.widget.ConstraintLayout
import androidx.core.view.isGone
import androidx.core.view.isVisible
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melritec.common.utils.track.TrackReporter
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import com.melritec.market.R
import com.melritec.market.databinding.MarketViewFundFeatureContainerBinding
import com.melritec.market.mvp.model.entity.FeaturedTopics
import com.melritec.market.mvp.ui.fragment.fund.FundFeatureFragment
import com.melritec.market.mvvm.viewmodel.FundMainViewModel

class FundFeatureContainerView @JvmOverloads constructor(
        context: Context,
        attrs: AttributeSet? = null,
        defStyleAttr: Int = 0
) : ConstraintLayout(context, attrs, defStyleAttr) {

    private lateinit var binding: MarketViewFundFeatureContainerBinding

    private lateinit var viewModel: FundMainViewModel
    private var topics: FeaturedTopics? = null

    init {
        binding = MarketViewFundFeatureContainerBinding.inflate(LayoutInflater.from(context), this)
        initView()
    }

    // tab module related
    private var fragmentManager: FragmentManager? = null
    /**
     * The tab fragment on screen; null when none is shown.
     */
    private var currentFragment: Fragment? = null
    /**
     * Tab fragments keyed by tab position; emptied on every tab rebuild.
     */
    private val fragmentCache = SparseArray<Fragment>()
    /**
     * Provides both the lifecycle owner for observing and, through bind, the child fragment
     * manager.
     */
    private lateinit var hostFragment: Fragment

    private fun loadTopics(byUser: Boolean) {
        viewModel.loadTopics(byUser)
    }

    /**
     * 创建 fragment
     *
     * @param position tab position
     */
    private fun createTabFragment(position: Int): Fragment? {
        // Returns null when there are no topics, the category list is empty, or the position is
        // outside it.
        if (topics != null) {
            if (CollectionUtils.isCollectionEmpty(topics?.categories)) {
                return null
            }
            val index = position
            if (index < 0 || index >= topics?.categories!!.size) {
                return null
            }
            // A cached fragment for the position is reused. Otherwise a new FundFeatureFragment is
            // built for that category and recorded in fragmentCache under the position.
            fragmentCache.get(position)?.let { return it }
            val fragment = FundFeatureFragment.newInstance(topics?.categories!![position])
            fragmentCache.put(position, fragment)
            return fragment
        }
        return null
    }

    /**
     * 隐藏当前显示的fragment
     */
    private fun hideCurrentFragment() {
        // Used for tab index -1; after this, no tab fragment is on screen.
        if (currentFragment != null) {
            val transaction = fragmentManager?.beginTransaction()
            if (currentFragment != null && transaction != null) {
                transaction.hide(currentFragment!!)
            }
            transaction?.commitAllowingStateLoss()
            currentFragment = null
        }
    }

    private fun initListener() {
    }

    /**
     * Removes every cached fragment in one transaction. This is needed because the cache is keyed
     * by position: without it, a new topic set would reuse the old category's fragment at the same
     * index.
     */
    private fun clearTabFragments() {
        fragmentManager?.beginTransaction()?.let { transaction ->
            for (i in 0 until fragmentCache.size()) {
                transaction.remove(fragmentCache.valueAt(i))
            }
            transaction.commitAllowingStateLoss()
        }
        fragmentCache.clear()
        currentFragment = null
    }

    fun observeTopics() {
        // Observed with the host fragment as owner, so updates stop when it is destroyed.
        viewModel.topics.observe(hostFragment, {
            onTopicsChanged(it)
        })
    }

    private fun onTopicsChanged(t: FeaturedTopics?) {
        // Accepts the value when there were no topics, when the new value is null, or when the
        // JSON differs; a null value stores null and hides the view on rebuild.
        if (null == topics || t == null || !TextUtils.equals(JsonUtils.objectToJson(topics), JsonUtils.objectToJson(t))) {
            topics = t
            // While the host is not added, the topics are stored but no tabs are built; they are
            // built on the next differing value.
            if (hostFragment.isAdded) {
                updateTabs()
            }
        }
    }

    private fun updateTabs() {
        // Hidden when there are no topics or no categories.
        if (topics == null || CollectionUtils.isCollectionEmpty(topics?.categories)) {
            this.isGone = true
        } else {
            this.isVisible = true
            // distinct keeps only the first occurrence of each name.
            val titleList = topics?.categories?.map { it.name }?.distinct()
            clearTabFragments()
            binding.tabView.removeAllTabs()
            titleList?.forEachIndexed { index, item ->
                binding.tabView.addTab(index, item)
            }
            binding.tabView.setOnTabChangeListener { position ->
                onTabSelected(position)
            }
            // Shows the first category at once. If setCurrentItem also fires the listener, showTab
            // gets the cached fragment for 0, which equals currentFragment, and does nothing.
            selectTab(0)
            binding.tabView.setCurrentItem(0)
        }
    }

    private fun onTabSelected(index: Int) {
        topics?.let {
            val safeList = it.categories
            // Tracks the tab's id and name only for an index inside the list; the tab is still
            // selected either way.
            if (safeList != null && index < safeList.size && index >= 0) {
                val params = mutableMapOf<String, String?>()
                params["tab_text"] = safeList[index].name
                TrackReporter.trackClick("home_theme_fund_tab",
                        safeList[index].id.toString(), null, params)
            }
        }
        selectTab(index)
    }

    /**
     * tab 切换点击 执行fragment 切换逻辑
     *
     * @param index 当前需要显示的位置
     */
    private fun showTab(index: Int) {
        // Does nothing until bind has set the fragment manager.
        fragmentManager?.let {
            val targetFragment = createTabFragment(index)
            // Selecting the tab already on screen makes no transaction.
            if (currentFragment == targetFragment) {
                return@let
            }
            val transaction = fragmentManager?.beginTransaction()
            if (currentFragment != null) {
                transaction?.hide(currentFragment!!)
            }
            // The first visit adds the fragment to the container; later visits only show it again,
            // which keeps its state.
            if (targetFragment != null && targetFragment.isAdded.not()) {
                transaction?.add(R.id.fragmentContainer, targetFragment)
            } else {
                if (targetFragment != null) {
                    transaction?.show(targetFragment)
                }
            }

            // commitAllowingStateLoss lets this run even after the host's state has been saved,
            // where a plain commit would throw.
            transaction?.commitAllowingStateLoss()

            // When the index was out of range, the target is null: the old fragment is hidden and
            // nothing is shown.
            currentFragment = targetFragment
        }
    }

    private fun selectTab(index: Int) {
        // Index -1 means no tab is selected.
        if (index != -1) {
            showTab(index)
        } else {
            hideCurrentFragment()
        }
    }

    /**
     * Sets the view model, host and fragment manager before observing and loading, since both use
     * them.
     */
    fun bind(vm: FundMainViewModel, fragment: Fragment) {
        this.viewModel = vm
        this.hostFragment = fragment
        this.fragmentManager = fragment.childFragmentManager
        observeTopics()
        initListener()
        loadTopics(false)
    }

    fun initView() {

    }

    /**
     * Reloads topics with byUser set to true.
     */
    fun refreshData() {
        loadTopics(true)
    }

}
