/*
 * A horizontal tab strip that selects one tab at a time, built either from text labels inflated
 * from a layout or from image tabs. Styled attributes read in init fix sizes, padding, colors and
 * layout modes, and setMenus or setMenusWithDrawables then build the children from those values.
 * Each child carries its 0-based index as its plain tag, and the click listener reads it back.
 * Clicks and setCheckIndex both go through one routine that clears every tab and then styles the
 * selected one. applySkin re-resolves the text colors and repaints the current selection.
 */
package com.melritec.common.uiLib.indicate

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView

import androidx.annotation.ColorRes
import androidx.appcompat.widget.LinearLayoutCompat

import com.melritec.common.R
import com.melritec.common.kotlin.extends_.dpToPx
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.intSpToPx
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.utils.ShapeDrawables
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DensityUtils

import viewext.bold
import viewext.normal
import skin.support.content.res.SkinCompatResources
import skin.support.widget.SkinCompatHelper
import skin.support.widget.SkinCompatLinearLayoutCompat

class SwitchIndicator constructor(context: Context, attrs: AttributeSet?) : SkinCompatLinearLayoutCompat(context, attrs) {

    private val accountService =
        RouterTable.openAccountService().build().navigation() as AccountService
    /**
     * When false, tab clicks are ignored: neither the selection nor the listener changes.
     */
    private var canClick: Boolean = true
    /**
     * checkBg is drawn behind the whole strip, while uncheckBg is put on the selected child by
     * setCheckIndex.
     */
    private var checkBg: Drawable? = null
    private var uncheckBg: Drawable? = null
    private var itemCheckListener: OnItemCheckListener? = null
    /**
     * The 0-based selected position; it starts at 0 and is only updated when setCheckIndex gets an
     * index below childCount.
     */
    private var checkIndex = 0
    /**
     * These hold resolved ARGB colors and stay 0 until applySkin resolves the resource ids below.
     */
    private var checkTextColor: Int = 0
    private var uncheckTextColor: Int = 0

    @ColorRes
    private var checkTextColorRes: Int = R.color.text_color_1

    @ColorRes
    private var uncheckTextColorRes: Int = R.color.text_color_2

    private lateinit var menus: Array<String>
    private var menuCount = 0
    /**
     * Stored in pixels, since setMenus applies it with COMPLEX_UNIT_PX; without the attribute it
     * is 12sp converted to pixels.
     */
    private val textSize: Float
    private val tabMargin: Int
    private val dividerHeight: Int
    private var autoTextWidth: Boolean = false
    private val fillWidth: Boolean
    private val itemDivider: Boolean
    private val horiPadding: Float
    private val itemDividerPadding: Float
    private val autoHeight: Boolean
    private var textWidth = 0f
    private var checkBold = false
    /**
     * Attribute value 1, or no attribute, gives AT_MOST and any other value gives EXACTLY; it only
     * decides whether tabs use MATCH_PARENT or WRAP_CONTENT height.
     */
    private val menuHeightMeasureSpec: Int
    private val bgRes: Int
    private var checkBgGone: Boolean = false
    /**
     * Per-position images for image tabs, indexed by child position; swapping only happens when
     * both arrays are non-empty.
     */
    private var checkDrawables: Array<Drawable>? = null
    private var uncheckDrawables: Array<Drawable>? = null
    private lateinit var divider: View

