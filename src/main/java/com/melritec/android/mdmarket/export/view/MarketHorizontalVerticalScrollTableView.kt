/*
 * Renders a table whose first column stays fixed while the other columns scroll sideways together
 * with their header row, and adds rows 20 at a time as the body nears its bottom. setTableData
 * drives it: addHeaders binds the first header (with optional expand and drag-resize) and the
 * sortable headers, then bindTable clears the body, adds the first page and installs a scroll
 * listener that pulls later pages through getNextPageItems. The page cursor nextItemIndex, the
 * isExpanded flag and widthRange are shared, and applyColumnWidth uses them to keep the first
 * header and first-column cells at one width. createSnapshot draws the header band and the rows
 * added so far into one bitmap.
 */
package com.melritec.android.mdmarket.export.view

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Canvas
import android.util.AttributeSet
import android.util.Range
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.core.view.updateLayoutParams
import androidx.core.widget.NestedScrollView

import com.melritec.android.libui.scroll.ScrollViewSynchronizer
import com.melritec.android.mdmarket.export.R
import com.melritec.android.mdmarket.export.databinding.MarketHorizontalVerticalScrollTableHeaderItemBinding
import com.melritec.android.mdmarket.export.databinding.MarketHorizontalVerticalScrollTableViewBinding
import com.melritec.android.mdmarket.export.databinding.MarketHorizontalVerticalScrollTabviewItemBinding
import com.melritec.common.kotlin.extends_.safeGet
import com.melritec.common.kotlin.extends_.toPx
import com.melritec.common.kotlin.extends_.toPxF
import com.melritec.core.uitls.DimenConverter
import h5.ViewStateHelper
import skin.support.content.res.SkinCompatResources
import unnamed.setVisible

/**
 * Called with the clicked header after its sortOrder has been advanced and the other headers'
 * orders have been cleared.
 */
typealias SortHeaderClick = (HeaderItemInfo) -> Unit

/**
 * Cell widths come from each header's headerWidth and row heights from each row's first cell, so
 * headers and rows must be index-aligned.
 */
