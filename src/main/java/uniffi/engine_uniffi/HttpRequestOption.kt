/*
 * Bundles per-request settings, namely account channel, headers, metadata, timeout and an optional
 * beacon callback, that the HTTP client calls take as options.
 */
package uniffi.engine_uniffi

import uniffi.engine.BeaconCallback

/**
 * 请求参数
 */
data class HttpRequestOption (
    /**
     * 账号 Channel
     */
    var accountChannel: kotlin.String?, 
    /**
     * 请求头
     */
    var headers: Map<kotlin.String, kotlin.String>, 
    /**
     * 元数据
     */
    var meta: Map<kotlin.String, kotlin.String>, 
    /**
     * 超时时间
     */
    var timeout: java.time.Duration, 
    /**
     * 信标回调
     */
    var beacon: BeaconCallback?
) : Disposable {
    /**
     * Passes all five fields, the nullable ones included, to Disposable.destroy in declaration
     * order.
     */
    override fun destroy() {
        Disposable.destroy(
            this.accountChannel,
            this.headers,
            this.meta,
            this.timeout,
            this.beacon
        )
    }

    companion object
}