    /**
     * applySkin runs before any tabs exist, so its setCheckIndex call returns early (0 >=
     * childCount 0) and only the colors get resolved.
     */
    init {
        val array = context.obtainStyledAttributes(attrs, R.styleable.SwitchIndicator)
        checkTextColorRes = array.getResourceId(R.styleable.SwitchIndicator_switch_text_check_color, checkTextColorRes)
        uncheckTextColorRes =
            array.getResourceId(R.styleable.SwitchIndicator_switch_text_normal_color, uncheckTextColorRes)
        textSize = array.getDimension(R.styleable.SwitchIndicator_switch_text_size, intSpToPx(12).toFloat())
        tabMargin = array.getDimension(R.styleable.SwitchIndicator_switch_text_margin, 0f).toInt()
        dividerHeight = array.getInt(R.styleable.SwitchIndicator_switch_drivder_height, DensityUtils.dp2px(12f))
        autoTextWidth = array.getBoolean(R.styleable.SwitchIndicator_switch_text_auto_width, false)
        fillWidth = array.getBoolean(R.styleable.SwitchIndicator_switch_text_fill_width, false)
        itemDivider = array.getBoolean(R.styleable.SwitchIndicator_switch_item_divider, false)
        horiPadding = array.getDimension(R.styleable.SwitchIndicator_switch_text_hori_padding, intDpToPx(18).toFloat())
        itemDividerPadding =
            array.getDimension(R.styleable.SwitchIndicator_switch_item_divider_padding, intDpToPx(4).toFloat())
        autoHeight = array.getBoolean(R.styleable.SwitchIndicator_switch_text_auto_height, false)
        textWidth = array.getDimension(R.styleable.SwitchIndicator_switch_text_width, intDpToPx(72).toFloat())
        checkBold = array.getBoolean(R.styleable.SwitchIndicator_switch_check_bold, false)
        menuHeightMeasureSpec =
            if (array.getInt(R.styleable.SwitchIndicator_switch_menu_height, 1) == 1) {
                View.MeasureSpec.AT_MOST
            } else {
                View.MeasureSpec.EXACTLY
            }
        orientation = LinearLayoutCompat.HORIZONTAL
        bgRes = array.getResourceId(R.styleable.SwitchIndicator_switch_bg, R.color.front_bg_color)
        canClick = array.getBoolean(R.styleable.SwitchIndicator_switch_can_click, true)
        checkBgGone = array.getBoolean(R.styleable.SwitchIndicator_switch_check_bg_gone, false)
        // Both backgrounds are solid shapes with a 100dp corner radius; when checkBgGone is set,
        // an empty BitmapDrawable replaces the selected-tab shape.
        checkBg = ShapeDrawables.createSolidDrawable(bgRes, intDpToPx(100).toFloat())

        uncheckBg = if (checkBgGone) {
            BitmapDrawable()
        } else {
            ShapeDrawables.createSolidDrawable(
                array.getResourceId(R.styleable.SwitchIndicator_switch_check_bg, R.color.front_bg_color_1),
                intDpToPx(100).toFloat()
            )
        }

        background = checkBg

        if (itemDivider) {
            showDividers = SHOW_DIVIDER_MIDDLE
            dividerDrawable = ShapeDrawables.createSizedColorDrawable(R.color.color_neutral_colour_60, dividerHeight.toFloat(), 0.5f.dpToPx())
            dividerPadding = itemDividerPadding.toInt()
        }

        applySkin()

        array.recycle()
    }

    /**
     * With fillWidth, the inner width is split evenly, e.g. measuredWidth 300 with 10px padding on
     * each side and 4 tabs gives (300-20)/4 = 70. measuredWidth is 0 until the view has been
     * measured.
     */
    private fun measureTabWidth(size: Int): Int {
        return if (fillWidth) {
            (measuredWidth - paddingEnd - paddingStart) / size
        } else {
            textWidth.toInt()
        }
    }

    /**
     * The plain tag holds the 0-based index set when the tabs were built; the listener fires after
     * the tab has been restyled.
     */
    private val tabClickListener = View.OnClickListener {
        if (canClick) {
            val index = it.tag as Int
            setCheckIndex(index)
            itemCheckListener?.onItemChecked(index)
        }
    }

    /**
     * Only children carrying a ViewHolder under switch_tab_view_holder_id are changed, so image
     * tabs are left alone.
     */
    private fun applyTextStyle(child: View, textColor: Int, isCheckBold: Boolean) {
        val tag = child.getTag(R.id.switch_tab_view_holder_id)
        if (tag is ViewHolder) {
            tag.textView?.setTextColor(textColor)
            if (isCheckBold) {
                tag.textView?.bold()
            } else {
                tag.textView?.normal()
            }
        }
    }

    /**
     * A resource id is read only when the skin check leaves it non-zero; otherwise the previous
     * color stays in place.
     */
    override fun applySkin() {
        super.applySkin()
        checkTextColorRes = SkinCompatHelper.checkResourceId(checkTextColorRes)
        if (checkTextColorRes != 0) {
            checkTextColor = SkinCompatResources.getColor(context, checkTextColorRes)
        }
        uncheckTextColorRes = SkinCompatHelper.checkResourceId(uncheckTextColorRes)
        if (uncheckTextColorRes != 0) {
            uncheckTextColor = SkinCompatResources.getColor(context, uncheckTextColorRes)
        }
        // This repaints the current tab with the newly resolved colors.
        setCheckIndex(checkIndex)
    }

