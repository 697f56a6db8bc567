/*
 * Shows intraday-setting entries for one counter, passed in through the fragment arguments, and
 * for other counters returned by IntradaySettingManager.getCounterIdsExcluding. initParams copies
 * the arguments into fields. initViews asks QuoteDataCenter for the stock fields of the other
 * counters and builds their list adapter only when the network result arrives. refreshCounterInfo
 * runs on every resume, so the current counter's tag follows any change made in
 * IntradaySettingActivity. Tapping either kind of row opens that activity for the tapped counter.
 */
package com.melritec.mdtrade.fragment

import android.annotation.SuppressLint
import android.os.Bundle
import android.text.TextUtils
import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseFragment
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.recycler.addColorDivider
import com.melritec.common.quoteCenter.QuoteDataCenter
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.core.uitls.CollectionUtils
import com.melritec.mdtrade.activity.IntradaySettingActivity
import com.melritec.mdtrade.utils.getOrCreateCounterSetting
import com.melritec.mdtrade.utils.hasAnySetting
import com.melritec.trade.R
import com.melritec.trade.databinding.FragmentIntradyCounterSettingBinding
import app.trade.settings.IntradaySettingManager
import app.warrant.detail.CacheCallback
import lb.quote.gateway.GetStocksFieldsResponseOuterClass.GetStocksFieldsResponse
import global.longbridge.libpierui.button.RoundButton

class IntradayCounterSettingFragment : MBaseFragment<FragmentIntradyCounterSettingBinding>() {
    /**
     * These fields are filled from the arguments in initParams and stay null when the fragment has
     * no arguments.
     */
    private var counterId: String? = null
    private var counterName: String? = null
    private var subMarket: String? = null
    private var lotSize: Int? = null

    companion object {
        const val ARG_COUNTER_ID = "counterId"
        const val ARG_COUNTER_NAME = "counterName"
        const val ARG_SUB_MARKET = "subMarket"
        const val ARG_LOT_SIZE = "lotSize"

        /**
         * The strings are always put, even when null, but the lot size is only written when it is
         * non-null.
         */
        fun newInstance(
            counterId: String?,
            counterName: String?,
            subMarket: String?,
            lotSize: Int?
        ): IntradayCounterSettingFragment {
            val bundle = Bundle()
            val fragment =
                IntradayCounterSettingFragment()
            bundle.putString(ARG_COUNTER_ID, counterId)
            bundle.putString(ARG_COUNTER_NAME, counterName)
            bundle.putString(ARG_SUB_MARKET, subMarket)
            lotSize?.let {
                bundle.putInt(ARG_LOT_SIZE, it)
            }
            // The arguments must be set before the fragment is attached, so that initParams can
            // read them back.
            fragment.arguments = bundle


            return fragment
        }
    }


    override fun getLayoutId(): Int {
        return R.layout.fragment_intrady_counter_setting
    }

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initParams(bundle: Bundle?) {
        counterId = arguments?.getString(ARG_COUNTER_ID)
        counterName = arguments?.getString(ARG_COUNTER_NAME)
        subMarket = arguments?.getString(ARG_SUB_MARKET)
        // Bundle.getInt returns 0 for a missing key, so a null lotSize given to newInstance comes
        // back as 0 here whenever arguments exist.
        lotSize = arguments?.getInt(ARG_LOT_SIZE)

    }

