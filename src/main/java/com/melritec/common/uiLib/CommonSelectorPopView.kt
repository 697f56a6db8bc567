/*
 * Shows a titled, clickable bar that opens a drop-down list of PopupListItemBean entries and
 * reports selection changes. The init block reads every styled attribute first, then sets the
 * title, padding and background, and only then builds the popup, so the adapter receives the
 * resolved icons and colours. The view owns one mutable items list. setData refills it in place,
 * item clicks change isSelect flags on it according to selectMode, and notifyCallback hands that
 * same list to the registered callback before redrawing the adapter. Clicks on the bar are
 * throttled and open the popup anchored to this view.
 */
package com.melritec.common.uiLib

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Color
import android.graphics.drawable.ColorDrawable
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import androidx.recyclerview.widget.RecyclerView
import com.melritec.common.R
import com.melritec.common.base.BaseCallbacks
import com.melritec.common.databinding.CommonSelectorPopLayoutBinding
import com.melritec.common.global.entity.PopupListItemBean
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.RecyclerViewItemDecoration
import com.melritec.common.uiLib.adapter.CommonSelectPopupAdapter
import com.melritec.common.utils.ClickThrottle
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.DensityUtils
import global.longbridge.libpierui.popup.RelativePopupWindow
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatRelativeLayout

/**
 * Description  下拉popView
 */
