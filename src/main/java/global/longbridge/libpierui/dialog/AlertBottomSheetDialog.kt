/*
 * A bottom sheet dialog fragment that shows an optional title, a list of DialogItem rows and a
 * cancel button. Builder collects the values and companion create packs them into the arguments
 * Bundle. onCreate reads them back into the properties, and onActivityCreated then fills the
 * title, cancel button and RecyclerView from those properties. Click listeners are not in the
 * Bundle; they are set as plain properties on the instance. onStart expands the sheet, and show
 * adds the fragment with a transaction committed allowing state loss.
 */
package global.longbridge.libpierui.dialog

import android.content.Context
import android.content.DialogInterface
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.fragment.app.FragmentTransaction
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.R
import global.longbridge.libpierui.dialog.adapter.AlertBottomSheetAdapter
import skin.support.SkinCompatManager
import skin.support.content.res.SkinCompatResources

open class AlertBottomSheetDialog : BottomSheetDialogFragment() {

    /**
     * title, titleColor, items, cancelText and cancelTextColor are overwritten in onCreate from
     * arguments, so any value assigned directly before then is replaced.
     */
    var title: String? = null
    var titleColor: Int = 0
    /**
     * Both item listeners may be set at once; a row click calls itemClickListener first, then
     * itemTagClickListener.
     */
    var itemClickListener: BaseQuickAdapter.OnItemClickListener? = null
    var itemTagClickListener: OnItemTagClickListener? = null
    /**
     * Assigned only in setupRecyclerView, so reading it before onActivityCreated throws
     * UninitializedPropertyAccessException.
     */
    lateinit var adapter: AlertBottomSheetAdapter
    var cancelTextColor: Int = 0
    var cancelText: String? = null
    var cancelClickListener: View.OnClickListener? = null
    /**
     * Same effect as assigning onDismissListener; onDismiss calls it after the base dismissal.
     */
    fun setDismissListener(dismissListener: DialogInterface.OnDismissListener?) {
        this.onDismissListener = dismissListener
    }
    var onDismissListener: DialogInterface.OnDismissListener? = null

    var items: ArrayList<DialogItem>? = ArrayList()
    /**
     * When false, a row click only notifies the listeners and the sheet stays open.
     */
    var dismissOnItemClick: Boolean = true

    /** Whether the sheet may be swiped down to hide it. */
    var hideable: Boolean = true

    /**
     * tag is the clicked item's sortOrder, as stored by Builder.addTaggedItem.
     */
    interface OnItemTagClickListener {
        fun onItemTagClick(adapter: BaseQuickAdapter<*,*>?, view: View, position: Int, tag: Int)
    }

    /**
     * The empty-string and 0 defaults mean "use the built-in text or skin color" when the dialog
     * draws itself.
     */
    class Builder(private val context: Context) {
        private var title: String = ""
        private var titleColor: Int = 0
        private var items: ArrayList<DialogItem> = ArrayList()
        private var cancelText: String = ""
        private var cancelTextColor: Int = 0
        private var cancelClickListener: View.OnClickListener? = null

        fun setTitle(title: String): Builder {
            this.title = title
            return this
        }

        fun setTitleAndColor(title: String, titleColor: Int): Builder {
            this.title = title
            this.titleColor = titleColor
            return this
        }

        fun setTitle(titleResId: Int): Builder {
            return setTitle(context.resources.getString(titleResId))
        }

        fun addTextItem(text: String): Builder {
            val item = DialogItem()
            item.text = text
            items.add(item)
            return this
        }

        /**
         * Uses tag -1, so a tag listener receives -1 for rows added this way.
         */
        fun addColoredItem(text: String, textColor: Int): Builder {
            return addTaggedItem(text, textColor, -1)
        }

        /**
         * The tag is stored in sortOrder and is later handed back through
         * OnItemTagClickListener.onItemTagClick.
         */
        fun addTaggedItem(text: String, textColor: Int, tag: Int): Builder {
            val item = DialogItem()
            item.text = text
            item.textColor = textColor
            item.sortOrder = tag
            items.add(item)
            return this
        }

        fun addItem(item: DialogItem): Builder {
            items.add(item)
            return this
        }

        fun addTextItemRes(textResId: Int): Builder {
            return addTextItem(context.resources.getString(textResId))
        }

        fun setCancelText(cancelText: String, cancelTextColor: Int): Builder {
            this.cancelText = cancelText
            this.cancelTextColor = cancelTextColor
            return this
        }

        fun setCancelTextRes(cancelTextResId: Int, cancelTextColor: Int): Builder {
            return setCancelText(context.resources.getString(cancelTextResId), cancelTextColor)
        }

        fun setCancelClickListener(cancelClickListener: View.OnClickListener): Builder {
            this.cancelClickListener = cancelClickListener
            return this
        }

