/*
 * Lists the investment holdings tied to one stock, one row per company, with its market, code,
 * share percent, holding value with currency, and shareholder rank. newInstance puts the data into
 * the fragment arguments, and initViews copies it into investRelations. The adapter built in
 * initAdapter displays that list. Tapping a row opens a web counter page for fund types and the
 * native stock detail page for everything else.
 */
package com.melritec.market.mvp.ui.activity

import android.os.Bundle
import android.text.SpannableString
import android.text.Spanned
import android.text.style.ForegroundColorSpan
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseViewHolder
import com.melritec.common.base.MBaseFragment
import com.melritec.common.quoteCenter.StockMarketUtils
import com.melritec.common.router.RouterTable
import com.melritec.common.webview.WebNavigator
import com.melritec.core.uitls.NumberUtils
import com.melritec.core.uitls.StringUtils
import com.melritec.market.R
import com.melritec.market.databinding.FragmentStockPortfolioBinding
import com.melritec.market.databinding.ItemStockPortfolioBinding
import com.melritec.market.mvvm.entity.CompanyInvestRelationBean
import com.melritec.market.mvvm.entity.CompanyInvestRelationData
import global.melritec.libpierui.adapter.BaseBindingAdapter
import global.melritec.libpierui.adapter.CommonAdapter
import java.math.BigDecimal
import java.util.Locale
import skin.support.content.res.SkinCompatResources
import helper.ViewHelper

/**
 *@ClassName：股票对应公司投资组合列表fragment
 */
class StockPortfolioFragment : MBaseFragment<FragmentStockPortfolioBinding>() {

    companion object {
        const val EXTRA_COUNTER_ID = "counterId"
        const val EXTRA_STOCK_NAME = "stockName"
        const val EXTRA_RELATION_DATA = "CompanyInvestRelationData"
        /**
         * result may be null, in which case initViews shows an empty list.
         */
        fun newInstance(
            counterId: String,
            stockName: String,
            result: CompanyInvestRelationData?
        ): StockPortfolioFragment {
            val args = Bundle()
            args.putString(EXTRA_COUNTER_ID, counterId)
            args.putString(EXTRA_STOCK_NAME, stockName)
            args.putParcelable(EXTRA_RELATION_DATA, result)
            val fragment = StockPortfolioFragment()
            fragment.arguments = args
            return fragment
        }
    }

    override fun getLayoutId(): Int = R.layout.fragment_stock_portfolio

    /**
     * Filled in initViews from the arguments and handed to the adapter as its data.
     */
    private val investRelations: ArrayList<CompanyInvestRelationBean> =
        ArrayList<CompanyInvestRelationBean>()

    private lateinit var adapter: BaseBindingAdapter<ItemStockPortfolioBinding, CompanyInvestRelationBean>

    private var counterId: String = ""
    private var stockName: String = ""

    override fun initDataBinding() {
        mBinding.lifecycleOwner = this
    }

    override fun initViews() {
        ViewHelper.applyTitleStyle(mBinding.tvCounterName)
        counterId = getStringExtra(EXTRA_COUNTER_ID)
        stockName = getStringExtra(EXTRA_STOCK_NAME)
        val relationData = arguments?.getParcelable<CompanyInvestRelationData?>(EXTRA_RELATION_DATA)
        // Null data or a null invest_securities leaves the list empty.
        val relations = relationData?.invest_securities
        if (relations != null) {
            investRelations.addAll(relations)
        }

        // With an empty name, tvCounterName keeps the text it was given by the layout.
        if(!StringUtils.isEmpty(stockName)){
            mBinding.tvCounterName.setText(stockName)
        }

        mBinding.rvData.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
        initAdapter()
    }

