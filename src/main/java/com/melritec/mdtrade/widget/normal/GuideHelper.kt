/*
 * Shows one-time onboarding highlights and tooltip bubbles over trade-screen views. Each add*Guide
 * entry point checks the activity and target view, then builds a component and a GuideBuilder. It
 * posts to the view so the matching show*Guide runs after layout. That method shows the guide over
 * the activity and registers a global-layout listener that keeps the highlight aligned with the
 * moving target. The listener lives in an ObjectRef shared with a visibility listener, which
 * unregisters it on dismiss and reports step 1 to the caller; showBubble is a separate path that
 * anchors a TipPopupWindow to a view.
 */
package com.melritec.mdtrade.widget.normal

import android.app.Activity
import android.graphics.Rect
import android.view.Gravity
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.view.ViewTreeObserver.OnGlobalLayoutListener
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import com.melritec.android.libui.guideview.GuideBuilder
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.libui.guideview.GuideView
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.android.libui.guideview.GuideViewUtils
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.manager.AppConfigManager
import com.melritec.common.utils.SuggestionPopup
import com.melritec.core.concurrent.ThreadExecutor
import com.melritec.core.uitls.DensityUtils
import com.melritec.trade.R
import global.longbridge.libpierui.button.RoundButton
import kotlin.jvm.internal.Ref.ObjectRef
import trade.popup.TipPopupWindow
import app.trade.settings.TradePreferences
import unnamed.setVisibleOrGone

object GuideHelper {

    /**
     * Reads with a default of true, so a key never written returns true and a key passed to
     * markGuideAsShown returns false; a true result therefore means the guide has not been marked
     * yet.
     */
    fun isGuideShown(keyStr: String): Boolean {
        return TradePreferences.getPreferences().sharedPreferences.getBoolean(keyStr, true)
    }

    /**
     * Writes false, the value that makes isGuideShown return false for this key from now on.
     */
    fun markGuideAsShown(keyStr: String) {
        TradePreferences.getPreferences().putValue(keyStr, false)
    }

    /**
     * 调用SHOW BUBBLE
     */
    fun showBubble(
        view: View?,
        content: String,
        needDismiss: Boolean = false,
        YOffSet: Int = -DensityUtils.dpToPx(60f),
        layoutResId: Int = R.layout.trade_guide_bubble_middle_layout,
        contentMiddle: Boolean = false
    ): TipPopupWindow? {
        // A null view yields null and nothing is shown; otherwise the popup is returned at once,
        // while showing or dismissing it happens later on the view's message queue.
        view ?: return null
        val location = IntArray(2)
        view.getLocationInWindow(location)
        val popupWindow: TipPopupWindow = TipPopupWindow(view.getContext(), layoutResId)
        popupWindow.setTipText(content)
        // Measuring with unspecified (0) specs makes the bubble report its natural width before it
        // is shown, which the centring offset below needs.
        popupWindow.getContentView()?.measure(0, 0)
        // Centres the bubble over the view: half the view width minus half the bubble width, e.g.
        // a 200px view and a 120px bubble give 100 − 60 = 40px. This offset is only applied when
        // contentMiddle is true; otherwise x is 0.
        var middleXOffset: Float =
            (view.getMeasuredWidth() / 2f - (popupWindow.getContentView()?.getMeasuredWidth() ?: 0) / 2f)
        // For a TextView, centres over the drawn text instead of the whole view, e.g. text 80px
        // wide and bubble 120px give 40 − 60 = −20, shifting the bubble left of the view's start.
        if (contentMiddle && view is TextView) {
            middleXOffset = (view.getPaint()
                .measureText(view.text.toString()) / 2f - (popupWindow.getContentView()?.getMeasuredWidth() ?: 0) / 2f)
        }
        // Copied into a val so the posted lambda captures a fixed value rather than the mutable
        // var.
        val finalOffX = middleXOffset
        // Posting delays the work until after the current layout pass; the whenAttached callback's
        // boolean then decides between showing or moving the popup and dismissing it.
        view.post(Runnable {
            SuggestionPopup.whenAttached(view) {
                if (it) {
                    // A popup that is already up is repositioned with update rather than shown a
                    // second time.
                    if (popupWindow.isShowing()) {
                        if (contentMiddle) {
                            // Width and height of −1 tell PopupWindow.update to keep the current
                            // size and only move the popup.
                            popupWindow.update(view, finalOffX.toInt(), YOffSet, -1, -1)
                        } else {

                            popupWindow.update(view, 0, YOffSet, -1, -1)
                        }
                    } else {
                        if (contentMiddle)
                            // showAsDropDown places the popup below the anchor, so the default
                            // YOffSet of −60dp lifts it to overlap or sit above the view.
                            popupWindow.showAsDropDown(view, finalOffX.toInt(), YOffSet)
                        else
                            popupWindow.showAsDropDown(view, 0, YOffSet)
                    }




                    //需要自动隐藏时，5秒后关闭
                    if (needDismiss) {
                        // Checks isShowing first because the popup may already have been closed by
                        // the user or by the detach branch.
                        val hideTipRunnable = Runnable {
                            if (popupWindow.isShowing) {
                                popupWindow.dismiss()
                            }
                        }
                        ThreadExecutor
                            .removeCallback(
                                hideTipRunnable
                            )
                        // Auto-hide runs 5000 ms after the popup is shown or moved.
                        ThreadExecutor.postDelayed(hideTipRunnable, 5000)
                    }
                } else {
                    // Reached when the callback reports false; the popup is dismissed whether or
                    // not it was showing.
                    popupWindow.dismiss()
                }
            }
        })
        return popupWindow
    }

