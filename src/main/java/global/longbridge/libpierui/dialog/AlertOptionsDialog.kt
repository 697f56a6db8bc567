/*
 * Shows a bottom-sheet list of choices with an optional title, message and cancel button, built
 * through AlertOptionsBuilder. The builder collects values, and newInstance stores them in the
 * fragment's arguments Bundle. onCreate reads them back via loadArguments, then onViewCreated
 * calls initView to fill the views, so the arguments must be set before the fragment is created.
 * The item and cancel listeners are plain fields set by create and are not kept in the Bundle, so
 * a fragment rebuilt by the system has them null. Each item tap or cancel tap calls its listener
 * and then dismisses the sheet.
 */
package global.longbridge.libpierui.dialog

import android.content.Context
import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment

import global.longbridge.libpierui.R
import global.longbridge.libpierui.button.RoundButton
import global.longbridge.libpierui.dialog.adapter.AlertOptionsAdapter
import global.longbridge.libpierui.utils.ScreenUtils

import skin.support.SkinCompatManager

/**
 * 底部弹框
 */
@Suppress("DEPRECATION")
class AlertOptionsDialog : BottomSheetDialogFragment() {

    /**
     * Called with the adapter, the tapped view and its position in items, just before the dialog
     * dismisses; set by create, not saved in the arguments.
     */
    var itemClickListener: BaseQuickAdapter.OnItemClickListener? = null
    /**
     * Receives the cancel button view when it is tapped; when null, the button still dismisses the
     * dialog.
     */
    var cancelClickListener: View.OnClickListener? = null

    /**
     * Assigned only in initView, so reading it before the view exists throws because it is
     * lateinit.
     */
    lateinit var adapter: AlertOptionsAdapter
    var title: String? = ""
    var content: String? = ""
    var cancelText: String? = ""
    /**
     * Replaced by the arguments list in loadArguments, and null if the arguments lack that key.
     */
    var items: ArrayList<DialogItem>? = ArrayList()
    var showCancelItem = true
    /**
     * Null before the view is created and after it is destroyed, because the lookup goes through
     * the fragment's view.
     */
    val contentView: TextView?
        get() = view?.findViewById(R.id.tv_content)

    /**
     * Overwrites the field defaults with the Bundle written by newInstance. With no arguments
     * every string becomes null and showCancelItem becomes false, so the title, content and cancel
     * button all end up hidden.
     */
    private fun loadArguments() {
        title = arguments?.getString(titleKey)
        content = arguments?.getString(contentKey)
        cancelText = arguments?.getString(cancelTextKey)
        items = arguments?.getParcelableArrayList(itemListKey)
        showCancelItem = arguments?.getBoolean(showCancelItemKey) ?: false
    }

