/*
 * checkToken turns its host into a FragmentActivity, fetches the trade service through the router
 * and reports one boolean to the listener. A valid token or a missing service gives true with no
 * prompt; a missing activity gives false; otherwise the answer arrives later from the verify
 * callback. checkWithActivity is checkToken with autoPop left false.
 */
package com.melritec.common.utils

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService

/**
 * 交易令牌检查：令牌有效时直接回调成功；否则弹出交易解锁（密码或人脸）验证，验证通过回调成功，取消回调失败。
 */
class LiveInputHelper {
    companion object {
        /**
         * host is the Activity or Fragment asking; autoPop is handed to the unlock dialog.
         */
        @JvmStatic
        @JvmOverloads
        fun checkToken(host: Any?, listener: TokenCheckListener, autoPop: Boolean = false) {
            // A detached Fragment, or a host of any other type, leaves activity null.
            val activity = if (host is Fragment) host.activity else host as? FragmentActivity
            val tradeService = RouterTable.openTradeService().navigate().get()
            if (tradeService == null || tradeService.isTradeTokenValid) {
                listener.onTokenChecked(true)
                return
            }
            // Checked only after the token test, so a valid token passes even without an activity
            // to show the dialog in.
            if (activity == null) {
                listener.onTokenChecked(false)
                return
            }
            tradeService.showFaceCheck(activity.supportFragmentManager, object : TradeService.VerifyCallback {
                override fun onSuccess() {
                    listener.onTokenChecked(true)
                }

                override fun onCancel() {
                    listener.onTokenChecked(false)
                }
            }, autoPop)
        }

        @JvmStatic
        fun checkWithActivity(activity: FragmentActivity, listener: TokenCheckListener) {
            checkToken(activity, listener)
        }
    }
}