    /**
     * 网格交易数量新手引导
     */
    fun addGridQtyGuide(
        activity: Activity?,
        stepView: View?,
        onGuideStepBeginListener: OnGuideStepBeginListener
    ) {

        // Shows nothing unless the remote feature "grid_bs_qty" is on and the local isGridBsQty
        // flag is still set; TradeGuideListener.onShown clears that flag, so once shown, later
        // calls stop here.
        if (!AppConfigManager.getInstance().isFeatureEnabled(
                "grid_bs_qty"
            ) || !TradePreferences.isGridBsQty
        ) {
            return
        }

        stepView ?: return
        activity ?: return
        // A destroyed activity has no usable window to attach the guide mask to.
        if (activity.isDestroyed) return
        val observer = stepView.viewTreeObserver
        // Empty holder shared by two parties: show*Guide stores the layout listener in it after
        // showing, and the visibility listener reads it on dismiss to unregister it.
        val layoutListener = ObjectRef<OnGlobalLayoutListener?>()
        // A title id of 0 makes GuideBubbleComponent hide the title, so only the description is
        // shown.
        val component = GuideBubbleComponent(0, R.string.trade_grid_trade_qty_diff)
        component.setPadding(0)
        component.setType(2)
        val guideBuilder = GuideBuilder()



        // Posted so the guide is built after stepView has been laid out and has a real position
        // and size to highlight.
        stepView.post { showGridQtyGuide(guideBuilder, stepView, component, activity, observer, layoutListener, onGuideStepBeginListener) }
    }

    /**
     * 期权隔夜提示新手引导
     */
    fun addOverNightGuide(
        activity: Activity?,
        stepView: View?,
        onGuideStepBeginListener: OnGuideStepBeginListener
    ) {
        // Unlike the grid guide, there is no feature or preference check here, so the caller alone
        // decides when this guide appears.
        stepView ?: return
        activity ?: return
        if (activity.isDestroyed) return
        val observer = stepView.viewTreeObserver
        val layoutListener = ObjectRef<OnGlobalLayoutListener?>()
        val component = OverNightGuideComponent()
        component.setPadding(0)
        component.setType(2)
        val guideBuilder = GuideBuilder()
        stepView.post { showOverNightGuide(guideBuilder, stepView, component, activity, observer, layoutListener, onGuideStepBeginListener) }
    }

