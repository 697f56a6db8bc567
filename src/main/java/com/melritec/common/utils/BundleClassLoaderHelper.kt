/*
 * Sets the class loader of a saved-state Bundle, and of each Bundle stored directly under one
 * fixed key inside it, to the loader of the context's class. It does this only on API 28 or 29,
 * and only when the context and the bundle are both non-null.
 */
package com.melritec.common.utils

import android.content.Context
import android.os.Build
import android.os.Bundle

object BundleClassLoaderHelper {

    /**
     * 在 Android P / Q 上为 SavedState 中的 Bundle 设置 ClassLoader
     */
    @JvmStatic
    fun restoreClassLoaders(context: Context?,bundle: Bundle?){
        if(bundle!=null){
            val needFix = needsClassLoaderFix()
            if(context!=null&&needFix){
                bundle.classLoader=context.javaClass.classLoader
                // Values one level down that aren't Bundles, and any deeper levels, keep their own
                // loader.
                bundle.getBundle("androidx.lifecycle.BundlableSavedStateRegistry.key")?.let { savedStateBundle ->
                    savedStateBundle.keySet()?.forEach { key ->
                        val localBundle = savedStateBundle.get(key)
                        if(localBundle is Bundle){
                            localBundle.classLoader=context.javaClass.classLoader
                        }
                    }
                }
            }
        }
    }

    fun needsClassLoaderFix() = Build.VERSION.SDK_INT == Build.VERSION_CODES.Q ||
            Build.VERSION.SDK_INT == Build.VERSION_CODES.P
}
