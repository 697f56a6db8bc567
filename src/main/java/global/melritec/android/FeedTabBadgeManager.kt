/*
 * Drives the feed tab's red dot, a floating bubble tip and a hot-level Lottie animation from a tab
 * listener and an ad-space request. Leaving the feed tab calls showPopupIfNeeded, which runs
 * checkPopup: it checks a feature flag, a boolean resource and a 24-hour interval, then fetches
 * the popup on an IO coroutine. If the popup has a title, a nonzero level and an id not recorded
 * as shown, it posts showTip, and also playHotLottie for level 2 or more. The callback then posts
 * a task that sets tabReady and renders the dot, 60 s later when a tip was shown and with no delay
 * otherwise. Selecting the feed tab retracts the tip and the Lottie and records the current
 * popupId as shown.
 */
package global.melritec.android

import android.animation.Animator
import android.animation.AnimatorListenerAdapter
import android.animation.AnimatorSet
import android.animation.ObjectAnimator
import android.app.Activity
import android.graphics.Rect
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView

import androidx.interpolator.view.animation.FastOutSlowInInterpolator

import app.account.AppPreferences

import com.airbnb.lottie.LottieAnimationView
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.DynamicTabRouter
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.ConfigUtils

import global.melritec.android.databinding.MainTabDynamicRedHotBinding
import global.melritec.app.android.MainTabLayout

import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch

import unnamed.setVisibleOrGone

import appcontext.AppContextHolder

/**
 * 动态 Tab 红点 & 热度提示 管理器
 *
 * - 红点显示/隐藏
 * - 热度 Lottie 动画
 * - 气泡 tip 弹窗
 * - 动作：选中动态时收起 tip 并保存弹窗 id，离开动态时检查弹窗
 */
class FeedTabBadgeManager(private val tabLayout: MainTabLayout) {

    companion object {
        /**
         * Preferences key of a string set of popup ids saved on feed-tab selection; isPopShownById
         * reads it and savePopShown extends it.
         */
        private const val POP_SHOWED_KEY = "dynamic_pop_showed"
    }

    /**
     * Id of the latest popup returned by the request, written from the IO coroutine before the
     * popup is checked for validity, and saved as shown on the next feed-tab selection.
     */
    private var popupId: String? = null

    /** 上次检查弹窗的时间 */
    private var lastShowTime: Long = 0L

    /** 红点是否需要展示 */
    private var showRedDot: Boolean = false

    /** 延迟结束后是否可以渲染红点 */
    @Volatile
    private var tabReady: Boolean = false

    /** 是否为首次检查弹窗（用于 popup 延迟判断） */
    private var isColdStart: Boolean = true


    init {
        tabLayout.addOnTabSelectedListener(object : MainTabLayout.DefaultTabListener {
            override fun onTabSelected(tab: MainTabLayout.Tab) {
                // Tabs are matched by comparing with findTab("feed") on each callback, so when the
                // key has no index neither branch does anything.
                if (tab == findTab("feed")) {
                    animateTipOut()
                    // Saving on selection rather than when the tip appears means a tip that
                    // auto-dismissed without the user opening the feed stays eligible for later
                    // checks.
                    savePopShown(popupId)
                }
            }

            override fun onTabReselected(tab: MainTabLayout.Tab) {
            }

            override fun onTabUnselected(tab: MainTabLayout.Tab) {
                if (tab == findTab("feed")) {
                    // Leaving the feed tab triggers a popup check; the 24-hour gate in checkPopup
                    // stops repeated tab switches from refetching.
                    showPopupIfNeeded()
                }
            }
        })
    }
    // ================================================================================
    // Lottie 动画
    // ================================================================================

