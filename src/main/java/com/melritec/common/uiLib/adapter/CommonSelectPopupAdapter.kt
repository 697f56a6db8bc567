/*
 * Binds PopupListItemBean rows of a selection popup, colouring the text and choosing an icon from
 * each item's isSelect flag. Styling comes from field defaults, then an optional Builder copied
 * once in init, then any later setStyles call, each overwriting the last. convert reads those
 * fields on every bind and, when a Builder exists, also applies its padding and text size.
 * Builder.build passes its own data list, layout and itself to the constructor.
 */
package com.melritec.common.uiLib.adapter

import android.annotation.SuppressLint
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.databinding.DataBindingUtil
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.R
import com.melritec.common.databinding.CommonSelectorPopItemBinding
import com.melritec.common.global.entity.PopupListItemBean
import helper.ViewHelper
import skin.support.content.res.SkinCompatResources

class CommonSelectPopupAdapter(val dataList: List<PopupListItemBean>?, layoutResId: Int = R.layout.common_selector_pop_item, val builder: Builder? = null) : BaseQuickAdapter<PopupListItemBean, BaseViewHolder>(layoutResId, dataList) {

    private var binding: CommonSelectorPopItemBinding? = null
    /**
     * Holds either one of the two default color resource ids or a raw color int; resolveColor
     * tells them apart by comparing against those two ids.
     */
    private var selectTextColor: Int = R.color.text_color_1
    private var unSelectTextColor: Int = R.color.text_color_2
    private var selectIcon:Int = 0
    private var unSelectIcon:Int = 0

    private var fontMedium: Boolean = false

    /**
     * Colors, icons and font are copied once here, while padding and textSize are read from
     * builder on every bind.
     */
    init {
        if (builder != null) {
            this.selectTextColor = builder.selectTextColor
            this.unSelectTextColor = builder.unSelectTextColor
            this.selectIcon = builder.selectIcon
            this.unSelectIcon = builder.unSelectIcon
            this.fontMedium = builder.fontMedium
        }
    }

    @SuppressLint("ResourceAsColor")
    override fun convert(helper: BaseViewHolder, item: PopupListItemBean?) {
        // DataBindingUtil.bind reuses the binding already attached to a recycled item view, so
        // this field only ever refers to the row bound most recently.
        binding = DataBindingUtil.bind(helper.itemView)
        binding?.contentText?.text = item?.displayStr
        // For a null item the text is cleared by the line above, but color, icon and font keep
        // whatever the recycled view last showed.
        item?.let {
            if (it.isSelect) {
                binding?.contentText?.setTextColor(resolveColor(helper.itemView, selectTextColor))
                if (selectIcon!=0) {
                    binding?.selectIcon?.visibility=View.VISIBLE
                    binding?.selectIcon?.setImageResource(selectIcon)
                } else {
                    binding?.selectIcon?.visibility=View.GONE
                }
            } else {
                binding?.contentText?.setTextColor(resolveColor(helper.itemView, unSelectTextColor))
                if (unSelectIcon!=0) {
                    binding?.selectIcon?.visibility=View.VISIBLE
                    binding?.selectIcon?.setImageResource(unSelectIcon)
                } else {
                    binding?.selectIcon?.visibility=View.GONE
                }
            }
            // Every row that is not both selected and fontMedium is reset to regular, which clears
            // a medium weight left on a recycled view.
            if (fontMedium && it.isSelect) {
                ViewHelper.setMediumMode(binding?.contentText)
            } else {
                ViewHelper.setRegularMode(binding?.contentText)
            }
        }

        // Applied even when item is null; textSize goes through TextView.setTextSize(float), so it
        // is in sp.
        if (builder!=null){
            helper.itemView.setPadding(builder.paddingLeft,builder.paddingTop,builder.paddingRight,builder.paddingBottom)
            binding?.contentText?.textSize = builder.textSize
        }
    }

    /**
     * Example: R.color.text_color_1 is looked up through SkinCompatResources so the current skin's
     * color is used, while 0xFF333333 is returned unchanged as a color int.
     */
    private fun resolveColor(view: View, color: Int): Int =
        if (color == R.color.text_color_1 || color == R.color.text_color_2) SkinCompatResources.getColor(view.context, color) else color

    /**
     * Omitted arguments fall back to defaults, so a call that sets only icons also resets both
     * colors; only rows bound afterwards show the change.
     */
    fun setStyles(selectIcon:Int = 0, unSelectIcon:Int = 0, selectTextColor: Int = R.color.text_color_1, unSelectTextColor: Int = R.color.text_color_2) {
        this.selectTextColor = selectTextColor
        this.unSelectTextColor = unSelectTextColor
        this.unSelectIcon = unSelectIcon
        this.selectIcon = selectIcon

    }

    class Builder {

        @ColorInt var selectTextColor: Int = 0  //选中字体颜色
        @ColorInt var unSelectTextColor: Int = 0 //未选中字体颜色

        @DrawableRes var selectIcon: Int = 0 //选中右侧的Icon

        @DrawableRes var unSelectIcon: Int = 0 //未选中右侧的Icon

        var fontMedium: Boolean = false //是否使用加粗字体

        var textSize: Float = 16f // 字体大小

        var dataList: List<PopupListItemBean>? = null
        var layoutResId: Int =R.layout.common_selector_pop_item

        var paddingLeft :Int = 0
        var paddingTop :Int = 0
        var paddingRight :Int = 0
        var paddingBottom :Int = 0


        fun withSelectIcon(@DrawableRes selectIcon: Int) = apply {
            this.selectIcon = selectIcon

        }


        fun withUnSelectIcon(@DrawableRes unSelectIcon: Int) = apply {
            this.unSelectIcon = unSelectIcon
        }

        fun withSelectTextColor(@ColorInt selectTextColor: Int) = apply {
            this.selectTextColor = selectTextColor

        }

        fun withUnSelectTextColor(@ColorInt unSelectTextColor: Int) = apply {
            this.unSelectTextColor = unSelectTextColor
        }

        fun withFontMedium(fontMedium: Boolean) = apply {
            this.fontMedium = fontMedium
        }

        fun withTextSize(textSize: Float) = apply {
            this.textSize = textSize
        }

        fun withDataList(dataList: List<PopupListItemBean>?) = apply {
            this.dataList = dataList
        }

        fun withLayoutResId(layoutResId: Int) = apply {
            this.layoutResId = layoutResId
        }

        fun withPadding(paddingLeft: Int,paddingTop:Int,paddingRight: Int,paddingBottom: Int) = apply {
            this.paddingLeft = paddingLeft
            this.paddingTop = paddingTop
            this.paddingRight = paddingRight
            this.paddingBottom = paddingBottom
        }

        /**
         * The adapter keeps this builder, so later changes to padding or textSize here reach rows
         * bound afterwards, unlike colors, icons and font.
         */
        fun build(): CommonSelectPopupAdapter{
            return CommonSelectPopupAdapter(dataList,layoutResId,this)
        }
    }

    companion object {
        const val TYPE_NORMAL = 0
        const val TYPE_SELECTED = 1
    }
}
