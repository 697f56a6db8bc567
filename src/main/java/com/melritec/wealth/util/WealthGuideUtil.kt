/*
 * Shows one-time onboarding overlays on wealth screens and a horizontal scroll hint for column
 * lists. Most public show methods unwrap the view's context and check eligibility through
 * canShowGuide and GuideManager. They then record the key in shownGuideKeys and post a delayed
 * step that builds a GuideBuilder overlay on the target view. Each step sets the shared
 * guideShowing flag. The overlay's visibility listener clears it through dismissGuideInternal, so
 * a step that runs while another overlay is flagged does nothing. Dismissal also calls
 * GuideManager.resetGuide and, for every guide except the option chance one, posts a
 * FundRefreshEvent.
 */
package com.melritec.wealth.util

import android.animation.Animator
import android.animation.ValueAnimator
import android.app.Activity
import android.content.Context
import android.content.MutableContextWrapper
import android.graphics.Rect
import android.view.View
import android.view.ViewGroup
import android.view.ViewTreeObserver
import android.widget.HorizontalScrollView
import appcontext.AppContextHolder
import com.melritec.android.libui.guideview.GuideBuilder
import com.melritec.android.libui.guideview.GuideManager
import com.melritec.android.libui.guideview.GuideViewUtils
import com.melritec.android.libui.guideview.GuideView2
import com.melritec.common.kotlin.extends_.dpToPxFloat
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.wealth.R
import com.melritec.wealth.service.WealthColumnManager
import app.wealth.event.FundRefreshEvent
import java.util.concurrent.atomic.AtomicBoolean
import org.greenrobot.eventbus.EventBus

object WealthGuideUtil {

    private const val TAG = "WealthGuideUtil_HK"

    // 已展示过的新手指引key
    private val shownGuideKeys = mutableSetOf<String>()

    // 各指引key对应的布局监听
    private val layoutListeners = mutableMapOf<String, ViewTreeObserver.OnGlobalLayoutListener?>()

    // 是否正在弹出指引
    private var guideShowing = AtomicBoolean(false)

    // --- Local Extension functions ---

    private fun Activity?.computeRectInWindow(view: View): Rect? {
        if (this == null) return null
        val container = window.decorView as ViewGroup
        // The rect is made relative to the decor view's window position, so GuideViewUtils.getTargetRect
        // gets the container's offset.
        val loc = IntArray(2).also { container.getLocationInWindow(it) }
        return GuideViewUtils.getTargetRect(view, loc[0], loc[1])
    }
    /**
     * Mirrors GuideManager.isGuideShown for the position_opportunity key, and
     * shouldShowOptionChanceGuide needs it to be true.
     */
    fun isOpportunityGuideEnabled(): Boolean {
        var result = false
        if (GuideManager.getInstance().isGuideShown("position_opportunity")) {
            result = true
        } else {
            result = false
        }
        return result
    }

    /**
     * 滚动显示引导动画的外部接口
     * @param scroller 需要滚动的 [HorizontalScrollView]（可为 null）
     * @param onAnimEnd 动画结束回调（可为 null）
     */
    fun showScrollGuide(
        scroller: HorizontalScrollView?,
        onAnimEnd: (() -> Unit)? = null,
    ) {
        // 如果已显示过引导，则不再重置排序
        if (WealthColumnManager.sortEnabled) return
        // The hint runs only for accounts that AccountService reports as guest. sortEnabled is set
        // before the post, so a second call stops at the guard above even before the animation
        // starts.
        if ((RouterTable.openAccountService().open().get() as AccountService).isGuest()) {
            WealthColumnManager.sortEnabled = true
            // A null scroller still sets sortEnabled, so the hint is used up without any
            // animation.
            scroller?.post { scroller.startScrollAnimation(onAnimEnd) }
        }
    }

    private fun HorizontalScrollView.startScrollAnimation(onAnimEnd: (() -> Unit)?) {
        // Jumps at once toward the right edge (scrollTo clamps to the scroll range), holds for 600
        // ms, then animates back.
        scrollTo(measuredWidth, 0)
        postDelayed(
            {
                runScrollAnimation(onAnimEnd)
            },
            600,
        )
    }