    /** 显示并播放热度 Lottie 动画 */
    private fun playHotLottie() {
        val tab = findTab("feed")
        val customView = tab?.customView ?: return
        val lottieView = customView.findViewById<LottieAnimationView>(R.id.lottie_animation_view_hot)
        // The light or night asset is chosen from isDarkMode() on the account service, not from
        // the system theme.
        val isNightMode = (RouterTable.openAccountService().serviceHolder().get() as AccountService).isDarkMode()
        val lottieUrl = if (isNightMode) {
            "main_dynamic_hot_night.json"
        } else {
            "main_dynamic_hot.json"
        }
        lottieView.setVisibleOrGone(true)
        lottieView.setAnimation(lottieUrl)
        lottieView.setMinProgress(0f)
        lottieView.setMaxProgress(1f)
        // abs() undoes the negative speed set by animateTipOut, so the animation plays forward
        // from 0 to 1 again.
        lottieView.speed = Math.abs(lottieView.speed)
        lottieView.playAnimation()
    }

    // ================================================================================
    // 状态同步
    // ================================================================================

    /** 更新红点 dot（不操作图标） */
    private fun updateRedDot() {
        val tab = findTab("feed") ?: return
        val customView = tab.customView ?: return
        val dot = customView.findViewById<ImageView>(R.id.main_tab_dot)
        dot.visibility = if (showRedDot) View.VISIBLE else View.GONE
    }

    /** 设置是否需要展示 dot */
    fun setShowRedDot(show: Boolean) {
        // The flag is stored even before tabReady, so the task posted by showPopupIfNeeded renders
        // the latest value when it runs.
        showRedDot = show
        // 只有延迟期结束后才实际渲染
        if (tabReady) updateRedDot()
    }

    /** 距上次检查是否已超过 24 小时 */
    private fun isPopExpired(): Boolean =
        System.currentTimeMillis() - lastShowTime > 86_400_000L

    private fun getDecorViewGroup(): ViewGroup? {
        // Null when the tab layout's context is not an Activity, which makes showTip and
        // animateTipOut return without touching any view.
        return (tabLayout.context as? Activity)?.window?.decorView as? ViewGroup
    }

    // ================================================================================
    // Tab 弹窗逻辑
    // ================================================================================

    private fun findTab(tabKey: String): MainTabLayout.Tab? {
        val index = MainTabs.getTabIndex(tabKey)
        // A negative index means the key is not present; returning null lets callers bail out.
        if (index < 0) return null
        return tabLayout.getTabAt(index)
    }

    private fun isPopShownById(popupId: String?): Boolean {
        if (popupId == null) return false
        // A missing key yields null and so false; a null popupId also counts as never shown, so a
        // popup without an id passes the check.
        val showed = AppPreferences.preferences.sharedPreferences.getStringSet(POP_SHOWED_KEY, null)
        return showed?.contains(popupId) == true
    }

