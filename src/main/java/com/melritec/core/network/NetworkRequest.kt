/*
 * Describes one outgoing HTTP call that RequestBuilder assembles from an ApiMethod. GET and HEAD
 * put key-sorted parameters in the query string, other listed methods use the bare path, and every
 * method except GET also sends the parameters as a JSON body. fullUrl prefixes the engine's base
 * URL unless the URL is already absolute.
 */
package com.melritec.core.network

import android.text.TextUtils
import com.melritec.core.rust.RustEngine
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.JsonUtils
import net.calranix.ResponseConverter
import java.lang.reflect.Type
import java.net.URLEncoder
import java.util.TreeMap

class NetworkRequest(
    @get:JvmName("url") val url: String,
    @get:JvmName("method") val method: String,
    headers: HashMap<String, String>,
    @get:JvmName("body") val body: String?,
    @get:JvmName("type") val type: Type?,
    @get:JvmName("apiMethod") val apiMethod: ApiMethod,
    @get:JvmName("fullUrl") val fullUrl: String
) {
    @get:JvmName("headers")
    var headers: HashMap<String, String> = headers

    //请求开始时间
    var startTime: Long = 0

    //请求结束时间
    var endTime: Long = 0

    var responseTime = Long.MIN_VALUE

    var cacheKey: String? = null
    var traceId: String? = null

    // 发起请求的页面，供 api 记录上报
    var pageId: String? = null
    var pageDetail: String? = null

    // 解析响应耗时（毫秒）
    var responseParse: Long = 0

    companion object {
        const val METHOD_GET: String = "GET"
        const val METHOD_POST: String = "POST"
        const val METHOD_HEAD: String = "HEAD"
        const val METHOD_PUT: String = "PUT"
        const val METHOD_PATCH: String = "PATCH"
        const val METHOD_DELETE: String = "DELETE"
    }

    class RequestBuilder(val apiMethod: ApiMethod) :
        ResponseConverter<Any, String> {

        /**
         * Starts from the substituted path and appends each parameter with a non-null value as
         * key=value followed by '&'. For example, a="1" and b="x y" on /p give /p?a=1&b=x+y.
         */
        private fun buildQueryString(parameters: List<QueryParam?>): String {
            val url = StringBuilder(buildPath())
            for (p in parameters) {
                if (isValidParam(p)) {
                    if (!url.contains("?")) {
                        url.append("?")
                    }
                    url.append(p!!.key)
                    url.append("=")
                    url.append(convert(p.value, apiMethod.apiPath))
                    url.append("&")
                }
            }
            var queryString = url.toString()
            // This drops the '&' left after the last parameter; with no valid parameters the path
            // comes back unchanged.
            if (queryString.endsWith("&")) queryString = queryString.dropLast(1)
            return queryString
        }

        private fun isValidParam(parameter: QueryParam?): Boolean {
            return parameter?.value != null
        }

        /**
         * 按参数名字母排序
         */
        private fun sortedParams(): List<QueryParam?> {
            val parameters: MutableList<QueryParam?> = ArrayList(apiMethod.dealtParameters)
            if (!CollectionUtils.isCollectionEmpty(parameters)) {
                try {
                    // Null entries and null keys sort as empty strings and so come first; the
                    // comparison is case-sensitive, so "B" precedes "a".
                    parameters.sortWith { a: QueryParam?, b: QueryParam? ->
                        val aa = a?.key ?: ""
                        val bb = b?.key ?: ""
                        aa.compareTo(bb)
                    }
                } catch (e: Exception) {
                    e.printStackTrace()
                }
            }
            return parameters
        }

        /**
         * GET in any letter case gets no body, but HEAD does.
         */
        private fun buildBody(): String? {
            if (METHOD_GET.equals(apiMethod.httpMethod, ignoreCase = true)) {
                return null
            }
            // TreeMap writes keys alphabetically, and for a duplicate key the last value in sorted
            // order wins.
            val bodyParams: MutableMap<String, Any?> = TreeMap()
            for (p in sortedParams()) {
                if (isValidParam(p)) {
                    bodyParams[p!!.key] = p.value
                }
            }
            return JsonUtils.toJson(bodyParams)
        }

        /**
         * Only lowercase http: or https: prefixes count as absolute; anything else, including an
         * empty URL, gets the base URL prepended.
         */
        private fun resolveUrl(requestUrl: String): String {
            return if (requestUrl.startsWith("http:") || requestUrl.startsWith("https:")) {
                requestUrl
            } else {
                RustEngine.getInstance().getBaseUrl() + requestUrl
            }
        }

        private fun buildHeaders(): HashMap<String, String> {
            val headers: HashMap<String, String> = HashMap()
            apiMethod.headers?.forEach { header ->
                headers[header.first] = header.second
            }
            return headers
        }

        private fun buildPath(): String {
            // When baseUrl is empty the path is apiPath alone, otherwise baseUrl plus apiPath (a
            // missing apiPath counts as empty); a null result returns "".
            var path = (if (TextUtils.isEmpty(apiMethod.baseUrl)) apiMethod.apiPath
            else apiMethod.baseUrl?.plus(apiMethod.apiPath.orEmpty())) ?: return ""
            if (!CollectionUtils.isCollectionEmpty(apiMethod.pathParameters)) {
                for (param in apiMethod.pathParameters) {
                    // Each {name} placeholder gets the value's toString without URL encoding, so
                    // /user/{id} with id 7 becomes /user/7, and a null value becomes "null".
                    path = path.replace("{" + param.getName() + "}", param.value.toString())
                }
            }
            return path
        }

        private fun buildUrl(): String {
            // Case-sensitive match; only GET and HEAD put parameters in the URL, and any
            // other unlisted method gets an empty URL.
            return when (apiMethod.httpMethod) {
                METHOD_GET -> buildQueryString(sortedParams())
                METHOD_HEAD -> buildQueryString(sortedParams())
                METHOD_PATCH -> buildPath()
                METHOD_POST -> buildPath()
                METHOD_DELETE -> buildPath()
                METHOD_PUT -> buildPath()
                else -> ""
            }
        }

        /**
         * The URL is computed once and used both raw and resolved, and an unlisted method ends up
         * with just the base URL.
         */
        fun build(): NetworkRequest {
            val requestUrl = buildUrl()
            return NetworkRequest(
                requestUrl,
                apiMethod.httpMethod,
                buildHeaders(),
                buildBody(),
                apiMethod.responseType,
                apiMethod,
                resolveUrl(requestUrl)
            )
        }

        /**
         * Strings are URL-encoded as UTF-8, so a space becomes '+'; other values become JSON text,
         * and the !! throws if JsonUtils returns null.
         */
        override fun convert(parameter: Any, url: String): String {
            return if (parameter is String) {
                URLEncoder.encode(parameter, "UTF-8")
            } else {
                JsonUtils.toJson(parameter)!!
            }
        }
    }
}