    /**
     * The strip background changes at once, but the selected-tab drawable only shows at the next
     * setCheckIndex.
     */
    fun setBackgroundDrawables(check: Drawable?, uncheck: Drawable?) {
        checkBg = check
        background = checkBg
        uncheckBg = uncheck
    }

    /**
     * Any existing tabs are dropped first. Text size, width mode, padding and margins are taken
     * from the current fields, so setters such as setTextWidth must run before this call.
     */
    @JvmOverloads
    fun setMenus(menus: Array<String>, callback: ((Int) -> LayoutParams?)? = null) {
        removeAllViews()
        this.menus = menus
        menuCount = menus.size
        var index = 0
        menus.forEach {
            val childView = LayoutInflater.from(context).inflate(R.layout.item_switch_indicator_text_tab, null)
            val textView = childView.findViewById<TextView>(R.id.tv_tab_name)
            val dotTab = childView.findViewById<ImageView>(R.id.tab_dot)
            val holder = ViewHolder(textView, dotTab)
            // index is incremented here, so the tag is 0-based while later uses of index in the
            // same pass see the 1-based value.
            childView.tag = index++
            childView.setTag(R.id.switch_tab_view_holder_id, holder)
            textView.setTextSize(TypedValue.COMPLEX_UNIT_PX, textSize)
            textView.setTextColor(uncheckTextColor)
            textView.text = it
            textView.gravity = Gravity.CENTER
            childView.setOnClickListener(tabClickListener)
            // With fixed height, tabs get 4dp vertical padding, plus horiPadding on the sides when
            // autoTextWidth is set. With autoHeight they get only horizontal padding, and only
            // when autoTextWidth is set.
            if (!autoHeight) {
                if (autoTextWidth) {
                    childView.setPadding(horiPadding.toInt(), intDpToPx(4).toInt(), horiPadding.toInt(), intDpToPx(4).toInt())
                } else {
                    val p = intDpToPx(4).toInt()
                    childView.setPadding(0, p, 0, p)
                }
            } else if (autoTextWidth) {
                val p = horiPadding.toInt()
                childView.setPadding(p, 0, p, 0)
            }
            // the callback receives the 1-based position of the tab
            val param = callback?.invoke(index) ?: LayoutParams(
                if (autoTextWidth) LayoutParams.WRAP_CONTENT else measureTabWidth(menus.size),
                if (menuHeightMeasureSpec == View.MeasureSpec.EXACTLY || autoHeight)
                    LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            )
            // The margin applies on all four sides, also to params returned by the callback.
            param.setMargins(tabMargin, tabMargin, tabMargin, tabMargin)
            // Weight 1 with width 0 replaces the measured width, so the tabs share the row
            // equally.
            if (!autoTextWidth && fillWidth) {
                param.weight = 1f
                param.width = 0
            }
            textView.maxLines = 1
            param.gravity = Gravity.CENTER_VERTICAL
            childView.layoutParams = param

            addView(childView)
        }
    }

    /**
     * Builds one ImageView per label, with label text unused, showing uncheckDrawables at the same
     * position. menus and menuCount are left as they were.
     */
    fun setMenusWithDrawables(
        menus: Array<String>,
        uncheckDrawables: Array<Drawable>,
        checkDrawables: Array<Drawable>? = null
    ) {
        removeAllViews()
        this.uncheckDrawables = uncheckDrawables
        this.checkDrawables = checkDrawables
        var index = 0
        menus.forEach {
            val childView = ImageView(context)
            childView.tag = index++
            childView.setOnClickListener(tabClickListener)
            // index was already incremented, so index - 1 is this tab's position; uncheckDrawables
            // needs at least as many entries as menus.
            childView.setImageDrawable(uncheckDrawables[index - 1])
            childView.scaleType = ImageView.ScaleType.CENTER_INSIDE
            if (autoTextWidth) {
                childView.setPadding(horiPadding.toInt(), intDpToPx(4).toInt(), horiPadding.toInt(), intDpToPx(4).toInt())
            } else {
                val p = intDpToPx(4).toInt()
                childView.setPadding(0, p, 0, p)
            }
            val param = LayoutParams(
                if (autoTextWidth) LayoutParams.WRAP_CONTENT else measureTabWidth(menus.size),
                if (menuHeightMeasureSpec == View.MeasureSpec.EXACTLY || autoHeight)
                    LayoutParams.MATCH_PARENT else LayoutParams.WRAP_CONTENT
            )
            if (!autoTextWidth && fillWidth) {
                param.weight = 1f
                param.width = 0
            }
            param.setMargins(tabMargin, tabMargin, tabMargin, tabMargin)

            childView.layoutParams = param

            addView(childView)
        }
    }