    /**
     * 期权支持延期新手引导
     */
    fun addExtendTimeGuide(
        activity: Activity?,
        stepView: View?,
        onGuideStepBeginListener: OnGuideStepBeginListener
    ) {
        stepView ?: return
        activity ?: return
        if (activity.isDestroyed) return
        val observer = stepView.viewTreeObserver
        val layoutListener = ObjectRef<OnGlobalLayoutListener?>()
        val component = GuideBubbleComponent(R.string.trade_option_extend_time_guide_title, R.string.trade_option_extend_time_guide_content)
        component.setPadding(1)
        component.setType(2)
        val guideBuilder = GuideBuilder()
        stepView.post { showExtendTimeGuide(guideBuilder, stepView, component, activity, observer, layoutListener, onGuideStepBeginListener) }
    }

    /**
     * 条件单触发时间新手引导
     */
    fun addTriggerCountGuide(
        activity: Activity?,
        stepView: View?,
        onGuideStepBeginListener: OnGuideStepBeginListener
    ) {
        stepView ?: return
        activity ?: return
        if (activity.isDestroyed) return
        // Gated by GuideManager's entry for "order_trigger_time" rather than TradePreferences;
        // resetGuide runs on that key before the post, so it runs even if the posted show never
        // happens.
        if (!GuideManager.getInstance().isGuideShown("order_trigger_time")) {
            return
        }
        GuideManager.getInstance().resetGuide("order_trigger_time")
        val observer = stepView.viewTreeObserver
        val layoutListener = ObjectRef<OnGlobalLayoutListener?>()
        val component = TriggerCountGuideComponent(R.string.trade_trigger_count_title, R.string.trade_trigger_count_content)
        component.setPadding(0)
        component.setType(4)
        val guideBuilder = GuideBuilder()
        stepView.post { showTriggerCountGuide(guideBuilder, stepView, component, activity, observer, layoutListener, onGuideStepBeginListener) }
    }

    /**
     * Public and callable directly. The steps are: configure the builder, add the component and
     * listener, create and show, and only then register the layout tracker, because it needs the
     * created guide. Unlike the other guides, it first dismisses any SuggestionPopup anchored on
     * stepView.
     */
    fun showTriggerCountGuide(
        guideBuilder: GuideBuilder,
        stepView: View,
        component: TriggerCountGuideComponent,
        activity: Activity,
        observer: ViewTreeObserver,
        layoutListener: ObjectRef<OnGlobalLayoutListener?>,
        onGuideStepBeginListener: OnGuideStepBeginListener
    ) {
        // OffsetX and OffsetY (12dp and 5dp) enlarge the highlighted area around the target, the
        // corner radius is 8dp, and 150 is the animation duration passed to the builder.
        guideBuilder.setTargetView(stepView)
            .setDuration(150)
            .setOffsetX(12.intDpToPx().toInt())
            .setOffsetY(5.intDpToPx().toInt())//范围绘制大小的偏移量，比如希望绘制大一点或者小一点
            .setHighTargetCorner(8.intDpToPx().toInt())
            .setHighlightStyle(component.highlightStyle)
            .setAutoDismiss(true)
        guideBuilder.addComponent(component)
        guideBuilder.setOnVisibilityChangedListener(GridQtyGuideListener(onGuideStepBeginListener, layoutListener, observer))
        // Clears a bubble anchored on the same view so it does not stay over the guide mask.
        SuggestionPopup.dismissIfAnchor(stepView)
        val guide = guideBuilder.createGuide()
        guide.show(activity)
        // The observer was captured in the add*Guide call; if it is no longer alive, no tracker is
        // added, the ObjectRef stays null, and onDismiss has nothing to remove.
        if (observer.isAlive) {
            // Runs on every global layout of the tree, so the refresh step must be cheap and must
            // stop when nothing moved.
            layoutListener.element = OnGlobalLayoutListener {
                refreshTriggerCountGuideRect(guide, activity, stepView)
            }
            observer.addOnGlobalLayoutListener(layoutListener.element)
        }
        // Lets the component's own UI close the guide.
        component.setDismissAction { dismissTriggerCountGuide(guide) }
    }

