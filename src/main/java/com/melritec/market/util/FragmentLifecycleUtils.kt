package com.melritec.market.util

import android.content.Context
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.findFragment
import androidx.lifecycle.LifecycleOwner

object FragmentLifecycleUtils {

    @JvmStatic
    fun findViewLifecycleOwner(view: View): LifecycleOwner? {
        // findFragment 找不到时会抛异常，说明当前不是 Fragment 的视图，此时返回 null
        return kotlin.runCatching {
            // findFragment throws when the view is not inside a Fragment. runCatching turns that
            // into null.
            view.findFragment<Fragment>().viewLifecycleOwner
        }.getOrNull()
    }

    /**
     * 解析 [view] 对应的 [LifecycleOwner]。
     * 优先使用 Fragment 的 viewLifecycleOwner；若未处于 Fragment 树内且 [context] 为 [AppCompatActivity] 时使用 Activity。
     */
    @JvmStatic
    fun resolveLifecycleOwner(context: Context, view: View): LifecycleOwner? {
        val fromFragment = findViewLifecycleOwner(view)
        // The Fragment's view lifecycle is preferred because it ends with the view. A context that
        // is not an AppCompatActivity, such as an application context, yields null.
        return fromFragment ?: (context as? AppCompatActivity)
    }
}
