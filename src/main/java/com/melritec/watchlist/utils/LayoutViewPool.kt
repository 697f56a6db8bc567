/*
 * Inflates watchlist_menu_all_tab views ahead of time and hands them out one by one. Each view is
 * rebound to the caller's context when taken. preloadViews fills freeViews, acquireView takes
 * views from the front, and releaseViews empties the pool.
 */
package com.melritec.watchlist.utils

import android.content.Context
import android.content.MutableContextWrapper
import android.os.Build
import android.view.View
import android.view.ViewGroup
import androidx.asynclayoutinflater.view.AsyncLayoutInflater
import com.melritec.core.uitls.BuildUtils
import com.melritec.watchlist.R

object LayoutViewPool {

  private val freeViews = mutableListOf<View?>()
  private val freeTabViews = mutableListOf<View?>()

  @JvmStatic
  fun acquireView(context: Context): View? {
    if (freeViews.isEmpty()) {
      return null
    }
    // The cast below assumes each pooled view's context is a MutableContextWrapper.
    val removeAt = freeViews.removeAt(0) ?: return null
    (removeAt.context as MutableContextWrapper).baseContext = context
    return removeAt
  }

  @JvmStatic
  fun acquireTabView(context: Context): View? {
    if (freeTabViews.isEmpty()) {
      return null
    }
    val removeAt = freeTabViews.removeAt(0) ?: return null
    (removeAt.context as MutableContextWrapper).baseContext = context
    return removeAt
  }

  @JvmStatic
  fun preloadViews(context: Context) {
    // Preloading is skipped on dev builds running API level 35.
    if (BuildUtils.isDevBuild() && Build.VERSION.SDK_INT == Build.VERSION_CODES.VANILLA_ICE_CREAM) {
      return
    }
    // Four inflations are queued. The first exception stops the rest, but views already queued
    // still arrive.
    repeat(4) {
      try {
        AsyncLayoutInflater(context)
            .inflate(R.layout.watchlist_menu_all_tab, null) { view, i, viewGroup ->
              onViewInflated(view, i, viewGroup)
            }
      } catch (e: Exception) {
        e.printStackTrace()
        return
      }
    }
  }

  /**
   * AsyncLayoutInflater delivers this callback on the main thread, so views join the pool one by
   * one as they finish.
   */
  private fun onViewInflated(view: View, i: Int, viewGroup: ViewGroup?) {
    freeViews.add(view)
  }

  @JvmStatic
  fun releaseViews() {
    freeViews.clear()
  }
}
