/*
 * Shortens three kinds of lookup: views by id from an Activity, View, Dialog or Fragment;
 * ViewModels from a ViewModelStoreOwner; and router services chosen by type. The helpers that
 * return Lazy put off the lookup until the first read and keep that result for later reads, while
 * the others resolve on each call.
 */
package com.melritec.common.kotlin.extends_

import android.app.Activity
import android.app.Dialog
import android.content.Context
import android.view.View
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.FollowAgentService
import com.melritec.common.router.service.FollowService
import com.melritec.common.router.service.GlobalCommentService
import com.melritec.common.router.service.MarketService
import com.melritec.common.router.service.NewsService
import com.melritec.common.router.service.WealthDataService
import com.melritec.common.router.service.WealthService

/**
 * findViewById
 */
fun <T : View> Activity.findActivityView(@IdRes id: Int): T {
    return this.findViewById(id)
}

/**
 * 延迟查找 View
 */
fun <T : View> Activity.lazyFindActivityView(@IdRes id: Int): Lazy<T> {
    // Read the delegate only after the layout is set, because the result of the first read is the
    // one that is kept.
    return lazy {
        findViewById<T>(id)
    }
}

fun <T : View> View.findView(@IdRes id: Int): T {
    return this.findViewById(id)
}

fun <T : View> View?.lazyFindNullableView(@IdRes id: Int): Lazy<T?> {
    return lazy {
        // A null receiver gives a Lazy whose value is null rather than throwing.
        this?.findViewById<T>(id)
    }
}

fun <T : View> View.lazyFindView(@IdRes id: Int): Lazy<T> {
    return lazy {
        findViewById<T>(id)
    }
}

fun <T : View> Dialog.findDialogView(@IdRes id: Int): T {
    return this.findViewById(id)
}

fun <T : View> Fragment.lazyFindFragmentView(@IdRes id: Int): Lazy<T?> {
    return lazy {
        // The lookup is resolved against the Fragment's view at the first read. If that view does
        // not exist yet, null is kept for every later read.
        view?.findViewById<T>(id)
    }
}

/**
 * ViewModel
 */
inline fun <reified T : ViewModel> Activity.activityViewModel(): Lazy<T> {
    return lazy {
        // The cast throws ClassCastException when this Activity is not a ViewModelStoreOwner.
        ViewModelProvider(this as ViewModelStoreOwner).get(T::class.java)
    }
}

inline fun <reified T : ViewModel> Context.contextViewModel(): Lazy<T> {
    return lazy {
        // Any Context that is not itself a ViewModelStoreOwner fails this cast.
        ViewModelProvider(this as ViewModelStoreOwner).get(T::class.java)
    }
}

inline fun <reified T : ViewModel> View.viewContextViewModel(): Lazy<T> {
    // The context is captured when the delegate is created, not when it is read.
    val context = this.context
    return lazy {
        ViewModelProvider(context as ViewModelStoreOwner).get(T::class.java)
    }
}

inline fun <reified T : ViewModel> Fragment.fragmentViewModel(): Lazy<T> {
    return lazy {
        ViewModelProvider(this).get(T::class.java)
    }
}

inline fun <reified T : ViewModel> Fragment.fragmentActivityViewModel(): Lazy<T?> {
    return lazy {
        // This is null when the Fragment is not attached, and that null is then kept instead of a
        // ViewModel being created.
        activity?.run {
            ViewModelProvider(this).get(T::class.java)
        }
    }
}

inline fun <reified T : ViewModel> ViewModelStoreOwner.viewModelOf(): T {
    return ViewModelProvider(this).get(T::class.java)
}

/**
 * 通过路由获取 T 对应的服务实例，不支持的类型抛出 IllegalArgumentException
 */
inline fun <reified T> serviceProvider(): T {
    // The match is on the exact reified class, so a subtype of a listed service falls to the else
    // branch. Each branch builds its route through RouterTable and navigates to get the instance.
    return when (T::class.java) {
        AccountService::class.java -> RouterTable.openAccountService().route().navigate()
        GlobalCommentService::class.java -> RouterTable.openGlobalCommentService().route().navigate()
        NewsService::class.java -> RouterTable.openNewsService().route().navigate()
        WealthService::class.java -> RouterTable.openWealthService().route().navigate()
        WealthDataService::class.java -> RouterTable.openWealthDataService().route().navigate()
        MarketService::class.java -> RouterTable.openMarketService().route().navigate()
        FollowAgentService::class.java -> RouterTable.openFollowAgentService().route().navigate()
        FollowService::class.java -> RouterTable.openFollowService().route().navigate()
        else -> throw IllegalArgumentException("${T::class.java.name} is not supported!")
    } as T
}

inline fun <reified T> serviceLazy(): Lazy<T> {
    // An unsupported T throws at the first read of this delegate, not where the delegate is
    // declared.
    return lazy { serviceProvider() }
}
