/*
 * An Epoxy view for a hot-list header with a capsule tab strip, a "more" icon and description and
 * refresh-time texts. setCurrentIndex stores the selection and checks it on the strip. setHotTab
 * turns each tag into a title through mChildListener and reports clicks back to it as tags.
 * setHotTab applies whatever index setCurrentIndex last stored. bind copies the two texts once all
 * props are set.
 */
package com.melritec.market.mvp.ui.fragment.market.poxy

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.viewpager.widget.PagerAdapter
import com.airbnb.epoxy.AfterPropsSet
import com.airbnb.epoxy.CallbackProp
import com.airbnb.epoxy.ModelProp
import com.airbnb.epoxy.ModelView
import com.melritec.common.uiLib.CapsuleMenuView
import com.melritec.market.R

@ModelView(defaultLayout = 16026)
class MarketLbHotPoxy(
    context: Context,
    attrs: AttributeSet?,
) : LinearLayout(context, attrs) {

    /**
     * Kept so that a later setHotTab rebuild can reapply the same selection.
     */
    private var currentIndex = 0

    @ModelProp
    fun setCurrentIndex(index: Int) {
        currentIndex = index
        tabIndicator.setCheckedPosition(index)
    }

    @set:ModelProp
    var hotDesc: String? = null

    @set:ModelProp
    var refreshTime: String? = null

    @ModelProp
    fun setHotTab(tabs: List<String>?) {
        // A null or empty list returns early, so the strip keeps its items and the more icon stays
        // unwired until non-empty tabs arrive.
        if (tabs.isNullOrEmpty()) return
        // If the listener is still null here, every title is null. Titles keep tag order, so tags
        // ["a","b"] give [titleFor("a"), titleFor("b")] and click position i maps back to tabs[i].
        val titles = tabs.map {
            mChildListener?.titleFor(it)
        }
        // The stored current index is passed on every tab rebind, so the selection survives.
        tabIndicator.setItemsWith(titles, currentIndex) {
            // The lambda captures this call's tabs list, so clicks resolve against the tags the
            // strip was built from.
            onTabClick(tabs, it)
        }
        ivMore?.setOnClickListener {
            onMoreClick()
        }
    }

    @set:CallbackProp
    var mChildListener: ChildListener? = null

    /**
     * Looked up on first access, after the default layout has been inflated into this view.
     */
    private val tabIndicator by lazy { findViewById<CapsuleMenuView>(R.id.tabIndustryChild) }

    private val ivMore by lazy { findViewById<ImageView>(R.id.iv_more) }

    private val tvHotDesc by lazy { findViewById<TextView>(R.id.tv_hot_desc) }
    private val tvRefreshTime by lazy { findViewById<TextView>(R.id.tv_data_refresh_time) }


    @AfterPropsSet
    fun bind() {
        // Runs after every prop setter, so null texts clear the views rather than keeping old
        // values.
        tvHotDesc.text = hotDesc
        tvRefreshTime.text = refreshTime
    }


    private fun onTabClick(
        tabs: List<String>,
        index: Int
    ) {
        // The index comes from the strip built from this same list.
        mChildListener?.onTabSelected(tabs[index])
    }


    /**
     * Page titles come from call with the page position, and each page's view is its own key
     * object.
     */
    @Suppress("OVERRIDE_DEPRECATTION")
    private class TabPagerAdapter(
        val tabs: List<String>,
        val call: (Int) -> String,
    ) : PagerAdapter() {

        override fun getCount(): Int = tabs.size

        override fun isViewFromObject(view: View, obj: Any): Boolean = view == obj

        override fun getPageTitle(position: Int): CharSequence? = call(position)

        override fun destroyItem(container: ViewGroup, position: Int, obj: Any) {
            container.removeView(obj as View)
        }
    }

    private fun onMoreClick() {
        mChildListener?.onMoreClick()
    }

    /**
     * Implemented by the host: titleFor supplies display text for a tag, and the other methods
     * receive selections and clicks.
     */
    interface ChildListener {

        fun titleFor(tag: String): String

        /**
         * Notify when items in tabs changed.
         */
        fun onTabsChanged(tags: List<String>?)

        fun onTabSelected(tag: String)

        fun onMoreClick()
    }

}
