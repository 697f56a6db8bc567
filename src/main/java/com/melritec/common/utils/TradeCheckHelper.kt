/*
 * Runs a verification step through the trade service before a guarded action and reports the
 * outcome to a TokenCheckListener as true or false. The three entry points differ only in which
 * FragmentManager hosts the check. With isCheckSetting and no logged-in account, the listener gets
 * true at once. Otherwise a call the throttle refuses returns with no callback, a missing trade
 * service reports false, and in every other case the service's callback result is passed on.
 */
package com.melritec.common.utils

import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.FragmentManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.router.service.TradeService
import skin.support.app.SkinCompatFragment

class TradeCheckHelper {

    companion object {

        /**
         * One throttle is shared by every caller in the process, whichever entry point they use.
         */
        val interval = IntervalThrottle(1000)

        fun checkWithActivity(
            activity: FragmentActivity,
            listener: TokenCheckListener,
            isCheckSetting: Boolean = false
        ) {
            val fm = activity.supportFragmentManager
            performTradeCheck(fm, listener,isCheckSetting)
        }

        fun checkWithFragmentManager(fm: FragmentManager,  listener: TokenCheckListener,isCheckSetting: Boolean = false) {
            performTradeCheck(fm, listener,isCheckSetting)
        }

        fun checkWithFragment(fragment: SkinCompatFragment,  listener: TokenCheckListener,isCheckSetting: Boolean = false) {
            val childFragmentManager = fragment.childFragmentManager
            performTradeCheck(childFragmentManager, listener,isCheckSetting)
        }

        private fun performTradeCheck(fm: FragmentManager,  listener: TokenCheckListener,isCheckSetting: Boolean = false){
            // The login test runs before the throttle, so this early true is never throttled.
            if(isCheckSetting&&!isAccountLogin()){
                listener.onTokenChecked(true)
                return
            }
            if (!interval.tryAcquire()) return
            val tradeService = RouterTable.openTradeService().provider().get()

            if (null != tradeService) {
                val tradeCheckCallback = TradeCheckCallback(listener)
                tradeService.showFaceCheck(fm, tradeCheckCallback, false)
            } else {
                listener.onTokenChecked(false)
            }
        }

        /**
         * A null or non-AccountService value from the provider makes this cast throw.
         */
        private fun isAccountLogin() = (RouterTable.openAccountService().provider().get() as AccountService).isLoggedIn()
    }

    /**
     * onSuccess reports true to the listener; cancel and fail report false.
     */
    class TradeCheckCallback(private val listener: TokenCheckListener) : TradeService.VerifyCallback {
        override fun onStartCheck() {}
        override fun onPwdSetting() {}
        override fun onSuccess() { listener.onTokenChecked(true) }
        override fun onCancel() { listener.onTokenChecked(false) }
        override fun onStartGetPwd() {}
        override fun onInputFinish() {}
        override fun onFail(msg: String) { listener.onTokenChecked(false) }
    }
}
