package global.longbridge.libpierui.segment

import android.content.Context
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.LinearLayout
import android.widget.TextView

/**
 * A row of equal-width segments, one per [PieSegmentItem] (its title shown); one segment is
 * selected at a time. A tap selects the segment and tells the click listener; selecting from code
 * does not.
 */
class SegmentedControlView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
) : LinearLayout(context, attrs) {

    private val items = ArrayList<PieSegmentItem>()
    private var listener: ((PieSegmentItem, Int) -> Unit)? = null
    private var textSizePx = 0

    /** The selected position, -1 while none is. */
    var selectedIndex: Int = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    fun setOnSegItemClickListener(listener: (item: PieSegmentItem, position: Int) -> Unit) {
        this.listener = listener
    }

    /** Shows these segments and selects [selectedIndex] (none when it is out of range). */
    @JvmOverloads
    fun setItems(items: List<PieSegmentItem>?, selectedIndex: Int = -1) {
        this.items.clear()
        items?.let { this.items.addAll(it) }
        this.selectedIndex = if (selectedIndex in this.items.indices) selectedIndex else -1
        rebuild()
    }

    fun addItem(item: PieSegmentItem) {
        items.add(item)
        rebuild()
    }

    fun getItem(position: Int): PieSegmentItem? = items.getOrNull(position)

    /**
     * Puts [item] at [position] and, when that segment is the selected one, hands it to the click
     * listener again so that what the selection shows is refreshed.
     */
    fun updateItem(item: PieSegmentItem?, position: Int) {
        if (item == null || position !in items.indices) return
        items[position] = item
        rebuild()
        if (position == selectedIndex) listener?.invoke(item, position)
    }

    fun setSelectedItem(position: Int) {
        if (position !in items.indices) return
        selectedIndex = position
        updateSelection()
    }

    /** Text size of the segments, in pixels. */
    fun setTextSize(px: Int) {
        textSizePx = px
        for (i in 0 until childCount) applyTextSize(getChildAt(i) as TextView)
    }

    private fun rebuild() {
        removeAllViews()
        items.forEachIndexed { index, item ->
            val tv = TextView(context)
            tv.text = item.title
            tv.gravity = Gravity.CENTER
            tv.maxLines = 1
            applyTextSize(tv)
            tv.setOnClickListener {
                selectedIndex = index
                updateSelection()
                listener?.invoke(items[index], index)
            }
            addView(tv, LayoutParams(0, LayoutParams.MATCH_PARENT, 1f))
        }
        updateSelection()
    }

    private fun applyTextSize(tv: TextView) {
        if (textSizePx > 0) tv.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSizePx.toFloat())
    }

    private fun updateSelection() {
        for (i in 0 until childCount) getChildAt(i).isSelected = i == selectedIndex
    }
}
