/*
 * Runs the withdrawal screen's network work: it loads the payout cards, fetches pre-withdrawal
 * info for a currency and card, and submits a withdrawal after face verification. Each request
 * runs on the IO dispatcher inside viewModelScope and switches to Main before it calls the
 * caller's lambda or shows a toast. Submission takes two steps: withdraw only opens the
 * verification UI, and the nested WithdrawSubmitCallback sends the request once verification
 * succeeds.
 */
package com.melritec.wealth.mvvm

import android.util.ArrayMap
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import com.melritec.common.ValueStore
import com.melritec.common.global.entity.Currency
import com.melritec.common.kotlin.extends_.isSuccess
import com.melritec.common.kotlin.extends_.isSuccessSilent
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.TradeService
import com.melritec.common.tracker.LbTrackerManager
import com.melritec.common.utils.ToastUtils
import com.melritec.core.concurrent.TaskExecutor
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.CollectionUtils
import com.melritec.wealth.mvp.model.entity.BankCard
import com.melritec.wealth.mvp.model.entity.BankCards
import com.melritec.wealth.mvp.model.entity.WithdrawPreInfo
import com.melritec.wealth.mvp.model.entity.WithdrawResult
import wealth.api.WealthApi
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext

class WithdrawViewModel : ViewModel() {

    /**
     * Read once, when the view model is built, from the account service's getLevel(); the !!
     * throws during construction if that service is not available.
     */
    private val accountId: String = RouterTable.openAccountService()
            .route()
            .service()
            .get()!!
            .getLevel()

    fun withdraw(fragmentManager: FragmentManager,
                 currency: Currency, amount: String,
                 cardId: String, cardIdentity: String, withdrawType: String,
                 extValue: ArrayMap<String, String>, isPadFunded: String,
                 callback: (result: WithdrawResult?) -> Unit) {
        // Nothing is sent here. The form values are packed into the callback, and the submit
        // request runs only from its onSuccess.
        RouterTable.openTradeService().route().service().get()!!.showFaceVerify(
                fragmentManager,
                WithdrawSubmitCallback(
                        extValue, amount, this, currency, cardId, cardIdentity, withdrawType, isPadFunded, callback
                )
        )
    }

    /**
     * Returns the same request object that the coroutine awaits, so the caller holds a handle to
     * the request while it is in flight.
     */
    fun fetchPreInfo(currency: String, cardId: String?, callback: (result: WithdrawPreInfo?) -> Unit): RequestCall<*> {
        val task = WealthApi.instance.getWithdrawPreInfo(currency, accountId, cardId)
        viewModelScope.launch(Dispatchers.IO) {
            val result = task.await()
            withContext(Dispatchers.Main) {
                // On failure the callback is never invoked; the caller only sees the toast.
                if (result.isSuccess()) {
                    callback.invoke(result.body)
                } else {
                    ToastUtils.showToast(result.reResult?.message)
                }
            }
        }
        return task!!
    }

    fun loadCards(callback: (list: List<BankCard>, defaultCurrency: String?) -> Unit) {
        // Cached cards are delivered shortly after, skipping the request
        val cards = ValueStore.take("withdraw_cards", BankCards::class.java)
        // A cached entry with an empty or null list counts as a miss and falls through to the
        // network request.
        if (cards != null && !CollectionUtils.isEmpty(cards.list)) {
            // Delivered 20 ms later through the executor, not synchronously, so the callback
            // always runs after loadCards has returned.
            TaskExecutor.instance.postDelayed({
                callback.invoke(cards.list, cards.last_funding_currency)
            }, 20L)
            return
        }
        viewModelScope.launch(Dispatchers.IO) {
            val task = WealthApi.instance.getWithdrawCards(1, "withdraw")
            val result = task.await()
            withContext(Dispatchers.Main) {
                if (result.isSuccess()) {
                    val value = result.body
                    // A successful response with a null body still invokes the callback, with an
                    // empty list and a null currency.
                    callback.invoke(value?.list ?: ArrayList(), value?.last_funding_currency)
                } else {
                    ToastUtils.showToast(result.reResult?.message)
                }
            }
        }
    }

    /**
     * Declared as a nested class rather than an inner one, so it keeps the view model in the model
     * field in order to launch on its viewModelScope.
     */
    class WithdrawSubmitCallback(private val extValue: ArrayMap<String, String>,
                                 private val amount: String,
                                 private val model: WithdrawViewModel,
                                 private val currency: Currency,
                                 private val cardId: String,
                                 private val cardIdentity: String,
                                 private val withdrawType: String,
                                 private val isPadFunded: String,
                                 private val callback: (result: WithdrawResult?) -> Unit
    ) : TradeService.VerifyCallback {
        override fun onSuccess() {
            LbTrackerManager.reportBehaviorMap("30016", 6, "", extValue)
            // Drop a trailing decimal point from the entered amount
            val amount0 = if (amount.endsWith(".")) {
                amount.substring(0, amount.length - 1)
            } else {
                amount
            }
            val totalAmount = amount0
            // The level is read again at submit time rather than taken from the view model's
            // accountId.
            val level = RouterTable.openAccountService().route().service().get()!!.getLevel()
            model.viewModelScope.launch(Dispatchers.IO) {
                val task = WealthApi.instance.submitWithdraw(
                        level, currency.currency, totalAmount, cardId, cardIdentity, withdrawType, 0, isPadFunded
                )
                val result = task.await()
                withContext(Dispatchers.Main) {
                    // On failure a non-blank message is shown, and a blank message is skipped
                    // without a toast.
                    if (!result.isSuccessSilent()) {
                        val message = result.reResult?.message
                        if (!message.isNullOrBlank()) {
                            ToastUtils.showToast(message)
                        }
                    }
                    // Runs for success and failure alike, so the caller must handle a null body as
                    // a failed or empty result.
                    callback.invoke(result.body)
                }
            }
        }
    }
}