    /**
     * Needs the inflated view, which is why it runs from onViewCreated, after onCreate has loaded
     * the arguments.
     */
    private fun initView() {
        when {
            title.isNullOrEmpty() -> {
                requireView().findViewById<TextView>(R.id.tv_title).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_title).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_title).text = title
            }
        }

        when {
            content.isNullOrEmpty() -> {
                requireView().findViewById<TextView>(R.id.tv_content).visibility = View.GONE
            }
            else -> {
                requireView().findViewById<TextView>(R.id.tv_content).visibility = View.VISIBLE
                requireView().findViewById<TextView>(R.id.tv_content).text = content
            }
        }

        when {
            // An empty or null cancelText keeps whatever text the layout gives the button.
            cancelText.isNullOrEmpty() -> {
            }
            else -> {
                requireView().findViewById<RoundButton>(R.id.tv_cancel).text = cancelText
            }
        }
        when {
            // Visibility depends only on showCancelItem, whether or not cancelText was set.
            showCancelItem -> requireView().findViewById<RoundButton>(R.id.tv_cancel).visibility = View.VISIBLE
            else -> requireView().findViewById<RoundButton>(R.id.tv_cancel).visibility = View.GONE
        }

        requireView().findViewById<RecyclerView>(R.id.recycle_view).run {
            layoutManager = LinearLayoutManager(this@AlertOptionsDialog.context)
            // The adapter is kept in the field as well as set on the RecyclerView, so the click
            // callback can pass that same instance to itemClickListener.
            this@AlertOptionsDialog.adapter = AlertOptionsAdapter(R.layout.pier_item_list_alert_options_dialog, items).also {
                this@run.adapter = it
            }
            this@AlertOptionsDialog.adapter.setOnItemClickListener { _, view, position ->
                itemClickListener?.onItemClick(this@AlertOptionsDialog.adapter, view, position)
                // Runs after the listener returns, so every item tap closes the sheet even when no
                // listener is set.
                dismiss()
            }
        }
        requireView().findViewById<RoundButton>(R.id.tv_cancel).run {
            setOnClickListener {
                cancelClickListener?.onClick(requireView().findViewById<RoundButton>(R.id.tv_cancel))
                dismiss()
            }
        }

    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Picks the night style only when the skin library reports the "night" skin; any other
        // skin name gets the default style. The style is set here, before the dialog is created,
        // so that it takes effect.
        val resTheme = when (SkinCompatManager.getInstance().getCurSkinName()) {
            "night" -> R.style.warp_navigation_bar_bottom_sheet_dialog_style_night
            else -> R.style.warp_navigation_bar_bottom_sheet_dialog_style
        }
        setStyle(STYLE_NO_TITLE, resTheme)
        // Back press and outside touches do not close the sheet; only the item and cancel taps
        // wired in initView call dismiss.
        isCancelable = false
        loadArguments()
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.pier_dialog_alert_options, container)
    }

    override fun onDestroyView() {
        super.onDestroyView()
    }

    override fun onStart() {
        super.onStart()
        // The dialog exists by onStart, so its bottom sheet container can be found. The sheet is
        // set to wrap its content, is opened fully expanded and gets a peek height equal to the
        // screen height.
        val dialog: BottomSheetDialog? = dialog as BottomSheetDialog?
        // 查找R.id.design_bottom_sheet控件
        val bottomSheet: FrameLayout? = dialog!!.delegate
            .findViewById(R.id.design_bottom_sheet)
        if (bottomSheet != null) {
            // 获取bottomSheet的BottomSheetBehavior
            val behavior: BottomSheetBehavior<*> =
                BottomSheetBehavior.from<FrameLayout>(bottomSheet)
            // 设置高度
            val layoutParams = bottomSheet.layoutParams as CoordinatorLayout.LayoutParams
            layoutParams.height = ViewGroup.LayoutParams.WRAP_CONTENT
            // 顶置显示
            behavior.state = BottomSheetBehavior.STATE_EXPANDED
            behavior.peekHeight = ScreenUtils.getScreenHeight(context)
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        initView()
    }

    /**
     * show the dialog with the support fragment manager of `context`
     *
     * @param context the context
     */
    fun show(context: Context?) {
        // Any other context, including null, is ignored, and nothing is shown.
        if (context is FragmentActivity) {
            show((context as FragmentActivity?)!!.supportFragmentManager)
        }
    }

    /**
     * show the dialog to `FragmentManager`
     * @param fragmentManager the fragment manager to show the dialog
     */
    fun show(fragmentManager: FragmentManager?) {
        fragmentManager?.run {
            // Every dialog shown through this overload uses this fixed tag.
            show(this, "FixedBaseDialogFragment")
        }
    }


    /**
     * show the dialog to `FragmentManager` with tag
     * @param manager the fragment manager to show the dialog
     * @param tag     the tag to set in `DialogFragment`
     */
    override fun show(manager: FragmentManager, tag: String?) {
        manager.run {
            // A destroyed manager gets no transaction; the call simply returns.
            if (isDestroyed) {
                return
            }

            // set the DialogFragment state flags the way show() would
            try {
                // Reflection sets the private DialogFragment flags that its own show would set, so
                // a later dismiss behaves as after a normal show. If the fields cannot be found,
                // the error is printed and the fragment is added anyway.
                val dismissed = DialogFragment::class.java
                    .getDeclaredField("mDismissed")
                val shownByMe = DialogFragment::class.java
                    .getDeclaredField("mShownByMe")
                dismissed.isAccessible = true
                shownByMe.isAccessible = true
                dismissed[this@AlertOptionsDialog] = false
                shownByMe[this@AlertOptionsDialog] = true
            } catch (e: Exception) {
                e.printStackTrace()
            }

            // commit allowing state loss so showing after the state is saved does not throw
            beginTransaction().run {
                add(this@AlertOptionsDialog, tag)
                // Because state loss is allowed, a dialog shown after the activity saved its state
                // is not restored with that state.
                commitAllowingStateLoss()
            }
        }
    }


    /**
     * Collects the dialog's values, starting from empty strings, no items and a visible cancel
     * button. Each setter returns the builder so calls can be chained.
     */
    class AlertOptionsBuilder(private val context: Context) {
        private var title: String = ""
        private var content: String = ""
        private var clickListener: View.OnClickListener? = null
        private var items: ArrayList<DialogItem> = ArrayList()
        private var showCancelItem = true
        private var cancelText: String = ""

        /**
         * The resource variants resolve the string at once through the builder's context.
         */
        fun setTitleRes(id: Int): AlertOptionsBuilder {
            return setTitle(context.resources.getString(id))
        }

        fun setTitle(title: String): AlertOptionsBuilder {
            this.title = title
            return this
        }

        fun setCancelText(text: String): AlertOptionsBuilder {
            this.cancelText = text
            return this

        }

        fun setContentRes(id: Int): AlertOptionsBuilder {
            return setContent(context.resources.getString(id))
        }

        fun setContent(content: String): AlertOptionsBuilder {
            this.content = content
            return this
        }

        fun addItem(item: String): AlertOptionsBuilder {
            val dialogItem = DialogItem()
            dialogItem.text = item
            this.items.add(dialogItem)
            return this
        }


        /**
         * The color is stored on the item as textColor; plain addItem leaves it at 0.
         */
        fun addColoredItem(item: String, @ColorInt color: Int): AlertOptionsBuilder {
            val dialogItem = DialogItem()
            dialogItem.textColor = color
            dialogItem.text = item
            this.items.add(dialogItem)
            return this
        }

        fun addItemRes(item: Int): AlertOptionsBuilder {
            return addItem(context.resources.getString(item))
        }

        fun addDialogItem(dialogItem: DialogItem): AlertOptionsBuilder {
            this.items.add(dialogItem)
            return this
        }

        fun setShowCancelItem(showCancelItem: Boolean): AlertOptionsBuilder {
            this.showCancelItem = showCancelItem
            return this
        }

        fun setClickListener(clickListener: View.OnClickListener): AlertOptionsBuilder {
            this.clickListener = clickListener
            return this
        }

        /**
         * Puts the collected values into a new dialog's arguments and attaches the listeners
         * directly; the cancel listener is the one given to setClickListener.
         */
        fun create(itemClickListener: BaseQuickAdapter.OnItemClickListener?): AlertOptionsDialog {
            val dialog: AlertOptionsDialog = newInstance(
                title,
                content,
                cancelText,
                items,
                showCancelItem
            )
            dialog.itemClickListener = itemClickListener
            dialog.cancelClickListener = clickListener
            return dialog
        }
    }

    /**
     * newInstance writes these keys and loadArguments reads them, so both sides go through the
     * same names.
     */
    companion object {
        private var titleKey = "title"
        private var contentKey = "content"
        private var cancelTextKey = "cancelText"
        private var itemListKey = "itemList"
        private var showCancelItemKey = "showCancelItem"

        fun getTitleKey() = titleKey
        fun getContentKey() = contentKey
        fun getCancelTextKey() = cancelTextKey
        fun getItemListKey() = itemListKey
        fun getShowCancelItemKey() = showCancelItemKey

        /**
         * Only builds the fragment; call show on the returned dialog to display it.
         */
        fun newInstance(
            title: String,
            content: String,
            cancelText: String,
            itemList: ArrayList<DialogItem>,
            showCancelItem: Boolean
        ): AlertOptionsDialog {
            val dialog = AlertOptionsDialog()
            val bundle = Bundle()
            bundle.putString(getTitleKey(), title)
            bundle.putString(getContentKey(), content)
            bundle.putString(getCancelTextKey(), cancelText)
            bundle.putParcelableArrayList(getItemListKey(), itemList)
            bundle.putBoolean(getShowCancelItemKey(), showCancelItem)
            dialog.arguments = bundle
            return dialog
        }
    }
}
