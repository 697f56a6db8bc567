/*
 * Wraps launch and withContext so that each helper pins its block to one dispatcher: Default, IO
 * or Main. launchTask and launchRequest both go through launchCatching, which prints ordinary
 * exceptions from the block instead of letting them fail the scope. withMain switches a coroutine
 * that is already running over to Main and returns the block's result.
 */
package com.melritec.common.kotlin.extends_

import com.melritec.common.router.ServiceLocator
import kotlinx.coroutines.CancellationException
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.Job
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import kotlin.coroutines.CoroutineContext

/**
 **@description:coroutine提供协程调度器，也有默认默认调度器，
 *  为了能正确控制Main主线程，io线程，computation io线程，重新包装
 */

/**
 * 将协程切换到默认调度器执行
 */
fun CoroutineScope.launchDefault(block: suspend CoroutineScope.() -> Unit): Job {
    ServiceLocator.getVolcengineService().d("coroutine-default","launchDefault")
    return launch(Dispatchers.Default) {
        block()
    }
}

/**
 * 将协程切换到io操作线程执行
 */
fun CoroutineScope.launchIO(block: suspend CoroutineScope.() -> Unit) =
        launch(Dispatchers.IO) {
            block()
        }

/**
 * 将协程切换到主线程执行
 */
fun CoroutineScope.launchMain(block: suspend CoroutineScope.() -> Unit) =
        launch(Dispatchers.Main) {
            block()
        }

/**
 * 将协程切换到主线程执行
 */
suspend fun <T> withMain(block: suspend CoroutineScope.() -> T): T? =
        withContext(Dispatchers.Main) {
            block()
        }

/**
 * 在主线程执行协程任务：回调里直接更新界面，任务中的异常被捕获打印，不会让应用崩溃
 */
fun CoroutineScope.launchTask(block: suspend CoroutineScope.() -> Unit): Job = launchCatching(Dispatchers.Main, block)

private fun CoroutineScope.launchCatching(context: CoroutineContext, block: suspend CoroutineScope.() -> Unit): Job =
        launch(context) {
            try {
                block()
            } catch (e: CancellationException) {
                // The exception is rethrown so that cancellation still reaches the Job and its
                // parent. Without this, the Exception catch below would swallow it, and the
                // coroutine would finish as if it had completed normally.
                throw e
            } catch (e: Exception) {
                e.printStackTrace()
            }
        }

/**
 * 在io线程执行网络请求：请求中的异常被捕获打印，不会让应用崩溃
 */
fun CoroutineScope.launchRequest(block: suspend CoroutineScope.() -> Unit): Job = launchCatching(Dispatchers.IO, block)

/**
 * Both launchRequest overloads take a CoroutineScope and a block. Without a distinct JVM name,
 * they would compile to the same static method signature in this file's class.
 */
@JvmName("launchRequestIn")
fun launchRequest(scope: CoroutineScope, block: suspend CoroutineScope.() -> Unit): Job = scope.launchRequest(block)
