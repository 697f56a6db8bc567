/*
 * Removes, expires or sets cookies in the shared WebView cookie store. Each change is followed by
 * flush so that it is written to persistent storage.
 */
package app.browser

import android.net.Uri
import android.text.TextUtils
import android.webkit.CookieManager

object CookieUtils {

    private fun getDomainVariants(domain: String): HashSet<String> {
        val pureDomain = HashSet<String>()
        (Uri.parse(domain).host ?: "").let {
            if (it.isNotEmpty()) {
                pureDomain.add(it)
                pureDomain.add(".$it")
                if (it.indexOf(".") != it.lastIndexOf(".")) {
                    pureDomain.add(it.substring(it.indexOf(".")))
                }
            }
        }
        return pureDomain
    }

    fun clearAllCookies() {
        CookieManager.getInstance().removeAllCookies(null)
        CookieManager.getInstance().flush()
    }

    /**
     * Does nothing for a null or empty URL, or when the store has no cookies for it.
     */
    fun expireCookies(url: String?) {
        if (!TextUtils.isEmpty(url)) {
            val cookieManager = CookieManager.getInstance()
            val cookies = cookieManager.getCookie(url)
            if (cookies != null) {
                cookies.split(";").forEach {
                    val cookie = it.split("=")
                    val key = cookie[0]
                    // Each cookie name is rewritten with an empty value and a past expiry for
                    // every domain variant. This removes the cookie whether it was set on the
                    // host, its dotted form or its parent suffix.
                    getDomainVariants(url!!).forEach { domain ->
                        cookieManager.setCookie(domain, "$key=; Expires=Wed, 31 Dec 2015 23:59:59 GMT")
                    }
                }
                cookieManager.flush()
            }
        }
    }

    /**
     * Does nothing when the domain or the value set is null or empty. Each value is passed to
     * setCookie as a raw cookie string.
     */
    fun setCookies(domain: String?, values: Set<String>?) {
        if (!TextUtils.isEmpty(domain) && !values.isNullOrEmpty()) {
            val cookieManager = CookieManager.getInstance()
            cookieManager.setAcceptCookie(true)
            for (value in values) {
                cookieManager.setCookie(domain, value)
            }
            cookieManager.flush()
        }
    }

}
