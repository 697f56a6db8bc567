/*
 * Launches an Activity for a result from a headless Fragment added to a FragmentActivity.
 * getOrCreate finds or adds the one instance under TAG, and onAttach registers the
 * StartActivityForResult launcher. launchForResult stores one listener and fires the Intent. The
 * ActivityResult is routed to onResult, onCancel or onError, after which the listener is dropped,
 * so each launch yields at most one callback.
 */
package com.melritec.common.webview

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melritec.core.uitls.LogUtils2
import com.sensorsdata.analytics.android.autotrack.aop.FragmentTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

/**
 * 使用 Fragment 无 UI 注入契约拉起 Activity
 */
class ActivityResultHolderFragment : Fragment() {
    
    /**
     * Holds one pending listener; a second launchForResult before the first result replaces it,
     * and the first listener is never notified.
     */
    private var callback: ActivityResultListener? = null
    /**
     * Assigned in onAttach; if launchForResult runs before attach, this access throws and the
     * catch there reports it through onError.
     */
    private lateinit var activityResultLauncher: ActivityResultLauncher<Intent>
    
    companion object {
        private const val TAG = "LBJSActivityResultHolderFragment"
        
        /**
         * 获取或创建 FragmentActivity 宿主 Fragment
         */
        fun getOrCreate(activity: FragmentActivity): ActivityResultHolderFragment {
            val fm = activity.supportFragmentManager
            val existing = fm.findFragmentByTag(TAG)
            if (existing != null) {
                return existing as ActivityResultHolderFragment
            }
            val fragment = ActivityResultHolderFragment()
            fm.beginTransaction()
                .add(fragment, TAG)
                .commitNowAllowingStateLoss()
            return fragment
        }
        
        /**
         * 移除宿主 Fragment
         */
        fun remove(activity: Activity?) {
            try {
                val fm = (activity as? FragmentActivity)?.supportFragmentManager
                val fragment = fm?.findFragmentByTag(TAG)
                // Removal is skipped once the manager has saved its state, and the fragment then
                // stays in place.
                if (fm != null && fragment != null && !fm.isStateSaved) {
                    fm.beginTransaction()
                        .remove(fragment)
                        .commitAllowingStateLoss()
                }
            } catch (e: Exception) {
                LogUtils2.error(TAG, "Failed to remove ActivityResultHolderFragment", e)
            }
        }
    }

    fun launchForResult(intent: Intent, callback: ActivityResultListener) {
        try {
            this.callback = callback
            activityResultLauncher.launch(intent)
        } catch (e: Exception) {
            callback.onError(e)
            // Cleared after onError so a failed launch leaves no stale listener.
            this.callback = null
        }
    }

    // 分发结果后清除回调，避免重复回调
    private fun handleActivityResult(result: ActivityResult) {
        try {
            // Result codes other than OK and CANCELED reach no listener method, but finally still
            // clears the listener.
            when (result.resultCode) {
                Activity.RESULT_OK -> callback?.onResult(result.data)
                Activity.RESULT_CANCELED -> callback?.onCancel()
            }
        } catch (e: Exception) {
            // An exception thrown by onResult or onCancel is reported to the same listener through
            // onError.
            callback?.onError(e)
        } finally {
            callback = null
        }
    }
    
    override fun onAttach(context: Context) {
        super.onAttach(context)
        // 在 onAttach 中注册 ActivityResultLauncher
        activityResultLauncher = registerForActivityResult(
            ActivityResultContracts.StartActivityForResult()
        ) { result ->
            handleActivityResult(result)
        }
    }
    
    override fun onDetach() {
        super.onDetach()
        // A result that arrives after detach finds no listener and is dropped.
        callback = null
    }

    /**
     * Each analytics override calls super first and then hands the event to FragmentTrackHelper;
     * none of them touches the result flow.
     */
    @SensorsDataInstrumented
    override fun onHiddenChanged(hidden: Boolean) {
        super.onHiddenChanged(hidden)
        FragmentTrackHelper.trackOnHiddenChanged(this, hidden)
    }

    @SensorsDataInstrumented
    override fun onPause() {
        super.onPause()
        FragmentTrackHelper.trackFragmentPause(this)
    }

    @SensorsDataInstrumented
    override fun onResume() {
        super.onResume()
        FragmentTrackHelper.trackFragmentResume(this)
    }

    @SensorsDataInstrumented
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        FragmentTrackHelper.onFragmentViewCreated(this, view, savedInstanceState)
    }

    @SensorsDataInstrumented
    override fun setUserVisibleHint(isVisibleToUser: Boolean) {
        super.setUserVisibleHint(isVisibleToUser)
        FragmentTrackHelper.trackFragmentSetUserVisibleHint(this, isVisibleToUser)
    }
}