    /**
     * This only affects tabs built by a later setMenus or setMenusWithDrawables call.
     */
    fun setTextWidth(textWidth: Float) {
        this.textWidth = textWidth
    }

    /**
     * Unlike init, the selected-tab drawable here always uses front_bg_color_1 rather than the
     * switch_check_bg attribute.
     */
    fun resetBackground() {
        checkBg = ShapeDrawables.createSolidDrawable(bgRes, intDpToPx(100).toFloat())
        uncheckBg = if (checkBgGone) {
            BitmapDrawable()
        } else {
            ShapeDrawables.createSolidDrawable(R.color.front_bg_color_1, intDpToPx(100).toFloat())
        }
        background = checkBg
    }

    fun setDotVisible(position: Int, visible: Boolean) {
        if (childCount <= 0) {
            return
        }
        // Out-of-range positions give null from getChildAt and are ignored.
        val childView = getChildAt(position) ?: return
        val viewHolder = childView.getTag(R.id.switch_tab_view_holder_id)
        // Without a holder, the dot is looked up by id, so a child without tab_dot is also
        // ignored.
        if (viewHolder == null) {
            val dotTab = childView.findViewById<View>(R.id.tab_dot)
            dotTab?.visibility = if (visible) View.VISIBLE else View.GONE
        } else {
            (viewHolder as? ViewHolder)?.dotTab?.visibility = if (visible) View.VISIBLE else View.GONE
        }
    }

    /**
     * Like setTextWidth, this only changes tabs built afterwards.
     */
    fun setAutoTextWidth(auto: Boolean) {
        autoTextWidth = auto
    }

    fun setCanClick(able: Boolean) {
        canClick = able
    }

    /**
     * Selects without notifying the listener; use setCheckIndexWithListener to also notify it.
     */
    fun setCheckIndex(index: Int) {
        if (index >= childCount) {
            return
        }
        checkIndex = index
        // First every tab is reset: background cleared, and text tabs get the unchecked color and
        // normal weight.
        for (i in 0 until childCount) {
            getChildAt(i)?.background = null
            if (getChildAt(i) is ViewGroup) {
                applyTextStyle(getChildAt(i), uncheckTextColor, false)
            }
        }
        if (!checkDrawables.isNullOrEmpty() && !uncheckDrawables.isNullOrEmpty()) {
            for (i in 0 until childCount) {
                if (getChildAt(i) is ImageView) {
                    // For example, with index 2 and four image tabs, child 2 shows
                    // checkDrawables[2] and the others show uncheckDrawables[i]. A position beyond
                    // the chosen array keeps its current image.
                    val drawables = if (i == index) checkDrawables else uncheckDrawables
                    if (drawables != null && drawables.size > i) {
                        (getChildAt(i) as ImageView).setImageDrawable(drawables[i])
                    }
                }
            }
        }
        // The selected tab gets uncheckBg, and text tabs also get the checked color and are bold
        // only when checkBold is set.
        val checkChild = getChildAt(index)
        checkChild.background = uncheckBg
        if (checkChild is ViewGroup) {
            applyTextStyle(checkChild, checkTextColor, checkBold)
        }
    }

    /**
     * The listener is called even when setCheckIndex ignored an out-of-range index.
     */
    fun setCheckIndexWithListener(index: Int) {
        setCheckIndex(index)
        itemCheckListener?.onItemChecked(index)
    }

    fun setItemCheckListener(l: OnItemCheckListener) {
        this.itemCheckListener = l
    }

    interface OnItemCheckListener {
        fun onItemChecked(index: Int)
    }

    /**
     * Returns the labels from the last setMenus call.
     */
    fun getMenus(): Array<String> {
        return menus
    }

    /**
     * Kept on each text tab under switch_tab_view_holder_id so restyling and dot changes skip
     * findViewById.
     */
    data class ViewHolder(var textView: TextView?, var dotTab: ImageView?)
}
