/*
 * Shows a share reminder bubble under an anchor view at most once per day and region, and only
 * while the remote switch is on. showBubble checks the switch and the stored flag, and
 * attachToAnchor then adds a new invisible instance to the activity's content frame. Attaching
 * triggers onAttachedToWindow, which loads the share task. A task that is not done fills in the
 * text and posts layoutBubble. layoutBubble places the bubble and its arrow below the anchor using
 * the offsets attachToAnchor stored, shows it, records it as shown and hides it after three
 * seconds.
 */
package com.melritec.android.mdcomment.export.uilib.widget

import android.app.Activity
import android.content.Context
import android.util.AttributeSet
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.TextView

import callback.RequestCallback3

import com.melritec.android.libui.bubble.BubbleLayout
import com.melritec.android.mdcomment.export.R
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.ShareTaskInfo
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.cache.ApiCache
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils

import app.account.AppPreferences

import skin.support.constraint.SkinCompatConstraintLayout

class TaskShareBubbleView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0,
) : SkinCompatConstraintLayout(context, attrs, defStyleAttr) {

    private val bubbleLayout: BubbleLayout by lazy { findViewById(R.id.bubbleLayout) }
    private val tvShareTip: TextView by lazy { findViewById(R.id.tv_share_tip) }
    /**
     * Set by attachToAnchor and read by layoutBubble; while it is null, positionBubble does
     * nothing.
     */
    private var anchorView: View? = null
    private var marginHorizontal: Int = 0
    private var verticalOffset: Int = 0
    private var arrowOffset: Int = 0

    init {
        inflate(context, R.layout.commet_task_share_bubble_view, this)
        // Invisible rather than gone, so the view still measures and lays out before layoutBubble
        // reads its measured width.
        visibility = View.INVISIBLE
    }

    private fun bindTaskInfo(taskShareBubbleInfo: ShareTaskInfo?) {
        // The response may arrive after the bubble was removed, and an empty text leaves nothing
        // to show, so both cases stop here.
        if (!isAttachedToWindow || taskShareBubbleInfo?.text.isNullOrEmpty())
            return
        tvShareTip.text = taskShareBubbleInfo?.text
        positionBubble()
    }

    private fun scheduleHide() {
        postDelayed({ hideBubble(this) }, 3000)
    }

    private fun attachToAnchor(
        anchor: View?,
        marginHorizontal: Int,
        verticalOffset: Int,
        arrowOffset: Int,
    ) {
        // Only an Activity context has a window whose content frame the bubble can join; any other
        // context ends the call here.
        if (anchor == null || anchor.context !is Activity) return

        if (!anchor.isAttachedToWindow) {
            // Retry once the anchor is attached, so its window and position are available
            anchor.addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
                override fun onViewAttachedToWindow(v: View) {
                    anchor.removeOnAttachStateChangeListener(this)
                    attachToAnchor(anchor, marginHorizontal, verticalOffset, arrowOffset)
                }

                override fun onViewDetachedFromWindow(v: View) {}
            })
            return
        }
        // The offsets are kept on the instance because layoutBubble reads them later from a posted
        // task.
        this.anchorView = anchor
        this.marginHorizontal = marginHorizontal
        this.verticalOffset = verticalOffset
        this.arrowOffset = arrowOffset
        val activity = anchor.context as Activity
        val content = activity.window.decorView.findViewById<FrameLayout>(android.R.id.content)
        val params = FrameLayout.LayoutParams(
            ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.WRAP_CONTENT)
        // Top-left gravity makes the margins set in layoutBubble act as x and y offsets inside the
        // content frame.
        params.gravity = Gravity.TOP or Gravity.LEFT
        // A view can have only one parent, so it is taken out of any earlier one before being
        // added.
        if (parent != null) {
            val activityGroup = parent as? ViewGroup
            activityGroup?.removeView(this)
        }
        content.addView(this, params)
    }

    private fun positionBubble() {
        val anchor = anchorView ?: return
        // Posted so the layout pass with the new text has run and measuredWidth is current.
        post { layoutBubble(anchor, this) }
    }

    private fun loadData() {
        ApiCache.loadWithStrategy(2, SocialApi.instance.getSharePopTask(), object : RequestCallback3<ShareTaskInfo?> {
            override fun onReqSuccess(isCache: Boolean, shareTaskInfo: ShareTaskInfo?) {
                // Only a task whose is_done is false is shown; a null or done result from the
                // network removes the bubble, while a cached one alone leaves it untouched.
                if (shareTaskInfo?.is_done == false) {
                    bindTaskInfo(shareTaskInfo)
                } else if (!isCache) {
                    hideBubble(this@TaskShareBubbleView)
                }
            }
        })
    }

    override fun onAttachedToWindow() {
        super.onAttachedToWindow()
        loadData()
    }

    companion object {
        /**
         * The key embeds the current date, so a new day gives a new key and the bubble may
         * show again; the region is appended per call.
         */
        private val showBubbleKey get() = "key_show_bubble_time" + DateUtils.formatDate(System.currentTimeMillis())

        private fun hideBubble(view: TaskShareBubbleView) {
            view.visibility = View.GONE
            (view.parent as? ViewGroup)?.removeView(view)
        }

        private fun layoutBubble(anchor: View, view: TaskShareBubbleView) {
            // An anchor that is invisible or gone removes the bubble instead of showing it.
            if (anchor.visibility != View.VISIBLE) {
                hideBubble(view)
                return
            }
            val screenWidth = DensityUtils.getScreenWidth(view.context)
            val location = IntArray(2)
            anchor.getLocationOnScreen(location)
            val anchorBottom = location[1] + anchor.height
            val anchorCenterX = location[0] + anchor.measuredWidth / 2
            // Centres the bubble on the anchor; for example, an anchor centre x of 40 and a bubble
            // width of 200 give left -60, which the check below clamps to a margin of, say, 16.
            var left = anchorCenterX - view.measuredWidth / 2
            // Keep the bubble inside the screen with the horizontal margin
            if (left - view.marginHorizontal < 0) {
                left = view.marginHorizontal
            } else if (left + view.measuredWidth + view.marginHorizontal > screenWidth) {
                left = screenWidth - view.marginHorizontal - view.measuredWidth
            }
            val params = view.layoutParams as FrameLayout.LayoutParams
            params.setMargins(left, anchorBottom + view.verticalOffset, 0, 0)
            view.layoutParams = params
            // The arrow position is measured from the bubble's left edge: with centre 40, left 16
            // and arrow width 20 it is 14, plus arrowOffset.
            val arrowTarget = anchorCenterX - left - view.bubbleLayout.arrowWidth / 2
            view.bubbleLayout.setArrowPosition(arrowTarget + view.arrowOffset)
            view.visibility = View.VISIBLE
            view.scheduleHide()
            // Marks this day and region as done, so later showBubble calls return early.
            setBubbleShown()
        }

        private fun getUserShownKey(): String {
            val routerUserServerProvider = RouterTable.openAccountService().provider().get() as AccountService
            return showBubbleKey + routerUserServerProvider.getRegion()
        }

        private fun isShareRemindEnabled(): Boolean {
            return AppConfigManager.getInstance().isEnabled("content.share.remind")
        }

        private fun wasBubbleShown(): Boolean {
            return AppPreferences.preferences.getBoolean(getUserShownKey())
        }

        private fun setBubbleShown() {
            AppPreferences.preferences.putValue(getUserShownKey(), true)
        }

        /**
         * These entry points forward to showBubble, leaving the remaining offsets at zero.
         */
        fun showAtMargin(view: View?, marginHorizontal: Int) {
            showBubble(view, marginHorizontal)
        }

        fun showAtOffset(view: View?, marginHorizontal: Int, verticalOffset: Int) {
            showBubble(view, marginHorizontal, verticalOffset)
        }

        fun showAt(view: View?) {
            showBubble(view)
        }

        @JvmOverloads
        fun showBubble(
            anchor: View?,
            marginHorizontal: Int = 0,
            verticalOffset: Int = 0,
            arrowOffSet: Int = 0,
        ) {
            // A disabled switch, an earlier showing today for this region, or a null anchor each
            // skip creating the view.
            if (!isShareRemindEnabled() || wasBubbleShown() || anchor == null) return
            TaskShareBubbleView(anchor.context).attachToAnchor(anchor, marginHorizontal, verticalOffset, arrowOffSet)
        }
    }
}