    private fun initAdapter() {
        adapter = object :
            BaseBindingAdapter<ItemStockPortfolioBinding, CompanyInvestRelationBean>(
                investRelations
            ) {
            override fun getLayoutResId(viewType: Int): Int {
                return R.layout.item_stock_portfolio
            }

            override fun onBindItem(
                binding: ItemStockPortfolioBinding,
                item: CompanyInvestRelationBean?,
                position: Int,
                holder: BaseViewHolder?
            ) {
                binding.tvName.text = item?.company_name
                val marketCode: String =
                    StockMarketUtils.getMarketCode(item?.counter_id).uppercase(Locale.getDefault())
                StockMarketUtils.setColoredText(binding.tvMarket, marketCode, 12f)
                binding.tvCode.setText(StockMarketUtils.getMarketPrefix(item?.counter_id))
                // percent_of_shares is treated as a percentage already. If it is null or does not
                // parse, the row shows blank; below 0.01 it shows "<0.01%". Otherwise it is
                // rounded to two places: for example "12.345" gives "12.35%" and "0.5" gives
                // "0.50%".
                val percent: BigDecimal? = item?.percent_of_shares?.toBigDecimalOrNull()
                if (percent == null) {
                    binding.tvPercent.text = ""
                } else if (percent.compareTo(
                        BigDecimal("0.01")
                    ) == -1
                ) {
                    binding.tvPercent.text = "<0.01%"
                } else {
                    binding.tvPercent.text =
                        formatPercent(
                            item?.percent_of_shares, 2
                        )
                }
                binding.tvMarketValue.text = NumberUtils.formatWithUnit(item?.shares_value, true)
                binding.tvMarketValueUnit.text = item?.currency
                val shareHolderRank: String = item?.shares_rank ?: ""
                // The rank is put into a localized template, and the first occurrence of the rank
                // text in the finished string is then colored with text_color_1.
                binding.tvShareHolder.text = resources.getString(
                    R.string.stock_detail_share_holder_rank_content,
                    shareHolderRank
                ).let {
                    val spannableString = SpannableString(it)
                    val index1: Int = it.indexOf(shareHolderRank)
                    val endIndex1 = index1 + shareHolderRank.length
                    spannableString.setSpan(
                        ForegroundColorSpan(SkinCompatResources.getColor(
                            context,
                            R.color.text_color_1
                        )
                        ),
                        index1, endIndex1, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE
                    )
                    spannableString
                }
            }
        }
        // Clicks are passed to onItemClick with the clicked bean and its position.
        adapter.setOnItemClickListener(CommonAdapter.OnItemClickListener<CompanyInvestRelationBean> { data, viewHolder, position ->
            onItemClick(data,viewHolder,position)
        })
        mBinding.rvData.adapter = adapter
    }

    private fun onItemClick(data: Any?, viewHolder: RecyclerView.ViewHolder, position: Int) {
        // The cast relies on the adapter's item type. Fund counters open in a web page; all others
        // open the native stock detail with a one-item list, starting at index 0.
        val bean = data as CompanyInvestRelationBean
        if (StockMarketUtils.isFundType(bean.counter_id)) {
            WebNavigator.openCounterPage(bean.counter_id, bean.company_name)
        } else {
            RouterTable
                .openStockDetail(0, arrayListOf(bean.counter_id)).start()
        }
    }

    /**
     * Rounds origin to scale decimal places, half-up, by dividing by one, then appends "%"; for
     * example "3.14159" with scale 2 gives "3.14%". A negative scale returns origin unchanged.
     * origin must be a numeric string or BigDecimal throws; the adapter only calls this after
     * toBigDecimalOrNull has succeeded.
     */
    fun formatPercent(origin: String?, scale: Int): String {
        if (scale < 0) return origin!!
        return BigDecimal(origin).divide(BigDecimal("1"), scale, BigDecimal.ROUND_HALF_UP).toString() + "%"
    }

    /**
     * Lets a host reach this fragment's RecyclerView.
     */
    fun getRecycleView(): RecyclerView {
        return mBinding.rvData
    }

}
