/*
 * Supplies one lazy holder fragment per stock group to a view pager. Each holder's arguments name
 * the fragment class that the watchlist service picked for the group. Weak references keyed by
 * group id let getFragmentById reach a page's first child fragment. updateGroups swaps the group
 * list and current id, drops the references, removes holders of groups no longer listed, then
 * notifies the pager.
 */
package com.melritec.market.mvp.ui.fragment

import android.os.Parcelable
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import app.watchlist.WatchListRouter
import com.melritec.common.base.BaseBindingFragment
import com.melritec.common.base.LazyHolderFragment
import com.melritec.common.base.getFirstChildFragment
import com.melritec.common.global.entity.StockGroup
import com.melritec.common.kotlin.extends_.replaceListContents
import com.melritec.watchlist.export.router.WatchListWindowService
import global.melritec.libpierui.adapter.OpenFragmentStatePagerAdapter
import java.lang.ref.WeakReference

class WatchGroupPagerAdapter(
    private val fm: FragmentManager,
    private val groups: MutableList<StockGroup>,
    private val firstGroupId: String,
    private val call: () -> Unit,
) : OpenFragmentStatePagerAdapter<StockGroup>(fm) {
    private val watchListService = WatchListRouter.instance.windowService.get() as WatchListWindowService

    /**
     * The references are weak, so this map never keeps a page alive. It is cleared on each
     * updateGroups and refilled as getItem runs.
     */
    private val fragmentRefs = HashMap<String, WeakReference<LazyHolderFragment>>()

    /**
     * Positions map one to one onto group indices.
     */
    private fun toGroupIndex(position: Int): Int = position

    override fun getCount(): Int = groups.size

    override fun getItem(position: Int): Fragment {
        // The callback runs every time the pager creates a page, before the group is read.
        call()
        val groupIndex = toGroupIndex(position)
        val group = groups[groupIndex]
        val groupId = group.id
        val serviceFragmentClass = watchListService.getFragmentClass(group)
        val arguments = watchListService.buildGroupArguments(group)
        // idleRun is false only when the group is both the first group and the current one. For
        // example, with first A and current A, page A gets false and page B true.
        arguments.putBoolean("idleRun", firstGroupId != group.id || currentGroupId != group.id)
        val fragment = LazyHolderFragment()
        fragment.arguments = arguments
        fragment.arguments?.putString(
            "attachFragment",
            serviceFragmentClass.name
        )

        fragmentRefs[groupId] = WeakReference(fragment)
        return fragment
    }

    override fun getPageTitle(position: Int): CharSequence = groups[toGroupIndex(position)].show_name

    override fun isSameData(oldData: StockGroup?, newData: StockGroup?): Boolean = oldData?.id == newData?.id

    /**
     * Uses list equality here, not the id match of isSameData; a null group gives -1.
     */
    override fun findDataPosition(data: StockGroup?): Int = if (data == null) -1 else groups.indexOf(data)

    /**
     * Returns null for a null or empty id, an unknown id or a holder that has been collected. The
     * cast requires the first child to be a BaseBindingFragment or null.
     */
    fun getFragmentById(id: String?): BaseBindingFragment<*>? {
        if (id.isNullOrEmpty()) return null
        var baseFragment: BaseBindingFragment<*>? = null
        if (fragmentRefs.containsKey(id)) {
            val fragmentRef = fragmentRefs[id]
            fragmentRef?.get()?.apply {
                baseFragment = this.getFirstChildFragment() as BaseBindingFragment<*>?
            }
        }
        return baseFragment
    }

    override fun getDataAt(position: Int): StockGroup? {
        return if (position >= 0 && position < groups.size) {
            groups[toGroupIndex(position)]
        } else {
            null
        }
    }

    private var currentGroupId = ""

    /**
     * Returning null means the adapter saves no page state.
     */
    override fun saveState(): Parcelable? {
        return null
    }

    fun updateGroups(groupList: List<StockGroup>, curGroupId: String) {
        groups.replaceListContents(groupList)
        currentGroupId = curGroupId
        fragmentRefs.clear()
        // 删除无用的，先取id，再根据id找fragment
        val validIds = groupList.map { it.id }
        // Holders are stale when their groupId argument is not among the new group ids.
        val fragments =
            fm.fragments.filter { it is LazyHolderFragment }
                .filter { !validIds.contains(it.arguments?.getString("groupId")) }
        // A stale holder is removed only if it has a child fragment. The child goes first, then
        // the holder, and both commits allow state loss.
        fragments.forEach {
            it.childFragmentManager.fragments.apply {
                if (this.isNotEmpty()) {
                    it.childFragmentManager.beginTransaction().remove(this[0])
                        .commitAllowingStateLoss()
                    this@WatchGroupPagerAdapter.fm.beginTransaction().remove(it)
                        .commitAllowingStateLoss()
                }
            }
        }
        notifyDataSetChanged()
    }
}
