/*
 * Supplies one OrderTypeDescribeFragment page per order type category to a view pager, each titled
 * by its category. A map keyed by position caches the fragments. getItem reuses or creates one,
 * instantiateItem records the instance the FragmentManager actually attached, and destroyItem
 * drops it again.
 */
package com.melritec.mdtrade.adapter

import android.view.ViewGroup

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentPagerAdapter

import com.melritec.common.kotlin.extends_.getOrNull
import com.melritec.mdtrade.data.entity.OrderTypeCategory
import com.melritec.mdtrade.fragment.OrderTypeDescribeFragment

/**
 * 订单类型描述 适配器
 */
class OrderTypeDescribeFragmentAdapter(
    val counterId: String,
    val categories: List<OrderTypeCategory>?,
    fm: FragmentManager,
    behavior: Int
) : FragmentPagerAdapter(fm, behavior) {

    private val fragments = mutableMapOf<Int, Fragment>()

    /**
     * Type and direction come from the category at this position; both are passed as null when the
     * lookup finds no category there.
     */
    private fun createFragment(position: Int) = OrderTypeDescribeFragment.newInstance(categories?.getOrNull(position)?.type,
        categories?.getOrNull(position)?.direction, counterId)

    private fun getFragmentEnsureExist(position: Int): Fragment {
        return fragments[position] ?: createFragment(position).also {
            fragments[position] = it
        }
    }

    override fun getItem(position: Int): Fragment {
        return getFragmentEnsureExist(position)
    }

    /**
     * Null or empty categories, or a category with no title, give an empty title.
     */
    override fun getPageTitle(position: Int): String {
        return if (categories.isNullOrEmpty()) {
            ""
        } else {
            categories.getOrNull(position)?.title ?: ""
        }
    }

    /**
     * super may return a fragment the FragmentManager already holds instead of calling getItem, so
     * the map is refreshed with that instance.
     */
    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val fragment = super.instantiateItem(container, position) as Fragment
        fragments[position] = fragment
        return fragment
    }

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        fragments.remove(position)
        super.destroyItem(container, position, `object`)
    }

    override fun getCount() = categories?.size ?: 0
}
