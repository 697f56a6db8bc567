/*
 * Backs an AH premium page by fetching a topic container, an intraday premium series and daily or
 * weekly K-line series, then publishing the results through LiveData. Raw AHPremiumEntity records
 * from the market API pass through convertKlines, which turns them into AHStockEntity display
 * items and uses null entries for gaps. Converting the intraday series also sets currencyRate as a
 * side effect, so that value is filled only after fetchPremiums succeeds. Network callbacks write
 * directly into the LiveData fields that the page observes.
 */
package com.melritec.market.mvvm.viewmodel.arbitrageviewmodel

import android.net.Uri
import android.text.TextUtils
import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.melritec.android.mdcomment.export.api.SocialApi
import com.melritec.android.mdcomment.export.entity.Container
import com.melritec.common.global.entity.AHPremiumEntity
import com.melritec.common.global.entity.AHPremiumEntityList
import com.melritec.common.global.entity.AHPremiumKLineEntityList
import com.melritec.common.global.entity.AHStockEntity
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.network.RequestCall
import com.melritec.core.uitls.DecimalUtils
import com.melritec.market.R
import com.melritec.market.api.MarketApi2

class ArbitrageViewModel : ViewModel() {
    /**
     * Resolved through the router when the view model is constructed; the cast throws if the route
     * yields some other type.
     */
    private val accountService = RouterTable.openAccountService().route().get() as AccountService
    private val marketApi = MarketApi2.instance

    var stockCode: String? = null
    var pageTag: String? = null
    var pageTitle = "AH 套利"
    var remark: String? = null
    var selectedType = 0
    /**
     * Filled by convertKlines from the currency_rate of the last intraday record; it stays null
     * until a non-empty intraday response has been converted.
     */
    var currencyRate: Double? = null
    /** The H share's trade status, from its quote or the market clear push (the premium chart reads it). */
    var tradeStatus: Int = 0

    val dataLiveData = MutableLiveData<Any>()
    val loadingLiveData = MutableLiveData<Boolean>(false)
    val enabledLiveData = MutableLiveData<Boolean>(true)
    val countLiveData = MutableLiveData<Int>()
    val indexLiveData = MutableLiveData<Int>()


    val iconLiveData = MutableLiveData<String>()
    val titleLiveData = MutableLiveData<String>()
    val descriptionLiveData = MutableLiveData<String>()
    val premiumListLiveData = MutableLiveData<List<AHStockEntity?>>()
    val dailyListLiveData = MutableLiveData<List<AHStockEntity?>>()
    val weeklyListLiveData = MutableLiveData<List<AHStockEntity?>>()


    val placeholderText = AppContextHolder.getContext().getString(R.string.common_text_placeholder)
    /**
     * Each text field starts as the placeholder string, so the view shows it until something else
     * sets a value.
     */
    val aPriceField = ObservableField<String?>(placeholderText)
    val hPriceField = ObservableField<String?>(placeholderText)
    val aPriceRateField = ObservableField<String?>(placeholderText)
    val hPriceRateField = ObservableField<String?>(placeholderText)
    val premiumField = ObservableField<String?>(placeholderText)
    val priceDiffField = ObservableField<String?>(placeholderText)
    val spreadField = ObservableField<String?>(placeholderText)


    /**
     * Maps records one-to-one into display items, using null for any record that cannot yield a
     * premium; null records in the input are dropped rather than kept as slots. A null datas list
     * throws, and with type 0 an empty list throws as well, which is why fetchPremiums checks the
     * size before calling.
     */
    private fun convertKlines(datas: List<AHPremiumEntity?>?, type: Int = -1): ArrayList<AHStockEntity?> {
        val premiums = arrayListOf<AHStockEntity?>()
        if (type == 0) {
            if (datas!![datas.size - 1] != null) currencyRate = datas[datas.size - 1]!!.currency_rate?.toDouble()
        }
        if (type != 0) {
            // pad the series up to 250 points with empty slots
            if (datas!!.size < 250 && datas.size > 0) {
                // Padding goes in front of the data, so older slots come first; for example, 180
                // records produce 70 leading nulls followed by 180 items.
                for (i in 0 until (250 - datas.size)) {
                    premiums.add(null)
                }
            }
        }

        datas!!.forEach {
            if (it != null) {
                // A record is kept if it has its own premium rate; otherwise it needs all five
                // inputs that the computed premium and change rates rely on.
                if (TextUtils.isEmpty(it.ahpremium_rate) && (TextUtils.isEmpty(it.currency_rate) || TextUtils.isEmpty(it.aprice) || TextUtils.isEmpty(it.apreclose) || TextUtils.isEmpty(it.hprice) || TextUtils.isEmpty(it.hpreclose))) {
                    premiums.add(null)
                    return@forEach
                }
                val valid: AHStockEntity? = AHStockEntity().apply {
                    aPrice = it.aprice
                    hPrice = it.hprice
                    aPriceRate = if (!TextUtils.isEmpty(it.aprice) && !TextUtils.isEmpty(it.apreclose)) calcChangeRate(it.aprice!!, it.apreclose!!).toString() else "--"
                    hPriceRate = if (!TextUtils.isEmpty(it.hprice) && !TextUtils.isEmpty(it.hpreclose)) calcChangeRate(it.hprice!!, it.hpreclose!!).toString() else "--"
                    fx = it.currency_rate
                    // Converts a timestamp in seconds to milliseconds; a zero timestamp leaves
                    // time at its default.
                    if (it.timestamp != 0L) this.time = it.timestamp!! * 1000
                    if (TextUtils.isEmpty(it.ahpremium_rate)) {
                        if (!TextUtils.isEmpty(fx) && !TextUtils.isEmpty(it.currency_rate) && !TextUtils.isEmpty(it.hprice) && !TextUtils.isEmpty(it.aprice))
                            // Premium is fx × H price ÷ A price − 1; with fx 0.9, H 20 and A 15
                            // this gives 18 ÷ 15 − 1 = 0.2.
                            premium = (DecimalUtils.divideStrings(DecimalUtils.multiplyStrings(it.currency_rate, it.hprice).toString(), it.aprice) - 1).toString()
                    } else
                        premium = it.ahpremium_rate!!

                    if (TextUtils.isEmpty(it.price_spread))
                        priceDiff = if (!TextUtils.isEmpty(it.hprice) && !TextUtils.isEmpty(it.aprice) && !TextUtils.isEmpty(it.currency_rate))
                            // The spread is the H price minus the A price converted by the rate;
                            // with H 20, A 15 and rate 0.9 this gives 20 − 16.67 ≈ 3.33.
                            DecimalUtils.subtractStrings(it.hprice,
                                    DecimalUtils.divideStrings(it.aprice, it.currency_rate).toString()).toString()
                        else
                            "--"
                    else
                        priceDiff = it.price_spread!!
                }
                // Only items that carry a premium are flagged valid, and anything without one
                // becomes a null slot in the series.
                if (TextUtils.isEmpty(valid?.premium)) premiums.add(null)
                else premiums.add(valid!!.apply { this.valid = true })
            }
        }
        return premiums
    }

