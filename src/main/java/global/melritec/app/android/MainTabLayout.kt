/*
 * Hosts a horizontal row of tabs, each a Tab model paired with a TabView child that is laid out
 * with zero width and weight 1, so all tabs share the row equally. Callers get a tab from newTab,
 * which draws on object pools, and then add it with addTab, addTabAt or addTabSelected; all three
 * route through insertTab. A click on a TabView calls Tab.select, which calls selectTab on the
 * parent; that updates selectedTab and notifies listeners. removeAllTabs detaches the views,
 * resets the tabs, returns both to their pools and clears the selection. Each tab's position must
 * equal both its list index and its child index.
 */
package global.melritec.app.android

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.annotation.LayoutRes
import androidx.core.util.Pools
import kotlin.jvm.JvmOverloads

/**
 * Horizontal tab strip whose tabs share the full width equally.
 */
class MainTabLayout @JvmOverloads constructor(context: Context,attrs: AttributeSet? = null, defStyleAttr: Int? =0, defStyleRes: Int? = 0)
    : LinearLayout(context, attrs, defStyleAttr?:0, defStyleRes?:0) {

    /**
     * Ordered by position; insertTabIntoList keeps tabs[i].position == i.
     */
    private val tabs = ArrayList<Tab>()
    private val listeners = ArrayList<TabListener>()

    /**
     * Recycled objects: up to 16 Tabs and 12 TabViews are held, and any object released beyond
     * that capacity is simply dropped.
     */
    private val tabPool = Pools.SynchronizedPool<Tab>(16)
    private val tabViewPool = Pools.SimplePool<TabView>(12)

    private var selectedTab: Tab? = null

    init {
        this.orientation = HORIZONTAL
    }

    val selectedTabPosition: Int
        get() {
            // Returns -1 when no tab is selected.
            return selectedTab?.let { it.position }?: -1
        }
    val tabCount: Int
        get() = this.tabs.size

    private fun insertTab(tab: Tab, position: Int, setSelected: Boolean) {
        // Only tabs created by this layout's newTab have their parent set to it.
        if (tab.parent != this) {
            throw IllegalArgumentException("Tab belongs to a different TabLayout.")
        }
        insertTabIntoList(tab, position)
        // The tab must be in the list first, because addTabView uses tab.position as the child
        // index.
        addTabView(tab)
        tab.view?.setOnClickListener({ v: View? ->
            run{
                tab.select()
            }
        })
        if (setSelected) {
            tab.select()
        }
    }

    private fun addTabView(tab: Tab) {
        // Each newly added tab view starts out not activated.
        tab.view?.isActivated = false
        addView(tab.view, tab.position, createTabLayoutParams())
    }

    private fun insertTabIntoList(tab: Tab, position: Int) {
        tab.position = position
        tabs.add(position, tab)
        // Renumbers the tabs after the insertion point: inserting at 1 into [A,B,C] gives A=0,
        // new=1, B=2, C=3.
        for (i in position+1..tabs.size-1) {
            tabs[i].position = i
        }
    }

    private fun createTabLayoutParams(): LayoutParams {
        val lp = LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
        applyTabWeight(lp)
        return lp
    }

    private fun applyTabWeight(lp: LayoutParams) {
        // Overrides the WRAP_CONTENT width so LinearLayout divides the space by weight, giving
        // each tab an equal share.
        lp.width = 0
        lp.weight = 1f
    }

    fun addOnTabSelectedListener(listener: TabListener) {
        // Duplicates are ignored, so a listener gets one callback per event.
        if (!listeners.contains(listener)) {
            listeners.add(listener)
        }
    }

    fun addTab(tab: Tab) {
        // Only the first tab added to an empty layout becomes selected.
        addTabSelected(tab, tabs.isEmpty())
    }

    fun addTabAt(tab: Tab, position: Int) {
        insertTab(tab, position, tabs.isEmpty())
    }

    fun addTabSelected(tab: Tab, setSelected: Boolean) {
        insertTab(tab, tabs.size, setSelected)
    }

    fun getTabAt(index: Int): Tab? {
        // Returns null for an out-of-range index instead of throwing.
        return tabs.getOrNull(index)
    }

    fun newTab(): Tab {
        val tab = obtainTab()
        tab.parent = this
        tab.tabView = createTabView(tab)
        if (tab.viewId != View.NO_ID) {
            tab.view?.id = tab.viewId
        }
        return tab
    }

    fun removeAllTabs() {
        val count = childCount
        // Walks downward so removing a child does not shift indices still to be visited; only
        // TabView children are removed and pooled.
        for (i in count-1 downTo 0) {
            removeTabViewAt(i)
        }
        if (count>0) {
            requestLayout()
        }
        // Removing through the iterator allows removal while looping; each tab is reset before
        // pooling, so it no longer references this layout.
        val i = tabs.iterator()
        while (i.hasNext()) {
            val tab = i.next()
            i.remove()
            tab.reset()
            releaseTab(tab)
        }
        // The selection is cleared without dispatching onTabUnselected.
        selectedTab = null
    }

    fun removeOnTabSelectedListener(listener: TabListener?) {
        listener?.let {
            listeners.remove(it)
        }
    }

    fun selectTabAt(position: Int) {
        // Out-of-range positions are silently ignored.
        if (position in 0..tabs.size-1) {
            selectTab(tabs[position])
        }
    }

    fun selectTab(tab: Tab?) {
        val currentTab = selectedTab
        // Selecting the current tab again fires only onTabReselected; a null passed while nothing
        // is selected does nothing.
        if (currentTab == tab){
            tab?.let {
                dispatchTabReselected(it)
            }
        }else{
            // selectedTab is set before the callbacks, so listeners already see the new
            // selectedTabPosition; the unselect callback fires before the select callback.
            selectedTab = tab
            currentTab?.let {
                dispatchTabUnselected(it)
            }
            tab?.let {
                dispatchTabSelected(it)
            }
        }
    }

    private fun dispatchTabSelected(tab: Tab) {
        // Listeners are notified in reverse registration order, so the newest is called first.
        for (i in listeners.size-1 downTo 0) {
            listeners[i].onTabSelected(tab)
        }
    }

    private fun dispatchTabReselected(tab: Tab) {
        for (i in listeners.size-1 downTo 0) {
            listeners[i].onTabReselected(tab)
        }
    }

    private fun dispatchTabUnselected(tab: Tab) {
        for (i in listeners.size-1 downTo 0) {
            listeners[i].onTabUnselected(tab)
        }
    }

    private fun createTabView(tab: Tab): TabView {
        // Reuses a pooled TabView when one is available, otherwise creates a new one.
        var tabView: TabView? = tabViewPool.acquire()?: TabView(context)
        tabView?.tab = tab
        tabView?.isFocusable = true
        return tabView as TabView
    }

    private fun removeTabViewAt(position: Int) {
        val child = getChildAt(position)
        if (child is TabView) {
            removeViewAt(position)
            // The view is emptied before pooling so a reused TabView starts with no tab and no
            // children.
            child.clearTab()
            child.removeAllViews()
            tabViewPool.release(child)
        }
    }

    private fun obtainTab():Tab {
        return tabPool.acquire()?: Tab()
    }

    private fun releaseTab(tab: Tab): Boolean {
        return tabPool.release(tab)
    }

    interface TabListener {
        fun onTabSelected(tab: Tab)
        fun onTabReselected(tab: Tab)
        fun onTabUnselected(tab: Tab)
    }

    /**
     * Its empty default bodies let implementers override only the callbacks they need.
     */
    interface DefaultTabListener: TabListener {
        override fun onTabSelected(tab: Tab) {
        }

        override fun onTabReselected(tab: Tab) {
        }

        override fun onTabUnselected(tab: Tab) {
        }
    }

    class Tab {

        companion object {
            private val INVALID_POSITION: Int = -1
        }

        var tabView: TabView? = null

        var parent: MainTabLayout? = null
        var position = 0
        var customView: View? = null
            set(value){
                field = value
                updateTabView()
            }
        var viewId = ViewGroup.NO_ID
        val view: TabView?
            get() = this.tabView

        private fun updateTabView() {
            tabView?.let { it.attachCustomView() }
        }

        fun reset() {
            position = -1
            customView = null
            viewId = ViewGroup.NO_ID
            tabView?.setOnClickListener(null)
            tabView = null
            parent = null
        }

        fun select() {
            parent?.selectTab(this)
        }

        fun setCustomViewRes(@LayoutRes res: Int) {
            // Needs a tabView, so it must be called after newTab. Inflating against tabView with
            // attachToRoot false gives the view matching layout params; the customView setter then
            // adds it.
            val inflater = LayoutInflater.from(tabView!!.context)
            customView = inflater.inflate(res, tabView, false)
        }
    }

    class TabView @JvmOverloads constructor(context: Context, attrs:AttributeSet? = null, defStyleAttrs: Int = 0, defStyleRes: Int = 0): LinearLayout(context, attrs, defStyleAttrs, defStyleRes) {

        var tab: Tab? = null

        fun clearTab() {
            this.tab = null
        }

        fun attachCustomView() {
            val customView = tab?.customView
            // Removes every child except the current custom view, walking downward so removals do
            // not shift indices still to be visited.
            for (i in childCount - 1 downTo 0) {
                if (getChildAt(i) != customView) {
                    removeViewAt(i)
                }
            }
            customView?.let {
                val currentParent = it.parent
                // A view can have only one parent, so it is detached from its old parent before
                // addView; nothing is re-added when it already belongs here.
                if (currentParent!=this) {
                    currentParent?.let {
                        (it as ViewGroup).removeView(customView)
                    }
                    this.addView(customView)
                }
            }
        }
    }
}