class MarketHorizontalVerticalScrollTableView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null
) : ShareHolderConstraintLayout(context, attrs) {

    /**
     * An empty text is shown as "--" and a null or empty dec hides the second line; height is read
     * only from a row's first cell, which sets the height of the whole row.
     */
    data class TableRowItemInfo constructor(
        val text: CharSequence,
        val dec: CharSequence? = null,
        val fontMedium: Boolean = false,
        val height: Int = 75.toPx(),
        val textMaxLines: Int = 1,
        val clickListener: View.OnClickListener? = null,
    )

    /**
     * values[0] goes into the fixed first column; values[i] for i >= 1 is placed under headers[i].
     */
    data class TableRowInfo(val values: List<TableRowItemInfo>)

    /**
     * SHRINK is only checked on the first header and SORT only on the later headers.
     */
    enum class HeaderType {
        SHRINK, SORT, NONE
    }

    /**
     * headerWidth is used directly as a layout width in pixels; sortField and sortOrder are
     * mutable because header clicks rewrite them in place.
     */
    data class HeaderItemInfo(
        val name: CharSequence,
        val headerWidth: Int,
        val headerType: HeaderType = HeaderType.NONE,
        var sortField: String? = null,
        var sortOrder: String? = null
    ) {
        companion object {
            const val SORT_DESC = "desc"//降序
            const val SORT_ASC = "asc"//升序
        }
    }

    /**
     * Inflated with attachToParent true, so the table layout becomes this view's child at
     * construction.
     */
    private val binding = MarketHorizontalVerticalScrollTableViewBinding.inflate(
        LayoutInflater.from(context), this, true
    )
    /**
     * Both the header row's and the body's horizontal scroll views are registered here so they
     * move as one.
     */
    private val scrollSync = ScrollViewSynchronizer()

    /**
     * True when a SHRINK first column is widened to screen width; it is flipped only by clicks on
     * the first header.
     */
    private var isExpanded = false
    /**
     * Assigned only in bindFirstHeader; collapsing reads it, so the column goes back to the
     * configured width rather than a dragged one.
     */
    private var firstColumnWidth = 0
    /**
     * The last list passed to bindTable, kept so currentFirstColumnItemWidth and loadRemainingRows
     * can work after binding.
     */
    private var headers: List<HeaderItemInfo>? = null
    private var items: List<TableRowInfo>? = null
    /**
     * Index of the first row not yet added to the layout; bindTable resets it to 0 and
     * getNextPageItems advances it.
     */
    private var nextItemIndex = 0
    /**
     * Pixel limits for dragging the first column; this default holds only until bindFirstHeader
     * replaces it.
     */
    private var widthRange: Range<Float> = Range(80.toPxF(), 150.toPxF())
    /**
     * sortField of the last clicked header, used to reset a column's order when the user moves to
     * a different column.
     */
    private var currentSortField: String? = null
    private val pageSize = 20

    init {
        // Runs after the property initializers, so binding already exists here.
        bindScrollViews()
        applySkin()
    }

    /**
     * Inflates without attaching so the view can be added with explicit width and height, which
     * override the item layout's own size.
     */
    private fun addItemView(container: LinearLayout, width: Int, height: Int, itemInfo: TableRowItemInfo) {
        val itemInflate = MarketHorizontalVerticalScrollTabviewItemBinding.inflate(
            LayoutInflater.from(context),
            container,
            false
        )
        itemInflate.nameText.apply {
            maxLines = itemInfo.textMaxLines
            if (itemInfo.fontMedium) {
                ViewStateHelper.setFontMedium(this)
            }
            text = itemInfo.text.ifEmpty { "--" }
        }
        if (itemInfo.dec.isNullOrEmpty()) {
            itemInflate.decText.setVisible(false)
        } else {
            itemInflate.decText.setVisible(true)
            itemInflate.decText.text = itemInfo.dec
        }
        itemInflate.root.setOnClickListener(itemInfo.clickListener)
        val layoutParams = ViewGroup.LayoutParams(width, height)
        container.addView(itemInflate.root, layoutParams)
    }

    /**
     * 三种状态切换，无-升-降-无
     */
    private fun cycleSortOrder(sortHead: HeaderItemInfo): HeaderItemInfo {
        // Example: after three clicks on column A (asc, desc, none), a click on B resets B and
        // gives asc; a second click on B gives desc.
        if (currentSortField != sortHead.sortField) {
            //重置上一个列的状态
            sortHead.sortOrder = null
        }
        currentSortField = sortHead.sortField

        sortHead.sortOrder = when (sortHead.sortOrder) {
            HeaderItemInfo.SORT_ASC -> HeaderItemInfo.SORT_DESC //升则降
            HeaderItemInfo.SORT_DESC -> null                    //降则无
            else    -> HeaderItemInfo.SORT_ASC             //null则升
        }

        // The same object is returned after being changed in place.
        return sortHead
    }

    private fun getSortIcon(sortOrder: String?): Int {
        return when (sortOrder) {
            HeaderItemInfo.SORT_ASC  -> com.melritec.common.R.mipmap.market_follow_sort_rise
            HeaderItemInfo.SORT_DESC -> com.melritec.common.R.mipmap.market_follow_sort_fall
            else                     -> com.melritec.common.R.mipmap.market_follow_sort_normal
        }
    }

    private fun bindScrollViews() {
        scrollSync.addScrollView(binding.headerScrollView)
        scrollSync.addScrollView(binding.scrollView)
    }

    /**
     * Binds the fixed first header; for SHRINK it calls itself again on every click, reinstalling
     * the touch callbacks and applying the width for the new state.
     */
    private fun bindFirstHeader(header: HeaderItemInfo) {
        // The upper bound is replaced: dragging can widen the first column up to the header's
        // configured width, and the lower bound stays 80dp unless the configured width is narrower.
        widthRange = Range(minOf(80.toPxF(), header.headerWidth.toFloat()), header.headerWidth.toFloat())
        // Example: headerWidth 360px gives widthRange 240..360px at density 3, while a 200px
        // header gives 200..200, so it cannot be dragged; taking the smaller lower bound keeps
        // Range's lower <= upper requirement.
        firstColumnWidth = header.headerWidth
        //设置宽度
        with(binding.headerLayoutFirst) {
            updateLayoutParams<ViewGroup.LayoutParams> { width = header.headerWidth }
        }
        binding.headerTextFirst.text = header.name

        when (header.headerType) {
            HeaderType.SHRINK -> {
                setupTouchCallbacks()
                // The first column can scroll sideways only while expanded, when its cells wrap
                // their full text.
                binding.firstColumnScrollView.setScrollEnabled(isExpanded)

                if (isExpanded) {
                    // Records the on-screen width before the header is widened to screen width.
                    firstColumnWidth = binding.headerLayoutFirst.width
                    applyColumnWidth(DimenConverter.getScreenWidth(context))
                } else {
                    // Resets any sideways scroll from the expanded state before the column shrinks
                    // back.
                    binding.firstColumnScrollView.scrollX = 0
                    applyColumnWidth(firstColumnWidth)
                }

                val iconRes = if (isExpanded) R.mipmap.market_us_ownership_shrink
                else R.mipmap.market_us_ownership_expand

                binding.headerImageFirst.setImageResource(iconRes)
                binding.headerLayoutFirst.setOnClickListener {
                    this.isExpanded = !isExpanded
                    bindFirstHeader(header)
                }
            }

            else              -> {
                binding.headerImageFirst.setVisible(false)
            }
        }
    }

    private fun bindSortHeader(header: HeaderItemInfo, textView: TextView, imageView: ImageView) {
        textView.text = header.name
        when (header.headerType) {
            HeaderType.SORT -> imageView.setImageResource(getSortIcon(header.sortOrder))
            else            -> imageView.setImageResource(0)
        }
    }

    /**
     * Only headers after the first go into the scrolling header row, each as wide as its
     * headerWidth.
     */
    private fun addHeaders(headers: List<HeaderItemInfo>?, sortHeadClickListener: SortHeaderClick? = null) {
        if (headers.isNullOrEmpty()) return

        bindFirstHeader(headers.first())
        binding.headerScrollContainer.removeAllViews()

        for (i in 1 until headers.size) {
            val header = headers[i]
            val headerItemInflate = MarketHorizontalVerticalScrollTableHeaderItemBinding.inflate(
                LayoutInflater.from(context), binding.headerScrollContainer, false
            )
            val sortName = headerItemInflate.tvName
            val sortIcon = headerItemInflate.ivType
            bindSortHeader(header, sortName, sortIcon)
            val layoutParams = ViewGroup.LayoutParams(header.headerWidth, ViewGroup.LayoutParams.WRAP_CONTENT)
            binding.headerScrollContainer.addView(headerItemInflate.root, layoutParams)
            // Every header after the first gets this listener whatever its headerType; headers
            // that share the clicked sortField take its new order and all others are cleared.
            headerItemInflate.root.setOnClickListener {
                val newHeader = cycleSortOrder(header)
                headers.forEach {
                    if (it.sortField == newHeader.sortField) {
                        it.sortOrder = newHeader.sortOrder
                    } else {
                        it.sortOrder = null
                    }
                }
                sortHeadClickListener?.invoke(header)
            }
        }
    }

    /**
     * setTableData calls addHeaders first, so the first header's layout width is already set when
     * this method reads it.
     */
    private fun bindTable(headers: List<HeaderItemInfo>?, items: List<TableRowInfo>?) {
        this.headers = headers

        binding.firstColumnLayout.removeAllViews()
        binding.scrollContainer.removeAllViews()
        binding.noMoreText.setVisible(false)

        // headers is stored even when this returns early, while items and the page cursor keep
        // their previous values.
        if (headers.isNullOrEmpty() || items.isNullOrEmpty()) return

        val col0Width = headers.first().headerWidth
        binding.firstColumnScrollView.updateLayoutParams<ViewGroup.LayoutParams> { width = col0Width }
        this.items = items
        nextItemIndex = 0

        val loadThreshold = 50.toPx()
        addRows(col0Width, headers, getNextPageItems())
        // Rows are created at the configured width; this resizes them to the first header's
        // current (possibly dragged) width.
        if (headers.first().headerType == HeaderType.SHRINK) {
            applyColumnWidth(binding.headerLayoutFirst.layoutParams.width)
        }
        updateLoadMoreVisibility()
        // Each bind replaces the listener; the closure keeps this bind's headers and reads the
        // current first-column width.
        binding.contentScrollView.setOnScrollChangeListener(NestedScrollView.OnScrollChangeListener { v, _, scrollY, _, _ ->
            onContentScrolled(loadThreshold, currentFirstColumnItemWidth(), headers, v, scrollY)
        })
    }

    /**
     * WRAP_CONTENT while a SHRINK column is expanded, otherwise the first header's current layout
     * width, so rows added later match rows already on screen.
     */
    private fun currentFirstColumnItemWidth(): Int =
        if (isExpanded && headers?.firstOrNull()?.headerType == HeaderType.SHRINK) ViewGroup.LayoutParams.WRAP_CONTENT
        else binding.headerLayoutFirst.layoutParams.width

    private fun onContentScrolled(
        loadThreshold: Int,
        col0Width: Int,
        headers: List<HeaderItemInfo>?,
        v: NestedScrollView,
        scrollY: Int,
    ) {
        // Example: content 3000px, viewport 1000px, scrollY 1900 leaves 100px; with a 150px
        // threshold at density 3 the next page is added. Once every row is added, later calls add
        // nothing.
        val remaining = v.getChildAt(0).height - v.height - scrollY
        if (remaining > loadThreshold) return
        addRows(col0Width, headers, getNextPageItems())
        updateLoadMoreVisibility()
    }

    /**
     * Each row is split in two: its first cell goes into the fixed column and the rest go into a
     * horizontal LinearLayout in the scrolling body.
     */
    private fun addRows(firstColumnWidth: Int, headers: List<HeaderItemInfo>?, items: List<TableRowInfo>?) {
        if (headers.isNullOrEmpty() || items.isNullOrEmpty()) return
        //固定的第一列
        items.forEach { rowInfo ->
            val itemInfo = rowInfo.values.firstOrNull() ?: return@forEach
            addItemView(binding.firstColumnLayout, firstColumnWidth, itemInfo.height, itemInfo)
        }

        //可滑动的视图
        items.forEach { rowInfo ->
            val container = LinearLayout(context).apply {
                orientation = LinearLayout.HORIZONTAL
                dividerDrawable = SkinCompatResources.getDrawable(context, R.drawable.common_divider_transparent_horizontal_16)
                showDividers = LinearLayout.SHOW_DIVIDER_BEGINNING or LinearLayout.SHOW_DIVIDER_MIDDLE
                gravity = Gravity.CENTER_VERTICAL
            }
            // Every scrolling cell takes the first cell's height so the two halves of a row line
            // up.
            val height = rowInfo.values.firstOrNull()?.height ?: 0
            for (index in 1 until rowInfo.values.size) {
                val itemInfo = rowInfo.values[index]
                // A cell with no matching header falls back to width 0.
                val width = headers.safeGet(index)?.headerWidth ?: 0
                addItemView(container, width, height, itemInfo)
            }
            binding.scrollContainer.addView(container)
        }
    }

    /**
     * The intercept callback claims a horizontal drag only while collapsed and only if the first
     * column can still narrow (negative delta) or widen (positive delta); the touch callback then
     * applies the resize.
     */
    @SuppressLint("ClickableViewAccessibility")
    private fun setupTouchCallbacks() {
        // 如果在展开状态，禁止拦截
        setInterceptTouchCallback { _, deltaX ->
            val lastWidth = binding.headerLayoutFirst.width.toFloat()
            when {
                isExpanded -> false
                deltaX < 0 -> lastWidth > widthRange.lower
                deltaX > 0 -> lastWidth < widthRange.upper
                else       -> false
            }
        }
        setTouchCallback { _, deltaX ->
            val lastWidth = binding.headerLayoutFirst.width.toFloat()
            val handled = when {
                // deltaX is added to the current width, so a negative delta narrows the column;
                // e.g. 300px with delta -80 and lower 240 is clamped to 240.
                deltaX < 0 && lastWidth > widthRange.lower ->
                    applyColumnWidth(maxOf(lastWidth + deltaX, widthRange.lower).toInt()).let { true }

                // Widening happens only when the body is scrolled fully left, so a rightward drag
                // first scrolls the body back and then grows the column.
                deltaX > 0
                        && binding.scrollView.scrollX == 0
                        && lastWidth < widthRange.upper    ->
                    applyColumnWidth(minOf(lastWidth + deltaX, widthRange.upper).toInt()).let { true }

                else                                       -> false
            }

            // A drag the column cannot absorb is passed on to the body as a horizontal scroll.
            if (!handled && deltaX != 0) {
                //未处理的滑动传递给联动的滑动视图
                binding.scrollView.scrollBy(-deltaX, 0)
            }
            handled
        }
    }

    /**
     * Sets the first header and every existing first-column cell to one width; when expanded the
     * column's scroll view fills the parent and cells wrap their text.
     */
    private fun applyColumnWidth(requestWidth: Int) {
        binding.headerLayoutFirst.updateLayoutParams<ViewGroup.LayoutParams> {
            width = requestWidth
        }
        binding.firstColumnScrollView.updateLayoutParams<ViewGroup.LayoutParams> {
            width = if (isExpanded) ViewGroup.LayoutParams.MATCH_PARENT else requestWidth
        }

        val itemWidth = if (isExpanded) ViewGroup.LayoutParams.WRAP_CONTENT else requestWidth
        // 调整第一列每一项的宽度
        val firstColumnCount = binding.firstColumnLayout.childCount
        for (i in 0 until firstColumnCount) {
            val child = binding.firstColumnLayout.getChildAt(i)
            child.updateLayoutParams<ViewGroup.LayoutParams> { width = itemWidth }
        }
    }

    /**
     * Shows the end marker only when there is data and every page has been added.
     */
    private fun updateLoadMoreVisibility() {
        val totalSize = items?.size ?: 0
        binding.noMoreText.setVisible(totalSize > 0 && nextItemIndex >= totalSize)
    }

    /**
     * Example with 45 rows: calls return rows 0–19, 20–39, 40–44 and then an empty list. The
     * result is a subList view over items, not a copy.
     */
    private fun getNextPageItems(): List<TableRowInfo> {
        val allItems = items ?: return arrayListOf()
        if (nextItemIndex >= allItems.size) return arrayListOf()
        val start = nextItemIndex
        nextItemIndex = minOf(nextItemIndex + pageSize, allItems.size)
        return allItems.subList(start, nextItemIndex)
    }

    /**
     * Returns null when the body is hidden or anything has zero size. Only rows already added
     * appear; loadRemainingRows adds the rest before a full capture.
     */
    fun createSnapshot(): Bitmap? {
        if (binding.contentScrollView.visibility != VISIBLE) return null
        val snapshotWidth = width.takeIf { it > 0 } ?: return null
        val snapshotContent = binding.contentScrollView.getChildAt(0) ?: return null
        val previousNoMoreTextVisibility = binding.noMoreText.visibility
        binding.noMoreText.visibility = GONE
        return try {
            val scrollX = snapshotContent.left
            val viewportWidth = snapshotContent.width.takeIf { it > 0 } ?: return null
            // Remeasures with unbounded height and lays the content out at full height so rows
            // outside the viewport are drawn too.
            snapshotContent.measure(
                MeasureSpec.makeMeasureSpec(viewportWidth, MeasureSpec.EXACTLY),
                MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            )
            val headerHeight = binding.contentLayout.measuredHeight.coerceAtLeast(1)
            val contentHeight = snapshotContent.measuredHeight.takeIf { it > 0 } ?: return null
            snapshotContent.layout(0, 0, viewportWidth, contentHeight)

            val bitmap = Bitmap.createBitmap(
                snapshotWidth, headerHeight + contentHeight, Bitmap.Config.ARGB_8888
            )
            val canvas = Canvas(bitmap)
            // The new bitmap starts transparent, so it is filled with the skin background before
            // anything is drawn.
            canvas.drawColor(SkinCompatResources.getColor(context, R.color.front_bg_color_1))
            canvas.save()
            canvas.translate(binding.contentLayout.left.toFloat(), 0f)
            binding.contentLayout.draw(canvas)
            canvas.restore()
            canvas.save()
            // Content is drawn below the band that contentLayout occupies, shifted by the
            // content's own left offset.
            canvas.translate(scrollX.toFloat(), headerHeight.toFloat())
            snapshotContent.draw(canvas)
            canvas.restore()
            bitmap
        } finally {
            binding.noMoreText.visibility = previousNoMoreTextVisibility
            snapshotContent.requestLayout()
        }
    }

    /**
     * Adds all remaining pages at the current first-column width; does nothing if no headers are
     * bound.
     */
    fun loadRemainingRows() {
        val headers = headers ?: return
        val firstColumnWidth = headers.firstOrNull()?.let { currentFirstColumnItemWidth() } ?: return
        while (nextItemIndex < (items?.size ?: 0)) {
            addRows(firstColumnWidth, headers, getNextPageItems())
        }
        updateLoadMoreVisibility()
    }

    fun setTableData(
        headers: List<HeaderItemInfo>?,
        items: List<TableRowInfo>?,
        sortHeadClickListener: SortHeaderClick? = null,
    ) {
        // Empty items show rootScrollView in place of the table; the rows already in the layout
        // are not cleared.
        if (items.isNullOrEmpty()) {
            binding.rootScrollView.setVisible(true)
            binding.contentLayout.setVisible(false)
            binding.contentScrollView.setVisible(false)
        } else {
            binding.rootScrollView.setVisible(false)
            binding.contentLayout.setVisible(true)
            binding.contentScrollView.setVisible(true)
            addHeaders(headers, sortHeadClickListener)
            bindTable(headers, items)
        }
    }

    /**
     * Also called from init; reloads the divider drawables from the current skin so both columns
     * follow skin changes.
     */
    override fun applySkin() {
        super.applySkin()
        binding.firstColumnLayout.dividerDrawable = SkinCompatResources.getDrawable(context, R.drawable.common_divider_drawable)
        binding.scrollContainer.dividerDrawable = SkinCompatResources.getDrawable(context, R.drawable.common_divider_drawable)
    }
}
