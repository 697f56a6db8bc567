/*
 * Builds a shareable ring-chart card of position ratios for one market inside an empty container
 * layout. initViews inflates the chart layout into the root and collects one item per hold for the
 * market. When the market is "ALL" it also adds the holdsList entries. These items, an account
 * label and a time label are passed to StockPositionCircleChartShareContainer. It then sets up the
 * bottom QR strip, asks the account service for kind data to switch on VIP styling, and shows a
 * demo marker for demo capital. getViewForShare returns the groupRoot view that is to be captured.
 */
package com.melritec.wealth.mvp.ui.fragment

import android.content.Context
import android.os.Bundle
import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import com.melritec.common.base.MBaseFragment
import com.melritec.common.global.entity.StockHold
import com.melritec.common.router.RouterTable
import com.melritec.common.router.service.AccountService
import com.melritec.common.uiLib.share.VipKindListener
import com.melritec.core.uitls.CollectionUtils
import com.melritec.core.uitls.DateUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.wealth.R
import com.melritec.wealth.databinding.WealthFgStockPositionCircleChartBinding
import com.melritec.wealth.databinding.WealthFragmentEmptyContainerBinding
import com.melritec.wealth.mvp.model.MarketStockPositionVM
import com.melritec.wealth.mvp.ui.container.StockPositionCircleChartShareContainer
import com.melritec.wealth.service.wealthdata.WealthDataManager
import unnamed.setMarginsWithDefaults

class StockPositionCircleChartShareFragment : MBaseFragment<WealthFragmentEmptyContainerBinding>(),
    WealthViewForShare {
    private var market: String? = null
    private lateinit var shareContainer: StockPositionCircleChartShareContainer
    private lateinit var holdList: List<StockHold>
    /**
     * Held only in this field, not in the arguments. When it is null, the time label uses the
     * current time.
     */
    private var timeStamp: Long? = null

    private lateinit var viewModel: MarketStockPositionVM

    override fun getLayoutId() = R.layout.wealth_fragment_empty_container

    private val service: AccountService =
        RouterTable.openAccountService().build().navigate() as AccountService

    override fun enableFullScreen() {
        setCommonBottomViewVisibility(true)
    }

    override fun disableFullScreen() {
        setCommonBottomViewVisibility(false)
    }

    override fun getViewForShare(): View? {
        // Returns null until the fragment's view exists or if the content has no groupRoot.
        return view?.findViewById(R.id.groupRoot)
    }

    override fun initParams(bundle: Bundle?) {
        super.initParams(bundle)
        market = arguments?.getString("market")
    }

    override fun initViews() {
        val emptyContainer = mBinding.root as ViewGroup
        val layoutInflater =
            requireContext().getSystemService(Context.LAYOUT_INFLATER_SERVICE) as LayoutInflater
        // attachToRoot is true, so the chart layout is added straight into the empty container's
        // root.
        val contentBinding = DataBindingUtil.inflate<WealthFgStockPositionCircleChartBinding>(
            layoutInflater,
            R.layout.wealth_fg_stock_position_circle_chart,
            emptyContainer,
            true
        )

        shareContainer = StockPositionCircleChartShareContainer(contentBinding)

        // An empty locale from the account service falls back to the common slogan as the label.
        val accountName = if (TextUtils.isEmpty(service.locale)) {
            getString(com.melritec.common.R.string.common_slogan)
        } else service.locale

        val positionList =
            mutableListOf<StockPositionCircleChartShareContainer.PositionCircleChartItem>()
        val cashList = WealthDataManager.getInstance().getHolds(market)
        // For "ALL", each hold contributes markets_ratio, otherwise market_ratio. The extra
        // holdsList entries below are added only in that case and use name instead of
        // getShareShowName.
        val isCash = "ALL" == market
        cashList.forEach {
            positionList.add(
                StockPositionCircleChartShareContainer.PositionCircleChartItem(
                    it.counter_id,
                    it.getShareShowName(),
                    if (isCash) it.markets_ratio else it.market_ratio
                )
            )
        }
        val otherList = WealthDataManager.getInstance().holdsList
        if (isCash && !CollectionUtils.isEmpty(otherList)) {
            otherList.forEach {
                positionList.add(
                    StockPositionCircleChartShareContainer.PositionCircleChartItem(
                        it.counter_id,
                        it.name,
                        it.markets_ratio
                    )
                )
            }
        }

        val timeLabel = DateUtils.YearMonthDayTime6(timeStamp ?: System.currentTimeMillis())

        shareContainer.initPositionList(
            StockPositionCircleChartShareContainer.PositionCircleChartContainerParams(
                positionList,
                accountName,
                timeLabel,
                hasOthers = false,
                isShowBottomQR = true
            )
        )

        context?.let {
            // The transparent background lets the chart layout show behind the bottom strip.
            shareContainer.mBinding.commonShareBottomView.background = ContextCompat.getDrawable(it, R.color.transparent)
        }
        shareContainer.mBinding.commonShareBottomView.apply {
            setShowQrCode(true)
            loadShareQrCode()
            setCardShareKind(1)
        }

        // 权益
        service.loadKindData(VipKindListener(requireContext()) {
            // Only a true result applies the VIP icon, the header background and a 17 dp top
            // margin on the name. A false result leaves the default look.
            if (it) {
                contentBinding.ivVip.visibility = View.VISIBLE
                contentBinding.layoutHeader.setBackgroundColor(ContextCompat.getColor(requireContext(), R.color.wealth_fffbee))
                contentBinding.name.setMarginsWithDefaults(top = DensityUtils.dpToPx(17f))
            }
        })

        val defaultCapital = service.getPrimaryCapital()
        // The demo marker shows only when the primary capital exists and isDemo returns true.
        contentBinding.tvDemo.visibility = if (defaultCapital?.isDemo() == true) View.VISIBLE else View.GONE
    }


    override fun setCommonBottomViewVisibility(visibility: Boolean) {
    }


    override fun initDataBinding() {

        viewModel = getActivityViewModel(MarketStockPositionVM::class.java)

    }

    companion object {
        /**
         * The market goes into the arguments, while timeStamp is set directly on the new instance
         * and stays null when omitted.
         */
        fun newInstance(
            market: String?,
            timeStamp: Long? = null
        ): StockPositionCircleChartShareFragment {
            val args = Bundle().apply {
                putString("market", market)
            }
            val fragment = StockPositionCircleChartShareFragment()
            fragment.arguments = args
            timeStamp?.let { fragment.timeStamp = it }
            return fragment
        }
    }
}
