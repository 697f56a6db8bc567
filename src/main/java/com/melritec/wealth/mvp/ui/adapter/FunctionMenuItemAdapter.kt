/*
 * Binds each function-menu section into a draggable grid cell. The content view gets the section's
 * menu entry and click callback. An add or delete badge is shown according to the section's
 * option, and a badge tap runs the section's add or remove handler. In editable states the content
 * view's proxy runs that same handler. When withShareAnim is set, each bound cell wiggles in
 * place; otherwise any leftover wiggle is cleared, since cells are recycled between positions.
 */
package com.melritec.wealth.mvp.ui.adapter

import android.annotation.SuppressLint
import android.util.TypedValue
import android.view.View
import android.view.animation.Animation
import android.view.animation.CycleInterpolator
import android.view.animation.RotateAnimation
import android.widget.ImageView
import android.widget.RelativeLayout
import androidx.core.widget.TextViewCompat
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.wealth.R
import com.melritec.wealth.mvp.ui.dialog.WealthFunctionMenuSection
import com.melritec.wealth.mvp.widget.WealthFunctionMenuItemView
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import global.longbridge.libpierui.adapter.drag.BaseTouchDragAdapter

class FunctionMenuItemAdapter(data: MutableList<WealthFunctionMenuSection>?) :
    BaseTouchDragAdapter<WealthFunctionMenuSection, BaseViewHolder>(
        R.layout.wealth_item_popwindow_function_menu_item,
        data
    ) {
    /**
     * 是否是分享模式，分享模式会有状态动画
     */
    var withShareAnim = false

    /**
     * Rotates the view around its own centre. CycleInterpolator turns progress into a sine wave
     * with counts periods, so the angle swings between -shakeDegrees and +shakeDegrees, counts
     * times per duration. A null view is ignored.
     */
    fun startShakeAnimation(
        view: View?,
        shakeDegrees: Float,
        duration: Long,
        counts: Int,
    ) {
        val rotateAnimation = RotateAnimation(
            0f,
            shakeDegrees,
            Animation.RELATIVE_TO_SELF,
            0.5f,
            Animation.RELATIVE_TO_SELF,
            0.5f,
        )
        rotateAnimation.interpolator =
            CycleInterpolator(counts.toFloat())
        // -1 is Animation.INFINITE, so the shake keeps running until clearAnimation is called or
        // another animation replaces it.
        rotateAnimation.repeatCount = -1
        rotateAnimation.duration = duration
        view?.startAnimation(rotateAnimation)
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun convert(helper: BaseViewHolder, item: WealthFunctionMenuSection?) {
        // A null section binds nothing, so the recycled views keep whatever state they had before.
        item?.let {
            val rlContent: RelativeLayout = helper.getView(R.id.wealth_rl_content)
            val tvContent: WealthFunctionMenuItemView = helper.getView(R.id.wealth_tv_content)
            val option: ImageView = helper.getView(R.id.wealth_iv_option)
            tvContent.itemMenu = it.entryMenu
            tvContent.onItemClick = { _, _ -> item.onItemClick() }
            tvContent.setDisplayStyle(WealthFunctionMenuItemView.grid_style)
            // Long labels shrink in 1sp steps from 11sp down to 7sp so they fit the grid cell.
            TextViewCompat.setAutoSizeTextTypeUniformWithConfiguration(
                tvContent.textView(),
                7, 11, 1, TypedValue.COMPLEX_UNIT_SP
            )
            when (it.option) {
                WealthFunctionMenuSection.Companion.Option.ADDABLE -> {
                    option.visibility = View.VISIBLE
                    option.setImageResource(R.mipmap.wealth_function_add_icon)
                }

                WealthFunctionMenuSection.Companion.Option.REMOVEABLE -> {
                    option.visibility = View.VISIBLE
                    option.setImageResource(R.mipmap.wealth_function_delete_icon)
                }

                else -> {
                    option.visibility = View.GONE
                }
            }
            // The badge and the content proxy below share this listener. For options other than
            // ADDABLE and REMOVEABLE it only reports the click to analytics.
            val optionClickListener =
                View.OnClickListener { v ->
                    when (item.option) {
                        WealthFunctionMenuSection.Companion.Option.ADDABLE -> item.onItemAdd(item)
                        WealthFunctionMenuSection.Companion.Option.REMOVEABLE -> item.onItemRemove(item)
                        else -> {

                        }
                    }
                    SensorsDataAutoTrackHelper.trackViewOnClick(v)
                }
            option.setOnClickListener(optionClickListener)
            // 可点击，可删除的状态响应监听
            if (item.option == WealthFunctionMenuSection.Companion.Option.ADDABLE || item.option == WealthFunctionMenuSection.Companion.Option.REMOVEABLE) {
                // The proxy calls the badge listener with the content view, so the tap takes the
                // same add/remove path as the badge.
                tvContent.onItemClickProxy = {
                    optionClickListener.onClick(tvContent)
                }
            } else if (item.option == WealthFunctionMenuSection.Companion.Option.NOTEDIT) {
                // NOTEDIT gets a proxy that does nothing, which is distinct from the null set for
                // every other option.
                tvContent.onItemClickProxy = {

                }
            } else {
                tvContent.onItemClickProxy = null
            }
            // Removes any touch listener a previous binding may have left on this recycled view.
            tvContent.setOnTouchListener(null)
            if (withShareAnim) {
                // 2 degrees and 10 cycles per 4000 ms, so one full swing every 400 ms, repeating
                // without end.
                startShakeAnimation(rlContent, 2f, 4000, 10)
            } else {
                // Cells rebound after share mode is turned off lose any shake left over from an
                // earlier binding.
                if (rlContent.animation != null) {
                    rlContent.clearAnimation()
                }
            }
        }
    }
}
