/*
 * Handles the result of a subscribe toggle from PostFeatureHotThemeView: on success it flips
 * is_star, redraws the icon and shows a matching toast; on failure it leaves state untouched and
 * shows a generic toast.
 */
package com.melritec.libcomment.ui.view

import callback.RequestCallback2
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.utils.ToastUtils
import com.melritec.libcomment.R

class SubscribeCallback(val container: Container, val view: PostFeatureHotThemeView) : RequestCallback2<Any> {
    override fun onReqSuccess(t: Any?) {
        // A null is_star becomes true.
        container.is_star = !(container.is_star == true);
        PostFeatureHotThemeView.refreshSubscribeIcon(view, container);
        ToastUtils.showSuccessToastRes(if (container.is_star == true) R.string.common_subscribe_success else R.string.common_unsubscribe_success)
    }

    override fun onReqFailed(code: Int, message: String?) {
        ToastUtils.showToast(R.string.common_operation_failed)
    }

}
