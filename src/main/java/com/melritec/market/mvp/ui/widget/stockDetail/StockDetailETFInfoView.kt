/*
 * A card on the stock detail screen that shows a market value, a rating and a list of ETF facts.
 * The constructor inflates the layout into this view, takes the activity's shared
 * StockDetailDataViewModel when the host is an FBaseActivity, and applies padding and a rounded
 * top background. setStockDetail recomputes the market value from the quote. loadData computes it
 * again and then asks the view model for fund base info and ETF description info, filling the view
 * in their success callbacks. The field marketValue is shared by the quote path and the fund-asset
 * fallback, so its value decides whether the fallback runs.
 */
package com.melritec.market.mvp.ui.widget.stockDetail

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import androidx.databinding.DataBindingUtil
import androidx.lifecycle.ViewModelProvider
import com.melritec.common.base.FBaseActivity
import com.melritec.common.global.entity.StockDetail
import com.melritec.common.kotlin.extends_.intDpToPx
import com.melritec.common.kotlin.extends_.toSafeDouble
import com.melritec.common.uiLib.dialog.BottomTipDialog
import com.melritec.core.uitls.DecimalUtils
import com.melritec.core.uitls.DensityUtils
import com.melritec.core.uitls.NumberUtils
import com.melritec.market.R
import com.melritec.market.databinding.StockNewDetailviewScore3Binding
import com.melritec.market.mvp.ui.widget.stockDetail.base.BaseStockDetailConstraintView
import com.melritec.market.mvvm.entity.StockETFDecInfo
import com.melritec.market.mvp.ui.widget.stockDetail.utils.StockDetailUtils
import com.melritec.market.mvvm.viewmodel.StockDetailDataViewModel
import unnamed.setVisibleOrGone