    private fun HorizontalScrollView.runScrollAnimation(onAnimEnd: (() -> Unit)?) {
        // Moves the offset from measuredWidth down to 0 at a steady rate over 400 ms; with a 1080
        // px width the offset is about 540 at 200 ms.
        val animator = ValueAnimator.ofInt(measuredWidth, 0).apply {
            interpolator = android.view.animation.LinearInterpolator()
            duration = 400L
        }

        animator.addUpdateListener { animation ->
            smoothScrollTo(animation.animatedValue as Int, 0)
        }

        animator.addListener(
            object : Animator.AnimatorListener {
                override fun onAnimationStart(p0: Animator) {}

                override fun onAnimationEnd(p0: Animator) {
                    animator.cancel()
                    // Ends the view at the left edge, wherever the last smoothScrollTo had reached
                    // when the animator finished.
                    fullScroll(View.FOCUS_LEFT)
                    onAnimEnd?.invoke()
                }

                override fun onAnimationCancel(p0: Animator) {}

                override fun onAnimationRepeat(p0: Animator) {}
            },
        )
        animator.start()
    }
    /** 显示期权机会指引（带 300 ms 延迟） */
    fun showOptionChanceGuide(stepView: View) {
        // This method runs no canShowGuide check of its own; shouldShowOptionChanceGuide holds
        // that check.
        var context = stepView.context ?: return
        // Unwrapping MutableContextWrapper exposes the underlying Activity, which the step later
        // casts to.
        context = if (context is MutableContextWrapper) context.baseContext else context
        // The key is recorded before the delay, so canShowGuide refuses it from then on; nothing
        // here removes entries from shownGuideKeys.
        shownGuideKeys.add("position_opportunity")
        val guideTitle: String
        val guideContent: String
        guideTitle = AppContextHolder.getContext().getString(R.string.wealth_option_chance_guide_view_title)
        guideContent = AppContextHolder.getContext().getString(R.string.wealth_option_chance_guide_view_content)
        val component = OptionChanceGuide(guideTitle, guideContent).apply {
            type = 4
            offset = 1.dpToPxFloat().toInt()
            gravity = 0
        }
        val builder = GuideBuilder()
        val runnable = Runnable { showChanceGuideStep(builder, stepView, component, context) }
        // The step runs later on the view's thread and checks guideShowing again, because another
        // overlay may have appeared during the delay.
        stepView.postDelayed(runnable, 300)
    }

    private fun showChanceGuideStep(
        builder: GuideBuilder,
        view: View,
        component: OptionChanceGuide,
        context: Context,
    ) {
        // If another overlay holds the flag, this returns without showing, yet the key stays in
        // shownGuideKeys, so this guide is not offered again.
        if (guideShowing.get()) return
        guideShowing.set(true)
        builder.setTargetView(view)
            .setDuration(150)
            .setAutoDismiss(true)
            .setHighTargetPadding(20)
            .setHighTargetCorner(1.dpToPxFloat().toInt())
            .addComponent(component)
        // This listener dismisses silently, so closing this guide posts no FundRefreshEvent.
        builder.setOnVisibilityChangedListener(PositionOpportunityListener())

        val guideView = builder.createGuide()
        // This cast throws if the unwrapped context is not an Activity.
        guideView.show(context as Activity)
        component.setDismissAction { dismissOptionChanceGuide(guideView) }
    }

    private class PositionOpportunityListener : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {}

