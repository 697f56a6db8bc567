/*
 * Pill-shaped segmented tab bar wrapping a Material TabLayout, with an indicator image that serves
 * as a separate "more" button. Construction reads tab type, mode and indicator height from XML,
 * sets up the layout, then colors it, and updateColors runs again on every applySkin. setTabs
 * rebuilds all tabs from labels or from a TabItemFactory. One OnTabSelectedListener restyles the
 * tab views and forwards the position to TabChangeListener. In auto-fit mode onLayout widens the
 * tabs to fill the row.
 */
package com.melritec.android.libui.tabindicator

import android.content.Context
import android.graphics.drawable.Drawable
import android.graphics.drawable.ShapeDrawable
import android.graphics.drawable.shapes.RoundRectShape
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import androidx.annotation.ColorRes
import com.google.android.material.tabs.TabLayout
import com.melritec.android.libui.R
import com.melritec.android.libui.databinding.UiTabIndicatorViewBinding
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.utils.ShapeDrawables
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented
import skin.support.constraint.SkinCompatConstraintLayout
import skin.support.content.res.SkinCompatResources
import unnamed.setThrottledClickListenerWithDefaults
import unnamed.setVisibleOrGone

/**
 * A tab widget, supports both gray background and white background tab type
 */
open class LBTabSegment @JvmOverloads constructor(
    context: Context?, attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    /**
     * TAB_TYPE values pick the color set in updateColors; TAB_MODE_AUTO_FIT is 3, so it does not
     * coincide with TabLayout's own mode values 0 to 2.
     */
    companion object {
        const val TAB_TYPE_GRAY = 0
        const val TAB_TYPE_WHITE = 1
        const val TAB_MODE_AUTO_FIT = 3

    }

    private var onTabChangeListener: TabChangeListener? = null
    private var tabItemFactory: TabItemFactory? = null
    private val horizontalPadding: Int
    private val binding: UiTabIndicatorViewBinding
    private var tabItemTextSize: Float
    /**
     * Kept so that tabs created later in setTabs get the clickability last set by setClickEnable.
     */
    private var clickEnabled: Boolean

    protected var tabType: Int
    private var tabMode: Int
    private var indicatorHeight: Int
    protected val mBinding: UiTabIndicatorViewBinding
        get() = binding

    /**
     * Order matters: attributes must be read before initView uses tabMode and indicatorHeight, and
     * updateColors runs last because it needs binding and tabType. Because updateColors is open, a
     * subclass override runs here before that subclass's own property initializers.
     */
    init {
        horizontalPadding = 2.toPx()
        binding = UiTabIndicatorViewBinding.inflate(LayoutInflater.from(context), this, true)
        tabItemTextSize = 14.toPx().toFloat()
        clickEnabled = true
        getContext().obtainStyledAttributes(attrs, R.styleable.LBTabSegment).apply {
            tabType = getInt(R.styleable.LBTabSegment_segment_tab_type, TAB_TYPE_GRAY)
            tabMode = getInt(R.styleable.LBTabSegment_segment_tab_mode, TabLayout.MODE_FIXED)
            indicatorHeight =
                getDimensionPixelSize(R.styleable.LBTabSegment_segment_tab_indicatorHeight, 32.toPx())
            recycle()
        }
        initView()
        updateColors()
    }

    /**
     * Returns -1 when no tab is selected.
     */
    fun getCurrentIndex() = binding.tabLayout.selectedTabPosition

    /**
     * Sums the measured widths of all tab views. Only if they fit inside the TabLayout's width
     * does it hand that full width to distributeTabWidth. When they overflow, the tabs keep their
     * natural widths.
     */
    private fun adjustTabWidths() {
        val tabLayout = binding.tabLayout
        val tabViews = mutableListOf<View>()
        var totalTabWidth = 0
        for (i in 0 until tabLayout.tabCount) {
            val tab = tabLayout.getTabAt(i)
            tabViews.add(tab?.view ?: continue)
        }
        for (tabView in tabViews) {
            totalTabWidth += tabView.measuredWidth
        }
        val tabLayoutWidth = tabLayout.measuredWidth
        if (totalTabWidth <= tabLayoutWidth) {
            distributeTabWidth(tabLayoutWidth, tabViews)
        }
    }

    /**
     * Gives each tab that is narrower than an equal share that share, while wider tabs keep their
     * own width. Example: width 300 with tabs of 50, 120 and 60 gives an average of 100. The 120
     * tab is removed and the remaining 180 is split over the other two at 90 each, for a total of
     * 300. Each recursion removes at least one view, so the recursion ends.
     */
    private fun distributeTabWidth(totalWidth: Int, tabViews: MutableList<View>) {
        if (totalWidth == 0 || tabViews.isEmpty()) {
            return
        }
        val averageWidth = totalWidth / tabViews.size
        val needRecalculationLayoutParentList = mutableListOf<View>()
        tabViews.forEach { tabView ->
            if (tabView.measuredWidth >= averageWidth) {
                needRecalculationLayoutParentList.add(tabView)
            }
        }
        if (needRecalculationLayoutParentList.isEmpty()) {
            tabViews.forEach {
                val layoutParams = it.layoutParams
                // Assigning layoutParams requests a new layout, so the widths take effect on the
                // next pass.
                layoutParams.width = averageWidth
                it.layoutParams = layoutParams
            }
        } else {
            var nextTabWidth = 0
            needRecalculationLayoutParentList.forEach {
                nextTabWidth += it.measuredWidth
            }
            tabViews.removeAll(needRecalculationLayoutParentList)
            distributeTabWidth(totalWidth - nextTabWidth, tabViews)
        }
    }

    private fun createTabView(index: Int, text: String): LBTabCustomView {
        val tabView = LBTabCustomView(context)
        tabView.setTabTitle(index, text)
        return tabView
    }

    private fun applyTabMode() {
        // Auto-fit maps to MODE_SCROLLABLE so tabs measure at their content width, which
        // adjustTabWidths then stretches; other values go to TabLayout unchanged.
        binding.tabLayout.tabMode = if (tabMode == TAB_MODE_AUTO_FIT) {
            TabLayout.MODE_SCROLLABLE
        } else {
            tabMode
        }
    }

    private fun initView() {
        applyTabMode()
        setPadding(horizontalPadding, 0, horizontalPadding, 0)
        binding.tabLayout.setSelectedTabIndicatorHeight(indicatorHeight)
        binding.tabLayout.addOnTabSelectedListener(object : TabLayout.OnTabSelectedListener {
            @SensorsDataInstrumented
            override fun onTabSelected(tab: TabLayout.Tab) {
                // The listener is told before the tab is restyled. addTab with selection in
                // setTabs also reaches this, so an already set listener fires during setTabs.
                onTabChangeListener?.onTabChanged(tab.position)
                (tab.customView as? LBTabCustomView)?.applySelectedStyle()
                SensorsDataAutoTrackHelper.trackTabLayoutSelected(this, tab)
            }

            override fun onTabUnselected(tab: TabLayout.Tab) {
                (tab.customView as? LBTabCustomView)?.applyUnselectedStyle()
            }

            override fun onTabReselected(tab: TabLayout.Tab) {
            }
        })
    }

    /**
     * Builds a round-rect fill with radius 999.toPx() on every corner. Its color is resolved from
     * the skin resource at call time, so the drawable has to be rebuilt after a skin change, as
     * updateColors does.
     */
    protected fun createIndicatorDrawable(@ColorRes bgColor: Int): Drawable {
        val radius = 999.toPx().toFloat()
        val radii = floatArrayOf(
            radius, radius,
            radius, radius,
            radius, radius,
            radius, radius
        )
        val rectShape = RoundRectShape(radii, null, null)
        val shapeDrawable = ShapeDrawable(rectShape)
        shapeDrawable.paint.color = SkinCompatResources.getColor(context, bgColor)
        return shapeDrawable
    }

    /**
     * Runs whatever handler setMoreClickListener installed on the indicator image.
     */
    fun performMoreClick() {
        binding.indicatorImage.performClick()
    }

    /**
     * TAB_TYPE_GRAY uses the gray_bg color set and any other tabType uses the white_bg set. This
     * replaces the background and the indicator, then recolors existing LBTabCustomView tabs; tabs
     * added later are not touched here.
     */
    protected open fun updateColors() {
        val normalColor: Int
        val textSelectedColor: Int
        val indicatorDrawable: Drawable
        if (tabType == TAB_TYPE_GRAY) {
            normalColor = SkinCompatResources.getColor(context, R.color.gray_bg_tab_segment_text_unselected_color)
            textSelectedColor = SkinCompatResources.getColor(context, R.color.gray_bg_tab_segment_text_selected_color)
            indicatorDrawable = createIndicatorDrawable(R.color.gray_bg_tab_segment_indicator_bg)
            background = ShapeDrawables.createSolidDrawable(
                R.color.gray_bg_tab_segment_bg,
                999.toPx().toFloat()
            )
        } else {
            normalColor = SkinCompatResources.getColor(context, R.color.white_bg_tab_segment_text_unselected_color)
            textSelectedColor = SkinCompatResources.getColor(context, R.color.white_bg_tab_segment_text_selected_color)
            indicatorDrawable = createIndicatorDrawable(R.color.white_bg_tab_segment_indicator_bg)
            background = ShapeDrawables.createSolidDrawable(
                R.color.white_bg_tab_segment_bg,
                999.toPx().toFloat()
            )
        }
        binding.tabLayout.setSelectedTabIndicator(indicatorDrawable)

        val tabCount = binding.tabLayout.tabCount
        for (i in 0 until tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            (tab?.customView as? LBTabCustomView)?.setTextColors(normalColor, textSelectedColor)
        }
    }

    fun selectTabAnimated(index: Int, animate: Boolean) {
        // Posted to the view's queue so the selection happens after pending work such as tabs just
        // added by setTabs.
        binding.tabLayout.post {
            binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index), animate)
        }
    }

    @JvmOverloads
    fun setTabs(labels: List<String>?, selectIndex: Int = 0) {
        if (labels == null || labels.isEmpty()) {
            return
        }
        binding.tabLayout.removeAllTabs()
        val tabItemFactory = tabItemFactory
        labels.forEachIndexed { index, s ->
            val newTab = binding.tabLayout.newTab()
            // A factory receives only the index, so it must supply its own title and colors; the
            // label is unused on this path.
            if (tabItemFactory != null) {
                newTab.customView = tabItemFactory.createTabView(index)
            } else {
                val tabView = createTabView(index, s)
                // Without a factory, colors come from the TabLayout's tabTextColors: the empty
                // state gives the unselected color and the selected state gives the selected one,
                // with 0 for a state that is missing. If tabTextColors is null, the view keeps its
                // own defaults.
                binding.tabLayout.tabTextColors?.let {
                    val normalTextColor = it.getColorForState(EMPTY_STATE_SET, 0)
                    val selectedTextColor = it.getColorForState(SELECTED_STATE_SET, 0)
                    tabView.setTextColors(normalTextColor, selectedTextColor)
                }
                newTab.customView = tabView
            }
            newTab.view.isClickable = clickEnabled
            // Only the tab at selectIndex is added as selected; an index outside labels selects
            // none here.
            binding.tabLayout.addTab(newTab, selectIndex == index)
        }
    }

    override fun applySkin() {
        super.applySkin()
        updateColors()
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (tabMode == TAB_MODE_AUTO_FIT) {
            adjustTabWidths()
        }
    }

    fun setClickEnable(enable: Boolean) {
        clickEnabled = enable
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            tab?.view?.isClickable = enable
        }
    }

    /**
     * Selects immediately, unlike selectTabAnimated, which posts.
     */
    fun setCurrentItem(index: Int) {
        binding.tabLayout.selectTab(binding.tabLayout.getTabAt(index))
    }

    fun setMoreClickListener(listener: View.OnClickListener?) {
        // A null listener still installs a click handler, which then does nothing.
        binding.indicatorImage.setThrottledClickListenerWithDefaults {
            listener?.onClick(it)
        }
    }

    fun setMoreIconShow(show: Boolean) {
        binding.indicatorImage.setVisibleOrGone(show)
    }

    fun setOnTabChangeListener(onTabChangeListener: TabChangeListener?) {
        this.onTabChangeListener = onTabChangeListener
    }

    fun setTabItemFactory(tabItemFactory: TabItemFactory) {
        this.tabItemFactory = tabItemFactory
    }

    /**
     * size is in pixels and is passed to LBTabCustomView.setTextSize for each current tab.
     */
    fun setTabItemTextSize(size: Float) {
        tabItemTextSize = size
        for (i in 0 until binding.tabLayout.tabCount) {
            val tab = binding.tabLayout.getTabAt(i)
            (tab?.customView as? LBTabCustomView)?.setTextSize(size)
        }
    }
}
