/*
 * Binds shortcut items in a draggable grid. Each item's badge follows item.option: a delete icon
 * for REMOVEABLE, an add icon for ADDABLE, and hidden otherwise. Outside edit mode, tapping the
 * content runs item.data.onClick. In edit mode the tap acts like tapping the badge, which forwards
 * the item to ShortcutItemOptionProxy for adding or removing. When withShareAnim is set, each
 * bound item shakes in place.
 */
package com.melritec.market.mvp.ui.fragment.market.adapter

import android.annotation.SuppressLint
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import android.widget.TextView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.android.mdmarket.export.entity.MarketShortCutItem
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.market.R
import com.melritec.market.mvvm.entity.ShortcutItem
import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter
import unnamed.setThrottledClickListenerWithDefaults

class ShortcutItemAdapter(data: List<ShortcutItem>?, val optionProxy: ShortcutItemOptionProxy)
    : BaseTouchDragAdapter<ShortcutItem, BaseViewHolder>(R.layout.market_item_popwindow_function_menu_item, data) {

    var withShareAnim = false

    /**
     * Resolved through the router when the adapter is constructed; a failed cast throws
     * ClassCastException there.
     */
    var accountService =
        RouterTable.openAccountService().build().get() as AccountService

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: ShortcutItem) {
        val rlContent = helper.getView<RelativeLayout>(R.id.market_rl_content)
        val tvContent = helper.getView<TextView>(R.id.market_tv_content)
        val ivOption = helper.getView<ImageView>(R.id.market_iv_option)
        val ivIcon = helper.getView<ImageView>(R.id.iv_icon)

        when (item.option) {
            ShortcutItem.Companion.Option.REMOVEABLE -> {
                ivOption.visibility = View.VISIBLE
                ivOption.setImageResource(R.mipmap.wealth_function_delete_icon)
            }
            ShortcutItem.Companion.Option.ADDABLE -> {
                ivOption.visibility = View.VISIBLE
                ivOption.setImageResource(R.mipmap.wealth_function_add_icon)
            }
            else -> {
                ivOption.visibility = View.GONE
            }
        }

        // The flag is read only on bind, so toggling it changes items only as they are rebound;
        // clearing keeps recycled views from carrying the previous shake.
        if (withShareAnim) {
            startShakeAnimation(rlContent, 2f, 4000, 10)
        } else {
            if (rlContent.animation != null) {
                rlContent.clearAnimation()
            }
        }

        tvContent.setText(item.data.titleRes)
        ivIcon.setImageResource(item.data.icon)

        // In edit mode, an item with neither option ignores taps.
        val optionClick = View.OnClickListener {
            when (item.option) {
                ShortcutItem.Companion.Option.REMOVEABLE -> {
                    optionProxy.onRemoveItem(item)
                }
                ShortcutItem.Companion.Option.ADDABLE -> {
                    optionProxy.onAddItem(item)
                }
                else -> {

                }
            }
        }

        rlContent.setThrottledClickListenerWithDefaults {
            if (!optionProxy.isEditMode()) {
                item.data.onClick(mContext)
            } else {
                optionClick.onClick(rlContent)
            }
        }

        ivOption.setThrottledClickListenerWithDefaults {
            optionClick.onClick(ivOption)
        }
    }

    /**
     * Rotates about the view's centre, and the CycleInterpolator maps progress to a sine. With 2
     * degrees, 4000 ms and 10 counts, the view swings between -2 and 2 degrees once every 400 ms,
     * repeating without end.
     */
    fun startShakeAnimation(view: View?, shakeDegrees: Float, duration: Long, counts: Int) {
        val animation =
            RotateAnimation(0f, shakeDegrees, Animation.RELATIVE_TO_SELF, 0.5f,
                    Animation.RELATIVE_TO_SELF, 0.5f)
        animation.interpolator = CycleInterpolator(counts.toFloat())
        animation.repeatCount = Animation.INFINITE
        animation.duration = duration
        view?.startAnimation(animation)
    }

    /**
     * Checked in order: simplified Chinese and any other language use title, English uses titleEN,
     * and traditional Chinese uses titleHK.
     */
    fun getLocalizedTitle(item: MarketShortCutItem): String {
        return when{
            LanguageUtils.isSimplifiedChinese() -> item.title
            LanguageUtils.isEnglish() -> item.titleEN
            LanguageUtils.isTraditionalChinese() -> item.titleHK
            else -> item.title
        }
    }

    /**
     * isEditMode is queried on every content tap, so edit state lives with the implementer; add
     * and remove receive the tapped item, and this adapter does not change its own data for them.
     */
    interface ShortcutItemOptionProxy {
        fun isEditMode(): Boolean
        fun onAddItem(section: ShortcutItem)
        fun onRemoveItem(section: ShortcutItem)
    }
}
