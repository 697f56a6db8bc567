/*
 * Runs a network diagnosis against the host of HttpManager's base URL and sends its output to an
 * ITraceListener. start replaces the held task, calling execute(true) and then run() on it. stop
 * cancels only the most recently started task, through its runnable.
 */
package com.melritec.libdebug.debug.net

import appcontext.AppContextHolder
import com.melritec.common.utils.UrlUtils
import com.melritec.core.network.HttpManager
import com.melritec.libdebug.debug.net.netease.LDNetDiagnoService.ITraceListener

object NetDiagnosisManager {

    private var currentTask: NetDiagnosisTask? = null

    /**
     * When no task has been started, the ?. chain yields null and nothing is cancelled.
     */
    fun stop() {
        (currentTask?.runnable as NetDiagnosisTask.TraceRunnable?)?.cancel()
    }

    fun start(listener: ITraceListener?) {
        currentTask = NetDiagnosisTask(
            context = AppContextHolder.getContext(),
            host = UrlUtils.getHostName(HttpManager.getInstance().baseUrl),
            callback = TraceListenerAdapter(listener)
        ).apply {
            execute(true)
        }
        currentTask?.run()
    }

    /**
     * Maps TraceCallback events to getLog. Finish and error messages pass isFinish true, plain
     * logs use the default false, and null input is dropped.
     */
    class TraceListenerAdapter(
        private val listener: ITraceListener?
    ) : TraceCallback {
        override fun onFinish(log: String?) {
            if (log != null) {
                listener?.getLog(log, true)
            }
        }

        override fun onLog(log: String?) {
            if (log != null) {
                listener?.getLog(log)
            }
        }

        override fun onError(throwable: Exception?) {
            if (throwable != null) {
                listener?.getLog(throwable.toString(), true)
            }
        }
    }
}