        /**
         * Only the item listener and the cancel listener are attached; the dismiss listener must
         * be set on the returned dialog.
         */
        fun createWithItemClickListener(itemClickListener: BaseQuickAdapter.OnItemClickListener?): AlertBottomSheetDialog {
            val dialog = create(title, titleColor, cancelText, cancelTextColor, items)
            dialog.itemClickListener = itemClickListener
            dialog.cancelClickListener = cancelClickListener
            return dialog
        }

        fun createWithItemTagClickListener(itemTagClickListener: OnItemTagClickListener?): AlertBottomSheetDialog {
            val dialog = create(title, titleColor, cancelText, cancelTextColor, items)
            dialog.itemTagClickListener = itemTagClickListener
            dialog.cancelClickListener = cancelClickListener
            return dialog
        }

        fun getTitle(): String {
            return title
        }

        fun getTitleColor(): Int {
            return titleColor
        }

        fun getItems(): ArrayList<DialogItem> {
            return items
        }

        fun getCancelText(): String {
            return cancelText
        }

        fun getCancelTextColor(): Int {
            return cancelTextColor
        }

        fun getCancelClickListener(): View.OnClickListener? {
            return cancelClickListener
        }

        /**
         * This and the setters below change only the builder; a dialog already created keeps the
         * title, colors and cancel text it received in create.
         */
        fun updateTitle(title: String) {
            this.title = title
        }

        fun setTitleColor(titleColor: Int) {
            this.titleColor = titleColor
        }

        fun setItems(items: ArrayList<DialogItem>) {
            this.items = items
        }

        fun setCancelText(cancelText: String) {
            this.cancelText = cancelText
        }

        fun setCancelTextColor(cancelTextColor: Int) {
            this.cancelTextColor = cancelTextColor
        }

        fun updateCancelClickListener(cancelClickListener: View.OnClickListener?) {
            this.cancelClickListener = cancelClickListener
        }
    }

    /**
     * Null or empty cancelText falls back to R.string.pier_cancel. A color of 0 means "use
     * text_color_1 from the current skin", so 0 cannot be passed as a real color. For example,
     * setCancelText("", 0) shows the default text in the skin color.
     */
    private fun setupCancelButton() {
        if (TextUtils.isEmpty(cancelText)) {
            requireView().findViewById<TextView>(R.id.tv_cancel).setText(R.string.pier_cancel)
        }else{
            requireView().findViewById<TextView>(R.id.tv_cancel).setText(cancelText)
        }
        if (cancelTextColor != 0) {
            requireView().findViewById<TextView>(R.id.tv_cancel).setTextColor(cancelTextColor)
        } else {
            requireView().findViewById<TextView>(R.id.tv_cancel).setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
        }
        // The custom listener runs before dismiss, so it still sees the dialog attached; the click
        // is then reported to the analytics helper.
        requireView().findViewById<TextView>(R.id.tv_cancel).setOnClickListener {
            if (cancelClickListener != null) {
                cancelClickListener?.onClick(requireView().findViewById<TextView>(R.id.tv_cancel))
            }
            dismiss()
            SensorsDataAutoTrackHelper.trackViewOnClick(it)
        }
    }

    private fun setupRecyclerView() {
        // The adapter reads items as set in onCreate, so rows come from the Bundle, not from
        // values assigned to items later.
        requireView().findViewById<RecyclerView>(R.id.recycle_view).layoutManager = LinearLayoutManager(context)
        adapter = AlertBottomSheetAdapter(R.layout.pier_item_list_alert_bottom_dialog, items)
        requireView().findViewById<RecyclerView>(R.id.recycle_view).adapter = adapter
        adapter.setOnItemClickListener(object : BaseQuickAdapter.OnItemClickListener {
            override fun onItemClick(quickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
                itemClickListener?.onItemClick(adapter, view, position)
                if (itemTagClickListener != null) {
                    // getItem can give null for a position outside the list; in that case the tag
                    // listener is skipped.
                    val item: DialogItem? = adapter.getItem(position)
                    if (item != null) {
                        itemTagClickListener?.onItemTagClick(adapter, view, position, item.sortOrder)
                    }
                }
                if (dismissOnItemClick) {
                    dismiss()
                }
            }
        })
    }

    private fun setupTitle() {
        // With no title, the divider line_top is hidden along with the title text. The color is
        // still applied, which has no visible effect.
        if (TextUtils.isEmpty(title)) {
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            requireView().findViewById<View>(R.id.line_top).visibility = View.GONE
        }else{
            requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
            requireView().findViewById<View>(R.id.line_top).visibility = View.VISIBLE
            requireView().findViewById<TextView>(R.id.tv_title).setText(title)
        }
        // As with the cancel button, 0 selects the skin color color_neutral_colour_90.
        if (titleColor != 0) {
            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(titleColor)
        }else {
            requireView().findViewById<TextView>(R.id.tv_title).setTextColor(SkinCompatResources.getColor(context, R.color.color_neutral_colour_90))
        }
    }

