/*
 * Shows a focusable popup list of icon-and-text options over an Activity and dims the Activity
 * window while it is visible. PopupBuilder collects PopupWindowItem entries and hands its list and
 * an item-click listener to the constructor. The init block inflates the content view, installs a
 * dismiss listener that undims the window, and fills a RecyclerView through PopOptionsAdapter. The
 * overridden show methods skip detached anchors and dim only after showing. Tapping a row forwards
 * to the listener and dismisses the popup, which restores full opacity.
 */
package global.longbridge.libpierui.dialog

import android.app.Activity
import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.WindowManager
import android.widget.PopupWindow

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter

import global.longbridge.libpierui.R
import global.longbridge.libpierui.dialog.adapter.PopOptionsAdapter

class OptionsPopupWindow(
        context: Activity,
        itemList: ArrayList<PopupWindowItem>,
        itemClickListener: BaseQuickAdapter.OnItemClickListener?
) : PopupWindow(context) {
    /**
     * Collects options before a popup exists; build passes this same items list, so the popup
     * refers to the builder's list rather than a copy.
     */
    class PopupBuilder {
        var title = ""
        var message = ""
        var items = arrayListOf<PopupWindowItem>()
        var clickListener: View.OnClickListener? = null
        fun addItem(item: PopupWindowItem): PopupBuilder {
            items.add(item)
            return this
        }

        fun addOption(text: String, icon: Int): PopupBuilder {
            val item = PopupWindowItem()
            item.text = text
            item.icon = icon
            items.add(item)
            return this
        }

        /**
         * The constructor already fills the RecyclerView, so add every item before calling this.
         */
        fun build(context: Activity, itemClickListener: BaseQuickAdapter.OnItemClickListener?): OptionsPopupWindow {
            val popup = OptionsPopupWindow(context, items, itemClickListener)
            popup.clickListener = clickListener
            return popup
        }

        fun replaceItems(list: List<PopupWindowItem>): PopupBuilder {
            items.clear()
            items.addAll(list)
            return this
        }
    }

    var title = ""
    var message = ""
    var items = arrayListOf<PopupWindowItem>()
    var clickListener: View.OnClickListener? = null
    var itemClickListener: BaseQuickAdapter.OnItemClickListener? = null
    /**
     * Assigned in setupRecyclerView, which the init block calls, so it is ready once construction
     * finishes.
     */
    lateinit var adapter: PopOptionsAdapter
    private val hostActivity: Activity = context
    private fun dimBackground() {
        val layoutParams = hostActivity.window.attributes
        // Dims the whole activity window to half opacity while the popup is up; the dismiss
        // listener sets it back to 1.0.
        layoutParams.alpha = 0.5f
        hostActivity.window.addFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
        hostActivity.window.attributes = layoutParams
    }
    fun setupRecyclerView(context: Activity) {
        val recyclerView = contentView.findViewById<RecyclerView>(R.id.pop_recycle_view)
        recyclerView.layoutManager = LinearLayoutManager(context)
        adapter = PopOptionsAdapter(R.layout.pier_item_list_popwindow_options, items)
        recyclerView.adapter = adapter
        // Passes the popup's own adapter to the outer listener, then dismisses, which fires the
        // dismiss listener that undims the window.
        adapter.setOnItemClickListener { _, view, position ->
            itemClickListener?.onItemClick(adapter, view, position)
            dismiss()
        }

    }
    override fun showAsDropDown(anchor: View, xoff: Int, yoff: Int, gravity: Int) {
        // A detached anchor makes this return early, so the window is neither shown nor dimmed.
        if (!anchor.isAttachedToWindow) {
            return
        }
        super.showAsDropDown(anchor, xoff, yoff, gravity)
        dimBackground()
    }

    override fun showAtLocation(parent: View, gravity: Int, x: Int, y: Int) {
        if (!parent.isAttachedToWindow) {
            return
        }
        super.showAtLocation(parent, gravity, x, y)
        dimBackground()
    }

    init {
        val inflater = context.getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        //prepare content view
        val contentView = inflater.inflate(R.layout.ops_popup_window, null)
        //show content view
        setContentView(contentView)
        //set pop window flag
        isTouchable = true
        isFocusable = true
        // With a background drawable set and outside touch enabled, a touch outside the popup
        // dismisses it.
        setBackgroundDrawable(BitmapDrawable())
        isOutsideTouchable = true
        update()
        setOnDismissListener {
            //reset layout
            val layoutParamsNew = context.window.attributes
            layoutParamsNew.alpha = 1.0f
            context.window.clearFlags(WindowManager.LayoutParams.FLAG_DIM_BEHIND)
            context.window.attributes = layoutParamsNew
        }
        // This must come before setupRecyclerView, which builds the adapter from items. The init
        // block runs after the property initializers above, so this replaces their empty default
        // list.
        items = itemList
        this.itemClickListener = itemClickListener
        setupRecyclerView(context)

    }
}
