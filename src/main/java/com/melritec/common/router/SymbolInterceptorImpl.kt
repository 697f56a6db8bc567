/*
 * Before navigation continues, this interceptor replaces a "symbol" extra with a counter id, but
 * only for a fixed table of exact route paths. process runs a chain of checks, and each of them
 * lets the postcard through unchanged. Otherwise convertSymbol first tries the CounterIdManager
 * cache and falls back to an asynchronous fetch on the IO scope. During the fetch, showLoading and
 * dismissLoading post to the main thread and share the dialog through dialogRef. The fetch
 * callback dismisses the dialog before it either continues or interrupts navigation.
 */
package com.melritec.common.router

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.widget.LinearLayout
import com.alibaba.android.arouter.facade.Postcard
import com.alibaba.android.arouter.facade.annotation.Interceptor
import com.alibaba.android.arouter.facade.callback.InterceptorCallback
import com.alibaba.android.arouter.facade.template.IInterceptor
import com.melritec.common.R
import com.melritec.common.kotlin.extends_.launchMain
import com.melritec.common.kotlin.extends_.postToMain
import com.melritec.common.utils.ToastUtils
import com.melritec.core.uitls.LogUtils2
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.SupervisorJob
import appcontext.AppContextHolder
import java.lang.ref.WeakReference
import java.util.concurrent.atomic.AtomicReference

/**
 * ARouter 拦截器：将 symbol 转换为 counter_id 后再导航
 * 支持的页面列表见 configs 注册表
 * 优先级 15
 */
@Interceptor(name = "symbol_to_counter_id", priority = 15)
class SymbolInterceptorImpl : IInterceptor {

    companion object {
        private const val TAG = "SymbolInterceptor"
        private val COUNTER_ID_KEYS = arrayOf("counter_id")
        /**
         * Pages using this array get the same id written under both spellings, so a page reading
         * either key finds it.
         */
        private val COUNTER_ID_AND_CAMEL_KEYS = arrayOf("counter_id", "counterId")
    }

    /**
     * 页面配置
     *
     * @param path         路由路径，精确匹配
     * @param counterIdKeys 需要写入 extras 的 counterId key 数组
     *                      通常为 ["counter_id"] 或 ["counter_id", "counterId"]
     */
    data class RouterCounterIdConfig(
        val path: String,
        val counterIdKeys: Array<String>,
    )

    // 使用 lazy 初始化配置 Map，用于快速查找
    // 使用 path 作为 key，确保精确匹配
    private val configs: Map<String, RouterCounterIdConfig> by lazy {
        /**
         * associateBy keeps the last entry if a path repeats. The lookup is by exact string, so
         * "/stock/pk/" or "/stock/pk?x=1" would not match "/stock/pk".
         */
        listOf(
            // 基金
            RouterCounterIdConfig("/fortune/currency_fund/record", COUNTER_ID_KEYS),
            // 交易
            RouterCounterIdConfig("/trade/order", COUNTER_ID_KEYS),
            // 条件单
            RouterCounterIdConfig("/condition/trade/order", COUNTER_ID_KEYS),
            // 聚合信息
            RouterCounterIdConfig("/stock/aggregation", COUNTER_ID_KEYS),
            // 社区话题股票
            RouterCounterIdConfig("/community/topic_stock_detail", COUNTER_ID_AND_CAMEL_KEYS),
            // 直播
            RouterCounterIdConfig("/live/trading", COUNTER_ID_KEYS),
            RouterCounterIdConfig("/market/live_trading", COUNTER_ID_KEYS),
            // 期权
            RouterCounterIdConfig("/stock/option_list", COUNTER_ID_KEYS),
            // 涡轮
            RouterCounterIdConfig("/stock/warrants_list", COUNTER_ID_KEYS),

            RouterCounterIdConfig("/stock/supply_detail", COUNTER_ID_AND_CAMEL_KEYS),

            RouterCounterIdConfig("/market/stock_hold_fund_list", COUNTER_ID_AND_CAMEL_KEYS),
            // 股票分析
            RouterCounterIdConfig("/market/stock_analysis_container", COUNTER_ID_AND_CAMEL_KEYS),
            // 因子图表
            RouterCounterIdConfig("/factor_chart/detail", COUNTER_ID_AND_CAMEL_KEYS),

            RouterCounterIdConfig("/market/supply_star_detail", COUNTER_ID_KEYS),

            RouterCounterIdConfig("/market/industrial_chain_detail", COUNTER_ID_AND_CAMEL_KEYS),

            RouterCounterIdConfig("/stock/pk", COUNTER_ID_KEYS),
        ).associateBy { config -> config.path }
    }

    // Loading Dialog 相关
    private val dialogRef = AtomicReference<WeakReference<Dialog>?>()

    // 协程 Scope
    private val scope = CoroutineScope(Dispatchers.IO + SupervisorJob())

    /**
     * The configs map is built lazily on the first findConfig call instead, using Kotlin's default
     * synchronized lazy.
     */
    override fun init(context: Context?) {
        // 无需再额外初始化，配置已随 lazy 加载
    }

