/*
 * Hosts a FollowGroupManagerView in a full-width popup placed over and below an anchor view. The
 * constructor inflates the layout and gives the manager view the group id, select callback and
 * this popup as lifecycle. It wires the manager's dismissCallback to dismiss the popup, while taps
 * on the surrounding content ask the manager to close. Once posted, it sizes the content and
 * slides the manager in from above. show checks its inputs before creating and placing the popup.
 */
package com.melritec.market.mvp.ui.widget.follow

import android.content.Context
import android.graphics.drawable.BitmapDrawable
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.Animation
import android.view.animation.TranslateAnimation
import com.melritec.core.uitls.DensityUtils
import com.melritec.common.kotlin.expansion.isContextInvalid
import com.melritec.market.R

class FollowGroupManagerPopupWindow(
    context: Context?,
    targetView: View?,
    private val currGroupId: String?,
    private val selectCallback: ((String) -> Unit)?
) :
    LifecyclePopupWindow(context) {

    /**
     * Resolved on first use and cached, so it must not be read before contentView is assigned in
     * init, or a null result would stick.
     */
    private val managerViewLazy: Lazy<FollowGroupManagerView?> =
        lazy { contentView?.findViewById(R.id.follow_group_manager) }

    init {
        contentView = LayoutInflater.from(context).inflate(R.layout.follow_group_manager_popup, null)
        contentView.setOnClickListener {
            getManagerView()?.handleClose()
        }
        // Posting defers this work, so the anchor's position is read after the current layout pass
        // rather than during construction.
        getManagerView()?.post {
            val loc = intArrayOf(0, 0) // 获取控件在窗口中的位置
            targetView?.getLocationInWindow(loc)
            // Example: a screen 2000 tall, with the anchor's top at 300 in the window and the
            // anchor 100 tall, gives 2000 - 300 + 100 = 1800.
            val height = DensityUtils.getScreenHeight(context) - loc[1] + (targetView?.measuredHeight ?: 0)
            contentView.apply {
                val params = contentView.layoutParams
                params.height = height
                contentView.layoutParams = params
            }
            startSlideAnimation(getManagerView(), 300)
        }
        getManagerView()?.dismissCallback = {
            dismiss()
        }
        getManagerView()?.setCurrGroupId(currGroupId)
        getManagerView()?.setSelectCallback(selectCallback)
        getManagerView()?.setLifecycle(this)
        width = ViewGroup.LayoutParams.MATCH_PARENT
        animationStyle = R.style.pop_animation_alpha
        isTouchable = true
        isFocusable = true
        isOutsideTouchable = false
        setBackgroundDrawable(BitmapDrawable())
        elevation = 0f
    }

    private fun getManagerView() = managerViewLazy.value

    private fun startSlideAnimation(view: View?, duration: Long) {
        view ?: return
        // Starts one full height of the view above its place and ends at rest; fillAfter keeps the
        // end position.
        val animation = TranslateAnimation(
            Animation.RELATIVE_TO_SELF, 0.0f, Animation.RELATIVE_TO_SELF,
            0.0f, Animation.RELATIVE_TO_SELF, -1.0f, Animation.RELATIVE_TO_SELF, 0.0f
        )
        animation.duration = duration
        animation.fillAfter = true
        animation.isFillEnabled = true
        view.startAnimation(animation)
    }

    companion object {
        fun show(
            context: Context?,
            targetView: View?,
            curGroupId: String?,
            callback: ((String) -> Unit)?
        ): FollowGroupManagerPopupWindow? {
            return if (context == null || targetView == null) null
            else if (context.isContextInvalid()) null
            else {
                val manager = FollowGroupManagerPopupWindow(context, targetView, curGroupId, callback)
                val height = targetView.measuredHeight
                val location = IntArray(2)
                for (i in 0..1) {
                    location[i] = 0
                }
                targetView.getLocationOnScreen(location)
                // A dropdown normally sits below the anchor's left edge. Shifting left by the
                // anchor's screen x and up by its height puts the popup's top-left at the screen's
                // left edge, level with the anchor's top.
                manager.showAsDropDown(targetView, -location[0], -height)
                manager
            }
        }
    }
}
