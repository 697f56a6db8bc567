/*
 * Shows a horizontally scrolling row of text tabs with a skinnable selection background that
 * slides under the chosen tab. The view holds a FrameLayout whose first child is the selector view
 * and whose second is the GroupTabLinearLayout of GroupTabView items, so the selector is drawn
 * beneath the tabs. Tabs are rebuilt from a PagerAdapter, from a FragmentStateAdapter with a title
 * function, or from a string list. Each of these paths clamps currentIndex and calls
 * setCurrentItem, which restyles and numbers every tab and moves the indicator to a newly selected
 * tab. Clicks pass through onTabClick into setCurrentItem and then to the two listener interfaces,
 * and re-skinning and width changes reapply the current selection.
 */
package com.melritec.market.mvp.ui.widget.tab

import android.content.Context
import android.content.res.TypedArray
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import androidx.viewpager.widget.PagerAdapter
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.melritec.market.R
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinHorizontalScrollView
import skin.support.widget.SkinCompatSupportable

open class GroupTabIndicator @JvmOverloads constructor(
    context: Context?,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinHorizontalScrollView(context, attrs, defStyleAttr), SkinCompatSupportable {

    companion object {
        /**
         * Used when an adapter returns a null title, so every page still gets a tab.
         */
        private val emptyTitle: CharSequence = ""
    }

    private val selectorView: View
    /**
     * One listener is shared by all tabs; the clicked tab's own index decides the selection.
     */
    private val tabClickListener = OnClickListener { v -> onTabClick(v) }
    /**
     * Stored even when it is past the tab count. Only the rebuild methods clamp it, and
     * setCurrentItem treats -1 as no selection.
     */
    var currentIndex = 0
        private set
    protected var mTabLayout: GroupTabLinearLayout
    private val clipRadius: Float
    /**
     * Horizontal padding in px applied to each tab; -1 (attribute not set) keeps the inflated
     * layout's padding.
     */
    private val itemPaddingHorizontal: Int
    private var scrollRunnable: Runnable? = null
    private var onTabChangeListener: OnTabChangeListener? = null
    /**
     * Called with true on every move event and with false on up or cancel, so callers can follow
     * an active drag.
     */
    private var touchTabListener: ((isTouch: Boolean) -> Unit)? = null
    private var onTabTouchListener: OnTabTouchListener? = null

    private fun addTab(text: CharSequence?) {
        // Each tab is inflated without a parent and added with wrap-content width and full height.
        // Its index is set later by setCurrentItem, not here.
        val tabChild = View.inflate(context, R.layout.market_follow_tab_item_view, null) as GroupTabView
        tabChild.isFocusable = true
        tabChild.text = text
        tabChild.setOnClickListener(tabClickListener)
        if (itemPaddingHorizontal >= 0) {
            tabChild.setPadding(itemPaddingHorizontal, 0, itemPaddingHorizontal, 0)
        }
        mTabLayout.addView(
            tabChild, LinearLayout.LayoutParams(
                LinearLayout.LayoutParams.WRAP_CONTENT,
                LinearLayout.LayoutParams.MATCH_PARENT
            )
        )
    }

    /**
     * When the tab has not been laid out yet (left is 0), the offset is summed from the measured
     * widths of the tabs before it; tab 0 uses 0.
     */
    private fun scrollToTab(view: View, index: Int) {
        val x: Int
        val halfScreenX: Int
        if (view.left != 0) {
            // This centres the tab in the viewport. For example, a tab at left 300 that is 100
            // wide, in a view 400 wide, scrolls to 300 - (400 - 100) / 2 = 150.
            halfScreenX = view.left - (width - view.measuredWidth) / 2
            x = view.left
        } else {
            x = if (index > 0) {
                var targetX = 0
                for (idx in 0 until index) {
                    val tab = mTabLayout.getChildAt(idx) ?: break
                    targetX += tab.measuredWidth
                }
                targetX
            } else {
                0
            }
            // Before layout, the scroll target is the tab's start edge rather than its centred
            // position.
            halfScreenX = x
        }
        // The selector's start margin and width are set to the tab's, so it sits exactly behind
        // that tab in the shared FrameLayout.
        selectorView.layoutParams = (selectorView.layoutParams as LayoutParams)
            .also { it.marginStart = x }
            .also { it.width = view.measuredWidth }
        // The last tab scrolls fully right after 100 ms instead of being centred, so the whole
        // final tab shows.
        if (index == mTabLayout.childCount - 1) {// 最后一个时显示全部
            mTabLayout.postDelayed({ scrollToEnd() }, 100)
        } else {
            smoothScrollTo(halfScreenX, 0)
        }
    }

    private fun scrollToEnd() {
        fullScroll(FOCUS_RIGHT)
    }

    private fun restoreCurrentItem() {
        setCurrentItem(currentIndex)
    }

    /**
     * Handles a click on a tab.
     */
    private fun onTabClick(v: View) {
        val oldCurrentIndex = currentIndex
        val index: Int = (v as GroupTabView).index
        // A tap on the already-selected tab does not reselect it and does not notify the change
        // listener. The touch listener below still gets every click, with the new and old index.
        if (currentIndex != index) {
            setCurrentItem(index)
            if (currentIndex == index) {
                onTabChangeListener?.onTabChanged(index)
            }
        }
        onTabTouchListener?.onTabSelected(index, oldCurrentIndex)
    }

    override fun applySkin() {
        super<SkinHorizontalScrollView>.applySkin()
        // Reloads the selector drawable from the current skin. The posted setCurrentItem then
        // reapplies the skin's text colours to every tab.
        selectorView.background =
            SkinCompatResources.getDrawable(context, R.drawable.bg_stock_group_tab_selected)
        post { restoreCurrentItem() }
    }

    override fun dispatchTouchEvent(ev: MotionEvent): Boolean {
        // Only reports the touch; the event still goes to the scroll view unchanged.
        if (ev.action == MotionEvent.ACTION_MOVE) {
            touchTabListener?.invoke(true)
        } else if (ev.action == MotionEvent.ACTION_CANCEL || ev.action == MotionEvent.ACTION_UP) {
            touchTabListener?.invoke(false)
        }
        return super.dispatchTouchEvent(ev)
    }

    fun moveIndicatorTo(index: Int) {
        val view = mTabLayout.getChildAt(index)
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable)
        }
        // Posting to the tab layout defers positioning until pending layout has run, so the tab's
        // left edge may be known.
        mTabLayout.post { scrollToTab(view, index) }
    }

    /*
     * 获取tabLayout里的所有tab
     */
    fun getTabGroupChildList(): ArrayList<GroupTabView> {
        // Builds a fresh list on each call. The cast holds because addTab only adds GroupTabView
        // children.
        val groupTabViewList = ArrayList<GroupTabView>()
        var tabView: View
        for (index in 0 until mTabLayout.childCount) {
            tabView = mTabLayout.getChildAt(index)
            groupTabViewList.add(tabView as GroupTabView)
        }
        return groupTabViewList
    }

    /*
     * 根据索引获取tab
     */
    fun getTabAt(index: Int): GroupTabView? {
        return if (index >= 0 && index < mTabLayout.childCount) {
            mTabLayout.getChildAt(index) as GroupTabView
        } else {
            null
        }
    }

    /*
     * 判断tab是否可以滚动
     * @return true 可以， false 不可以
     */
    val isScrollable: Boolean get() = mTabLayout.width > width

    /**
     * A non-null currentIndex replaces the stored one before the rebuild, and null keeps it. A
     * null adapter leaves the existing tabs untouched, while an empty adapter leaves no tabs.
     */
    fun setPagerAdapter(pagerAdapter: PagerAdapter?, currentIndex: Int? = null) {
        pagerAdapter ?: return
        currentIndex?.also { this.currentIndex = it }
        var title: CharSequence?
        mTabLayout.removeAllViews()
        val adapterCount = pagerAdapter.count
        for (j in 0 until adapterCount) {
            title = pagerAdapter.getPageTitle(j)
            if (title == null) {
                title = emptyTitle
            }
            addTab(title)
        }
        // Clamped when the index is at or past the count, so it always matches the last tab at most.
        if (adapterCount > 0 && this.currentIndex >= adapterCount) {
            this.currentIndex = adapterCount - 1
        }
        setCurrentItem(this.currentIndex)
        requestLayout()
    }

    /**
     * Rebuilds the tabs like setPagerAdapter, but titles come from pageTitle and the stored index
     * is never replaced.
     */
    fun setFragmentAdapter(pagerAdapter: FragmentStateAdapter?, pageTitle: ((Int) -> String?)) {
        pagerAdapter ?: return
        var title: CharSequence?
        mTabLayout.removeAllViews()
        val adapterCount = pagerAdapter.itemCount
        for (j in 0 until adapterCount) {
            title = pageTitle(j)
            if (title == null) {
                title = emptyTitle
            }
            addTab(title)
        }
        if (adapterCount > 0 && currentIndex >= adapterCount) {
            currentIndex = adapterCount - 1
        }
        setCurrentItem(currentIndex)
        requestLayout()
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        if (scrollRunnable != null) {
            post(scrollRunnable)
        }
    }

    override fun onDetachedFromWindow() {
        super.onDetachedFromWindow()
        if (scrollRunnable != null) {
            removeCallbacks(scrollRunnable)
        }
    }

    /**
     * 宽度为 EXACTLY 时填充视口，测量后宽度变化则重新定位选中项
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val specModeW = MeasureSpec.getMode(widthMeasureSpec)
        val fillViewport = specModeW == MeasureSpec.EXACTLY
        // With an exact width, fill-viewport stretches the tab strip to at least the view's width.
        isFillViewport = fillViewport

        val beforeWidth = this.measuredWidth
        super.onMeasure(widthMeasureSpec, heightMeasureSpec)
        val afterWidth = this.measuredWidth

        if (fillViewport && beforeWidth != afterWidth) {
            setCurrentItem(currentIndex)
        }
    }

    /**
     * Select the tab.
     *
     * @param item Index of tab to select
     */
    fun setCurrentItem(item: Int) {
        // The item is stored without clamping; an index at or past the count leaves every tab
        // unselected.
        currentIndex = item
        val tabCount = mTabLayout.childCount

        for (i in 0 until tabCount) {
            val tabView = mTabLayout.getChildAt(i) as GroupTabView
            // Indices are reassigned on each call, so freshly added tabs only report the right
            // index on click after this runs.
            tabView.index = i
            val isSelected: Boolean = (item != -1) && i == item
            // Style 1 is bold and 0 is normal.
            tabView.setTypeface(null, if (isSelected) 1 else 0)
            tabView.setTextColor(
                SkinCompatResources.getColor(
                    context,
                    if (isSelected) R.color.group_tab_select_text_color else R.color.group_tab_normal_text_color
                )
            )

            // change position of tab indicator view
            if (isSelected && !tabView.isSelected) {
                moveIndicatorTo(item)
            }

            tabView.isSelected = isSelected
        }
    }

    fun setIndicatorTabs(tabs: List<String>?) {
        // A null or empty list returns early and keeps the current tabs, unlike the adapter
        // setters, which clear them.
        if (tabs.isNullOrEmpty()) {
            return
        }
        mTabLayout.removeAllViews()
        tabs.forEach {
            addTab(it)
        }
        if (currentIndex >= tabs.size) {
            currentIndex = tabs.size - 1
        }
        setCurrentItem(currentIndex)
        requestLayout()
    }

    fun setOnTabChangeListener(listener: OnTabChangeListener?) {
        onTabChangeListener = listener
    }

    fun setOnTabTouchListener(onTabTouchListener: OnTabTouchListener?) {
        this.onTabTouchListener = onTabTouchListener
    }

    fun setOnTouchTabListener(listener: (isTouch: Boolean) -> Unit) {
        touchTabListener = listener
    }

    /**
     * Notified on every tab click, whether or not the selection changed.
     */
    interface OnTabTouchListener {
        fun onTabSelected(newPos: Int, oldPos: Int)
    }

    /**
     * Notified only when a click changed the selected tab.
     */
    interface OnTabChangeListener {
        fun onTabChanged(newPos: Int)
    }

    init {
        // Attributes are read only when a context is given; otherwise the clip radius falls back
        // to 0 (no clipping) and the padding to -1.
        var typedArray: TypedArray? = null
        context?.apply {
            typedArray = obtainStyledAttributes(attrs, R.styleable.GroupTabIndicator)
        }
        this.clipRadius = typedArray?.getDimension(R.styleable.GroupTabIndicator_group_clip_radius, 0f) ?: 0f
        this.itemPaddingHorizontal = typedArray?.getDimensionPixelSize(R.styleable.GroupTabIndicator_group_item_padding_horizontal, -1)
            ?: -1
        typedArray?.recycle()

        isHorizontalScrollBarEnabled = false
        clipToPadding = false

        //外层布局
        val frameLayout = FrameLayout(context!!)
        addView(
            frameLayout,
            LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        //选中项背景
        selectorView = View(context).apply {
            background = SkinCompatResources.getDrawable(context, R.drawable.bg_stock_group_tab_selected)
        }
        frameLayout.addView(
            selectorView,
            FrameLayout.LayoutParams(
                FrameLayout.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )

        //滚动布局
        mTabLayout =
            GroupTabLinearLayout(clipRadius, context, null)
        frameLayout.addView(
            mTabLayout, LinearLayout.LayoutParams(
                ViewGroup.LayoutParams.WRAP_CONTENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        )
    }
}
