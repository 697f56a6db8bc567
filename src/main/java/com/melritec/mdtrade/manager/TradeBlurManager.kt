/*
 * Groups blur number views and blur callbacks under a page key, and keeps the last blur state for
 * each key. setBlur stores the state and pushes it to every view and callback under that key.
 * registerBlurView applies the stored state to a view that joins later, and uses unblurred when
 * none is stored. A view's key is its own pageKey, or its context's hash code when pageKey is
 * blank.
 */
package com.melritec.mdtrade.manager

import android.text.TextUtils
import android.view.View
import com.melritec.mdtrade.widget.view.TradeBlurNumberTextView

object TradeBlurManager {

    private val blurViews = HashMap<String, HashSet<TradeBlurNumberTextView>>()
    private val blurCallbacks = HashMap<String, HashSet<(Boolean) -> Unit>>()
    private val blurStates = HashMap<String, Boolean>()


    /**
     * Null or empty keys are ignored; a new callback is not called with the current state.
     */
    fun addBlurCallback(pageKey: String?, e: (Boolean) -> Unit) {
        if (pageKey == null || TextUtils.isEmpty(pageKey)) {
            return
        }
        var callbacks = blurCallbacks[pageKey]
        if (callbacks == null) {
            callbacks = HashSet()
            blurCallbacks[pageKey] = callbacks
        }
        callbacks.add(e)
    }

    fun registerBlurView(view: TradeBlurNumberTextView?) {
        if (view == null) {
            return
        }
        val pageKey = getViewKey(view)
        if (!TextUtils.isEmpty(pageKey)) {
            var views = blurViews[pageKey]
            if (views == null) {
                views = HashSet()
                blurViews[pageKey] = views
            }
            views.add(view)
            // A view registered before any setBlur on its key starts unblurred.
            val isBlur = if (blurStates.containsKey(pageKey)) blurStates[pageKey]!! else false
            view.seTextToBlur(isBlur)
        }
    }

    /**
     * Example: two views without a pageKey in the same activity share that activity's hash string,
     * so setBlur must be given the same string to reach them; a null view gives an empty key.
     */
    fun getViewKey(view: View?): String {
        return if (view is TradeBlurNumberTextView && !view.pageKey.isNullOrBlank()) {
            view.pageKey!!
        } else view?.context?.hashCode()?.toString() ?: ""
    }

    fun removeBlurCallback(pageKey: String?, e: (Boolean) -> Unit) {
        if (pageKey == null || TextUtils.isEmpty(pageKey)) {
            return
        }
        if (blurCallbacks.containsKey(pageKey)) {
            blurCallbacks[pageKey]?.remove(e)
        }
    }

    fun unregisterBlurView(view: TradeBlurNumberTextView?) {
        if (view == null) {
            return
        }
        // The key is recomputed, so pageKey must be the same as at registration, or the view stays
        // in its old set.
        val key = getViewKey(view)
        if (!TextUtils.isEmpty(key) && blurViews.containsKey(key)) {
            blurViews[key]?.remove(view)
        }
    }

    fun setBlur(pageKey: String?, isBlur: Boolean) {
        if (pageKey == null || TextUtils.isEmpty(pageKey)) {
            return
        }
        // Stored before notifying, so views registered afterwards pick up this state.
        blurStates[pageKey] = isBlur
        val views = blurViews[pageKey]
        views?.forEach {
            it.seTextToBlur(isBlur)
        }
        blurCallbacks[pageKey]?.forEach {
            it.invoke(isBlur)
        }
    }

}
