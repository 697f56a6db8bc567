/*
 * Supplies the three tabs of a share list detail screen: titles are resolved once from string
 * resources, and createFragment builds the page for each position.
 */
package com.melritec.libcomment.ui.activity

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.melritec.libcomment.R
import com.melritec.libcomment.ui.fragment.ShareListDetailCommentFragment
import com.melritec.libcomment.ui.fragment.ShareListDetailLogFragment
import com.melritec.libcomment.ui.fragment.ShareListDetailStockFragment
import global.melritec.libpierui.adapter.BaseTabAdapter

class ShareListDetailTabAdapter(
    val context: Context?,
    fm: FragmentManager,
    behavior: Int
) : BaseTabAdapter(fm, behavior) {

    /**
     * Entries are null when context is null; getPageTitle then shows an empty title, and the count
     * stays 3.
     */
    private val titles: Array<String?> = arrayOf(
        context?.getString(R.string.common_stock),
        context?.getString(R.string.common_comment),
        context?.getString(R.string.comment_share_list_log),
    )

    /**
     * Positions 0 to 2 map to the stock, comment and log pages; any other position gets a plain
     * Fragment.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            0 -> ShareListDetailStockFragment()
            1 -> ShareListDetailCommentFragment()
            2 -> ShareListDetailLogFragment()
            else -> null
        } ?: Fragment()
    }

    override fun getCount(): Int {
        return titles.size
    }

    /**
     * The id equals the position, so each tab keeps a fixed id.
     */
    override fun getItemId(position: Int): Long {
        return position.toLong()
    }

    override fun getPageTitle(position: Int): CharSequence {
        return titles[position] ?: ""
    }
}