        override fun onDismiss() {
            dismissGuideSilently("position_opportunity")
        }
    }

    private fun dismissOptionChanceGuide(guideView: GuideView2) {
        guideView.dismiss()
    }

    /** 模拟账户 */
    fun showDemoAccountGuide(stepView: View) {
        var context = stepView.context ?: return
        context = if (context is MutableContextWrapper) context.baseContext else context
        // Returns quietly if the unwrapped context is not an Activity, whereas the option chance
        // path reaches a hard cast.
        val activity = context as? Activity ?: return
        val guideKey = "demo_account_entry"
        // Passing checkResume as true also requires a guest account for this guide.
        if (!canShowGuide(context, guideKey, true)) return
        // The overlay is prepared only when GuideManager.isGuideShown reports true for the key.
        // Otherwise nothing is recorded, so a later call may try again.
        if (GuideManager.getInstance().isGuideShown(guideKey)) {
            shownGuideKeys.add(guideKey)
            val guideTitle: String = context.getString(R.string.wealth_demo_account_guide)
            val guideContent: String = ""
            val component = GuideDialogView(
                guideTitle,
                guideContent,
            ).apply {
                type = 4
                gravity = 0
            }
            val guideBuilder = GuideBuilder()

            val runnable = Runnable { showDemoAccountStep(guideBuilder, stepView, component, activity, guideKey) }
            stepView.postDelayed(runnable, 200)
        }
    }

    private fun dismissDemoGuide(guideView: GuideView2) {
        guideView.dismiss()
    }

    private fun showDemoAccountStep(
        builder: GuideBuilder,
        view: View,
        component: GuideDialogView,
        activity: Activity,
        guideKey: String,
    ) {
        if (guideShowing.get()) return
        guideShowing.set(true)

        builder.setTargetView(view).setDuration(150)
            .setHighTargetPadding(40.dpToPxFloat().toInt())
            .setMarginY(5.dpToPxFloat().toInt())
            .setAutoDismiss(true)
            .apply { addComponent(component) }
            .setOnVisibilityChangedListener(DemoAccountListener(guideKey))

        val guideView = builder.createGuide()
        guideView.show(activity)
        component.setDismissAction { dismissDemoGuide(guideView) }
    }

    private class DemoAccountListener(private val guideKey: String) : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {}

        override fun onDismiss() {
            // dismissGuide clears the shared state and then posts a FundRefreshEvent.
            dismissGuide(guideKey)
        }
    }

    fun showMainSubAccountGuide(stepView: View) {
        var context = stepView.context ?: return
        context = if (context is MutableContextWrapper) context.baseContext else context
        val activity = context as? Activity ?: return
        val guideKey = "fortune_function_entry_main_subaccount"
        // Unlike the demo account guide, this one needs no guest account (checkResume is false).
        if (!canShowGuide(context, guideKey, false)) return
        if (GuideManager.getInstance().isGuideShown(guideKey)) {
            shownGuideKeys.add(guideKey)

            val guideTitle: String = context.getString(R.string.wealth_main_sub_guide)
            val component = MainSubAccountGuide(guideTitle).apply {
                type = 4
                gravity = 1
            }
            val guideBuilder = GuideBuilder()
            val runnable =
                Runnable { showMainSubStep(guideBuilder, stepView, component, activity, guideKey) }
            stepView.postDelayed(runnable, 200)
        }
    }

    private fun dismissMainSubGuide(guideView: GuideView2) = guideView.dismiss()

    private fun showMainSubStep(
        builder: GuideBuilder,
        view: View,
        component: MainSubAccountGuide,
        activity: Activity,
        guideKey: String,
    ) {
        if (guideShowing.get()) return
        guideShowing.set(true)

        builder.setTargetView(view).setDuration(150).setAutoDismiss(true)
            .addComponent(component)
        builder.setOnVisibilityChangedListener(MainSubAccountListener(guideKey))

        val guideView = builder.createGuide()
        guideView.show(activity)
        component.setDismissAction { dismissMainSubGuide(guideView) }
    }

    private class MainSubAccountListener(private val guideKey: String) : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {}

        override fun onDismiss() {
            dismissGuide(guideKey)
        }
    }

    /**
     * True only when isOpportunityGuideEnabled holds and canShowGuide passes without the guest
     * check; a null context gives false.
     */
    fun shouldShowOptionChanceGuide(context: Context?): Boolean {
        var result = false

        if (context == null) return false

        if (!isOpportunityGuideEnabled() || !canShowGuide(
                context,
                "position_opportunity",
                checkResume = false,
            )
        ) {
            result = false
        } else {
            result = true
        }
        return result
    }

    fun showExtendTradeGuide(stepView: View) {
        var context = stepView.context ?: return
        context = if (context is MutableContextWrapper) context.baseContext else context
        val activity = context as? Activity ?: return
        val guideKey = "fortune_function_option_extend_trade"
        // Same gate as the main/sub account guide: no guest check, and the overlay is prepared
        // only when isGuideShown reports true.
        if (!canShowGuide(context, guideKey, false)) return
        if (GuideManager.getInstance().isGuideShown(guideKey)) {
            shownGuideKeys.add(guideKey)

            val guideTitle: String = context.getString(R.string.wealth_guide_option_trade_extend_title)
            val guideContent: String = context.getString(R.string.wealth_guide_option_trade_extend_content)
            val component = ExtendTradeGuide(guideTitle, guideContent).apply {
                type = 4
                gravity = 1
                offset = 8
            }
            val guideBuilder = GuideBuilder()

            val runnable =
                Runnable { showExtendTradeStep(guideBuilder, stepView, component, activity, guideKey) }
            stepView.postDelayed(runnable, 200)
        }
    }

    private fun dismissGuideSilently(guideKey: String) {
        dismissGuideInternal(guideKey, false)
    }

    private fun dismissGuide(guideKey: String) {
        dismissGuideInternal(guideKey, true)
    }

    private fun dismissGuideInternal(guideKey: String, postRefreshEvent: Boolean = false) {
        // Clearing the flag lets a step posted later go ahead and show its overlay.
        guideShowing.set(false)
        layoutListeners.remove(guideKey)
        GuideManager.getInstance().resetGuide(guideKey)
        if (postRefreshEvent) {
            // 刷新资金
            EventBus.getDefault().post(FundRefreshEvent())
        }
    }

    private fun dismissExtendTradeGuide(guideView: GuideView2) {
        guideView.dismiss()
        // The dismiss action of this component also opens the fortune settings route, while the
        // other dismiss actions only close the overlay.
        RouterTable.openFortuneSettings().open()
    }

    // --- ExtendTradeGuide ---
    private class ExtendTradeGuide(title: String, content: String) : GuideDialogView(title, content) {
        override fun getLayoutId(): Int = R.layout.wealth_guide_option_extend
        override val paddingDp: Int get() = 48
    }
    private class ExtendTradeListener(private val guideKey: String) : GuideBuilder.OnVisibilityChangedListener {
        override fun onShown() {}

        override fun onDismiss() {
            dismissGuide(guideKey)
        }
    }

    private fun showExtendTradeStep(
        builder: GuideBuilder,
        view: View,
        component: ExtendTradeGuide,
        activity: Activity,
        guideKey: String,
    ) {
        if (guideShowing.get()) return
        guideShowing.set(true)

        builder.setTargetView(view).setDuration(150).setAutoDismiss(true)
            .addComponent(component)
        builder.setOnVisibilityChangedListener(ExtendTradeListener(guideKey))

        val guideView = builder.createGuide()
        guideView.show(activity)
        component.setDismissAction { dismissExtendTradeGuide(guideView) }
    }

    fun isGuideShowing(): Boolean = guideShowing.get()
    /**
     * Lets callers set or clear the flag directly; setting it to true blocks every step until
     * something clears it.
     */
    fun setGuideShowing(show: Boolean) = guideShowing.set(show)
    /**
     * True when no overlay is flagged. While one is flagged, it is true only if
     * GuideManager.isGuideShown is false for both the demo account key and the main/sub account
     * key.
     */
    fun canShowMainGuide(): Boolean {
        return if (!isGuideShowing()) {
            true
        } else {
            val manager = GuideManager.getInstance()
            val demoGuideShowing = manager.isGuideShown("demo_account_entry")
            val mainPositionOptionShowing =
                manager.isGuideShown("fortune_function_entry_main_subaccount")
            !demoGuideShowing && !mainPositionOptionShowing
        }
    }
    /**
     * Calls onGlobalLayout on each stored listener directly, outside any real layout pass, and
     * skips null entries.
     */
    fun notifyLayoutListeners() {
        if (layoutListeners.isNotEmpty()) {
            for (listener in layoutListeners.values) {
                listener?.onGlobalLayout()
            }
        }
    }



    /**
     * Every condition must hold: a guest account when checkResume is set, an Activity context that
     * is not destroyed, a key not yet in shownGuideKeys, and no overlay flagged as showing.
     */
    private fun canShowGuide(context: Context, key: String, checkResume: Boolean = false): Boolean =
        (!checkResume || (RouterTable.openAccountService().open().get() as AccountService).isGuest()) && context is Activity && !context.isDestroyed && !shownGuideKeys.contains(key) && !isGuideShowing()

    private class OptionChanceGuide(
        title: String,
        content: String,
    ) : GuideDialogView(title, content) {
        override fun getLayoutId(): Int = R.layout.wealth_option_chance_guide
        override val paddingDp: Int get() = 32
    }
    private class MainSubAccountGuide(title: String) : GuideDialogView(title, "") {
        override fun getLayoutId(): Int = R.layout.wealth_main_sub_guide
        override val paddingDp: Int get() = 48
    }
    /**
     * Removes only the layout listener entry; the key stays in shownGuideKeys, so canShowGuide
     * keeps refusing it.
     */
    fun removeGuideKey(key: String) {
        layoutListeners.remove(key)
    }
}
