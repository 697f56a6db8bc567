/*
 * Pins the font scale of application and activity resources at 1.0, so text size ignores the
 * system font-size setting. register resets the application once and hooks activity lifecycle
 * callbacks. Each activity is reset on create and on start, and each fragment creation resets its
 * host activity through a fragment callback registered on that activity's support fragment
 * manager. Every activity reset also resets the application's Resources, which are a separate
 * object.
 */
package com.melritec.common.utils.font

import android.app.Activity
import android.app.Application
import android.content.Context
import android.content.res.Configuration
import android.content.res.Resources
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melritec.core.uitls.LogUtils2

object AndroidFontScale {

    /**
     * Only activities created after this call get the fragment hook and the create-time reset.
     */
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(FontScaleActivityCallbacks())
        resetContextFontScale(app) // app 重置一遍
    }

    /**
     * Null comes from a fragment with no host activity, and then nothing is reset.
     */
    private fun applyScale(context: Context?) {
        if (null == context) return
        resetContextFontScale(context)

        if (context is Activity) {
            //如果是去activity判断，则application的也需要重置
            resetContextFontScale(context.application)
        }
    }

    private fun resetContextFontScale(context: Context) {
        resetFontScale(context.getResources())
    }

    /**
     * Example: a fontScale of 1.3 gives a copied configuration set to 1.0, which
     * updateConfiguration applies; at 1.0 no update is made. The same instance is returned so it
     * can be used inline.
     */
    fun resetFontScale(resources: Resources): Resources {
        if (resources.configuration.fontScale != 1.0f) {
            val newConfig = Configuration(resources.configuration)
            newConfig.fontScale = 1.0f
            resources.updateConfiguration(newConfig, resources.displayMetrics)
        }
        return resources
    }

    class FontScaleActivityCallbacks : Application.ActivityLifecycleCallbacks {
        private val fragmentCallbacks: FragmentLifecycleCallbacksImpl? = FragmentLifecycleCallbacksImpl()

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (fragmentCallbacks != null && activity is FragmentActivity) {
                // Passing true also covers child fragments nested at any depth.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }
            applyScale(activity)
        }

        override fun onActivityStarted(activity: Activity) {
            applyScale(activity)
        }

        override fun onActivityResumed(activity: Activity) {

        }

        override fun onActivityPaused(activity: Activity) {

        }

        override fun onActivityStopped(activity: Activity) {

        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {

        }

        override fun onActivityDestroyed(activity: Activity) {

        }

    }


    /**
     * 监听页面的fragment
     */
    class FragmentLifecycleCallbacksImpl : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            applyScale(f.activity)
            LogUtils2.log(TAG, f.javaClass.simpleName)
        }

        companion object {
            private const val TAG = "FragmentCounter"
        }
    }

}
