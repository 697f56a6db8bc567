/*
 * ARouter provider that shows, queries and hides a small live window inside a FragmentActivity.
 */
package com.melritec.android.mdnews.export.inter

import androidx.fragment.app.FragmentActivity
import com.alibaba.android.arouter.facade.template.IProvider

interface ILiveSmallWindow : IProvider {
    fun showWindow(activity: FragmentActivity, liveId: String?)
    fun isShowing(): Boolean
    fun hideWindow(isClickClose: Boolean)
}