    private fun checkPopup(consumer: (Boolean) -> Unit) {
        // Captured before clearing, so only the first checkPopup call of this instance gets the
        // 3-second delay, whether or not that call shows anything.
        val isFirstCheck = isColdStart
        isColdStart = false
        val shouldShow =
            ConfigManager.getInstance().isFeatureEnabled("feed_for_you_hot_badge") && ConfigUtils.getBooleanRes(
                AppContextHolder.getContext(),
                R.bool.feed_for_you_hot_badge
            )
        // If either the remote flag or the resource is false, the consumer gets false and
        // showPopupIfNeeded marks the tab ready with no delay.
        if (!shouldShow) {
            consumer(false)
        } else {
            // 上次弹窗时间间隔大于24小时
            if (!isPopExpired()) {
                consumer(false)
            } else {
                // lastShowTime is set inside the coroutine before the request, so a failed or
                // empty response still starts a new 24-hour wait; example: with lastShowTime 1,000
                // no check passes until the clock exceeds 86,401,000.
                GlobalScope.launch(Dispatchers.IO) {
                    // 刷新弹窗时间
                    lastShowTime = System.currentTimeMillis()
                    // 请求弹窗接口
                    val response = SocialApi.instance.getAdspaceItems("FeedTab").executeSuspend()
                    // A failed or empty response reports false, which leads to the dot being
                    // rendered without delay.
                    if (!response.isSuccessWithData()) {
                        consumer(false)
                        return@launch
                    }

                    // 获取弹窗信息
                    val hotLevel = response.body?.topped?.firstOrNull()?.targets?.firstOrNull()?.popup
                    // Only the first popup of the first target of the first topped entry is used;
                    // any missing link in that chain gives null fields, which fall back to an
                    // empty title and level 0.
                    val thisPopupId = hotLevel?.id
                    val popTitle = hotLevel?.title ?: ""
                    val level = hotLevel?.level ?: 0
                    popupId = thisPopupId

                    // Example: title "Hot" with level 1 shows the tip only; level 2 or more also
                    // plays the Lottie; level 0 or an empty title shows nothing.
                    if (popTitle.isEmpty() || level == 0) {
                        // 弹窗无效
                        consumer(false)
                        return@launch
                    }

                    // 首次检查时延迟 3s 展示
                    tabLayout.postDelayed({
                        // 该弹窗是否已经展示过
                        if (isPopShownById(thisPopupId)) {
                            // The shown-id check runs after the delay, so a feed-tab selection
                            // during the 3-second wait, which saves this id, suppresses the tip.
                            consumer(false)
                            return@postDelayed
                        }
                        showTip(popTitle)
                        if (level >= 2) playHotLottie()
                        // 8 秒后自动收起
                        val task = {
                            animateTipOut()
                        }
                        // Auto-dismiss goes through the same animateTipOut as a feed-tab
                        // selection, retracting both the bubble and the Lottie.
                        tabLayout.postDelayed(task, 8000)
                        // 展示了弹窗，就延迟一分钟展示红点
                        consumer(true)
                    }, if (isFirstCheck) 3000 else 0)
                }
            }

        }
    }


    /**
     * 收起动态 Tips 和热度动画
     */
    private fun animateTipOut() {
        val tab = findTab("feed") ?: return
        val customView = tab.customView ?: return
        val decorViewGroup = getDecorViewGroup() ?: return
        // 收起 Tips
        val tip = decorViewGroup.findViewById<View>(R.id.main_tab_dynamic_red_hot_tip)
        if (tip != null) {
            // The bubble shrinks and fades over 1 s and is removed from the decor view only when
            // the animation ends, so findViewById can still return it during that second.
            val scaleX = ObjectAnimator.ofFloat(tip, View.SCALE_X, 1f, 0F)
            val scaleY = ObjectAnimator.ofFloat(tip, View.SCALE_Y, 1f, 0F)
            val alpha = ObjectAnimator.ofFloat(tip, View.ALPHA, 1f, 0F)
            val animatorSet = AnimatorSet()
            animatorSet.duration = 1000
            animatorSet.interpolator = FastOutSlowInInterpolator()
            animatorSet.play(scaleX).with(scaleY).with(alpha)
            animatorSet.start()
            animatorSet.addListener(object : AnimatorListenerAdapter() {
                override fun onAnimationEnd(animation: Animator) {
                    decorViewGroup.removeView(tip)
                }
            })
        }

        // 收起 Lottie
        val lottieView = customView.findViewById<LottieAnimationView>(R.id.lottie_animation_view_hot)
        // A negative speed makes Lottie play in reverse back to progress 0, undoing playHotLottie;
        // the listener hides the view and unregisters itself so listeners do not pile up across
        // dismissals.
        lottieView.speed = -Math.abs(lottieView.speed)
        lottieView.playAnimation()
        lottieView.addAnimatorListener(object : AnimatorListenerAdapter() {
            override fun onAnimationEnd(animation: Animator) {
                lottieView.setVisibleOrGone(false)
                lottieView.removeAnimatorListener(this)
            }
        })
    }

    /** tip 展示后调用 */
    private fun markTipShown() {
        DynamicTabRouter.selectRecommendTabOnly()
    }

    /** 将动态弹窗展示过的 id保存起来 */
    private fun savePopShown(popupId: String?) {
        if (popupId == null) return
        val preferences = AppPreferences.preferences
        // The stored set is copied into a new LinkedHashSet before adding, since the set returned
        // by getStringSet must not be modified; a missing key starts from an empty set, and a
        // duplicate id leaves the set unchanged.
        val set = LinkedHashSet(preferences.sharedPreferences.getStringSet(POP_SHOWED_KEY, null) ?: emptySet())
        set.add(popupId)
        preferences.putValue(POP_SHOWED_KEY, set)
    }

