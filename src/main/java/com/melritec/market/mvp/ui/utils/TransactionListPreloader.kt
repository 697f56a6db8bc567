/*
 * Inflates the transaction list layout off the main thread before it is needed and keeps one
 * cached view for callers. preloadTransactionList must run first, and obtainTransactionListView
 * returns null until the inflate callback has fired. The cached view stays held after it is handed
 * out, and each obtain call repoints its MutableContextWrapper to the caller's context.
 */
package com.melritec.market.mvp.ui.utils

import android.content.Context
import android.content.MutableContextWrapper
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.melritec.market.R
import com.melritec.market.mvp.ui.fragment.TransactionListView
import kotlin.jvm.JvmStatic

/**
 * 成交列表页面预加载工具类
 * 使用AsyncLayoutInflater在子线程预加载TransactionListView布局
 */
object TransactionListPreloader {
    private var cachedListView: TransactionListView? = null

    /**
     * 预加载TransactionListView布局
     * @param context 上下文
     */
    @JvmStatic
    fun preloadTransactionList(context: Context) {
        // The cast in obtainTransactionListView expects the inflated view's context to be a
        // MutableContextWrapper, so the context passed here is expected to be one.
        val inflater = AsyncLayoutInflater(context)
        // Inflates with no parent, and each completed callback replaces any view cached earlier.
        inflater.inflate(R.layout.market_transaction_list_wrapper, null) { view, resid, parent ->
            cachedListView = view as TransactionListView?
        }
    }

    /**
     * 获取预加载的TransactionListView
     * @param context 上下文
     * @return 预加载的TransactionListView，如果未预加载则返回null
     */
    @JvmStatic
    fun obtainTransactionListView(context: Context): TransactionListView? {
        if (cachedListView == null) {
            return null
        }
        if (cachedListView != null) {
            // 更新上下文引用
            (cachedListView?.context as MutableContextWrapper).baseContext = context
            return cachedListView
        }
        return null
    }
}
