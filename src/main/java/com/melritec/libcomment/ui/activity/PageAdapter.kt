/*
 * Pager adapter that shows one CommentViewHistoryFragment per CommentTab, using the tab's content
 * as the title and its target as the fragment argument. Fragments are kept in a map keyed by
 * target, so repeated getItem calls for a page reuse one instance.
 */
package com.melritec.libcomment.ui.activity

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentStatePagerAdapter
import com.melritec.libcomment.ui.fragment.CommentViewHistoryFragment
import java.util.LinkedHashMap

class PageAdapter(fragmentActivity: FragmentActivity, val tabs: List<CommentTab>) : FragmentStatePagerAdapter(fragmentActivity.supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
    private val fragmentCache = LinkedHashMap<String, CommentViewHistoryFragment>()
    override fun getCount(): Int {
        return tabs.size
    }

    override fun getItem(position: Int): Fragment {
        return getOrCreateFragment(position)
    }

    override fun getPageTitle(position: Int): CharSequence {
        return tabs[position].content
    }

    private fun getOrCreateFragment(position: Int): CommentViewHistoryFragment {
        // Tabs with the same target share one fragment: if two tabs both target "a", both get the
        // instance created for the first.
        val target = tabs[position].target
        var fragment: CommentViewHistoryFragment? = fragmentCache[target]
        if (fragment == null) {
            fragment = CommentViewHistoryFragment.newInstance(target)
            fragmentCache[target ?: ""] = fragment
        }
        return fragment
    }

}
