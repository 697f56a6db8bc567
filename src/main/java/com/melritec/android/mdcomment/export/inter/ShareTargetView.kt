/*
 * View listing share targets that can reload, show or hide loading, and select one target by name.
 */
package com.melritec.android.mdcomment.export.inter

interface ShareTargetView {
    fun setCountListener(listener: CountListener?)

    fun reloadTargets()

    fun showLoading()

    fun hideLoading()

    fun selectTarget(targetName: String?)
}
