/*
 * Groups blur-capable number views and blur listeners by a page key, so that setBlurForPage can
 * push one masked or unmasked flag to everything on a page. The page key comes from the view's own
 * non-blank pageKey, otherwise from its context's class name. Views and listeners stay referenced
 * in plain HashMaps until they are removed through unregisterView or removeListener.
 */
package com.melritec.wealth.service

import android.text.TextUtils
import android.view.View
import com.melritec.wealth.mvp.widget.WealthBlurNumberTextView
import java.util.HashSet

object BlurStateManager {

    // pageKey to list views
    private val viewsByPage = hashMapOf<String, HashSet<WealthBlurNumberTextView>>()

    // pageKey to the observer
    private val listenersByPage = hashMapOf<String, HashSet<(isBlur: Boolean) -> Unit>>()

    val PL_KEY = "pl"
    val TOTAL_ASSET_KEY = "all"
    val TODAY_PL_KEY = "todaypl"
    val MASKED_TEXT = "******"

    // register the view under its page key
    fun registerView(view: WealthBlurNumberTextView?) {
        if (view != null) {
            val key = resolvePageKey(view)
            if (key.isNotEmpty()) {
                // Get-or-create: the put is what stores a set that was newly created here.
                val pageView = viewsByPage[key] ?: hashSetOf()
                pageView.add(view)
                viewsByPage[key] = pageView
            }
        }
    }

    // get the view's page key, falling back to its context class name
    fun resolvePageKey(view: View?) =
            if (view is WealthBlurNumberTextView && view.pageKey?.isNotBlank() == true) {
                view.pageKey ?: ""
            } else {
                view?.let {
                    val context = it.context
                    context.javaClass.name
                } ?: ""
            }

    // set blur for all views and listeners in one page
    fun setBlurForPage(pageKey: String?, isBlur: Boolean) {
        if (!TextUtils.isEmpty(pageKey)) {
            // The `!!` cannot fail here because TextUtils.isEmpty returns true for null; views are
            // updated before listeners are notified.
            viewsByPage[pageKey!!]?.forEach {
                it.seTextToBlur(isBlur)
            }
            listenersByPage[pageKey]?.forEach { observer -> observer(isBlur) }
        }
    }

    fun unregisterView(view: WealthBlurNumberTextView?) {
        if (view != null) {
            // The key is recomputed here, so removal only finds the view if its pageKey resolves
            // to the same value it had at registration.
            val key = resolvePageKey(view)
            if (key.isNotEmpty()) {
                viewsByPage[key]?.remove(view)
            }
        }
    }

    fun addListener(pageKey: String?, listener: (isBlur: Boolean) -> Unit) {
        if (!TextUtils.isEmpty(pageKey)) {
            // Listeners are matched by equality, so removeListener must be given the same lambda
            // instance that was added here.
            val listeners = listenersByPage[pageKey!!] ?: hashSetOf()
            listeners.add(listener)
            listenersByPage[pageKey] = listeners
        }
    }

    fun removeListener(pageKey: String?, listener: (isBlur: Boolean) -> Unit) {
        if (!TextUtils.isEmpty(pageKey)) {
            listenersByPage[pageKey!!]?.remove(listener)
        }
    }


}
