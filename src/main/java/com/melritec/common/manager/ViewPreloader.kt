/*
 * Inflates layouts ahead of time with AsyncLayoutInflater and caches each view by layout id. A
 * caller can take each cached view once, and takeView then points any MutableContextWrapper in its
 * tree at the caller's Context. Skin helpers collected on the preload Context, or supplied through
 * addSkinHelpers, are later moved to the real screen's skin delegate by transferSkinHelpers, using
 * the preload Context's class name as the handle. markPreloaded lets a caller reject a pending
 * async result. scheduleIdlePreload and startIdlePreload manage per-layout IdlePreloadTask objects
 * on the main looper's idle queue.
 */
package com.melritec.common.manager

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Looper
import android.util.SparseArray
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.annotation.LayoutRes
import androidx.lifecycle.LifecycleOwner
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import skin.support.app.SkinActivityLifecycle
import skin.support.widget.SkinCompatSupportable
import java.lang.ref.WeakReference
import java.util.concurrent.ConcurrentHashMap

object ViewPreloader {
    // 是否已通过 addSkinHelpers 手动提供换肤 helper
    private var hasExtraSkinHelpers = false

    /**
     * False while an async inflation is pending; markPreloaded sets true, and the callback then
     * discards the result.
     */
    private val preloadState = ConcurrentHashMap<Int, Boolean>()

    // 预加载缓存表
    val cache = ConcurrentHashMap<Int, View>()

    // 按预加载 Context 类名保存的换肤 helper
    private val skinHelpersMap = ConcurrentHashMap<String, List<WeakReference<SkinCompatSupportable>>>()

    // 按类名保存的预加载 Context
    private val preloadContexts = mutableMapOf<String, Context>()

    // 空闲任务表
    val idlePreloadTasks = SparseArray<IdlePreloadTask>()

    /**
     * Used in place of the preload Context's helpers once addSkinHelpers has been called.
     */
    private val extraSkinHelpers = mutableListOf<WeakReference<SkinCompatSupportable>>()

    /**
     * 预加载布局
     */
    fun preloadLayouts(@LayoutRes layoutResIds: IntArray, context: Context) {
        var targetContext: Context = context
        // The key and the stored Context use the unwrapped base, while inflation below still uses
        // the context as passed.
        if (context is MutableContextWrapper) {
            targetContext = context.baseContext
        }
        preloadContexts[targetContext.javaClass.name] = targetContext
        val skinDelegate = SkinActivityLifecycle.getInstance()?.getSkinDelegate(context)
        // Without a skin delegate for the context, no layout is preloaded at all.
        if (skinDelegate != null) {
            val inflater = AsyncLayoutInflater(context)
            layoutResIds.forEachIndexed { index, layoutId ->
                if (!cache.containsKey(layoutId)) {
                    preloadState[layoutId] = false
                    // AsyncLayoutInflater delivers this callback on the main thread.
                    inflater.inflate(layoutId, null) { view, resId, _ ->
                        // 已标记的布局不再缓存异步结果
                        if (preloadState[resId] != true) {
                            if (view != null) {
                                cache[resId] = view
                            }
                            // Example: for ids [a, b, c], helpers are saved in c's callback. If c
                            // was already cached or was marked, no snapshot is saved.
                            if (index == layoutResIds.size - 1) {
                                skinHelpersMap[targetContext.javaClass.name] = skinDelegate.getSkinHelpers()
                            }
                        }
                    }
                }
            }
        }
    }

    fun markPreloaded(@LayoutRes layoutResId: Int) {
        // Once a view is cached, marking has no effect; it only cancels inflations still in
        // flight.
        if (!cache.containsKey(layoutResId)) {
            preloadState[layoutResId] = true
        }
    }

    /**
     * 取出预加载的视图
     */
    fun takeView(@LayoutRes layoutResId: Int, context: Context?): View? {
        if (context == null) return null
        // remove hands each preloaded view out once. A second call for the same id returns null
        // until that id is preloaded again.
        val view = cache.remove(layoutResId)
        if (view != null) {
            updateViewContext(view, context)
        }
        return view
    }

    /**
     * 递归遍历 View 树，更新 Context
     */
    private fun updateViewContext(view: View, newContext: Context) {
        // Views whose context is not a MutableContextWrapper keep their original context; children
        // are still visited.
        if (view.context is MutableContextWrapper) {
            (view.context as MutableContextWrapper).baseContext = newContext
        }
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) {
                val child: View = view.getChildAt(i)
                updateViewContext(child, newContext)
            }
        }
    }

    fun addSkinHelpers(list: List<WeakReference<SkinCompatSupportable>>) {
        // Nothing in this object resets this flag, so every later transferSkinHelpers uses the
        // extra list instead of the preload Context's delegate.
        hasExtraSkinHelpers = true
        extraSkinHelpers.addAll(list)
    }

    /**
     * 把预加载时收集的换肤 helper 转移到目标 Context 的换肤代理上
     */
    fun transferSkinHelpers(fromContext: String, toContext: Context) {
        val targetHelpers = SkinActivityLifecycle.getInstance()?.getSkinDelegate(toContext)?.getSkinHelpers()
        // Removing the entry means the same class name can be transferred only once until
        // preloadLayouts registers it again.
        val preloadContext = preloadContexts.remove(fromContext)
        val helpers = if (!hasExtraSkinHelpers) {
            SkinActivityLifecycle.getInstance()?.getSkinDelegate(preloadContext)?.getSkinHelpers()
        } else {
            // The list is copied and then cleared, so each batch of extra helpers is transferred
            // once.
            extraSkinHelpers.toList().also { extraSkinHelpers.clear() }
        }
        if (helpers != null) {
            for (reference in helpers) {
                val helper = reference.get()
                // Only helpers that are Views have their MutableContextWrapper base switched to
                // the target.
                if (helper is View) {
                    val helperContext = helper.context
                    if (helperContext is MutableContextWrapper) {
                        helperContext.baseContext = toContext
                    }
                }
            }
            targetHelpers?.addAll(helpers)
        }
        // Helpers snapshotted at the end of preloadLayouts are added after the live ones; they are
        // skipped when the target has no skin delegate.
        val savedHelpers = skinHelpersMap.remove(fromContext)
        if (savedHelpers != null && targetHelpers != null) {
            targetHelpers.addAll(savedHelpers)
        }
    }

    fun startIdlePreload(@LayoutRes layoutResId: Int) {
        // SparseArray.get returns null for an unscheduled id, so that case does nothing.
        idlePreloadTasks.get(layoutResId)?.release()
    }

    fun scheduleIdlePreload(
        @LayoutRes layoutResId: Int,
        inflater: LayoutInflater,
        lifecycle: LifecycleOwner?
    ) {
        val task = IdlePreloadTask(layoutResId, inflater, lifecycle)
        // This replaces any task stored for the same id in the array, but the idle-handler
        // registration below is added each time.
        idlePreloadTasks.put(layoutResId, task)
        Looper.getMainLooper().queue.addIdleHandler(task)
    }

}