    /**
     * Returns quietly when there is no mask, no activity or no current target rect. The equality
     * check matters: requestLayout below triggers another global layout, and without the check
     * this listener would loop. With it, the second pass finds equal rects and stops, e.g. old
     * (10,20,110,60) against new (10,20,110,60).
     */
    private fun refreshTriggerCountGuideRect(guide: GuideView2, activity: Activity?, mView: View) {
        try {
            val maskView = guide.maskView ?: return
            val newRect = computeViewRect(activity, mView) ?: return
            val oldRect = maskView.targetRect ?: return
            if (oldRect.right == newRect.right.toFloat()
                && oldRect.left == newRect.left.toFloat()
                && oldRect.top == newRect.top.toFloat()
                && oldRect.bottom == newRect.bottom.toFloat()
            ) return
            maskView.setTargetRect(newRect)
            maskView.invalidateMask()
            maskView.requestLayout()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun dismissTriggerCountGuide(guide: GuideView2) {
        guide.dismiss()
    }

    /**
     * Returns the target's rect shifted by the decor view's position in the window, giving
     * coordinates in the same frame as the guide mask; a null activity gives null, which callers
     * treat as "skip this refresh".
     */
    private fun computeViewRect(activity: Activity?, mView: View): Rect? {
        if (activity == null) return null
        val decorView = activity.window.decorView as ViewGroup
        val offset = IntArray(2).also {
            decorView.getLocationInWindow(it)
        }
        return GuideViewUtils.getTargetRect(mView, offset[0], offset[1])
    }

    /**
     * Same sequence as the trigger-count guide, but TradeGuideListener clears isGridBsQty when the
     * guide appears, and no SuggestionPopup is dismissed first.
     */
    private fun showGridQtyGuide(
        guideBuilder: GuideBuilder,
        stepView: View,
        component: GuideBubbleComponent,
        activity: Activity,
        observer: ViewTreeObserver,
        layoutListener: ObjectRef<OnGlobalLayoutListener?>,
        onGuideStepBeginListener: OnGuideStepBeginListener
    ) {

        guideBuilder.setTargetView(stepView)
            .setDuration(150)
            .setOffsetX(12.intDpToPx().toInt())
            .setOffsetY(5.intDpToPx().toInt())//范围绘制大小的偏移量，比如希望绘制大一点或者小一点
            .setHighTargetCorner(8.intDpToPx().toInt())
            .setHighlightStyle(component.highlightStyle)
            .setAutoDismiss(true)
        guideBuilder.addComponent(component)
        guideBuilder.setOnVisibilityChangedListener(TradeGuideListener(onGuideStepBeginListener, layoutListener, observer))
        val guide = guideBuilder.createGuide()
        guide.show(activity)
        if (observer.isAlive) {
            layoutListener.element = OnGlobalLayoutListener {
                refreshGridQtyGuideRect(guide, activity, stepView)
            }
            observer.addOnGlobalLayoutListener(layoutListener.element)
        }
        component.setDismissAction { dismissGridQtyGuide(guide) }
    }

    /**
     * Same compare-then-update logic as refreshTriggerCountGuideRect, including the equality check
     * that ends the layout loop.
     */
    private fun refreshGridQtyGuideRect(guide: GuideView2, activity: Activity?, mView: View) {
        try {
            val maskView = guide.maskView ?: return
            val newRect = computeViewRect(activity, mView) ?: return
            val oldRect = maskView.targetRect ?: return
            if (oldRect.right == newRect.right.toFloat()
                && oldRect.left == newRect.left.toFloat()
                && oldRect.top == newRect.top.toFloat()
                && oldRect.bottom == newRect.bottom.toFloat()
            ) return
            maskView.setTargetRect(newRect)
            maskView.invalidateMask()
            maskView.requestLayout()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun dismissGridQtyGuide(guide: GuideView2) {
        guide.dismiss()
    }

    /**
     * Uses a wider 40dp horizontal offset than the grid and trigger guides, and
     * OptionGuideListener, which does nothing on show.
     */
    fun showOverNightGuide(
        guideBuilder: GuideBuilder,
        stepView: View,
        component: OverNightGuideComponent,
        activity: Activity,
        observer: ViewTreeObserver,
        layoutListener: ObjectRef<OnGlobalLayoutListener?>,
        onGuideStepBeginListener: OnGuideStepBeginListener
    ) {
        guideBuilder.setTargetView(stepView)
            .setDuration(150)
            .setOffsetX(40.intDpToPx().toInt())
            .setOffsetY(5.intDpToPx().toInt())//范围绘制大小的偏移量，比如希望绘制大一点或者小一点
            .setHighTargetCorner(8.intDpToPx().toInt())
            .setHighlightStyle(component.highlightStyle)
            .setAutoDismiss(true)
        guideBuilder.addComponent(component)
        guideBuilder.setOnVisibilityChangedListener(OptionGuideListener(onGuideStepBeginListener, layoutListener, observer))
        val guide = guideBuilder.createGuide()
        guide.show(activity)
        if (observer.isAlive) {
            layoutListener.element = OnGlobalLayoutListener {
                refreshOverNightGuideRect(guide, activity, stepView)
            }
            observer.addOnGlobalLayoutListener(layoutListener.element)
        }
        component.setDismissAction { dismissOverNightGuide(guide) }
    }

    private fun refreshOverNightGuideRect(guide: GuideView2, activity: Activity?, mView: View) {
        try {
            val maskView = guide.maskView ?: return
            val newRect = computeViewRect(activity, mView) ?: return
            val oldRect = maskView.targetRect ?: return
            if (oldRect.right == newRect.right.toFloat()
                && oldRect.left == newRect.left.toFloat()
                && oldRect.top == newRect.top.toFloat()
                && oldRect.bottom == newRect.bottom.toFloat()
            ) return
            maskView.setTargetRect(newRect)
            maskView.invalidateMask()
            maskView.requestLayout()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun dismissOverNightGuide(guide: GuideView2) {
        guide.dismiss()
    }

    /**
     * Uses the same 40dp offset as the overnight guide and reports the end through
     * ExtendTimeGuideListener.
     */
    fun showExtendTimeGuide(
        guideBuilder: GuideBuilder,
        stepView: View,
        component: GuideBubbleComponent,
        activity: Activity,
        observer: ViewTreeObserver,
        layoutListener: ObjectRef<OnGlobalLayoutListener?>,
        onGuideStepBeginListener: OnGuideStepBeginListener
    ) {
        guideBuilder.setTargetView(stepView)
            .setDuration(150)
            .setOffsetX(40.intDpToPx().toInt())
            .setOffsetY(5.intDpToPx().toInt())//范围绘制大小的偏移量，比如希望绘制大一点或者小一点
            .setHighTargetCorner(8.intDpToPx().toInt())
            .setHighlightStyle(component.highlightStyle)
            .setAutoDismiss(true)
        guideBuilder.addComponent(component)
        guideBuilder.setOnVisibilityChangedListener(ExtendTimeGuideListener(onGuideStepBeginListener, layoutListener, observer))
        val guide = guideBuilder.createGuide()
        guide.show(activity)
        if (observer.isAlive) {
            layoutListener.element = OnGlobalLayoutListener {
                refreshExtendTimeGuideRect(guide, activity, stepView)
            }
            observer.addOnGlobalLayoutListener(layoutListener.element)
        }
        component.setDismissAction { dismissExtendTimeGuide(guide) }
    }

    /**
     * Same compare-then-update logic as the other refresh methods.
     */
    private fun refreshExtendTimeGuideRect(guide: GuideView2, activity: Activity?, mView: View) {
        try {
            val maskView = guide.maskView ?: return
            val newRect = computeViewRect(activity, mView) ?: return
            val oldRect = maskView.targetRect ?: return
            if (oldRect.right == newRect.right.toFloat()
                && oldRect.left == newRect.left.toFloat()
                && oldRect.top == newRect.top.toFloat()
                && oldRect.bottom == newRect.bottom.toFloat()
            ) return
            maskView.setTargetRect(newRect)
            maskView.invalidateMask()
            maskView.requestLayout()
        } catch (ex: Exception) {
            ex.printStackTrace()
        }
    }

    private fun dismissExtendTimeGuide(guide: GuideView2) {
        guide.dismiss()
    }

    /**
     * Title and description ids follow one rule: null, 0 or −1 hides the TextView, any other id
     * sets its text. The default descResId of 0 therefore hides the description. isBottomArrow
     * picks which arrow image is visible, and setupArrowView receives that image.
     */
    open class GuideBubbleComponent(
        val titleResId: Int? = null,
        val descResId: Int? = 0,
        var isBottomArrow: Boolean = true
    ) : GuideView() {


        /**
         * Default alignment of the bubble against the highlight; subclasses override it.
         */
        override fun getAlignType(): Int {
            return Gravity.CENTER_VERTICAL
        }

        override fun createView(inflater: LayoutInflater): View {
            val view: View = inflater.inflate(R.layout.trade_layout_common_guide, null)
            val tvTitle = view.findViewById<TextView>(R.id.tv_guide_title)
            val tvDesc = view.findViewById<TextView>(R.id.tv_guide_description)
            // Example: descResId 0 fails takeIf and falls to run, hiding the view; −1 passes
            // takeIf but hits the GONE branch; a real string id sets the text and shows it.
            descResId?.takeIf { it != 0 }?.let {
                if (it == -1) {
                    tvDesc.visibility = View.GONE
                } else {
                    tvDesc.setText(it)
                    tvDesc.visibility = View.VISIBLE
                }
            } ?: run {
                tvDesc.visibility = View.GONE
            }
            titleResId?.takeIf { it != 0 }?.let {
                if (it == -1) {
                    tvTitle.visibility = View.GONE
                } else {
                    tvTitle.setText(it)
                    tvTitle.visibility = View.VISIBLE
                }
            } ?: run {
                tvTitle.visibility = View.GONE
            }
            // The "view more" button forwards to the listener inherited from GuideView; if none is
            // set, the click does nothing.
            view.findViewById<RoundButton>(R.id.rb_view_more)
                .setOnClickListener(View.OnClickListener {
                    listener?.onClick()
                })
            val top = view.findViewById<ImageView>(R.id.iv_guide_top)
            val bottom = view.findViewById<ImageView>(R.id.iv_guide_bottom)
            // Safe calls because a layout may omit either arrow image; exactly one of the two is
            // made visible.
            top?.setVisibleOrGone(!isBottomArrow)
            bottom?.setVisibleOrGone(isBottomArrow)
            setupArrowView(if (isBottomArrow) bottom else top)
            return view
        }

        /**
         * Hook for subclasses to adjust the visible arrow; the base version does nothing.
         */
        open fun setupArrowView(arrowView: ImageView?) {}
    }

    /**
     * The only visibility listener with an onShown effect. Clearing isGridBsQty when the guide
     * appears is what stops addGridQtyGuide from showing it again.
     */
    private class TradeGuideListener(
        private val listener: OnGuideStepBeginListener,
        private val listenerValue: ObjectRef<OnGlobalLayoutListener?>,
        private val observer: ViewTreeObserver
    ) : GuideBuilder.OnVisibilityChangedListener {

        override fun onShown() {
            TradePreferences.isGridBsQty = false
        }

        /**
         * Reports step 1 with a null guide, then unregisters the layout tracker so it no longer
         * refreshes a dismissed guide.
         */
        override fun onDismiss() {
            listener.onStepBegin(null, 1)
            listenerValue.element?.let {
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(it)
                }
            }
        }
    }

    /**
     * Bubble with the arrow on top (isBottomArrow false), aligned to the top of the highlight,
     * with the arrow moved to the end edge.
     */
    class TriggerCountGuideComponent(
        titleId: Int,
        descId: Int,
    ) : GuideBubbleComponent(titleId, descId, false) {

        override fun getAlignType(): Int {
            return Gravity.TOP
        }

        override fun setupArrowView(arrowView: ImageView?) {
            super.setupArrowView(arrowView)
            (arrowView?.layoutParams as? LinearLayout.LayoutParams)?.let {
                it.gravity = Gravity.END
                it.marginEnd = 10.intDpToPx().toInt()
                // Reassigning layoutParams makes the view pick up the new gravity and margin.
                arrowView?.layoutParams = it
            }
        }
    }

    /**
     * On dismiss, does the same as TradeGuideListener but changes no preference when shown.
     */
    private class OptionGuideListener(
        private val listener: OnGuideStepBeginListener,
        private val listenerValue: ObjectRef<OnGlobalLayoutListener?>,
        private val observer: ViewTreeObserver
    ) : GuideBuilder.OnVisibilityChangedListener {

        override fun onShown() {}

        override fun onDismiss() {
            listener.onStepBegin(null, 1)
            listenerValue.element?.let {
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(it)
                }
            }
        }
    }

    /**
     * Behaves the same as OptionGuideListener.
     */
    private class ExtendTimeGuideListener(
        private val listener: OnGuideStepBeginListener,
        private val listenerValue: ObjectRef<OnGlobalLayoutListener?>,
        private val observer: ViewTreeObserver
    ) : GuideBuilder.OnVisibilityChangedListener {

        override fun onShown() {}

        override fun onDismiss() {
            listener.onStepBegin(null, 1)
            listenerValue.element?.let {
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(it)
                }
            }
        }
    }

    /**
     * Used by the trigger-count guide; like OptionGuideListener, it only reports step 1 and
     * unregisters the tracker on dismiss.
     */
    private class GridQtyGuideListener(
        private val listener: OnGuideStepBeginListener,
        private val listenerValue: ObjectRef<OnGlobalLayoutListener?>,
        private val observer: ViewTreeObserver
    ) : GuideBuilder.OnVisibilityChangedListener {

        override fun onShown() {}

        override fun onDismiss() {
            listener.onStepBegin(null, 1)
            listenerValue.element?.let {
                if (observer.isAlive) {
                    observer.removeOnGlobalLayoutListener(it)
                }
            }
        }
    }

    /**
     * Fixed-layout guide with no text arguments; its only interaction is the "view more" button.
     */
    class OverNightGuideComponent : GuideView() {

        override fun getAlignType(): Int {
            return Gravity.TOP
        }

        override fun createView(inflater: LayoutInflater): View {
            val view: View = inflater.inflate(R.layout.trade_layout_option_over_night_guide, null)
            view.findViewById<RoundButton>(R.id.rb_view_more)
                .setOnClickListener(View.OnClickListener {
                    listener?.onClick()
                })
            return view
        }
    }

    /**
     * Every visibility listener in this object calls it on dismiss with a null guide and stepPos
     * 1.
     */
    interface OnGuideStepBeginListener {
        fun onStepBegin(guide: GuideView2?, stepPos: Int)
    }
}
