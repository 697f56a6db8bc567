/*
 * Fans OkHttp call events out to a changing set of listeners so that one client can serve many
 * test requests. The client holds one instance; each request adds its own listener before
 * executing and removes it when done. Listeners receive events of every call on the client, not
 * only their own, so they must match by call or request. Only the sixteen overridden events are
 * logged and forwarded; TLS handshake and connection-acquire events keep EventListener's empty
 * defaults.
 */
package com.melritec.libdebug.debug.http

import com.melritec.core.uitls.LogUtils2
import okhttp3.Call
import okhttp3.EventListener
import okhttp3.Protocol
import okhttp3.Request
import okhttp3.Response
import java.io.IOException
import java.net.InetAddress
import java.net.InetSocketAddress
import java.net.Proxy

/**
 * Log tag for each forwarded event; the line carries only the request URL and event name, not
 * addresses, byte counts or exceptions.
 */
private const val HTTP_TEST = "HttpTest"

/**
 * Logs every call event and forwards it to all registered listeners.
 */
internal class MultiEventListener : EventListener() {

    /**
     * Mutation and forwarding both synchronize on this list, so a removal waits for a running loop
     * to finish. Callbacks run under the lock and must not add or remove listeners, or the
     * iteration throws ConcurrentModificationException.
     */
    private val listeners: MutableList<EventListener> = mutableListOf()

    /**
     * Duplicates are kept; a listener added twice receives each event twice.
     */
    fun addListener(listener: EventListener) {
        synchronized(listeners) {
            listeners.add(listener)
        }
    }

    /**
     * Called from HttpTestClient.release.
     */
    fun clearListeners() {
        synchronized(listeners) {
            listeners.clear()
        }
    }

    /**
     * Removes the first equal entry only; removing an absent listener does nothing.
     */
    fun removeListener(listener: EventListener) {
        synchronized(listeners) {
            listeners.remove(listener)
        }
    }

    /**
     * Reaches only the listeners present at that moment, so one removed early never sees its call
     * end.
     */
    override fun callEnd(call: Call) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} callEnd: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.callEnd(call)
            }
        }
    }

    /**
     * The exception is passed on to listeners but not logged.
     */
    override fun callFailed(call: Call, ioe: IOException) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} callFailed: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.callFailed(call, ioe)
            }
        }
    }

    /**
     * First event of a call; a listener added after this point misses it.
     */
    override fun callStart(call: Call) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} callStart: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.callStart(call)
            }
        }
    }

    /**
     * protocol may be null and is passed through as given.
     */
    override fun connectEnd(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?
    ) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} connectEnd: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.connectEnd(call, inetSocketAddress, proxy, protocol)
            }
        }
    }

    /**
     * Reports a failed connect attempt with its address, proxy and exception, all passed through
     * unchanged.
     */
    override fun connectFailed(
        call: Call,
        inetSocketAddress: InetSocketAddress,
        proxy: Proxy,
        protocol: Protocol?,
        ioe: IOException
    ) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} connectFailed: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.connectFailed(call, inetSocketAddress, proxy, protocol, ioe)
            }
        }
    }

    override fun connectStart(call: Call, inetSocketAddress: InetSocketAddress, proxy: Proxy) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} connectStart: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.connectStart(call, inetSocketAddress, proxy)
            }
        }
    }

    /**
     * DNS events come only when a lookup is made, so a call that reuses a connection skips them.
     */
    override fun dnsEnd(call: Call, domainName: String, inetAddressList: List<InetAddress>) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} dnsEnd: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.dnsEnd(call, domainName, inetAddressList)
            }
        }
    }

    override fun dnsStart(call: Call, domainName: String) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} dnsStart: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.dnsStart(call, domainName)
            }
        }
    }

    /**
     * byteCount is the number of request body bytes written.
     */
    override fun requestBodyEnd(call: Call, byteCount: Long) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} requestBodyEnd: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.requestBodyEnd(call, byteCount)
            }
        }
    }

    override fun requestBodyStart(call: Call) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} requestBodyStart: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.requestBodyStart(call)
            }
        }
    }

    override fun requestHeadersEnd(call: Call, request: Request) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} requestHeadersEnd: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.requestHeadersEnd(call, request)
            }
        }
    }

    override fun requestHeadersStart(call: Call) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} requestHeadersStart: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.requestHeadersStart(call)
            }
        }
    }

    /**
     * byteCount is the number of response body bytes read.
     */
    override fun responseBodyEnd(call: Call, byteCount: Long) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} responseBodyEnd: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.responseBodyEnd(call, byteCount)
            }
        }
    }

    override fun responseBodyStart(call: Call) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} responseBodyStart: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.responseBodyStart(call)
            }
        }
    }

    /**
     * The full Response is passed on, so listeners can read its code and headers here.
     */
    override fun responseHeadersEnd(call: Call, response: Response) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} responseHeadersEnd: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.responseHeadersEnd(call, response)
            }
        }
    }

    override fun responseHeadersStart(call: Call) {
        LogUtils2.print(HTTP_TEST, "${call.request().url} responseHeadersStart: ")
        synchronized(listeners) {
            for (listener in listeners) {
                listener.responseHeadersStart(call)
            }
        }
    }
}
