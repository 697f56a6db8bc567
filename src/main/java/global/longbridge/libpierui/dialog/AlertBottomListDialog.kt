/*
 * Shows a list of selectable items in a Material bottom sheet, with an optional header row (back
 * icon, title, confirm button) and a cancel button below the list. The Builder or create() puts
 * the title, colours, cancel text and items into the fragment arguments, and onCreate reads them
 * back. Click listeners are set as plain fields on the instance. After the view exists,
 * onActivityCreated wires the header, then the cancel button, then the list. All views are reached
 * through getViewById, which caches lookups until the view is destroyed, and each button or item
 * click reports to the analytics helper.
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
import androidx.annotation.ColorInt
import androidx.coordinatorlayout.widget.CoordinatorLayout
import androidx.fragment.app.FragmentManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.google.android.material.bottomsheet.BottomSheetBehavior
import com.google.android.material.bottomsheet.BottomSheetDialog
import com.google.android.material.bottomsheet.BottomSheetDialogFragment
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.R
import global.longbridge.libpierui.dialog.adapter.AlertBottomSheetAdapter
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatImageView
import skin.support.widget.SkinCompatTextView

open class AlertBottomListDialog : BottomSheetDialogFragment() {

  var title: String? = null
  var titleColor = 0
  /**
   * Starts as an empty list, but onCreate overwrites it with the list from the arguments, which is
   * null when the fragment has no arguments.
   */
  var items: ArrayList<DialogItem>? = ArrayList()
  var onItemClickListener: BaseQuickAdapter.OnItemClickListener? = null
  var itemClickListener: ItemClickListener? = null
  /**
   * Assigned only in setupRecyclerView, so toggleItemSelection and the item click handler must not
   * run before that.
   */
  lateinit var adapter: BaseQuickAdapter<DialogItem, BaseViewHolder>
  var cancelTextColor = 0
  var cancelText: String? = null
  var cancelClickListener: View.OnClickListener? = null
  var dismissListener: DialogInterface.OnDismissListener? = null
  var confirmClickListener: View.OnClickListener? = null
  var backClickListener: View.OnClickListener? = null
  private var customAdapter: BaseQuickAdapter<DialogItem, BaseViewHolder>? = null
  /**
   * Created on the first getViewById call and emptied in onDestroyView, so it never holds views
   * from an earlier view hierarchy.
   */
  private var viewCache: HashMap<Int, View?>? = null
  var dismissOnItemClick = true

  /**
   * Each read builds a new AlertBottomSheetAdapter over items when no custom adapter was given;
   * otherwise it loads items into the custom adapter and returns that same instance.
   */
  private val realAdapter: BaseQuickAdapter<DialogItem, BaseViewHolder>
    get() {
      val adapter = customAdapter
      return if (adapter == null) {
        AlertBottomSheetAdapter(R.layout.pier_item_list_alert_bottom_dialog, items)
      } else {
        adapter.setNewData(items)
        adapter
      }
    }

  override fun show(manager: FragmentManager, tag: String?) {
    if (manager.isDestroyed) return

    // 通过反射重置 DialogFragment 的显示状态
    try {
      // The fields are read from DialogFragment, which declares them. Any failure is printed and
      // swallowed, and the fragment is still added below.
      val mDismissed = androidx.fragment.app.DialogFragment::class.java.getDeclaredField("mDismissed")
      val mShownByMe = androidx.fragment.app.DialogFragment::class.java.getDeclaredField("mShownByMe")
      mDismissed.isAccessible = true
      mShownByMe.isAccessible = true
      mDismissed.setBoolean(this, false)
      mShownByMe.setBoolean(this, true)
    } catch (e: Exception) {
      e.printStackTrace()
    }
    // commitAllowingStateLoss lets the dialog be added even after the host has saved its state,
    // where a plain commit would throw.
    val ft = manager.beginTransaction()
    ft.add(this, tag)
    ft.commitAllowingStateLoss()
  }

  fun show(manager: FragmentManager) {
    show(manager, "AlertBottomListDialog")
  }

  private fun setupCancelButton() {
    // A null or empty cancelText falls back to the library's cancel string, and a colour of 0
    // falls back to the skin's text_color_1.
    if (TextUtils.isEmpty(cancelText)) {
      getViewById<TextView>(R.id.tv_cancel)!!.setText(R.string.pier_cancel)
    } else {
      getViewById<TextView>(R.id.tv_cancel)!!.text = cancelText
    }
    if (cancelTextColor != 0) {
      getViewById<TextView>(R.id.tv_cancel)!!.setTextColor(cancelTextColor)
    } else {
      getViewById<TextView>(R.id.tv_cancel)!!
          .setTextColor(SkinCompatResources.getColor(context, R.color.text_color_1))
    }
    // On click the caller's listener runs first, then the sheet is dismissed, then the click is
    // reported to analytics.
    getViewById<TextView>(R.id.tv_cancel)!!.setOnClickListener {
      if (cancelClickListener != null) {
        cancelClickListener!!.onClick(getViewById<TextView>(R.id.tv_cancel))
      }
      dismiss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  private fun setupHeader() {
    // 无标题且无按钮时隐藏标题栏和顶部分隔线
    if (TextUtils.isEmpty(title) && backClickListener == null && confirmClickListener == null) {
      ((getViewById<TextView>(R.id.tv_title)!!.parent) as View).visibility = View.GONE
      getViewById<View>(R.id.line_top)!!.visibility = View.GONE
    } else {
      ((getViewById<TextView>(R.id.tv_title)!!.parent) as View).visibility = View.VISIBLE
      getViewById<View>(R.id.line_top)!!.visibility = View.VISIBLE
    }
    if (TextUtils.isEmpty(title)) {
      getViewById<TextView>(R.id.tv_title)!!.visibility = View.GONE
    } else {
      getViewById<TextView>(R.id.tv_title)!!.visibility = View.VISIBLE
      getViewById<TextView>(R.id.tv_title)!!.text = title
    }
    if (titleColor != 0) {
      getViewById<TextView>(R.id.tv_title)!!.setTextColor(titleColor)
    } else {
      getViewById<TextView>(R.id.tv_title)!!.setTextColor(
          SkinCompatResources.getColor(
              context,
              R.color.text_color_1
          )
      )
    }
    // The back icon and confirm button appear only when their listeners are set. Their clicks
    // still dismiss the sheet.
    getViewById<SkinCompatImageView>(R.id.iv_back)!!.visibility =
        if (backClickListener == null) View.GONE else View.VISIBLE
    getViewById<SkinCompatImageView>(R.id.iv_back)!!.setOnClickListener {
      if (backClickListener != null) {
        backClickListener!!.onClick(it)
      }
      dismiss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
    getViewById<SkinCompatTextView>(R.id.tv_confirm)!!.visibility =
        if (confirmClickListener == null) View.GONE else View.VISIBLE
    getViewById<SkinCompatTextView>(R.id.tv_confirm)!!.setOnClickListener {
      if (confirmClickListener != null) {
        confirmClickListener!!.onClick(it)
      }
      dismiss()
      SensorsDataAutoTrackHelper.trackViewOnClick(it)
    }
  }

  /**
   * Flips the clicked item's selected flag and redraws the whole list. The confirm button is then
   * enabled only while at least one item is selected: selecting item 2 of three enables it, and
   * clicking item 2 again disables it.
   */
  private fun toggleItemSelection(position: Int) {
    val dialogItem = adapter.getItem(position)
    if (dialogItem != null) {
      dialogItem.isSelected = !dialogItem.isSelected
      adapter.notifyDataSetChanged()
    }
    if (null != adapter.data) {
      val find = adapter.data.find { it.isSelected }
      getViewById<SkinCompatTextView>(R.id.tv_confirm)!!.isEnabled = null != find
    }
  }

  fun clearViewCache() {
    if (viewCache != null) {
      viewCache!!.clear()
    }
  }

  /**
   * Returns null while the fragment has no view. A lookup that finds nothing is stored as null, so
   * it is retried on the next call. The cast to T is unchecked, so a wrong type fails only where
   * the result is used.
   */
  fun <T : View?> getViewById(viewId: Int): T? {
    if (viewCache == null) {
      viewCache = HashMap()
    }
    var view = viewCache!![viewId]
    if (view == null) {
      val rootView = this.view ?: return null
      view = rootView.findViewById(viewId)
      viewCache!![viewId] = view
    }
    return view as T?
  }

  /**
   * Must run after the view exists. Any custom adapter has to be set through withAdapter before
   * this point, because realAdapter is read only here.
   */
  protected fun setupRecyclerView() {
    getViewById<RecyclerView>(R.id.recycle_view)!!.layoutManager = LinearLayoutManager(context)
    adapter = realAdapter
    getViewById<RecyclerView>(R.id.recycle_view)!!.adapter = adapter
    // Per click the order is: toggle the selection, call onItemClickListener, call
    // itemClickListener with the item's sortOrder, then dismiss unless
    // ignoreClickDismissOnItem(true) was called.
    adapter.setOnItemClickListener { _, view, position ->
      toggleItemSelection(position)

      if (onItemClickListener != null) {
        onItemClickListener!!.onItemClick(this.adapter, view, position)
      }
      // 添加 tag 的监听
      if (itemClickListener != null) {
        val item = this.adapter.getItem(position)
        if (item != null) {
          // sortOrder is handed to the listener as the tag. Items added through addColoredTextItem
          // carry -1, and addTextItem leaves the DialogItem default.
          val sortOrder = item.sortOrder
          if (itemClickListener != null) {
            itemClickListener!!.onItemTagClick(this.adapter, view, position, sortOrder)
          }
        }
      }
      if (dismissOnItemClick) {
        dismiss()
      }
    }
  }

  /**
   * item 点击之后 <br></br>
   * 是否需要执行 dismiss
   */
  fun ignoreClickDismissOnItem(ignore: Boolean): AlertBottomListDialog {
    // Passing true keeps the sheet open after an item click, which multi-selection needs when it
    // is confirmed with the confirm button.
    dismissOnItemClick = !ignore
    return this
  }

  /**
   * 是否需要监听数据 增加，减少等
   */
  interface ItemsChangedListener {
    fun onItemsChanged(
      adapter: BaseQuickAdapter<*, *>?,
      items: ArrayList<DialogItem>
    )
  }

  /**
   * 加个tag 监听
   */
  interface ItemClickListener {
    fun onItemTagClick(
      adapter: BaseQuickAdapter<*, *>?,
      view: View,
      position: Int,
      tag: Int
    )
  }

  /**
   * Collects the dialog's settings and items. The build methods put the text, colours and items
   * into the fragment arguments through create(). The click listeners are copied straight onto the
   * instance by applyTo, so they are not part of the arguments.
   */
  open class Builder(private val context: Context) {
    var title = ""
    var titleColor = 0
    var items =
        ArrayList<DialogItem>()
    var cancelText = ""
    var cancelTextColor = 0
    var cancelClickListener: View.OnClickListener? = null
    var confirmClickListener: View.OnClickListener? = null
    var backClickListener: View.OnClickListener? = null
    fun withTitleRes(titleResId: Int): Builder {
      return withTitle(context.resources.getString(titleResId))
    }

    fun withTitle(title: String): Builder {
      this.title = title
      return this
    }

    fun withTitleAndColor(title: String, @ColorInt titleColor: Int): Builder {
      this.title = title
      this.titleColor = titleColor
      return this
    }

    fun withBackClickListener(onClickListener: View.OnClickListener): Builder {
      backClickListener = onClickListener
      return this
    }

    fun withCancelClickListener(onClickListener: View.OnClickListener): Builder {
      cancelClickListener = onClickListener
      return this
    }

    fun withConfirmClickListener(onClickListener: View.OnClickListener): Builder {
      confirmClickListener = onClickListener
      return this
    }

    fun withCancelTextRes(textResId: Int): Builder {
      // Keeps whatever cancelTextColor is already set, so calling this before withCancelText
      // leaves the colour at 0, which means the skin default.
      return withCancelText(context.resources.getString(textResId), cancelTextColor)
    }

    fun addItem(item: DialogItem): Builder {
      items.add(item)
      return this
    }

    fun addTextItem(text: String): Builder {
      val item = DialogItem()
      item.text = text
      items.add(item)
      return this
    }

    fun addColoredTextItem(text: String, @ColorInt textColor: Int): Builder {
      // Uses -1 as the tag, so an ItemClickListener receives -1 for these items.
      return addTaggedTextItem(text, textColor, -1)
    }

    fun addTaggedTextItem(text: String, @ColorInt textColor: Int, tag: Int): Builder {
      val item = DialogItem()
      item.text = text
      item.textColor = textColor
      item.sortOrder = tag
      items.add(item)
      return this
    }

    open fun build(): AlertBottomListDialog {
      val dialog = create(title, titleColor, cancelText, cancelTextColor, items)
      applyTo(dialog)
      return dialog
    }

    open fun buildWithOnItemClickListener(itemClickListener: BaseQuickAdapter.OnItemClickListener?): AlertBottomListDialog {
      val dialog = create(title, titleColor, cancelText, cancelTextColor, items)
      dialog.onItemClickListener = itemClickListener
      applyTo(dialog)
      return dialog
    }

    open fun buildWithItemClickListener(itemClickListener: ItemClickListener?): AlertBottomListDialog {
      val dialog = create(title, titleColor, cancelText, cancelTextColor, items)
      dialog.itemClickListener = itemClickListener
      applyTo(dialog)
      return dialog
    }

    fun withCancelTextResAndColor(cancelTextResId: Int, @ColorInt cancelTextColor: Int): Builder {
      return withCancelText(context.resources.getString(cancelTextResId), cancelTextColor)
    }

    fun withCancelText(cancelText: String, @ColorInt cancelTextColor: Int): Builder {
      this.cancelText = cancelText
      this.cancelTextColor = cancelTextColor
      return this
    }

    /**
     * Runs after create(), so each build variant gets the same cancel, confirm and back listeners
     * whatever item listener it sets.
     */
    private fun applyTo(dialog: AlertBottomListDialog) {
      dialog.cancelClickListener = cancelClickListener
      dialog.confirmClickListener = confirmClickListener
      dialog.backClickListener = backClickListener
    }
  }

  /**
   * The views are inflated by now, so every getViewById call in the setup steps finds its target.
   */
  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    setupHeader()
    setupCancelButton()
    setupRecyclerView()
  }

  override fun onCreate(savedInstanceState: Bundle?) {
    super.onCreate(savedInstanceState)
    // setStyle has to be called before the dialog is created, so it belongs in onCreate.
    setStyle(STYLE_NO_TITLE, R.style.pier_dialog_bottom_theme_no_animation)
    title = arguments?.getString(KEY_TITLE)
    // Bundle.getInt yields 0 for a missing key, and a missing arguments bundle also gives 0, which
    // the setup code treats as "use the skin colour".
    titleColor = arguments?.getInt(KEY_TITLE_COLOR) ?: 0
    items = arguments?.getParcelableArrayList(KEY_ITEM_LIST)
    cancelText = arguments?.getString(KEY_CANCEL_TEXT)
    cancelTextColor = arguments?.getInt(KEY_CANCEL_TEXT_COLOR) ?: 0
  }

  override fun onCreateView(
    inflater: LayoutInflater,
    container: ViewGroup?,
    savedInstanceState: Bundle?
  ): View? {
    val view: View = inflater.inflate(R.layout.pier_dialog_alert_bottom_list, container)
    return view
  }

  override fun onDestroyView() {
    super.onDestroyView()
    // Drops cached views so a later view hierarchy does not reuse views from the destroyed one.
    clearViewCache()
  }

  /**
   * The super call runs first, then the external dismiss listener, if one is set, gets the same
   * DialogInterface.
   */
  override fun onDismiss(dialog: DialogInterface) {
    super.onDismiss(dialog)
    if (dismissListener != null) {
      dismissListener!!.onDismiss(dialog)
    }
  }

  override fun onHiddenChanged(hidden: Boolean) {
    super.onHiddenChanged(hidden)
    FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
  }

  override fun onPause() {
    super.onPause()
    FragmentTrackHelper.trackFragmentPause(this)
  }

  override fun onResume() {
    super.onResume()
    FragmentTrackHelper.trackFragmentResume(this)
  }

  override fun onStart() {
    super.onStart()
    // Assumes getDialog() is a BottomSheetDialog and throws if it is null. design_bottom_sheet is
    // the Material container that holds the sheet content.
    val dialog: BottomSheetDialog = (getDialog() as BottomSheetDialog?)!!
    val bottomSheet: FrameLayout? =
        dialog.delegate.findViewById(R.id.design_bottom_sheet)
    bottomSheet?.let {
      val behavior = BottomSheetBehavior.from(it)
      it.run {
        val params = it.layoutParams as CoordinatorLayout.LayoutParams
        // WRAP_CONTENT height plus STATE_EXPANDED makes the sheet open at the full height of its
        // content instead of a peek height the user would have to drag up.
        params.height = ViewGroup.LayoutParams.WRAP_CONTENT
        behavior.state = BottomSheetBehavior.STATE_EXPANDED
      }
    }
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
  }

  override fun setUserVisibleHint(isVisibleToUser: Boolean) {
    super.setUserVisibleHint(isVisibleToUser)
    FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
  }

  /**
   * Replaces the default item adapter. It has to be called before the view is set up, or the
   * default adapter is already in use.
   */
  fun withAdapter(adapter: BaseQuickAdapter<DialogItem, BaseViewHolder>): AlertBottomListDialog {
    customAdapter = adapter
    return this
  }

  fun setOnDismissListener(listener: DialogInterface.OnDismissListener?) {
    dismissListener = listener
  }

  companion object {
    const val KEY_TITLE = "title"
    const val KEY_TITLE_COLOR = "titleColor"
    const val KEY_ITEM_LIST = "itemList"
    const val KEY_CANCEL_TEXT = "cancelText"
    const val KEY_CANCEL_TEXT_COLOR = "cancelTextColor"
    /**
     * Stores every value in the arguments Bundle so onCreate can read them back, including after
     * the fragment is recreated. putParcelableArrayList requires DialogItem to be Parcelable.
     */
    fun create(
        title: String, titleColor: Int, cancelText: String,
        cancelTextColor: Int, itemList: ArrayList<DialogItem>
    ): AlertBottomListDialog {
      val f = AlertBottomListDialog()
      val args = Bundle()
      args.putString(KEY_TITLE, title)
      args.putInt(KEY_TITLE_COLOR, titleColor)
      args.putParcelableArrayList(KEY_ITEM_LIST, itemList)
      args.putString(KEY_CANCEL_TEXT, cancelText)
      args.putInt(KEY_CANCEL_TEXT_COLOR, cancelTextColor)
      f.arguments = args
      return f
    }
  }
}