class CommonSelectorPopView @JvmOverloads constructor(context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0) :
    SkinCompatRelativeLayout(
        context,
        attrs,
        defStyleAttr
    ) {
    /**
     * Built in init by initPopup; showPopup creates it again only if it is null.
     */
    private var popupWindow: RelativePopupWindow? = null
    private var recyclerView: RecyclerView? = null
    private var adapter: CommonSelectPopupAdapter? = null
    /**
     * Set by setData; it receives the items list itself after each selection change.
     */
    private var selectCallback: BaseCallbacks.ValueCallback2<MutableList<PopupListItemBean>>? = null
    private val binding: CommonSelectorPopLayoutBinding =
        DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.common_selector_pop_layout,
            this,
            true
        )
    /**
     * Mutated in place by clear and addAll, never reassigned, so it stays the same object that was
     * handed to the adapter and read by the click handler.
     */
    private var items: MutableList<PopupListItemBean> = mutableListOf()
    /**
     * -1f means unset: an unset layoutWidth becomes wrap_content in initPadding, and an unset
     * popWidth becomes wrap_content in initPopup.
     */
    private var layoutWidth = -1f
    private var popWidth = -1f

    @DrawableRes
    private var selectIcon = 0

    @DrawableRes
    private var unselectIcon = 0

    private var selectTextColor: Int = 0
    private var unselectTextColor: Int = 0
    private var viewBg: Int = 0

    @DrawableRes
    private var selectListBg = 0
    private var selectMode = 0 // 0 为单选 1 为多选
    /**
     * Passed unchanged to showRelativeToWithOffsetAndClipping; the defaults match the attribute
     * defaults read in init.
     */
    private var verPosition = 2
    private var horPosition = 0

    // 在多选情况下，再点击全选项 是否处理重设选择
    private var reselectAllTag: Boolean = true


    init {
        // The !! throws if context is null, so this view needs a real context even though the
        // constructor parameter is nullable.
        val typedArray = context?.obtainStyledAttributes(attrs, R.styleable.CommonSelectorPopView)!!
        val label = typedArray.getString(R.styleable.CommonSelectorPopView_cspv_title) ?: ""
        layoutWidth = typedArray.getDimension(R.styleable.CommonSelectorPopView_cspv_layout_width, -1f)
        popWidth = typedArray.getDimension(R.styleable.CommonSelectorPopView_cspv_layout_pop_width, -1f)
        val titleIcon = SkinCompatResources.getTargetResId(
            context,
            typedArray.getResourceId(
                R.styleable.CommonSelectorPopView_cspv_title_icon,
                R.mipmap.market_icon_arrow_down3
            )
        )
        selectTextColor = SkinCompatResources.getColor(
            context,
            typedArray.getResourceId(R.styleable.CommonSelectorPopView_cspv_select_text_color, R.color.text_color_1)
        )
        unselectTextColor = SkinCompatResources.getColor(
            context,
            typedArray.getResourceId(R.styleable.CommonSelectorPopView_cspv_un_select_text_color, R.color.text_color_2)
        )

        // The icon, list background and view background ids default to 0, which later code treats
        // as not set; non-zero ids are mapped through getTargetResId to the current skin's
        // resource.
        selectIcon =
            SkinCompatResources.getTargetResId(context, typedArray.getResourceId(R.styleable.CommonSelectorPopView_cspv_select_icon, 0))
        unselectIcon =
            SkinCompatResources.getTargetResId(context, typedArray.getResourceId(R.styleable.CommonSelectorPopView_cspv_un_select_icon, 0))
        selectListBg =
            SkinCompatResources.getTargetResId(context, typedArray.getResourceId(R.styleable.CommonSelectorPopView_cspv_select_list_bg, 0))
        selectMode = typedArray.getInt(R.styleable.CommonSelectorPopView_cspv_select_mode, 0)
        viewBg = SkinCompatResources.getTargetResId(context, typedArray.getResourceId(R.styleable.CommonSelectorPopView_cspv_view_bg, 0))
        verPosition = typedArray.getInt(R.styleable.CommonSelectorPopView_cspv_ver_position, 2)
        horPosition = typedArray.getInt(R.styleable.CommonSelectorPopView_cspv_hor_position, 0)
        reselectAllTag = typedArray.getBoolean(R.styleable.CommonSelectorPopView_cspv_all_tag_re_select, true)
        setTitle(label)
        setTitleIcon(titleIcon)
        initPadding()
        updateBackground()
        typedArray.recycle()
        // initPopup must come after all attributes are read, because it passes the icons, text
        // colours and list background to the popup and the adapter.
        initView()
        initPopup()
    }

    private fun initView() {
        setOnClickListener {
            // A click that isFastClick reports as too quick is ignored instead of reopening the
            // popup.
            if (ClickThrottle.isFastClick()) {
                return@setOnClickListener
            }
            showPopup()
        }
    }

    private fun initPadding() {
        val right = 8.intDpToPx().toInt()
        val left = 12.intDpToPx().toInt()
        setPadding(left, 0, right, 0)
        // Deferred with post so it runs after the current message, when the parent may have
        // assigned layoutParams; if they are still null, a wrap_content pair (-2, -2) is created.
        post {
            this.layoutParams = (this.layoutParams ?: ViewGroup.LayoutParams(-2, -2)).apply {
                //为设置前提下，用设置的width
                width = if (layoutWidth != -1f) {
                    layoutWidth.toInt()
                } else {
                    -2
                }
            }
        }
    }

    @SuppressLint("InflateParams")
    private fun initPopup() {
        // Inflated without a parent; the popup window below takes this view as its content.
        val contentLayout = LayoutInflater.from(context).inflate(R.layout.common_popup_list, null)
        if (selectListBg != 0) {
            contentLayout?.background = SkinCompatResources.getDrawable(context, selectListBg)
        }
        // -2 is wrap_content: the width uses it unless popWidth was given, and the height always
        // uses it.
        popupWindow =
            RelativePopupWindow(
                contentLayout,
                if (popWidth == -1f) {
                    -2
                } else {
                    popWidth.toInt()
                },
                -2,
                true
            ).apply {
                contentView = contentLayout
            }

        // A transparent window background, so the popup adds no colour of its own around the list.
        popupWindow?.setBackgroundDrawable(ColorDrawable(Color.TRANSPARENT))
        recyclerView = contentLayout.findViewById<RecyclerView>(R.id.recycler_view)

        adapter = CommonSelectPopupAdapter(items).apply {
            setStyles(selectIcon, unselectIcon, selectTextColor, unselectTextColor)
        }
        recyclerView?.adapter = adapter
        recyclerView?.addItemDecoration(
            RecyclerViewItemDecoration.Builder(context)
                .thickness(DensityUtils.dpToPx(0.5f))
                .color(
                    SkinCompatResources.getColor(
                        context,
                        R.color.line_color
                    )
                )
                .build()
        )
        // position indexes the shared items list directly.
        adapter?.setOnItemClickListener { _, _, position ->
            val item = items[position]
            when (selectMode) {
                0 -> {
                    // In single mode, equality decides selection: every item equal to the clicked
                    // one is selected and the rest are cleared; then the change is reported and
                    // the popup closes.
                    items.forEach {
                        it.isSelect = it == item
                    }
                    notifyCallback()
                    dismissPopup()
                }
                // Multi mode keeps the popup open: the all-tag entry toggles everything, and any
                // other entry toggles only itself.
                1 -> {
                    if (item.isAllTag) {
                        toggleAll(item)
                    } else {
                        toggleItem(item)
                    }
                }
            }
        }
    }

    /**
     * Reports first and redraws second; the callback receives the live items list, not a copy.
     */
    private fun notifyCallback() {
        selectCallback?.onValue(items)
        adapter?.notifyDataSetChanged()
    }

    private fun toggleItem(item: PopupListItemBean) {
        if (item.isSelect) {

            try {
                // Deselecting any entry clears the all-tag first; first{} throws when no entry is
                // an all-tag, and that exception is caught.
                items.first { it.isAllTag }.isSelect = false
            } catch (e: NoSuchElementException) {
                e.printStackTrace()
            }


            // With reselectAllTag false, the last selected regular entry cannot be cleared. For
            // [All, A, B] with only A selected, clicking A returns here, so A stays selected, the
            // all-tag is already cleared and no callback runs.
            if (!reselectAllTag && items.count { it.isSelect && !it.isAllTag } <= 1) {
                // 不重设 并且单一

                return
            }
            item.isSelect = false
        } else {// 处理当前项目选择了移动到全选项去
            item.isSelect = true
            // Example: for [All, A, B] with A selected, clicking B leaves every regular entry
            // selected, so All is switched on too.
            var allSelect = true
            items.forEach {
                if (!it.isAllTag && !it.isSelect) {
                    allSelect = false
                }
            }
            if (allSelect) {
                try {
                    items.first { it.isAllTag }.isSelect = allSelect
                } catch (e: NoSuchElementException) {
                    e.printStackTrace()
                }
            }
        }
        notifyCallback()
    }

    private fun toggleAll(item: PopupListItemBean) {
        // With reselectAllTag false, clicking an already selected all-tag does nothing.
        if (!reselectAllTag && item.isSelect) {
            return
        }
        // Every entry, the all-tag included, is set to the opposite of the all-tag's old state.
        // Clicking an unselected All selects everything, and clicking a selected All clears
        // everything.
        val select = !item.isSelect
        items.forEach {
            it.isSelect = select
        }
        notifyCallback()
    }


    private fun updateBackground() {
        // A custom view_bg drawable takes precedence; otherwise a shape is built from
        // front_bg_color_1, a 20dp value, line_color and 1f.
        if (viewBg != 0) {

            background = SkinCompatResources.getDrawable(context, viewBg)
        } else {
            background = ShapeDrawables.createSolidDrawable(
                R.color.front_bg_color_1,
                20.intDpToPx(),
                R.color.line_color,
                1f
            )
        }
    }

    /**
     * On a skin change, the background is resolved again and the list rows are redrawn.
     */
    override fun applySkin() {
        super.applySkin()
        updateBackground()
        adapter?.notifyDataSetChanged()
    }

    fun dismissPopup() {
        popupWindow?.dismiss()
    }

    @SuppressLint("NotifyDataSetChanged")
    fun setData(data: List<PopupListItemBean>?, callback: BaseCallbacks.ValueCallback2<MutableList<PopupListItemBean>>) {
        // The callback is replaced even when data is null; null data leaves the current items as
        // they are.
        selectCallback = callback
        data?.let {
            items.clear()
            items.addAll(it)
            adapter?.notifyDataSetChanged()
        }
    }

    fun setTitle(title: String?) {
        binding.labelText.text = title ?: ""
    }

    fun setTitleIcon(@DrawableRes icon: Int) {
        // 0 keeps the current icon.
        if (icon == 0) return
        binding.iconView.setBackgroundResource(SkinCompatResources.getTargetResId(context, icon))
    }

    fun showPopup() {
        // A fallback, since init normally has already built the popup.
        if (popupWindow == null) {
            initPopup()
        }
        // Anchored to this view with zero offsets, using the placement values read from the
        // attributes.
        popupWindow?.showRelativeToWithOffsetAndClipping(this, verPosition, horPosition, 0, 0, true)
    }
}
