/*
 * Serves a fixed list of views, built in advance, to a ViewPager, with the title for each page
 * taken from titles at the same index. Each page's view is its own key object, so it is added on
 * instantiate and removed on destroy. titles must be at least as long as views, or getPageTitle
 * throws.
 */
package com.melritec.market.mvp.ui.fragment.market.cnhk

import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.PagerAdapter

internal class ViewPagerAdapter2(val views: List<View>, val titles: List<String>) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, `object`: Any) {
        // The same View instance is added again later, so it must be detached here; addView fails
        // on a view that still has a parent.
        container.removeView(`object` as View)
    }

    override fun getCount(): Int {
        return views.size
    }

    override fun getPageTitle(position: Int): CharSequence? {
        return titles[position]
    }

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val view = views[position]
        if (view != null) {
            container.addView(view)
            return view
        }
        return Any()
    }

    override fun isViewFromObject(view: View, `object`: Any): Boolean {
        // instantiateItem returns the view itself, so matching by equality identifies the page.
        return view == `object`
    }

}