    /**
     * 展示顶部Tips
     */
    private fun showTip(tip: String) {
        if (tip.isEmpty()) return

        val tab = findTab("feed") ?: return
        val customView = tab.customView ?: return
        val imageLayout = customView.findViewById<View>(R.id.image_layout)

        // 获取动态 Tab 标签在屏幕上的位置，用来定位气泡
        val imageRect = Rect()
        // Measured in root-view coordinates, which match the margins of a child of the decor view
        // the bubble is added to.
        imageLayout.getGlobalVisibleRect(imageRect)

        val decorViewGroup = getDecorViewGroup() ?: return
        imageLayout.post {

            // 删除已有 Tips
            val hotTip = decorViewGroup.findViewById<View>(R.id.main_tab_dynamic_red_hot_tip)
            // Removing any bubble with the fixed id first means a new tip replaces the old one
            // instead of stacking on it.
            if (hotTip != null) {
                decorViewGroup.removeView(hotTip)
            }

            // 绑定新气泡
            val hotTipBinding = MainTabDynamicRedHotBinding.inflate(
                LayoutInflater.from(decorViewGroup.context), decorViewGroup, false
            )
            hotTipBinding.tvHotTip.text = tip
            hotTipBinding.root.id = R.id.main_tab_dynamic_red_hot_tip
            // Starts transparent so the bubble does not flash at its default position before its
            // size is known in the next post.
            hotTipBinding.root.alpha = 0f
            decorViewGroup.addView(hotTipBinding.root)

            hotTipBinding.root.post {
                val layoutParams = hotTipBinding.root.layoutParams
                if (layoutParams is ViewGroup.MarginLayoutParams) {
                    // 将气泡居中于动态 Tab 标签的位置
                    layoutParams.leftMargin = imageRect.left + imageLayout.width / 2 - hotTipBinding.root.width / 2
                    layoutParams.topMargin = imageRect.top - hotTipBinding.root.height
                    hotTipBinding.root.layoutParams = layoutParams
                }
                // 让气泡的小箭头位于气泡中间
                hotTipBinding.bubbleLayout.setArrowPosition(
                    hotTipBinding.root.width / 2f - hotTipBinding.bubbleLayout.arrowWidth / 2
                )

                // 设置缩放中心点，设置气泡开始变化的位置
                hotTipBinding.root.pivotX = hotTipBinding.root.width / 2f
                // Pivot at bottom centre makes the bubble grow out of its arrow above the tab.
                hotTipBinding.root.pivotY = hotTipBinding.root.height.toFloat()
                val scaleX = ObjectAnimator.ofFloat(hotTipBinding.root, View.SCALE_X, 0f, 1f)
                val scaleY = ObjectAnimator.ofFloat(hotTipBinding.root, View.SCALE_Y, 0f, 1f)
                val alpha = ObjectAnimator.ofFloat(hotTipBinding.root, View.ALPHA, 0f, 1f)
                val animatorSet = AnimatorSet()
                animatorSet.duration = 1000
                animatorSet.interpolator = FastOutSlowInInterpolator()
                animatorSet.play(scaleX).with(scaleY).with(alpha)
                animatorSet.start()
                // Runs for each tip that reaches this post, right after its appear animation
                // starts.
                markTipShown()
            }
        }
    }

    /** 检查弹窗：展示了弹窗则延迟 60s 再显示红点，否则立即显示 */
    fun showPopupIfNeeded() {
        checkPopup {
            // true means a tip was shown, so the dot waits 60 s; false posts with no delay.
            // tabReady is never reset, so later setShowRedDot calls render at once.
            val delay = if (it) 60000L else 0L
            tabLayout.postDelayed({
                tabReady = true
                updateRedDot()
            }, delay)
        }
    }
}
