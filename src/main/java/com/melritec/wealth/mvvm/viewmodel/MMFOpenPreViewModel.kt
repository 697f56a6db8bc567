/*
 * Backs a money market fund preview screen. It holds the selectable amount and period choices, the
 * monthly rate and the advantage tags, and produces the condition and estimated profit texts.
 * fetchMonthlyRate replaces the default rate with one from the server and then calls back, so
 * callers fetch first and call updateSummary from that callback. getQuestions fills the questions
 * LiveData from a remote config JSON string. The selection is kept twice, as indexes and as
 * observable label and value fields, and updateSummary reads only the observable fields.
 */
package com.melritec.wealth.mvvm.viewmodel

import androidx.databinding.ObservableField
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import appcontext.AppContextHolder
import callback.RequestCallback2
import com.alibaba.fastjson.TypeReference
import com.melritec.common.dataCenter.utils.HoldUtils
import com.melritec.common.global.entity.MMFQuestions
import com.melritec.common.kotlin.extends_.setLiveDataValue
import com.melritec.common.manager.ConfigManager
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.core.uitls.JsonUtils
import com.melritec.wealth.R
import com.melritec.wealth.mvp.model.entity.MMFInfo
import com.melritec.wealth.mvp.model.entity.MMFTag
import wealth.api.WealthApi

class MMFOpenPreViewModel : ViewModel() {

    /**
     * Resolved once at construction through the router; the init block uses it to decide whether
     * the fifth tag is added.
     */
    var accountService: AccountService = RouterTable.openAccountService().route().service().get() as AccountService
    val amountLabels = arrayOf(
        AppContextHolder.getContext().getString(R.string.ten_thousand),
        AppContextHolder.getContext().getString(R.string.forty_thousand),
        AppContextHolder.getContext().getString(R.string.one_hundred_thousand),
        AppContextHolder.getContext().getString(R.string.five_hundred_thousand),
        AppContextHolder.getContext().getString(R.string.one_million)
    )
    /**
     * Parallel to amountLabels by position; the index fields pick an entry from each pair of
     * arrays.
     */
    val amounts = arrayOf(10000, 50000, 100000, 500000, 1_000_000)
    val periodLabels = arrayOf(
        AppContextHolder.getContext().getString(R.string.one_month),
        AppContextHolder.getContext().getString(R.string.three_month),
        AppContextHolder.getContext().getString(R.string.six_month),
        AppContextHolder.getContext().getString(R.string.one_year),
        AppContextHolder.getContext().getString(R.string.two_year)
    )
    /**
     * Period lengths in months, parallel to periodLabels, so the profit formula multiplies by the
     * number of months.
     */
    val periods = arrayOf(1, 3, 6, 12, 24)

    /**
     * Fraction earned per month, used until fetchMonthlyRate succeeds with a server rate.
     */
    var monthlyRate: Float = 1.75e-5f
    var tags: MutableList<MMFTag> = ArrayList()

    /**
     * Only used to seed the observable fields below; changing an index later does not update them,
     * so a caller must set the index, label and value together.
     */
    var amountIndex = 1
    var periodIndex = 1
    val selectedAmountLabel = ObservableField<String>(amountLabels[amountIndex])
    val amountValue = ObservableField<Int>(amounts[amountIndex])
    val periodValue = ObservableField<Int>(periods[periodIndex])
    val selectedPeriodLabel = ObservableField<String>(periodLabels[periodIndex])
    val conditionText = MutableLiveData<String>()
    val profitText = MutableLiveData<String>()
    var questions = MutableLiveData(ArrayList<MMFQuestions>())
    /**
     * Formats the condition from the two selected labels and computes a simple, non-compounding
     * profit as rate times months times amount. periodValue and amountValue must be non-null or
     * the !! throws. Example: rate 0.00175, 3 months and 50000 give 262.5 before formatting.
     */
    fun updateSummary(callBacks: () -> Unit) {
        var conditionTextValue = AppContextHolder.getContext().getString(R.string.wealth_mmf_condition)
        conditionText.setLiveDataValue(
            conditionTextValue.format(
                selectedAmountLabel.get(),
                selectedPeriodLabel.get()
            )
        )
        profitText.setLiveDataValue(
            HoldUtils.formatDoubleValue(
                (monthlyRate * periodValue.get()!!.toFloat() * amountValue.get()!!.toFloat()).toDouble()
            )
        )
        // Invoked synchronously after both LiveData values are set, so the caller can read them
        // right away.
        callBacks.invoke()
    }

    init {
        val tempTags = arrayOf(
            MMFTag(
                R.mipmap.wealth_mmf_open_advantage_1,
                AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_1),
                AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_des_1)
            ),
            MMFTag(
                R.mipmap.wealth_mmf_open_advantage_2,
                AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_2),
                AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_des_2)
            ),
            MMFTag(
                R.mipmap.wealth_mmf_open_advantage_3,
                AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_3),
                AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_des_3)
            ),
            MMFTag(
                R.mipmap.wealth_mmf_open_advantage_4,
                AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_4),
                AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_des_4)
            )
        )
        tags.addAll(tempTags)
        // The fifth tag depends on isLbSgAccount() at construction time and is not re-evaluated.
        if (!accountService.isLbSgAccount()) {
            tags.add(
                MMFTag(
                    R.mipmap.wealth_mmf_open_advantage_5,
                    AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_5),
                    AppContextHolder.getContext().getString(R.string.wealth_mmf_open_advantage_des_5)
                )
            )
        }

    }

    /**
     * Parses the mmf_questions config string into a list; when parsing yields null the previous
     * list is kept. It assigns value directly, so it must run on the main thread.
     */
    fun getQuestions() {
        var temp = JsonUtils.jsonToObjectByType<ArrayList<MMFQuestions>>(
            ConfigManager.getInstance().getStringValue("mmf_questions"),
            object : TypeReference<ArrayList<MMFQuestions>>() {}.type
        )
        temp?.let {
            questions.value = it
        }
    }

    fun fetchMonthlyRate(callBacks: () -> Unit) {
        // The level is looked up again at call time rather than taken from accountService.
        var level = (RouterTable.openAccountService().route().service().get() as AccountService).getLevel()
        WealthApi.instance.getMmfInfo(level, "HKD", "")
            .enqueue(object : RequestCallback2<MMFInfo> {

                override fun onReqSuccess(result: MMFInfo?) {
                    // The server rate is a yearly percentage, so it is divided by 1200 to get a
                    // monthly fraction: 2.1 becomes 0.00175. A null result or missing rate keeps
                    // the current value.
                    monthlyRate =
                        result?.yearly_profit_rate?.toFloat()?.let { it / (100 * 12) } ?: monthlyRate
                    callBacks.invoke()
                }

                // Failure still calls back with monthlyRate unchanged, so the summary can be
                // refreshed with the previous rate.
                override fun onReqFailed(code: Int, message: String) {
                    callBacks.invoke()
                }
            })
    }


}
