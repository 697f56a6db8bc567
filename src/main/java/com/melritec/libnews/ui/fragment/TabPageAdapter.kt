/*
 * Pager adapter with one page per group ID, each an OptionalDynamicGroupFragment for that ID; only
 * the current page is resumed.
 */
package com.melritec.libnews.ui.fragment

import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentStatePagerAdapter
import global.melritec.libpierui.adapter.BaseTabAdapter

class TabPageAdapter(
    fm: FragmentManager, val groupIds: List<String>
) : BaseTabAdapter(fm, FragmentStatePagerAdapter.BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {

    override fun getCount(): Int {
        return groupIds.size
    }

    override fun createFragment(position: Int): OptionalDynamicGroupFragment {
        return OptionalDynamicGroupFragment.FACTORY.newInstance(groupIds[position])
    }
}