    /**
     * Runs after onCreateView and onViewCreated, so requireView is valid here. The setup steps
     * read the properties loaded in onCreate.
     */
    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        setupTitle()
        setupCancelButton()
        setupRecyclerView()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val skinManager = SkinCompatManager.getInstance()
        // The style is picked once, from the skin name at creation; switching to or from "night"
        // afterwards does not restyle an open sheet.
        setStyle(STYLE_NO_TITLE, if (skinManager.getCurSkinName() == "night") R.style.warp_navigation_bar_bottom_sheet_dialog_style_night else R.style.warp_navigation_bar_bottom_sheet_dialog_style)
        title = arguments?.getString(ARG_TITLE)
        // Bundle.getInt returns 0 for a missing key, and the elvis covers missing arguments, so
        // both paths end at the default color.
        titleColor = arguments?.getInt(ARG_TITLE_COLOR) ?: 0
        // Without arguments (an instance not made through create), items becomes null.
        items = arguments?.getParcelableArrayList(ARG_ITEM_LIST)
        cancelText = arguments?.getString(ARG_CANCEL_TEXT)
        cancelTextColor = arguments?.getInt(ARG_CANCEL_TEXT_COLOR) ?: 0
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View? {
        return inflater.inflate(R.layout.pier_dialog_alert_bottom_sheet, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onDismiss(dialog: DialogInterface) {
        super.onDismiss(dialog)
        if (onDismissListener != null) {
            onDismissListener?.onDismiss(dialog)
        }
    }

    /**
     * Uses a fixed tag, so several sheets shown this way share the same tag.
     */
    fun show(manager: FragmentManager) {
        show(manager, "AlertBottomSheetDialog")
    }

    override fun show(manager: FragmentManager, tag: String?) {
        // Showing on a destroyed manager is silently ignored; nothing is added and no state
        // changes.
        if (manager.isDestroyed) {
            return
        }
        // Mirror the state that DialogFragment.show sets, since the transaction below is committed allowing state loss
        try {
            // These are private DialogFragment fields read by reflection. If a lookup fails the
            // exception is printed and the fragment is still added.
            val dismissedField = androidx.fragment.app.DialogFragment::class.java.getDeclaredField("mDismissed")
            val shownByMeField = androidx.fragment.app.DialogFragment::class.java.getDeclaredField("mShownByMe")
            dismissedField.isAccessible = true
            shownByMeField.isAccessible = true
            dismissedField.setBoolean(this, false)
            shownByMeField.setBoolean(this, true)
        } catch (e: Exception) {
            e.printStackTrace()
        }
        val ft: FragmentTransaction = manager.beginTransaction()
        ft.add(this, tag)
        // The add goes ahead even after the host saved its state, instead of throwing
        // IllegalStateException.
        ft.commitAllowingStateLoss()
    }

    override fun onStart() {
        super.onStart()
        // The cast holds because BottomSheetDialogFragment creates a BottomSheetDialog.
        val dialog: BottomSheetDialog = dialog as BottomSheetDialog
        val bottomSheet: FrameLayout? = dialog.delegate.findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // Let the sheet wrap its content and open fully expanded
            val behavior: BottomSheetBehavior<FrameLayout> = BottomSheetBehavior.from(bottomSheet)
            val layoutParams: CoordinatorLayout.LayoutParams = bottomSheet.getLayoutParams() as CoordinatorLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            behavior.setState(BottomSheetBehavior.STATE_EXPANDED)
            // hideable is applied on every onStart, so it must be set before show to affect the
            // first display.
            behavior.isHideable = hideable
        }
    }

    /**
     * This and the lifecycle overrides below only call the base method and then forward the event
     * to the Sensors Data fragment tracker.
     */
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this,hidden)
    }

    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this,isVisibleToUser)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState);
    }

    companion object {
        const val ARG_TITLE: String = "title"
        const val ARG_TITLE_COLOR: String = "titleColor"
        const val ARG_ITEM_LIST: String = "itemList"
        const val ARG_CANCEL_TEXT: String = "cancelText"
        const val ARG_CANCEL_TEXT_COLOR: String = "cancelTextColor"
        /**
         * The listeners are not stored here; Builder assigns them on the returned instance. Each
         * value goes into the Bundle under the matching ARG_ key that onCreate reads.
         */
        fun create(title: String, titleColor: Int, cancelText: String, cancelTextColor: Int, items: ArrayList<DialogItem>): AlertBottomSheetDialog {
            val dialog: AlertBottomSheetDialog = AlertBottomSheetDialog()
            var bundle: Bundle = Bundle()
            bundle.putString(ARG_TITLE, title)
            bundle.putInt(ARG_TITLE_COLOR, titleColor)
            bundle.putParcelableArrayList(ARG_ITEM_LIST, items)
            bundle.putString(ARG_CANCEL_TEXT, cancelText)
            bundle.putInt(ARG_CANCEL_TEXT_COLOR, cancelTextColor)
            dialog.arguments = bundle
            return dialog
        }
    }
}
