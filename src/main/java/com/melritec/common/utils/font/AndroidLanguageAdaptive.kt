/*
 * Reapplies the language setting through LanguageUtils.applyLanguage for every activity on create,
 * start and resume, and for the host activity each time a fragment is created. One fragment
 * callback instance is attached recursively to each FragmentActivity's support fragment manager in
 * onActivityCreated.
 */
package com.melritec.common.utils.font

import android.app.Activity
import android.app.Application
import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melritec.core.multilingual.LanguageUtils
import com.melritec.core.uitls.LogUtils2

/**
 * 在 activity 与 fragment 的生命周期中重新应用语言设置
 */
object AndroidLanguageAdaptive {

    /**
     * Only activities created after this call get the fragment hook. Unlike the font-scale helper,
     * nothing is applied to the Application here.
     */
    fun register(app: Application) {
        app.registerActivityLifecycleCallbacks(LanguageActivityCallbacks())
    }

    class LanguageActivityCallbacks : Application.ActivityLifecycleCallbacks {
        private val fragmentCallbacks: FragmentLifecycleCallbacksImpl? = FragmentLifecycleCallbacksImpl()
        override fun onActivityPaused(activity: Activity) {
        }

        override fun onActivityStarted(activity: Activity) {
            LanguageUtils.applyLanguage(activity)
        }

        override fun onActivityDestroyed(activity: Activity) {
        }

        override fun onActivitySaveInstanceState(activity: Activity, outState: Bundle) {
        }

        override fun onActivityStopped(activity: Activity) {
        }

        override fun onActivityCreated(activity: Activity, savedInstanceState: Bundle?) {
            if (fragmentCallbacks != null && activity is FragmentActivity) {
                // Passing true also reaches nested child fragments.
                activity.supportFragmentManager.registerFragmentLifecycleCallbacks(fragmentCallbacks, true)
            }
            LanguageUtils.applyLanguage(activity)
        }

        override fun onActivityResumed(activity: Activity) {
            // Applying again on start and resume reapplies the current setting each time the
            // activity returns to the foreground.
            LanguageUtils.applyLanguage(activity)
        }

    }

    class FragmentLifecycleCallbacksImpl : FragmentManager.FragmentLifecycleCallbacks() {
        override fun onFragmentCreated(fm: FragmentManager, f: Fragment, savedInstanceState: Bundle?) {
            LogUtils2.log(TAG, f.javaClass.simpleName)
            // The setting is applied to the host activity, not to the fragment.
            LanguageUtils.applyLanguage(f.activity)
        }

        companion object {
            private const val TAG = "FragmentCounter"
        }
    }
}