    @SuppressLint("ClickableViewAccessibility")
    override fun initViews() {

        // This adds 12dp of transparent spacing between rows rather than a visible line.
        mBinding.rvOther.addColorDivider(12.intDpToPx(), R.color.transparent, false, false)

        // Other counters that already have intraday settings, excluding the current one
        val ids = IntradaySettingManager.getCounterIdsExcluding(counterId)
        // With no other counters, both views are hidden and no quote request is made, so the list
        // never gets an adapter.
        if (CollectionUtils.isEmpty(ids)) {
            mBinding.tvOtherTitle.visibility = View.GONE
            mBinding.rvOther.visibility = View.GONE
            return
        }

        QuoteDataCenter.getInstance()
            .requestStockFieldsWithOwner(ids,
                object : CacheCallback<GetStocksFieldsResponse> {
                    // Failure, cached and update results are ignored, so only onSuccess ever fills
                    // the list.
                    override fun onResultCode(failMessage: String?, failCode: Int) {

                    }

                    override fun onCached(cache: GetStocksFieldsResponse?) {

                    }

                    override fun onSuccess(netData: GetStocksFieldsResponse?) {
                        val counterItems = mutableListOf<CounterItem>()
                        // A null or empty securities list gives an empty adapter, while the title
                        // and the list stay visible.
                        if (netData?.securitiesList != null && netData.securitiesList.size > 0) {
                            netData.securitiesList.forEach {
                                val item = CounterItem().apply {
                                    // Inside apply these names resolve to the CounterItem's
                                    // properties, not to the fragment's fields of the same names.
                                    counterId = it.counterId
                                    subMarket = it.subMarket
                                    counterName = it.field.stockName
                                }
                                counterItems.add(item)
                            }
                        }

                        val adapter = object :
                            BaseQuickAdapter<CounterItem, BaseViewHolder>(
                                R.layout.item_intraday_counter_name,
                                counterItems
                            ) {
                            override fun convert(helper: BaseViewHolder, item: CounterItem?) {

                                if (item == null) return
                                val tvCounterName =
                                    helper.getView<TextView>(R.id.tv_counter_name)
                                val tvCounterMarket =
                                    helper.getView<TextView>(R.id.tv_counter_market)
                                val tvCounterCode =
                                    helper.getView<TextView>(R.id.tv_counter_code)
                                val tvCounterTag = helper.getView<RoundButton>(R.id.tv_counter_tag)
                                tvCounterName.text = item.counterName
                                // The single market code sets both the label text and its colour.
                                val market = StockMarketUtils.getMarketCode(item.counterId)
                                tvCounterMarket.setTextColor(StockMarketUtils.getMarketColor(market))
                                tvCounterMarket.text = market
                                tvCounterCode.text = StockMarketUtils.getMarketPrefix(
                                    item.counterId
                                )
                                // The tag is always hidden for these rows because the ids came
                                // from the manager's list of counters that already have settings.
                                tvCounterTag.visibility = View.GONE
                            }
                        }

                        // Rows are looked up by adapter position, and a missing item ignores the
                        // click.
                        adapter.onItemClickListener =
                            BaseQuickAdapter.OnItemClickListener { _, _, position ->
                                val item = adapter.getItem(position) ?: return@OnItemClickListener
                                // The lot size is passed as 0 because CounterItem carries no lot
                                // size. activity!! throws if the fragment is detached when
                                // clicked.
                                IntradaySettingActivity.launchWithCounter(
                                    activity!!,
                                    item.counterId,
                                    item.counterName,
                                    item.subMarket,
                                    0
                                )
                            }

                        mBinding.rvOther.adapter = adapter
                    }

                    override fun onUpdate(packageData: GetStocksFieldsResponse?) {

                    }
                }, this)
    }

    /**
     * This fills the current-counter row from the argument fields and the stored setting, or hides
     * the section when there is no counter id.
     */
    fun refreshCounterInfo() {
        // TextUtils.isEmpty treats both null and "" as empty, so either one hides the title and
        // the row.
        if (TextUtils.isEmpty(counterId)) {
            mBinding.tvCurrentTitle.visibility = View.GONE
            mBinding.includeCurrentCounter.llCounterItem.visibility = View.GONE
            return
        }
        mBinding.tvCurrentTitle.visibility = View.VISIBLE
        mBinding.includeCurrentCounter.llCounterItem.visibility = View.VISIBLE


        mBinding.includeCurrentCounter.tvCounterName.text = counterName
        val market = StockMarketUtils.getMarketCode(counterId)
        mBinding.includeCurrentCounter.tvCounterMarket.text = market
        mBinding.includeCurrentCounter.tvCounterMarket.setTextColor(StockMarketUtils.getMarketColor(market))
        mBinding.includeCurrentCounter.tvCounterCode.text = StockMarketUtils.getMarketPrefix(
            counterId
        )

        // The setting returned here is only used to decide the tag's visibility through
        // hasAnySetting.
        val counterSetting = IntradaySettingManager.getSetting().getOrCreateCounterSetting(
            counterId
        )

        // The tag is shown only while the counter has no setting of its own
        if (counterSetting.hasAnySetting()) {
            mBinding.includeCurrentCounter.tvCounterTag.visibility = View.GONE
        } else {
            mBinding.includeCurrentCounter.tvCounterTag.visibility = View.VISIBLE
        }


        // The listener is set again on each refresh, and it launches with the full argument
        // values, including lotSize.
        mBinding.includeCurrentCounter.llCounterItem.setOnClickListener {
            IntradaySettingActivity.launchWithCounter(
                activity!!,
                counterId,
                counterName,
                subMarket,
                lotSize
            )
        }
    }

    /**
     * Refreshing on resume updates the tag after the user returns from editing in
     * IntradaySettingActivity.
     */
    override fun onResume() {
        super.onResume()
        refreshCounterInfo()
    }

    /**
     * This is a plain row holder for the other-counters list, filled from each security in the
     * quote response.
     */
    class CounterItem {
        var counterId: String? = null
        var counterName: String? = null
        var subMarket: String? = null
    }

}
