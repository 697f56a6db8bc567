/*
 * Builds user-facing texts for web page load failures and shows an error dialog that either closes
 * the hosting activity or retries. getErrorMessage maps an error code, the network state and
 * whether the URL is allowed to one string resource. showErrorDialog wires the dialog buttons to
 * dismissAndFinish and dismissAndRetry, which also record the click for analytics.
 */
package com.melritec.common.utils

import android.view.View
import androidx.fragment.app.FragmentActivity
import com.melritec.common.R
import com.melritec.common.uiLib.dialog.CommonDialog
import appcontext.AppContextHolder
import com.melritec.common.webview.UrlTracker
import com.melritec.core.uitls.NetworkUtils
import com.sensorsdata.analytics.android.autotrack.aop.SensorsDataAutoTrackHelper
import com.sensorsdata.analytics.android.sdk.SensorsDataInstrumented

object WebErrorDialogs {
    /** Java callers reach it as WebErrorDialogs.instance. */
    @JvmField
    val instance: WebErrorDialogs = this

    fun getDenyMessage(url: String?): String {
        val message: String = AppContextHolder.getContext().getString(R.string.common_web_deny_error)
        // A null or blank url yields only the message; otherwise the url sits on its own line
        // above it.
        return if (url.isNullOrBlank()) {
            message
        } else "$url\n$message"
    }

    fun getErrorMessage(url: String?, errorCode: Int): String {
        // Branch order matters: 403 and 404 win before the network check and carry no code suffix,
        // while an offline device reports no connection for any other code, e.g. code 500 while
        // offline gives the no-connection text followed by 500.
        return when {
            errorCode == 403 -> AppContextHolder.getContext().getString(R.string.common_web_deny_error)
            errorCode == 404 -> AppContextHolder.getContext().getString(R.string.load_web_404)
            !NetworkUtils.isNetworkAvailable(AppContextHolder.getContext()) || errorCode == -6 -> {
                AppContextHolder.getContext().getString(R.string.common_web_net_not_connection) +
                        " " + errorCode
            }

            errorCode == 0 -> AppContextHolder.getContext().getString(R.string.common_web_common_error)
            errorCode == -2 || errorCode == -8 || errorCode == -11 -> {
                AppContextHolder.getContext().getString(R.string.common_web_net_not_connection) +
                        " " + errorCode
            }

            !UrlTracker.isUrlAllowed(url) -> {
                AppContextHolder.getContext().getString(R.string.common_web_deny_error) +
                        " " + errorCode
            }

            else -> {
                AppContextHolder.getContext().getString(R.string.common_web_common_error) +
                        " " + errorCode
            }
        }
    }

    fun showErrorDialog(
        errorCode: Int,
        activity: FragmentActivity,
        retry: (() -> Unit)?,
    ) {
        // The dialog text is fixed and ignores errorCode; only -1 suppresses the dialog.
        if (errorCode == -1) {
            return
        }
        val dialog: CommonDialog = CommonDialog.createFromResources(
            R.string.common_tip,
            R.string.common_server_error_try_later,
        )
        dialog.setLeftBtn(R.string.comm_cancel) {
            dismissAndFinish(dialog, activity, it)
        }
        // Without a retry callback the dialog offers only cancel, which closes the activity.
        if (retry != null) {
            dialog.setRightBtn(R.string.comm_confirm) {
                dismissAndRetry(dialog, retry, it)
            }
        }
        dialog.show(activity.supportFragmentManager)
    }

    @SensorsDataInstrumented
    private fun dismissAndFinish(
        dialog: CommonDialog,
        activity: FragmentActivity,
        view: View?,
    ) {
        dialog.dismiss()
        activity.finish()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }

    @SensorsDataInstrumented
    private fun dismissAndRetry(
        dialog: CommonDialog,
        retry: () -> Unit,
        view: View?,
    ) {
        dialog.dismiss()
        retry()
        SensorsDataAutoTrackHelper.trackViewOnClick(view)
    }
}
