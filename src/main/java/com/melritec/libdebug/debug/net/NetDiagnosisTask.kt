package com.melritec.libdebug.debug.net

import android.content.Context
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.libdebug.debug.net.netease.LDNetDiagnoService.LDNetPing
import com.melritec.libdebug.debug.net.netease.LDNetDiagnoService.LDNetTraceRoute
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Socket
import java.util.Locale

/**
 * One diagnosis of the network to a host, in the order of the netease LDNetDiagnoService log the
 * debug screen follows: the device's country, the host's addresses, a TCP connection to each,
 * a ping and (when asked) a traceroute, each step starting with its marker line. It runs on the
 * network executor and reports on the main thread.
 */
class NetDiagnosisTask(
    private val context: Context,
    private val host: String?,
    callback: TraceCallback,
) {
    /** Hands each report to the caller's callback on the main thread, where its listeners touch views. */
    private val callback = object : TraceCallback {
        override fun onLog(log: String?) = TaskExecutor.runOnMainThread { callback.onLog(log) }

        override fun onFinish(log: String?) = TaskExecutor.runOnMainThread { callback.onFinish(log) }

        override fun onError(throwable: Exception?) = TaskExecutor.runOnMainThread { callback.onError(throwable) }
    }

    var runnable: Runnable? = null
        private set

    /** Prepares the diagnosis; with trace the route to the host is traced after the ping. */
    fun execute(trace: Boolean) {
        runnable = TraceRunnable(trace)
    }

    /** Runs the prepared diagnosis on the network executor. */
    fun run() {
        runnable?.let { TaskExecutor.networkExecutor.execute(it) }
    }

    inner class TraceRunnable(private val trace: Boolean) : Runnable {
        @Volatile
        private var canceled = false

        fun cancel() {
            canceled = true
            LDNetTraceRoute.getInstance().cancel()
        }

        override fun run() {
            try {
                val target = host ?: throw IllegalArgumentException("no host to diagnose")
                callback.onLog("ISOCountryCode: ${Locale.getDefault().country}\n")
                val addresses = InetAddress.getAllByName(target)
                callback.onLog("DNS: $target -> ${addresses.joinToString { it.hostAddress ?: "" }}\n")
                callback.onLog("开始TCP连接测试...\n")
                for (address in addresses) {
                    if (canceled) break
                    val start = System.currentTimeMillis()
                    val line = try {
                        Socket().use { it.connect(InetSocketAddress(address, 443), 5000) }
                        "connect ${address.hostAddress}:443 ${System.currentTimeMillis() - start}ms"
                    } catch (e: Exception) {
                        "connect ${address.hostAddress}:443 failed: $e"
                    }
                    callback.onLog(line + "\n")
                }
                if (!canceled) {
                    callback.onLog("开始ping...\n")
                    callback.onLog(LDNetPing.ping(target, 56, 1000, 4, 5000).output)
                }
                if (trace && !canceled) {
                    callback.onLog("开始traceroute...\n")
                    LDNetTraceRoute.getInstance().initListener(object : LDNetTraceRoute.LDNetTraceRouteListener {
                        override fun OnNetTraceUpdated(log: String?) {
                            callback.onLog(log + "\n")
                        }

                        override fun onNetTraceDstIp(log: String?) {
                        }

                        override fun OnNetTraceFinished(canceled: Boolean) {
                        }
                    })
                    LDNetTraceRoute.getInstance().startTraceRoute(target, 30)
                    LDNetTraceRoute.getInstance().initListener(null)
                }
                callback.onFinish(if (canceled) "diagnosis stopped\n" else "diagnosis finished\n")
            } catch (e: Exception) {
                callback.onError(e)
            }
        }
    }
}
