/*
 * Wires account-related listeners and merges two backend calls into one account status result.
 * register resets the notification-group tracker, subscribes to sign-in and logout events,
 * refreshes notification groups on each account service bool callback, and binds
 * AccountChangeObserver to the account channel change key. fetchAccountStatus runs the expiry-date
 * and account-status requests in parallel, then patches the expiry payload's deposit flags from
 * the account list before answering the callback.
 */
package com.melritec.account.helper

import app.account.api.AccountApi
import callback.RequestCallback2
import com.melritec.account.AccountServiceImpl
import com.melritec.common.kotlin.extends_.isSuccessWithData
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.LongPortService
import com.melritec.core.uitls.JsonUtils
import app.events.EventBusHelper
import kotlinx.coroutines.CoroutineScope
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.async
import kotlinx.coroutines.launch
import org.greenrobot.eventbus.Subscribe
import org.greenrobot.eventbus.ThreadMode
import app.shim.LogoutEvent
import app.shim.SignInEvent

internal class AccountHelper(val accountService: AccountServiceImpl) {

    private val notifyHelper: NotifyGroupsHelper by lazy { NotifyGroupsHelper() }
    val eventBus = AccountEventBus()

    fun register() {
        notifyHelper.reset()
        EventBusHelper.registerIfNeeded(this)

        accountService.addBoolListener { notifyHelper.refreshNotifyGroups() }
        eventBus.addObserver(
            "AccObservableWhat.AccountChannelChange",
            AccountChangeObserver()
        )
    }


    fun fetchAccountStatus(cb: RequestCallback2<String?>) {
        // A fresh Default-dispatcher scope per call means the callback runs on a background thread
        // and the work is tied to no lifecycle.
        CoroutineScope(Dispatchers.Default).launch {
            try {
                val deEx = async {
                    val expiryDates = (RouterTable.openLongPortService()
                        .get() as LongPortService).expiryDates
                    expiryDates.execute()
                }
                val acEx = async {
                    val accountStatus = AccountApi.api.accountStatus
                    accountStatus.execute()
                }
                // Both requests start before either is awaited, so they run at the same time;
                // await rethrows a request failure into the catch below.
                val expireDate = deEx.await()
                val accountStatus = acEx.await()
                var acStatusData: String? = null
                var statusResult = false
                // Maps each aaid to its deposit flag; entries with a missing or empty aaid are
                // skipped, and a repeated aaid keeps its last value.
                val acMap = HashMap<String, Boolean>()
                if (accountStatus.isSuccessWithData()) {
                    val reResult = accountStatus.reResult
                    val acObj = JsonUtils.stringToJsonObject(reResult?.data)
                    acObj.optJSONArray("account_list")?.let {
                        for (i in 0 until it.length()) {
                            val obj = it.getJSONObject(i)
                            val aaid = obj.optString("aaid", null)
                            if (!aaid.isNullOrEmpty()) {
                                acMap[aaid] = obj.optBoolean("deposit", false)
                            }
                        }
                    }
                }
                // Only the expiry-date response decides success; a failed account-status call just
                // leaves acMap empty, so nothing gets patched.
                if (expireDate.isSuccessWithData()) {
                    acStatusData = expireDate.reResult?.data
                    if (!acStatusData.isNullOrEmpty()) {
                        val stringToJsonObject = JsonUtils.stringToJsonObject(acStatusData)
                        // an entry without deposit takes it over from the account list
                        stringToJsonObject.optJSONArray("status")?.let {
                            for (i in 0 until it.length()) {
                                val obj = it.getJSONObject(i)
                                val aaid = obj.optString("aaid", "")
                                // Example: {aaid:"A1", deposit:false} with acMap["A1"] = true
                                // becomes deposit:true; if acMap["A1"] is false or absent, the
                                // entry stays as it was.
                                if (!aaid.isNullOrEmpty() && !obj.optBoolean("deposit", false)) {
                                    if (acMap[aaid] == true) {
                                        obj.put("deposit", true)
                                        statusResult = true
                                    }
                                }
                            }
                        }
                        // The JSON is only re-serialised when something was patched; otherwise the
                        // string goes through as received.
                        if (statusResult) {
                            acStatusData = stringToJsonObject.toString()
                        }
                    }
                    cb.onReqSuccess(acStatusData)
                } else {
                    cb.onReqFailed(expireDate.code, expireDate.reResult?.message ?: expireDate.reResult?.data)
                }
            } catch (e: Throwable) {
                cb.onReqFailed(-1, e.message ?: "Unknown error")
            }

        }
    }


    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginIntEvent(e: SignInEvent) {
        notifyHelper.reset()
    }


    /**
     * Sign-in only resets the stored version so the next refresh loads again, while logout also
     * drops the cached notification groups.
     */
    @Subscribe(threadMode = ThreadMode.MAIN)
    fun onLoginOutEvent(e: LogoutEvent) {
        notifyHelper.clearNotifyGroups()
    }
}
