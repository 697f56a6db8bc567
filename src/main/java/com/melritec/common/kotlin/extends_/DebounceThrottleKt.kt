/*
 * Limits how often a callback runs, using coroutines (debounce, throttle, sample), and schedules
 * blocks on the main looper, either when it goes idle or after a delay. Each rate limiter keeps
 * its pending Job inside the lambda it returns, so state is kept per returned function. The two
 * scheduling functions share one main-thread Handler. They skip the block once the relevant
 * lifecycle is DESTROYED.
 */
package com.melritec.common.kotlin.extends_

import android.os.Handler
import android.os.Looper
import android.os.MessageQueue
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import appcontext.AppContextHolder
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Job
import kotlinx.coroutines.delay
import kotlinx.coroutines.launch

/**
 * 防抖与节流
 */
private val mainHandler = Handler(Looper.getMainLooper())

/**
 * Each call cancels the pending job and starts a new one, so only the last argument of a burst
 * runs, waitMs after the final call. For example, with 300 ms, calls at 0 and 200 ms run once at
 * 500 ms with the second argument.
 */
fun <T> debounce(
    waitMs: Long = 300L, //操作间隔
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit //操作方法
): (T) -> Unit {
    var debounceJob: Job? = null   //job监听
    return { param: T ->
        debounceJob?.cancel()
        debounceJob = coroutineScope.launch {
            delay(waitMs)
            destinationFunction(param)
        }
    }
}

/**
 * 在主线程空闲的时候执行任务 {@block}。

   这段代码实现了一个函数 runWhenIdle，它允许在主线程空闲时执行某个任务（block），
   并且可以选择在特定的生命周期事件发生时移除闲置处理器和生命周期观察者。如果未满足某些条件，则任务将立即执行。
 */
fun runWhenIdle(idle: Boolean = true, lifycyle: LifecycleOwner? = null, block: () -> Unit) {
    // With idle false the block runs at once on the calling thread, with no lifecycle check.
    if (!idle) {
        block.invoke()
        return
    }
    // Falls back to the current activity, but only for the DESTROYED check; an observer is
    // registered only for an owner passed in.
    val lifecycleAwareOwner =
        lifycyle ?: if (AppContextHolder.currentActivity() is LifecycleOwner) AppContextHolder.currentActivity() as LifecycleOwner else null
    lateinit var lifecycleObserver : LifecycleEventObserver
    val idleHandler: MessageQueue.IdleHandler = object : MessageQueue.IdleHandler {
        override fun queueIdle(): Boolean {
            lifycyle?.lifecycle?.removeObserver(lifecycleObserver)
            if (lifecycleAwareOwner?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                block.invoke()
            }
            // Returning false makes the queue drop this handler, so the block runs at most once.
            return false
        }
    }

    // Declared lateinit above so the observer can remove itself. On destroy it unregisters the
    // idle handler, so the block never runs.
    lifecycleObserver = LifecycleEventObserver({ _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            mainHandler.looper.queue.removeIdleHandler(idleHandler)
            lifycyle?.lifecycle?.removeObserver(lifecycleObserver)
        }
    })
    lifycyle?.lifecycle?.addObserver(lifecycleObserver)
    mainHandler.looper.queue.addIdleHandler(idleHandler)
}

/**
 * 这段代码实现了一个函数 runDelayed，它允许延迟执行一个代码块（block），并在特定生命周期事件发生时取消执行。
 */
fun runDelayed(lifycyle: LifecycleOwner? = null, time: Long = 0, block: () -> Unit) {
    // A zero delay skips lifecycle handling: the block runs now on the main thread or is posted to
    // it from another thread.
    if (time == 0L) {
        if (Thread.currentThread() != Looper.getMainLooper().thread) {
            mainHandler.post {
                block.invoke()
            }
        } else {
            block.invoke()
        }
        return
    }
    val lifecycleAwareOwner =
        lifycyle ?: if (AppContextHolder.currentActivity() is LifecycleOwner) AppContextHolder.currentActivity() as LifecycleOwner else null
    lateinit var lifecycleObserver: LifecycleEventObserver
    val proxyRunnable: Runnable = object : Runnable {
        override fun run() {
            lifycyle?.lifecycle?.removeObserver(lifecycleObserver)
            if (lifecycleAwareOwner?.lifecycle?.currentState != Lifecycle.State.DESTROYED) {
                block.invoke()
            }
        }
    }

    lifecycleObserver = LifecycleEventObserver({ _, event ->
        if (event == Lifecycle.Event.ON_DESTROY) {
            // Removing the pending runnable on destroy cancels the delayed block.
            mainHandler.removeCallbacks(proxyRunnable)
            lifycyle?.lifecycle?.removeObserver(lifecycleObserver)
        }
    })
    //关联生命生命周期
    lifycyle?.lifecycle?.addObserver(lifecycleObserver)
    mainHandler.postDelayed(proxyRunnable, time)
}

/**
 * 节流
 *
 * @param skipMs Long 首次点击生效后，一段时间内重复点击无效
 * @param coroutineScope CoroutineScope
 * @param destinationFunction Function1<[@kotlin.ParameterName] T, Unit>
 * @return Function1<T, Unit>
 */
fun <T> throttle(
    skipMs: Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
): (T) -> Unit {
    var throttleJob: Job? = null
    return { param: T ->
        if (throttleJob == null || throttleJob!!.isCompleted) {
            throttleJob = coroutineScope.launch {
                destinationFunction(param)
                delay(skipMs)
            }
        }
    }
}

/**
 * 间隔采样
 * @param intervalMs Long
 * @param coroutineScope CoroutineScope
 * @param destinationFunction Function1<T, Unit>
 * @return Function1<T, Unit>
 */
fun <T> sample(
    intervalMs : Long = 300L,
    coroutineScope: CoroutineScope,
    destinationFunction: (T) -> Unit
):(T) ->Unit{
    var throttleJob: Job? = null
    var latestParam:T? = null
    return{ param:T ->
        latestParam = param
        // The first call opens a window, and later calls only replace latestParam. For calls a at
        // 0 ms and b at 100 ms with 300 ms, b is delivered at 300 ms.
        if (throttleJob == null || throttleJob!!.isCompleted){
            throttleJob = coroutineScope.launch {
                delay(intervalMs)
                destinationFunction(latestParam as T)
            }
        }
    }
}
