/*
 * Detects when an activity's window switches between folded and unfolded layouts using three
 * signals, and reports each decision through applyFoldState to FoldScreenManager and the
 * FoldStateListener. The WindowManager callback reports only when the FoldingFeature differs from
 * the one last stored in FoldScreenManager. onConfigurationChanged reports resizes that
 * WindowManager did not claim. The content-view layout listener reports a resize only when neither
 * handledByWindowManager nor handledByOther is set, so one physical change is not reported twice.
 * The layout listener is attached from onStart to onStop and the WindowManager callback from
 * onResume to onPause, while onConfigurationChanged must be forwarded by the activity itself.
 */
package com.melritec.common.utils.foldscreen

import android.content.res.Configuration
import android.util.Size
import android.view.Surface
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.window.java.layout.WindowInfoTrackerCallbackAdapter
import androidx.window.layout.FoldingFeature
import androidx.window.layout.WindowInfoTracker
import androidx.window.layout.WindowLayoutInfo
import com.melritec.common.kotlin.extends_.logContent
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.Utils
import com.melritec.core.uitls.stutusbar.QMUIStatusBarHelper
import kotlin.math.abs
import kotlin.math.min

/**
 * FoldableStateMonitor
 *
 * 同时使用三种信号检测折叠屏状态：
 * 1. WindowLayoutInfo (Jetpack WindowManager)
 * 2. View OnLayoutChangeListener
 * 3. Configuration Changes（onConfigurationChanged）
 */