    /**
     * Returns the change as a fraction rather than a percentage; for example, 10.5 against a
     * previous close of 10 gives 0.05.
     */
    private fun calcChangeRate(done_price: String, pre_close_price: String): Double {
        return DecimalUtils.divideStrings(DecimalUtils.subtractStrings(done_price, pre_close_price).toString(), pre_close_price)
    }

    fun isLoggedIn() = accountService.isDarkMode()
    /**
     * Positive values use the rise color, exactly zero uses the flat color, and everything else,
     * including NaN, falls through to the fall color.
     */
    fun getRateColor(num: Double): Int {
        if (num > 0) return accountService.riseColor
        else if (num == 0.0) {
            return accountService.flatColor
        }
        return accountService.fallColor
    }

    /**
     * On success the title, description and icon are set from the container; a null result or a
     * failure leaves them unchanged.
     */
    fun fetchContainer(): RequestCall<Container> {
        val value = Uri.encode(pageTitle, "utf-8")
        val api = SocialApi.instance.getContainerBySubject("0", null, value)
        return api.withCallback(object : RequestCallback2<Container> {
            override fun onReqSuccess(result: Container?) {
                if (result != null) {
                    titleLiveData.value = result.title
                    descriptionLiveData.value = result.description
                    iconLiveData.value = result.icon
                }
            }

            override fun onReqFailed(code: Int, message: String?) {
            }
        })
    }

    fun fetchKlines(counterId: String, type: Int, startTimestamp: Long = 0L, needHistory: Boolean = true): RequestCall<AHPremiumKLineEntityList>? {
        // Type 1 requests 1000 points and any other type requests 2000, while the day count is
        // fixed at 250; the type is also handed to the callback, which uses it to pick the target
        // list.
        val length = if (type == 1) 1000 else 2000
        val day = 250

        return marketApi.getAhPremiumKlines(counterId, day, length).withCallback(KLineCallback(type, this))
    }

    /**
     * Routes results by type, with 1 going to the daily list and 2 to the weekly list; any other
     * type publishes nothing.
     */
    class KLineCallback(private val type: Int, private val model: ArbitrageViewModel) : RequestCallback2<AHPremiumKLineEntityList?> {
        private fun sampleList(): List<AHPremiumEntity> {
            val sampleList = arrayListOf<AHPremiumEntity>()

            sampleList.add(AHPremiumEntity("86.100", "87.680", "92.700", "94.550", "0.9068", "-0.029311", "", 1607270400L))
            return sampleList
        }

        override fun onReqSuccess(result: AHPremiumKLineEntityList?) {
            // A null result clears the matching list, so observers can tell that no data came
            // back.
            if (result == null) {
                if (type == 1) {
                    model.dailyListLiveData.value = null
                } else if (type == 2) model.weeklyListLiveData.value = null
            } else {
                if (type == 1)
                    // Conversion uses type -1, so these series get the front padding up to 250
                    // slots.
                    model.dailyListLiveData.value = model.convertKlines(result.klines, -1)
                else if (type == 2) model.weeklyListLiveData.value = model.convertKlines(result.klines, -1)
            }
        }

        override fun onReqFailed(code: Int, message: String?) {
            if (type == 1) model.dailyListLiveData.postValue(null)
            else if (type == 2) model.weeklyListLiveData.postValue(null)
        }
    }

    fun fetchPremiums(counterId: String, days: Int): RequestCall<AHPremiumEntityList> {
        // A non-empty response is converted with type 0, which skips padding and updates
        // currencyRate.
        val req = marketApi.getAhPremiumTimeshares(counterId, 1).withCallback(object : RequestCallback2<AHPremiumEntityList?> {
            override fun onReqSuccess(result: AHPremiumEntityList?) {
                if (result?.klines != null && result.klines?.size ?: 0 > 0) {
                    val list = convertKlines(result.klines, 0)
                    // The converted list is empty only when every record was null; in that case
                    // nothing is posted and the previous value stays in place.
                    if (list.size == 0) return
                    premiumListLiveData.postValue(list)
                } else {
                    premiumListLiveData.postValue(null)
                }
            }

            override fun onReqFailed(code: Int, message: String?) {
                // A failure posts null, the same as an empty response, so observers treat both
                // cases alike.
                premiumListLiveData.postValue(null)
            }

        })
        return req
    }

}