    override fun process(postcard: Postcard?, callback: InterceptorCallback?) {
        // With a null postcard, navigation continues with null. With a null callback, nothing is
        // signalled at all.
        if (postcard == null || callback == null) {
            callback?.onContinue(postcard)
            return
        }

        val extras = postcard.extras
        // getString yields null when the key is missing or holds a non-String value, and both
        // cases then pass through untouched.
        val symbol = extras?.getString("symbol")

        // 无 symbol 参数，直接放行
        if (symbol.isNullOrEmpty()) {
            callback.onContinue(postcard)
            return
        }

        // 根据 postcard.path 查找对应配置，未注册的页面直接放行
        val config = findConfig(postcard.path) ?: run {
            callback.onContinue(postcard)
            return
        }

        // 目标参数已存在，无需转换
        if (hasAnyKey(extras, config.counterIdKeys)) {
            // An empty value does not count as present, so counter_id="" with no counterId still
            // triggers conversion.
            callback.onContinue(postcard)
            return
        }

        // 转换 symbol → counterId
        convertSymbol(postcard, symbol, config, callback)
    }

    /**
     * 通过路由路径查找对应的页面配置
     * @param path 路由路径，如 "/market/stock_hold_fund_list"
     * @return 配置或 null（如果未注册）
     */
    private fun findConfig(path: String?): RouterCounterIdConfig? {
        if (path.isNullOrEmpty()) return null
        return configs[path]
    }

    private fun convertSymbol(
        postcard: Postcard,
        symbol: String,
        config: RouterCounterIdConfig,
        callback: InterceptorCallback
    ) {
        // A cache hit continues synchronously, so no loading dialog appears.
        val cached = CounterIdManager.getInstance().getCachedCounterId(symbol)
        if (!cached.isNullOrEmpty()) {
            LogUtils2.info(TAG, "symbol conver success - symbol: $symbol -> cachedCounterId: $cached")
            applyCounterId(postcard, symbol, cached, config.counterIdKeys)
            callback.onContinue(postcard)
            return
        }

        // 缓存未命中，显示 loading 并请求接口
        showLoading()
        // The dialog is shown before the request and dismissed inside the callback, whichever way
        // it resolves.
        CounterIdManager.getInstance().fetchCounterId(scope, "", symbol) { counterId, error ->
            dismissLoading()

            if (!counterId.isNullOrEmpty()) {
                LogUtils2.info(TAG, "symbol conver success - symbol: $symbol -> counterId: $counterId")
                applyCounterId(postcard, symbol, counterId, config.counterIdKeys)
                callback.onContinue(postcard)
            } else {
                LogUtils2.error(TAG, "symbol conver error - symbol: $symbol, error: ${error?.message}")
                // The toast is launched on the main thread because the thread this callback runs
                // on is not fixed here.
                scope.launchMain { ToastUtils.showToast(error?.message) }
                // Interrupting with null aborts this navigation without passing an exception on to
                // the caller.
                callback.onInterrupt(null)
            }
        }
    }

    /** 逐一检查 extras 中是否已存在任意一个目标 key */
    private fun hasAnyKey(extras: Bundle?, keys: Array<String>): Boolean {
        if (extras == null) return false
        // For COUNTER_ID_AND_CAMEL_KEYS, a non-empty value under either key is enough to skip
        // conversion.
        return keys.any { key -> !TextUtils.isEmpty(extras.getString(key)) }
    }

    /** 移除 symbol，向所有目标 key 写入 counterId */
    private fun applyCounterId(
        postcard: Postcard,
        @Suppress("UNUSED_PARAMETER") symbol: String,
        counterId: String,
        keys: Array<String>
    ) {
        // Called from process, extras always exist here, because the symbol was read from them.
        // For example, {symbol:"X"} with both keys and id "123" becomes {counter_id:"123",
        // counterId:"123"}.
        val extras = postcard.extras ?: Bundle()
        extras.remove("symbol")
        keys.forEach { key -> extras.putString(key, counterId) }
        // Reattaching the bundle covers the case where a fresh Bundle was created above.
        postcard.with(extras)
    }

    // ─── Loading Dialog ────────────────────────────────────────────────────────

    private fun showLoading() {
        postToMain {
            try {
                val activity = AppContextHolder.getCurrentActivity()
                if (activity != null && !activity.isDestroyed && !activity.isFinishing) {
                    // A dialog left over from an earlier fetch is dismissed first, so dialogRef
                    // only ever tracks the newest one.
                    dialogRef.getAndSet(null)?.get()?.takeIf { it.isShowing }?.dismiss()
                    val dialog = createLoadingDialog(activity)
                    // The dialog is held weakly, so the reference cannot keep a finished
                    // activity's dialog alive.
                    dialogRef.set(WeakReference(dialog))
                    dialog.show()
                }
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun dismissLoading() {
        postToMain {
            try {
                // Both methods post to the main thread, so a dismiss posted after a show runs
                // after it. If no activity was available for the show, this finds null and does
                // nothing.
                val ref = dialogRef.getAndSet(null)
                ref?.get()?.takeIf { it.isShowing }?.dismiss()
            } catch (e: Throwable) {
                e.printStackTrace()
            }
        }
    }

    private fun createLoadingDialog(activity: Activity): Dialog {
        // The layout is inflated with the application context, while the dialog window itself is
        // bound to the activity passed in.
        val view = LayoutInflater.from(AppContextHolder.getContext())
            .inflate(R.layout.common_view_loading_dialog, null)
            .findViewById<LinearLayout>(R.id.common_dialog_view)

        return Dialog(activity, R.style.common_loading_dialog).apply {
            setCanceledOnTouchOutside(false)
            // A back press can close the dialog, but navigation still waits for the fetch
            // callback.
            setCancelable(true)
            // -1 is MATCH_PARENT for both width and height.
            setContentView(view, LinearLayout.LayoutParams(-1, -1))
        }
    }
}