class FoldableStateMonitor(
    private val activity: AppCompatActivity,
    private val listener: FoldStateListener
) : DefaultLifecycleObserver {

    companion object {
        const val TAG = "FoldableStateMonitor"
    }

    // WindowManager tracker
    private val trackerAdapter: WindowInfoTrackerCallbackAdapter by lazy {
        // Created on the first onResume and then reused, so onPause removes the callback from the
        // same adapter it was added to.
        WindowInfoTrackerCallbackAdapter(WindowInfoTracker.getOrCreate(activity))
    }

    // content view 用于监听布局变化
    private val contentView: View? by lazy {
        // Looked up on first use in onStart; if it is null, registering and unregistering the
        // layout listener both do nothing.
        activity.findViewById(android.R.id.content)
    }

    // 控制当前事件来源的标志
    private var handledByWindowManager = false
    /**
     * Set when onConfigurationChanged has dispatched; it is cleared by the WindowManager callback,
     * by resetFlags, and by configuration changes that do not dispatch.
     */
    private var handledByOther = false

    // 当前屏幕方向
    private var orientation: Int = getCurrentOrientation()
    /**
     * Like orientation, this is computed in the constructor, so the monitor must be created when
     * the activity can already return its window manager and display.
     */
    private var lastConfigSize = getScreenSize()

    /**
     * A size of (0,0) means no layout has been seen yet, and the first layout pass adopts its own
     * size as the root.
     */
    private var rootSize = Size(0, 0)

    // 获取当前屏幕方向
    private fun getCurrentOrientation(): Int {
        val display = activity.windowManager.defaultDisplay
        val rotation = display.rotation // Surface rotation

        // ROTATION_0 and ROTATION_180 count as portrait and the other two rotations count as
        // landscape, whatever the display's natural orientation is.
        return if (rotation == Surface.ROTATION_0 || rotation == Surface.ROTATION_180) {
            Configuration.ORIENTATION_PORTRAIT
        } else {
            Configuration.ORIENTATION_LANDSCAPE
        }
    }

    // Get current layout size in px
    private fun getScreenSize(): Size {
        val w = DensityUtils.getScreenWidth(Utils.getContext())
        val h = DensityUtils.getScreenHeight(Utils.getContext())
        return Size(w, h)
    }

    /**
     * Uses the shorter side, so orientation does not matter: against a configured value of 1650, a
     * 1800x2200 window counts as large and a 1080x2400 window does not.
     */
    private fun isLargeScreen(): Boolean {
        val displayWidth = DensityUtils.getAppRealWidth()
        val displayHeight = DensityUtils.getAppRealHeight()
        val minWidth = FoldableStateMonitor2.getConfiguredHeight()
        return min(displayWidth, displayHeight) > minWidth
    }

    /**
     * Treats a size as unchanged if it matches within tolerance directly, matches with width and
     * height swapped, or matches after a rotation where one side lost about tolerance pixels.
     */
    private fun isSizeMatchWithTolerance(
        rootSize: Size, // 固定的 root size
        newSize: Size,  // 新的宽高
        tolerance: Int = 0 // 容差 px
    ): Boolean {
        val directMatch = abs(rootSize.width - newSize.width) <= tolerance &&
                abs(rootSize.height - newSize.height) <= tolerance

        val swappedMatch = abs(rootSize.width - newSize.height) <= tolerance &&
                abs(rootSize.height - newSize.width) <= tolerance

        // With tolerance 80, a root of 1080x2200 and a new size of 2120x1080 match: |1080-1080| is
        // 0 and |2200-2120-80| is 0, each within the fixed slack of 10.
        val swappedAndReducedMatch = (abs(rootSize.width - newSize.height) <= 10 &&
                abs(rootSize.height - newSize.width - tolerance) <= 10) ||
                (abs(rootSize.width - newSize.height - tolerance) <= 10 &&
                        abs(rootSize.height - newSize.width) <= 10)
        return directMatch || swappedMatch || swappedAndReducedMatch
    }

    /**
     * Exact comparison with no tolerance, in which a rotated size still counts as the same size.
     */
    private fun isSameOrRotatedSize(a: Size, b: Size): Boolean {
        // 直接相等
        val sameDirection = (a.width == b.width && a.height == b.height)
        // 宽高对调
        val rotated = (a.width == b.height && a.height == b.width)
        return sameDirection || rotated
    }

    // view layout 改变时
    private val layoutChangeListener = object : View.OnLayoutChangeListener {
        override fun onLayoutChange(
            v: View?,
            left: Int,
            top: Int,
            right: Int,
            bottom: Int,
            oldLeft: Int,
            oldTop: Int,
            oldRight: Int,
            oldBottom: Int
        ) {
            // Only the new bounds are used; the old bounds passed in are ignored.
            val w = right - left
            val h = bottom - top
            val currentSize = Size(w, h)
            if (rootSize.width == 0 && rootSize.height == 0) {
                // 首次初始化
                rootSize = currentSize
            }
            val handleByOther = handledByWindowManager || handledByOther
            // 只有存在事件时，需要判断当前宽高是否合法
            if (handleByOther && !isSameOrRotatedSize(rootSize, currentSize)) {
                logContent(
                    TAG,
                    activity.javaClass.simpleName + " OnLayoutChangeListener resetFlags"
                )
                // This clears the flags for later events only, because the local handleByOther
                // keeps its earlier value, so this pass still does not dispatch.
                resetFlags()
            }

            val statusBarHeight = QMUIStatusBarHelper.getStatusbarHeight(activity)
            // Using the status bar height as the tolerance means a height change of up to that
            // amount is not treated as a fold change.
            if (!isSizeMatchWithTolerance(rootSize, currentSize, statusBarHeight)) {
                logContent(
                    TAG,
                    activity.javaClass.simpleName +
                            " OnLayoutChangeListener " +
                            "handleByOther:$handleByOther" +
                            " !isSameAsRootSize old:$rootSize new:$currentSize "
                )
                // Skipped when another source has already reported this change, so the listener is
                // not notified twice.
                if (!handleByOther) {
                    // 按当前是否大屏分发
                    applyFoldState(isLargeScreen(), null)
                }
                // Both branches adopt the current size, so each comparison is against the previous
                // layout, not the first one.
                rootSize = currentSize
            } else {
                rootSize = currentSize
            }
        }
    }

    private val layoutStateChangeCallback =
        androidx.core.util.Consumer<WindowLayoutInfo> { windowLayoutInfo ->
            val foldingFeature: FoldingFeature? =
                windowLayoutInfo.displayFeatures.asSequence().filterIsInstance<FoldingFeature>()
                    .firstOrNull()
            logContent(
                TAG,
                activity.javaClass.simpleName + " WindowManager foldingFeature: $foldingFeature"
            )
            // A window without a FoldingFeature clears the flag, leaving later resizes to the
            // layout listener and onConfigurationChanged.
            handledByWindowManager = foldingFeature != null
            handledByOther = false
            foldingFeature?.let {
                // HALF_OPENED counts as open unless the previously stored feature was FLAT, so
                // going from folded to half-open reports open and going from flat to half-open
                // reports closed. This relies on reading FoldScreenManager before
                // setFoldingFeature below.
                val isFoldOpen = FoldableStateMonitor2.run {
                    judgeDeviceType()
                    when {
                        it.state == FoldingFeature.State.FLAT -> true
                        it.state == FoldingFeature.State.HALF_OPENED &&
                                FoldScreenManager.getFoldingFeature()?.state != FoldingFeature.State.FLAT -> true

                        else -> false
                    }
                }
                val lastFoldingFeature = FoldScreenManager.getFoldingFeature()
                if (lastFoldingFeature?.state != foldingFeature.state ||
                    lastFoldingFeature?.isSeparating != foldingFeature.isSeparating ||
                    lastFoldingFeature?.orientation != foldingFeature.orientation ||
                    lastFoldingFeature?.occlusionType != foldingFeature.occlusionType
                ) {
                    FoldScreenManager.setFoldingFeature(foldingFeature)
                    applyFoldState(isFoldOpen, foldingFeature)
                } else {
                    FoldScreenManager.setFoldingFeature(foldingFeature)
                    // For an unchanged feature, it is still stored but nothing is dispatched, and
                    // the flag is released so the other sources may handle a following resize.
                    handledByWindowManager = false
                }
            }
        }

    private fun registerLayoutListener() {
        contentView?.addOnLayoutChangeListener(layoutChangeListener)
    }

    private fun addLayoutCallback() {
        // The executor runs each callback directly on the thread that delivers it, without posting
        // it elsewhere.
        trackerAdapter.addWindowLayoutInfoListener(
            activity,
            { it.run() },
            layoutStateChangeCallback
        )
    }

    // 中心分发：通知 FoldScreenManager 与监听者
    private fun applyFoldState(isFoldOpen: Boolean, feature: FoldingFeature?) {
        // All three sources end up here, and FoldScreenManager is updated before the listener is
        // called.
        FoldScreenManager.onFoldChanged(isFoldOpen, feature)
        listener.onFoldStateChanged(isFoldOpen)
    }

    private fun resetFlags() {
        handledByWindowManager = false
        handledByOther = false
    }

    /**
     * Must be called from the activity's onConfigurationChanged. It returns true only when this
     * call dispatched a fold state, and newConfig is used only for logging.
     */
    fun onConfigurationChanged(newConfig: Configuration): Boolean {
        val newSize = getScreenSize()
        val newOrientation = getCurrentOrientation()
        logContent(
            TAG,
            activity.javaClass.simpleName +
                    " onConfigurationChanged " +
                    "handledByWindowManager:$handledByWindowManager " +
                    "old:$lastConfigSize new:$newSize $newConfig"
        )
        logContent(TAG, "screenOrientation:$orientation newOrientation:$newOrientation")
        // 先用 WindowManager_LIB 的状态優先处理
        if (!isSameOrRotatedSize(lastConfigSize, newSize) && !handledByWindowManager) {
            // 尺寸变化且未被 WindowManager 处理时，按当前是否大屏分发
            handledByOther = true
            // For example, going from 1080x2400 to 1800x2200 with no WindowManager event
            // dispatches isLargeScreen(). handledByOther is set first so the layout pass that
            // follows does not dispatch again.
            applyFoldState(isLargeScreen(), null)
        } else {
            // This matches only that exact class name, so a subclass or a renamed activity falls
            // through to the default branch.
            val isMainActivity =
                "global.melritec.app.android.MainActivity" == activity.javaClass.name
            if (isMainActivity && orientation != newOrientation) {
                // 主页面旋转时，Pad 以横屏视为展开
                if (FoldableStateMonitor2.isPad(FoldableStateMonitor2.getDeviceType())) {
                    // On a pad, rotating the main activity dispatches landscape as open and
                    // portrait as closed.
                    applyFoldState(newOrientation == Configuration.ORIENTATION_LANDSCAPE, null)
                    handledByOther = true
                } else {
                    handledByOther = false
                }
            } else {
                handledByOther = false
            }
        }
        orientation = newOrientation
        // Both values are saved after the comparisons, so the next call compares against this
        // configuration.
        lastConfigSize = newSize
        return handledByOther
    }

    // Observe layout attach/detach and register callbacks on resume
    override fun onResume(owner: LifecycleOwner) {
        super.onResume(owner)
        // WindowManager events are received only while the activity is resumed.
        addLayoutCallback()
    }

    override fun onPause(owner: LifecycleOwner) {
        super.onPause(owner)
        removeLayoutCallback()
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        // Layout changes are observed from start to stop, which is wider than the WindowManager
        // callback's resume-to-pause window.
        registerLayoutListener()
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        unregisterLayoutListener()
    }

    private fun unregisterLayoutListener() {
        contentView?.removeOnLayoutChangeListener(layoutChangeListener)
    }

    private fun removeLayoutCallback() {
        trackerAdapter.removeWindowLayoutInfoListener(layoutStateChangeCallback)
    }
}