class StockDetailETFInfoView(
    context: Context, attrs: AttributeSet?
) : BaseStockDetailConstraintView(context, attrs) {
    /**
     * Inflated with attachToParent set to true, so the layout's views become children of this
     * view.
     */
    private val binding: StockNewDetailviewScore3Binding
    /**
     * Stays null when the context is not an FBaseActivity; loadData then sends no requests.
     */
    private var viewModel: StockDetailDataViewModel? = null
    /**
     * Starts at 0.0; any value of zero or below when fund base info arrives is replaced by the
     * fund's assets.
     */
    private var marketValue = 0.0
    private var counterId: String? = null
    private var tpl = 0
    /**
     * Set to -1 until fund base info arrives, and overwritten from each later response.
     */
    private var investStyleGrid = -1
    private var investStyleDescription: String? = null

    init {
        binding = DataBindingUtil.inflate(
            LayoutInflater.from(context),
            R.layout.stock_new_detailview_score_3,
            this,
            true
        )
        // ViewModelProvider scoped to the activity returns the same StockDetailDataViewModel
        // instance to every caller using that activity.
        if (context is FBaseActivity<*>) {
            viewModel = ViewModelProvider(context).get(StockDetailDataViewModel::class.java)
        }
        initView()
    }

    /**
     * Returns early, leaving marketValue unchanged, when last_done or total_shares is null or
     * empty. With isForce the value alone goes to the view; otherwise bindMarketValueView also
     * passes counterId and currency. For example, last_done "10.5" and total_shares "1000" give
     * 10500.0.
     */
    private fun updateMarketValue(isForce: Boolean) {
        val lastDone = stockDetail?.last_done ?: return
        if (lastDone.isEmpty()) return
        val totalCapital = stockDetail?.total_shares ?: return
        if (totalCapital.isEmpty()) return
        // The value is last_done multiplied by total_shares.
        marketValue = lastDone.toSafeDouble() * totalCapital.toSafeDouble()
        if (isForce) {
            binding.marketValueView.setMarketValue(marketValue)
        } else {
            bindMarketValueView()
        }
    }

    /**
     * Every text field follows the same rule: its text is set, and its row is shown only when the
     * source string is non-null and non-empty. The benchmark row also needs is_index_fund to be
     * true.
     */
    @SuppressLint("SetTextI18n")
    private fun fillEtfInfo(etfInfo: StockETFDecInfo) {
        binding.tvEffName.text = etfInfo.etf_name
        val etfName = etfInfo.etf_name
        binding.llGroup5.setVisibleOrGone(!(etfName == null || etfName.isEmpty()))
        binding.tvBenchmark.text = etfInfo.benchmark
        val benchmark = etfInfo.benchmark
        binding.llGroup6.setVisibleOrGone(!(benchmark == null || benchmark.isEmpty()) && etfInfo.is_index_fund)
        binding.tvType.text = etfInfo.etf_type
        val etf_type = etfInfo.etf_type
        binding.llGroup7.setVisibleOrGone(!(etf_type == null || etf_type.isEmpty()))
        binding.tvFeeTotal.text = etfInfo.expense_ratio
        val expense_ratio = etfInfo.expense_ratio
        binding.clGroup8.setVisibleOrGone(!(expense_ratio == null || expense_ratio.isEmpty()))
        binding.tvFeeManage.text = etfInfo.mgmt_fee
        val mgmt_fee = etfInfo.mgmt_fee
        binding.llGroup9.setVisibleOrGone(!(mgmt_fee == null || mgmt_fee.isEmpty()))
        binding.tvDividendPolicy.text = etfInfo.dividend_policy
        val dividend_policy = etfInfo.dividend_policy
        binding.llGroup10.setVisibleOrGone(!(dividend_policy == null || dividend_policy.isEmpty()))
        // The NAV line joins nav and currency with no separator, then adds the date in
        // parentheses. For example, nav "1.23", currency "USD" and a date d give "1.23USD (d)".
        val sb = StringBuilder()
        val nav = etfInfo.nav
        if (nav != null) {
            sb.append(nav)
        }
        val currency = etfInfo.currency
        if (currency != null && currency.isNotEmpty()) {
            sb.append(etfInfo.currency)
        }
        val navDate = etfInfo.nav_date
        if (navDate != null && navDate.isNotEmpty()) {
            sb.append(" (" + etfInfo.nav_date + ")")
        }
        binding.tvNav.text = sb
        // Visibility depends only on nav, so a currency or date without a NAV leaves the row
        // hidden.
        binding.llGroup11.setVisibleOrGone(!(nav == null || nav.isEmpty()))
        // The issued-units text uses the formatted share count, but the row is shown or hidden by
        // the raw shares string.
        val shares = NumberUtils.formatNumber(etfInfo.shares)
        val sharesDate = etfInfo.shares_date
        binding.tvIssuedUnits.text =
            shares + if ((sharesDate == null || sharesDate.isEmpty())) "" else " (" + sharesDate + ")"
        val shares1 = etfInfo.shares
        binding.llGroup12.setVisibleOrGone(!(shares1 == null || shares1.isEmpty()))
        binding.tvListingDate.text = etfInfo.listing_date
        val listingDate = etfInfo.listing_date
        binding.llGroup13.setVisibleOrGone(!(listingDate == null || listingDate.isEmpty()))
        binding.tvFundManager.text = etfInfo.issuer
        val issuer = etfInfo.issuer
        binding.llGroup14.setVisibleOrGone(!(issuer == null || issuer.isEmpty()))
        binding.tvCustodian.text = etfInfo.custodian
        val custodian = etfInfo.custodian
        binding.llGroup15.setVisibleOrGone(!(custodian == null || custodian.isEmpty()))
        binding.tvDescription.text = etfInfo.description
        val description = etfInfo.description
        binding.llGroup16.setVisibleOrGone(!(description == null || description.isEmpty()))
        // Runs on each fill; setOnClickListener replaces any earlier listener, so tapping the fee
        // row opens one explanation dialog.
        binding.clGroup8.setOnClickListener { view ->
            val dialog = BottomTipDialog()
            val text1 = resources.getString(R.string.market_etf_fee_total_rate)
            val text2 = resources.getString(R.string.market_etf_total_fee_tip)
            dialog.setTitleText(text1).setContent2Text(text2).show(context)
        }
    }

    /**
     * Padding is 20dp on the left and right, 4dp on top and 16dp at the bottom.
     */
    fun initView() {
        setPadding(
            DensityUtils.dp2px(20f),
            4.intDpToPx().toInt(),
            DensityUtils.dp2px(20f),
            DensityUtils.dp2px(16f)
        )
        StockDetailUtils.setRoundedTopBackground(this)
    }

    private fun bindMarketValueView() {
        binding.marketValueView.setMarketValueInfo(
            counterId,
            marketValue,
            currency = StockDetailUtils.getCurrencyOrDefault(stockDetail)
        )
    }

    /**
     * Reapplies the rounded background after the base skin update, so the background follows the
     * current skin.
     */
    override fun applySkin() {
        super.applySkin()
        StockDetailUtils.setRoundedTopBackground(this)
    }

    /**
     * The counterId argument is not read; the id comes from stockDetailInterface, falling back to
     * an empty string.
     */
    override fun loadData(counterId: String) {
        this.counterId = stockDetailInterface?.counterId ?: ""
        this.tpl = stockDetailInterface?.getStockDetail()?.tpl ?: 0
        // Runs before the requests, so the check at the fund callback sees the market value
        // computed from the quote.
        updateMarketValue(false)
        viewModel?.loadFundBaseInfo(this.counterId, {
            // Fall back to the fund's assets when no market value could be computed from the quote
            if (marketValue <= 0) {
                marketValue = it.fund_asset.toSafeDouble()
                bindMarketValueView()
            }
            // The rating and the invest-style values come from the same fund base info response.
            binding.ratingBar.setRating(it.rating)
            this.investStyleGrid = it.invest_style_grid
            this.investStyleDescription = it.invest_style_description
        }, {})

        viewModel?.loadEtfDecInfo(this.counterId, {
            fillEtfInfo(it)
        }, {})
    }

    /**
     * The base class stores the new detail first, so updateMarketValue reads it. The forced path
     * sets only the value, without counterId or currency.
     */
    override fun setStockDetail(stockDetail: StockDetail?) {
        super.setStockDetail(stockDetail)
        updateMarketValue(true)
    }
}
